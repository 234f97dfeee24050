/*
 * Wraps a user id and places it under the key userId each time getMap is called, then returns the
 * base class's map.
 */
package mobile.dravator.model.user;

import java.util.HashMap;

import mobile.dravator.model.BaseParam;

public class GetUserInfoParam extends BaseParam {

   public String userId;

    /**
     * @param userId 用户id
     */
    public GetUserInfoParam(String userId) {
        this.userId = userId;
    }

    @Override
    public HashMap<String, String> getMap() {
        map.put("userId", userId);
        return super.getMap();
    }
}
