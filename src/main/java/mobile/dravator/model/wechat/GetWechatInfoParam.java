/*
 * Builds the request map for fetching one account's details by id, appid and siteId, with an
 * optional userId.
 */
package mobile.dravator.model.wechat;

import android.text.TextUtils;

import java.util.HashMap;

import mobile.dravator.model.BaseParam;

public class GetWechatInfoParam extends BaseParam {

	public String id;

	public String userId;

	public String appid;

	public String siteId;

	public GetWechatInfoParam(String id, String userId, String appid,
			String siteId) {
		super();
		this.id = id;
		this.userId = userId;
		this.appid = appid;
		this.siteId = siteId;
	}

	@Override
	public HashMap<String, String> getMap() {
		map.put("id", id);
		// userId is sent only when it is non-null and non-empty. id, appid and siteId are put
		// every time, even when null.
		if (!TextUtils.isEmpty(userId)) {
			map.put("userId", userId);
		}
		map.put("appid", appid);
		map.put("siteId", siteId);
		return super.getMap();
	}

}
