/*
 * Holds the paging request for one user's fans list and turns it into string form fields through
 * getMap.
 */
package mobile.dravator.model.attention;

import java.util.HashMap;

import mobile.dravator.model.BaseParam;

/**
 * 我的粉丝列表分页参数
 */
public class MyFansParam extends BaseParam {

    public String userId;
    public int pageNum;
    public int pageSize;

    public MyFansParam(String userId, int pageNum, int pageSize) {
        this.userId = userId;
        this.pageNum = pageNum;
        this.pageSize = pageSize;
    }

    @Override
    public HashMap<String, String> getMap() {
        // The three values go into the inherited map before the base getMap runs, so its result
        // includes them; page 2 is sent as "2".
        map.put("userId", userId);
        map.put("pageNum", Integer.toString(pageNum));
        map.put("pageSize", Integer.toString(pageSize));
        return super.getMap();
    }
}
