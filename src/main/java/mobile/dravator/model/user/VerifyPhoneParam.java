/*
 * Sends one phone number: getMap puts it under "phone" in the inherited map and returns the base
 * getMap result.
 */
package mobile.dravator.model.user;

import java.util.HashMap;

import mobile.dravator.model.BaseParam;

public class VerifyPhoneParam extends BaseParam {

    public String phone;

    public VerifyPhoneParam(String phone) {
        super();
        this.phone = phone;
    }

    @Override
    public HashMap<String, String> getMap() {
        map.put("phone", phone);
        return super.getMap();
    }
}
