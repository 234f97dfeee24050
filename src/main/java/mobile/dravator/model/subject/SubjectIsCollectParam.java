/*
 * Builds the two parameters for asking whether a user has collected a given subject. getMap puts
 * userId and subjectId into the inherited map and returns the base getMap result.
 */
package mobile.dravator.model.subject;

import java.util.HashMap;

import mobile.dravator.model.BaseParam;

/**
 * 判断用户是否已收藏指定专题
 */
public class SubjectIsCollectParam extends BaseParam {

    public String userId; // 用户ID
    public String subjectId; // 专题ID

    public SubjectIsCollectParam(String userId, String subjectId) {
        super();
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
