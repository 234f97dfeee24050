/*
 * Carries userId and subjectId, the same two keys as CollectSubjectParam, and places both in the
 * inherited map before returning the base getMap result.
 */
package mobile.dravator.model.subject;

import java.util.HashMap;

import mobile.dravator.model.BaseParam;

public class RemoveCollectParam extends BaseParam {

    public String userId;
    public String subjectId;

    public RemoveCollectParam(String userId, String subjectId) {
        this.userId = userId;
        this.subjectId = subjectId;
    }

    @Override
    public HashMap<String, String> getMap() {
        map.put("userId", userId);
        map.put("subjectId", subjectId);
        return super.getMap();
    }
}
