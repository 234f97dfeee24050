/*
 * Builds a partial update map for a user profile. getMap adds each optional string only when it is
 * neither null nor "", while id and sex are always written. A caller can therefore leave a field
 * null or empty to keep its key out of the map.
 */
package mobile.dravator.model.user;

import android.text.TextUtils;

import java.util.HashMap;

import mobile.dravator.model.BaseParam;

public class UpdateUserInfoParam extends BaseParam {

    public String comment;
    public String creattime;
    public String email;
    public String headimg;
    public String id;
    public String phone;
    public String realname;
    public String username;
    public int sex;
    public String background;

    public UpdateUserInfoParam(String comment, String creattime, String email, String headimg, String id, String phone, String realname, String username, int sex, String background) {
        super();
        this.comment = comment;
        this.creattime = creattime;
        this.email = email;
        this.headimg = headimg;
        this.id = id;
        this.phone = phone;
        this.realname = realname;
        this.username = username;
        this.sex = sex;
        this.background = background;
    }

    @Override
    public HashMap<String, String> getMap() {
        // TextUtils.isEmpty treats null and "" alike, so either one skips the key; a comment of
        // "x" adds "comment"="x".
        if (!TextUtils.isEmpty(comment))
            map.put("comment", comment);

        if (!TextUtils.isEmpty(creattime))
            map.put("creattime", creattime);

        if (!TextUtils.isEmpty(email))
            map.put("email", email);

        if (!TextUtils.isEmpty(headimg))
            map.put("headimg", headimg);

        // id is put with no check, so the key is present on every call even when the value is null
        // or empty.
        map.put("id", id);

        if (!TextUtils.isEmpty(phone))
            map.put("phone", phone);

        if (!TextUtils.isEmpty(realname))
            map.put("realname", realname);

        if (!TextUtils.isEmpty(username))
            map.put("username", username);


        // sex is an int and has no empty state, so it is always sent; a field left at 0 goes out
        // as "0".
        map.put("sex", Integer.toString(sex));

        if (!TextUtils.isEmpty(background))
            map.put("background",background);

        return super.getMap();
    }
}
