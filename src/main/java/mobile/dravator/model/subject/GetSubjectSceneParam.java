/*
 * Identifies a subject scene by subjectId and siteId, putting both into the inherited map before
 * the base getMap result is returned.
 */
package mobile.dravator.model.subject;

import java.util.HashMap;

import mobile.dravator.model.BaseParam;

public class GetSubjectSceneParam extends BaseParam {
    public String subjectId;
    public String siteId;

    public GetSubjectSceneParam(String subjectId, String siteId) {
        this.subjectId = subjectId;
        this.siteId = siteId;
    }

    @Override
    public HashMap<String, String> getMap() {
        map.put("subjectId",subjectId);
        map.put("siteId",siteId);
        return super.getMap();
    }
}
