/*
 * Request parameters for loading one article's details. getMap copies appid, userId and contentId
 * into the inherited map and returns the base getMap result.
 */
package mobile.dravator.model.content;

import java.util.HashMap;

import mobile.dravator.model.BaseParam;

public class GetArticleDetailsParam extends BaseParam {
	public String contentId;
	public String appid;
	public String userId;

	/**
	 * Arguments come in the order appid, userId, contentId, which differs from the field
	 * declarations, so callers must follow this order.
	 */
	public GetArticleDetailsParam(String appid, String userId, String contentId) {
		this.contentId = contentId;
		this.appid = appid;
		this.userId = userId;
	}

    @Override
    public HashMap<String, String> getMap() {
        map.put("contentId", this.contentId);
        map.put("appid", this.appid);
        map.put("userId", this.userId);
        return super.getMap();
    }
}
