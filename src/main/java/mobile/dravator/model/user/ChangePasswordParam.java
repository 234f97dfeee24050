/*
 * Collects a user id with old, new and salted password values and exposes them as four string
 * entries of the request map through getMap.
 */
package mobile.dravator.model.user;

import java.util.HashMap;

import mobile.dravator.model.BaseParam;

public class ChangePasswordParam extends BaseParam {
    public String userId;
    public String oldPass;
    public String newPass;
    public String saltPass;

    /**
     * @param userId   用户id
     * @param oldPass  旧密码
     * @param newPass  新密码
     * @param saltPass 加密码
     */
    public ChangePasswordParam(String userId, String oldPass, String saltPass, String newPass) {
        // The argument order differs from the Javadoc: the third argument is saltPass and the
        // fourth is newPass, so callers must pass them in that order.
        this.userId = userId;
        this.oldPass = oldPass;
        this.newPass = newPass;
        this.saltPass = saltPass;
    }

    @Override
    public HashMap<String, String> getMap() {
        map.put("userId", userId);
        map.put("oldPass", oldPass);
        map.put("newPass", newPass);
        map.put("saltPass", saltPass);
        return super.getMap();
    }
}
