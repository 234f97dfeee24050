/*
 * Holds userId, siteId and a total count. getMap places only userId and siteId in the inherited
 * map, and total is kept on the object.
 */
package mobile.dravator.model.subject;

import java.util.HashMap;

import mobile.dravator.model.BaseParam;

public class MySubjectTopParam extends BaseParam {
    public String userId;
    public String siteId;
    public int total = -1;

    public MySubjectTopParam(String userId, String siteId, int total) {
        this.userId = userId;
        this.siteId = siteId;
        this.total = total;
    }

    @Override
    public HashMap<String, String> getMap() {
        map.put("userId", userId);
        map.put("siteId", siteId);
        return super.getMap();
    }
}
