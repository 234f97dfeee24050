/*
 * Builds parameters for fetching a topic's or column's info for a given app and user, with a cap
 * on the article count. getMap writes all four values into the inherited map and returns the base
 * getMap.
 */
package mobile.dravator.model.topic;

import java.util.HashMap;

import mobile.dravator.model.BaseParam;

public class GetTopicInfoParam extends BaseParam {

    public String contentId;// 专题ID、栏目ID
    public String appid; // 客户端appID
    public String userId; // 用户id
    public int count; // 专题最多显示的文章条数

    /**
     * Argument order is appid, userId, contentId, count, which differs from the field order.
     * Mixing up the three strings still compiles but sends the wrong ids.
     */
    public GetTopicInfoParam(String appid, String userId, String contentId, int count) {
        super();
        this.contentId = contentId;
        this.appid = appid;
        this.userId = userId;
        this.count = count;
    }

    @Override
    public HashMap<String, String> getMap() {
        map.put("contentId", contentId);
        map.put("appid", appid);
        map.put("userId", userId);
        map.put("count", Integer.toString(count));
        return super.getMap();
    }

}
