/*
 * Wraps a phone number into the request map under "phone", then returns the base getMap result.
 */
package mobile.dravator.model.user;

import java.util.HashMap;

import mobile.dravator.model.BaseParam;

public class SendAuthorCodeParam extends BaseParam {

    public String phone;

    public SendAuthorCodeParam(String phone) {
        super();
        this.phone = phone;
    }

    @Override
    public HashMap<String, String> getMap() {
        map.put("phone", phone);
        return super.getMap();
    }
}
