/*
 * Collects a user id, phone number and nonce and exposes them as string entries of the request map
 * through getMap.
 */
package mobile.dravator.model.user;

import java.util.HashMap;

import mobile.dravator.model.BaseParam;

public class BindPhoneParam extends BaseParam {

    public String userId;
    public String phone;
    public String nonce;

    /**
     * @param userId 合并后用户id
     * @param phone  手机号
     * @param nonce  加密参数
     */
    public BindPhoneParam(String userId, String phone, String nonce) {
        this.userId = userId;
        this.phone = phone;
        this.nonce = nonce;
    }

    @Override
    public HashMap<String, String> getMap() {
        // Each call puts the three keys into the inherited map again and then returns whatever the
        // base getMap returns.
        map.put("userId", userId);
        map.put("phone", phone);
        map.put("nonce", nonce);
        return super.getMap();
    }
}
