/*
 * Builds the request for a vote's detail. getMap sends contentId and userId unchanged but strips
 * every hyphen from appid, so an appid of a-b-c is sent as abc. A null appid makes that call throw
 * NullPointerException.
 */
package mobile.dravator.model.content;

import java.util.HashMap;

import mobile.dravator.model.BaseParam;

/**
 * 目前支持投票(类型是1：单选、2：多选，3：投放票数) 版本和应用ID暂时没用
 */
public class GetVoteDetailParam extends BaseParam {
    public String contentId;// 主键
    public String appid;// 应用编号
    public String userId;// 用户编号

    public GetVoteDetailParam(String contentId, String appid, String userId) {
        this.contentId = contentId;
        this.appid = appid;
        this.userId = userId;
    }

    @Override
    public HashMap<String, String> getMap() {
        map.put("contentId", contentId);
        map.put("appid", appid.replace("-", ""));
        map.put("userId", userId);
        return super.getMap();
    }
}
