/*
 * Holds the scope and paging arguments for a report list request and flattens them into the
 * inherited string map before the base class returns it.
 */
package mobile.dravator.model.scene;

import java.util.HashMap;

import mobile.dravator.model.BaseParam;

public class GetReportListParam extends BaseParam {
    public String siteId;
    public String sceneId;
    public String res;
    public int pageSize;
    public int pageNo;

    public GetReportListParam(String siteId, String sceneId, String res,int pageSize,int pageNo) {
        this.siteId = siteId;
        this.sceneId = sceneId;
        this.res = res;
        this.pageSize = pageSize;
        this.pageNo = pageNo;
    }


    @Override
    public HashMap<String, String> getMap() {
        map.put("siteId", siteId);
        map.put("sceneId", sceneId);
        // Numbers go in as decimal strings, so pageSize 20 becomes "20". Calling getMap again just
        // overwrites the same keys.
        map.put("pageSize", Integer.toString(pageSize));
        map.put("pageNo", Integer.toString(pageNo));
        return super.getMap();
    }

}
