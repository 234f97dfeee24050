/*
 * Builds the request map for removing a subject from a user's collection from a user id and one
 * subject id.
 */
package mobile.dravator.model.user;

import java.util.HashMap;

import mobile.dravator.model.BaseParam;

public class DelSubjectCollectionParam extends BaseParam {

    public String userId;
    public String subjectId;

    /**
     * @param userId    用户id
     * @param subjectId 专题id
     */
    public DelSubjectCollectionParam(String userId, String subjectId) {
        this.userId = userId;
        this.subjectId = subjectId;
    }

    @Override
    public HashMap<String, String> getMap() {
        map.put("userId", userId);
        // The single subjectId goes, as one string, under the plural key subjectIds.
        map.put("subjectIds", subjectId);
        return super.getMap();
    }
}
