/*
 * Builds the request for a praise action on an item of a given kind. getMap sends id, appid and
 * userId as given and type as a decimal string, so 8 becomes "8", and then returns
 * BaseParam.getMap.
 */
package mobile.dravator.model.content;

import java.util.HashMap;

import mobile.dravator.model.BaseParam;

/**
 * 点赞参数
 */
public class PraiseParam extends BaseParam {
    public String id;
    public String appid;
    public String userId;
    public int type;//0: 热点专题<br>1：新闻<br>6：文集<br>7：评论观点<br>8:投票<br>9:小小辩


    public PraiseParam(String id, String appid, String userId, int type) {
        this.id = id;
        this.appid = appid;
        this.userId = userId;
        this.type = type;
    }

    @Override
    public HashMap<String, String> getMap() {
        map.put("id", id);
        map.put("appid", appid);
        map.put("userId", userId);
        map.put("type", Integer.toString(type));
        return super.getMap();
    }
}
