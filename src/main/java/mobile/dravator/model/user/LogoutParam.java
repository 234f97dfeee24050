/*
 * Puts a user id and an app id into the request map under userId and appid, then returns the base
 * getMap result.
 */
package mobile.dravator.model.user;

import java.util.HashMap;

import mobile.dravator.model.BaseParam;

public class LogoutParam extends BaseParam {

    public String userId;
    public String appid;

    /**
     * @param userId 用户id
     * @param appid  appid
     */
    public LogoutParam(String userId, String appid) {
        this.userId = userId;
        this.appid = appid;
    }

    @Override
    public HashMap<String, String> getMap() {
        map.put("userId", userId);
        map.put("appid", appid);
        return super.getMap();
    }
}
