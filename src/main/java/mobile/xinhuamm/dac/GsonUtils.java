package mobile.xinhuamm.dac;

import com.google.gson.Gson;

public class GsonUtils {
    public static <T>  T getObjectFromJson(String json, Class<T> T ) {
        T obj=new Gson().fromJson(json ,T);
        return obj;
    }
}
