/*
 * Builds the request parameters for a picture-set detail query: getMap stores contentId, userId
 * and appid in the inherited map under those key names and returns the result of BaseParam.getMap.
 */
package mobile.dravator.model.content;

import java.util.HashMap;

import mobile.dravator.model.BaseParam;

/**
 * 图集详情参数
 */
public class GetPicDetailsParam extends BaseParam {
    public String contentId;
    public String userId;
    public String appid;

    public GetPicDetailsParam(String appid, String userId, String contentId) {
        this.appid = appid;
        this.userId = userId;
        this.contentId = contentId;
    }

    @Override
    public HashMap<String, String> getMap() {
        map.put("contentId", contentId);
        map.put("userId", userId);
        map.put("appid", appid);
        return super.getMap();
    }
}
