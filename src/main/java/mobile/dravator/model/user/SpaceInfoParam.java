/*
 * Builds a request map holding two user ids under the separate keys "userId" and "loginUserId",
 * then returns the base getMap result.
 */
package mobile.dravator.model.user;

import java.util.HashMap;

import mobile.dravator.model.BaseParam;

public class SpaceInfoParam extends BaseParam {
    public String userId;
    public String loginUserId;
    public SpaceInfoParam(String userId,String loginUserId) {
        this.userId=userId;
        this.loginUserId=loginUserId;
    }
    @Override
    public HashMap<String, String> getMap() {
        map.put("userId", userId);
        map.put("loginUserId", loginUserId);
        return super.getMap();
    }

}
