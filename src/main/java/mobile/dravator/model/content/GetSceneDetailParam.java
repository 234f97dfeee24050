/*
 * Builds the request for a scene's detail. The constructor takes appid first, though it assigns
 * the fields in a different sequence, and getMap copies userId, contentId and appid into the
 * inherited map before returning BaseParam.getMap.
 */
package mobile.dravator.model.content;

import java.util.HashMap;

import mobile.dravator.model.BaseParam;

/**
 * 现场详情参数
 */
public class GetSceneDetailParam extends BaseParam {
    public String userId;
    public String contentId;  //现场id
    public String appid;

    public GetSceneDetailParam(String appid, String userId, String contentId) {
        this.userId = userId;
        this.contentId = contentId;
        this.appid = appid;
    }

    @Override
    public HashMap<String, String> getMap() {
        map.put("userId", userId);
        map.put("contentId", contentId);
        map.put("appid", appid);
        return super.getMap();
    }
}
