/*
 * Paging request for a user's subjects on a site. getMap turns the two int paging fields into
 * decimal strings, because the map holds only strings.
 */
package mobile.dravator.model.subject;

import java.util.HashMap;

import mobile.dravator.model.BaseParam;

public class MySubjectListParam extends BaseParam {
    public String siteId;
    public String userId;
    public int pageNum;
    public int pageSize;

    public MySubjectListParam(String siteId, String userId, int pageNum, int pageSize) {
        this.siteId = siteId;
        this.userId = userId;
        this.pageNum = pageNum;
        this.pageSize = pageSize;
    }

    @Override
    public HashMap<String, String> getMap() {
        map.put("siteId", siteId);
        map.put("userId", userId);
        // For example, pageNum 2 becomes "2". A zero or negative value is sent as it is, with no
        // check made here.
        map.put("pageNum", Integer.toString(pageNum));
        map.put("pageSize", Integer.toString(pageSize));
        return super.getMap();
    }
}
