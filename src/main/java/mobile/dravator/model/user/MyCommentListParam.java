/*
 * Builds the string-keyed request map for fetching a user's comments page by page. The constructor
 * stores the four values, and getMap writes them into the inherited map before returning the base
 * getMap result.
 */
package mobile.dravator.model.user;

import java.util.HashMap;

import mobile.dravator.model.BaseParam;

public class MyCommentListParam extends BaseParam {
    public String userId;
    public String siteId;
    public int pageNum;
    public int pageSize;
    public MyCommentListParam(String userId,String siteId,int pageNum,int pageSize) {
        this.userId=userId;
        this.siteId=siteId;
        this.pageNum=pageNum;
        this.pageSize=pageSize;
    }

    @Override
    public HashMap<String, String> getMap() {
        map.put("userId", userId);
        map.put("siteId", siteId);
        // The map holds only strings, so the integers are converted to decimal text; for example,
        // pageNum 3 becomes "3".
        map.put("pageNum", Integer.toString(pageNum));
        map.put("pageSize", Integer.toString(pageSize));
        return super.getMap();
    }
}
