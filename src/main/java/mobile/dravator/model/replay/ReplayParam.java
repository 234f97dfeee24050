/*
 * Builds the request parameters for posting a reply. The user id, subject id, reply content and
 * target user id are added to the inherited map, then the base getMap result is returned.
 */
package mobile.dravator.model.replay;

import java.util.HashMap;

import mobile.dravator.model.BaseParam;

/**
 * 回复
 */
public class ReplayParam extends BaseParam {

    /**
     * userId : 1
     * subjectId : 20160111144445_8CSNC47Z
     * content : xxxxxxxx
     * toUserId : 1
     */

    public String userId;
    public String subjectId;
    public String content;
    public String toUserId;

    public ReplayParam(String userId, String subjectId, String content, String toUserId) {
        this.userId = userId;
        this.subjectId = subjectId;
        this.content = content;
        this.toUserId = toUserId;
    }

    @Override
    public HashMap<String, String> getMap() {
        // The keys are fixed literals, so renaming a field in this class does not change which
        // keys are sent.
        map.put("userId", userId);
        map.put("subjectId", subjectId);
        map.put("content", content);
        map.put("toUserId", toUserId);
        return super.getMap();
    }
}
