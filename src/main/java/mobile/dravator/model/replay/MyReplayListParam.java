/*
 * Builds paged request parameters for a user's replies from site, user and subject id strings plus
 * a page number and size. getMap converts the two ints to decimal strings before adding all five
 * to the inherited map under keys that match the field names.
 */
package mobile.dravator.model.replay;

import java.util.HashMap;

import mobile.dravator.model.BaseParam;

public class MyReplayListParam extends BaseParam {
    /**
     * siteId : 1
     * userId : 1
     * subjectId : 1
     * pageNum : 1
     * pageSize : 5
     */

    public String siteId;
    public String userId;
    public String subjectId;
    public int pageNum;
    public int pageSize;


    public MyReplayListParam(String siteId, String userId, String subjectId, int pageNum, int pageSize) {
        this.siteId = siteId;
        this.userId = userId;
        this.subjectId = subjectId;
        this.pageNum = pageNum;
        this.pageSize = pageSize;
    }


    @Override
    public HashMap<String, String> getMap() {
        map.put("siteId", siteId);
        map.put("userId", userId);
        map.put("subjectId", subjectId);
        // The map holds only String values, so pageNum 1 and pageSize 5 are stored as "1" and "5".
        map.put("pageNum", Integer.toString(pageNum));
        map.put("pageSize", Integer.toString(pageSize));
        return super.getMap();
    }
}
