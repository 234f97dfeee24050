/*
 * Sends a user and subject pair: getMap puts userId and subjectId into the inherited map, then
 * returns the base getMap result.
 */
package mobile.dravator.model.subject;

import java.util.HashMap;

import mobile.dravator.model.BaseParam;

public class CollectSubjectParam extends BaseParam {

    public String userId;
    public String subjectId;

    public CollectSubjectParam(String userId, String subjectId) {
        this.userId = userId;
        this.subjectId = subjectId;
    }

    @Override
    public HashMap<String, String> getMap() {
        map.put("userId",userId);
        map.put("subjectId",subjectId);
        return super.getMap();
    }
}
