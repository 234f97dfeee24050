/*
 * Collects the fields for submitting a report and turns them into request parameters. getMap adds
 * id, title, content, userId and siteId unconditionally, even when they are null, while area and
 * phone are added only when they are non-empty.
 */
package mobile.dravator.model.burst;

import android.text.TextUtils;

import java.util.HashMap;

import mobile.dravator.model.BaseParam;

/**
 * 发布爆料
 *
 */
public class AddBurstParam extends BaseParam {

    /**
     * id
     */
    public String id;


    /**
     * 爆料标题
     */
    public String title;


    /**
     * 爆料描述
     */
    public String content;


    /**
     * 登录用户id
     */
    public String userId;


    /**
     * 站点id
     */
    public String siteId;

    /**
     * 所在地区
     */
    public String area;

    /**
     * 联系方式
     */
    public String phone;


    public AddBurstParam(String id, String title, String content, String userId, String siteId, String area, String phone) {
        this.id = id;
        this.title = title;
        this.content = content;
        this.userId = userId;
        this.siteId = siteId;
        this.area = area;
        this.phone = phone;
    }

    @Override
    public HashMap<String, String> getMap() {
        map.put("id", id);
        map.put("title", title);
        map.put("content", content);
        map.put("userId", userId);
        map.put("siteId", siteId);
        // TextUtils.isEmpty treats null and a zero-length string alike, so either value leaves the
        // area or phone key out of this call's puts.
        if (!TextUtils.isEmpty(area)) {
            map.put("area", area);
        }
        if (!TextUtils.isEmpty(phone)) {
            map.put("phone", phone);
        }

        return super.getMap();
    }
}
