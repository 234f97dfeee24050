/*
 * Puts a phone number and a nonce into the inherited request map under "phone" and "nonce", then
 * returns the base getMap result.
 */
package mobile.dravator.model.user;

import java.util.HashMap;

import mobile.dravator.model.BaseParam;

public class VerifyCodeParam extends BaseParam {

    public String phone;
    public String nonce;

    public VerifyCodeParam(String phone, String nonce) {
        super();
        this.phone = phone;
        this.nonce = nonce;
    }

    @Override
    public HashMap<String, String> getMap() {
        map.put("phone", phone);
        map.put("nonce", nonce);
        return super.getMap();
    }
}
