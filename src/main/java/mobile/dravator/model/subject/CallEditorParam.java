/*
 * Holds userId, subjectId and siteId and copies them into the inherited request map, under keys
 * with those same names, whenever getMap is called.
 */
package mobile.dravator.model.subject;

import java.util.HashMap;

import mobile.dravator.model.BaseParam;

public class CallEditorParam extends BaseParam {

    public String userId;
    public String subjectId;
    public String siteId;

    public CallEditorParam(String userId, String subjectId, String siteId) {
        this.userId = userId;
        this.subjectId = subjectId;
        this.siteId = siteId;
    }

    @Override
    public HashMap<String, String> getMap() {
        map.put("userId",userId);
        map.put("subjectId",subjectId);
        map.put("siteId",siteId);
        return super.getMap();
    }
}
