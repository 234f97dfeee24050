/*
 * Collects the profile data for logging in through an external account, seven strings plus the int
 * sex. All of them are put into the inherited map on each getMap call.
 */
package mobile.dravator.model.user;

import java.util.HashMap;

import mobile.dravator.model.BaseParam;

public class ThirdPartLoginParam extends BaseParam {

    public String openid;
    public String type;
    public String username;
    public int sex;
    public String appid;
    public String headimg;
    public String comment;
    public String phone;

    public ThirdPartLoginParam(String openid, String type, String username, int sex, String appid, String headimg, String comment, String phone) {
        super();
        this.openid = openid;
        this.type = type;
        this.username = username;
        this.sex = sex;
        this.appid = appid;
        this.headimg = headimg;
        this.comment = comment;
        this.phone = phone;
    }

    @Override
    public HashMap<String, String> getMap() {
        // Unlike UpdateUserInfoParam, every field is put with no check, so an empty or null value
        // still goes under its key.
        map.put("openid", openid);
        map.put("type", type);
        map.put("username", username);
        // sex is sent as its decimal string; for example, 1 becomes "1".
        map.put("sex", Integer.toString(sex));
        map.put("appid", appid);
        map.put("headimg", headimg);
        map.put("comment", comment);
        map.put("phone", phone);
        return super.getMap();
    }
}
