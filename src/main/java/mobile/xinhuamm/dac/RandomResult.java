/*
 * Holds the random number reply, with status, message and the string list nested under data;
 * fields the reply lacks stay null.
 */
package mobile.xinhuamm.dac;

import java.util.List;

/**
 * 随机数接口的返回：data.randomArray 为一次领取的请求随机数，首项为"999"表示服务端关闭随机数
 */
public class RandomResult {

    public String status;
    public String msg;
    public RandomData data;

    public RandomData getData() {
        return data;
    }

    public static class RandomData {
        public List<String> randomArray;

        public List<String> getRandomArray() {
            return randomArray;
        }
    }
}
