/*
 * Builds the request map with siteId and appid, plus userId only when it is non-empty.
 */
package mobile.dravator.model.wechat;

import android.text.TextUtils;

import java.util.HashMap;

import mobile.dravator.model.BaseParam;

public class GetWxClassListParam extends BaseParam {

	public String siteId;

	public String appid;

	public String userId;

	public GetWxClassListParam(String siteId, String appid, String userId) {
		super();
		this.siteId = siteId;
		this.appid = appid;
		this.userId = userId;
	}

	@Override
	public HashMap<String, String> getMap() {
		map.put("siteId", siteId);
		map.put("appid", appid);
		// Null and "" are treated alike here by TextUtils.isEmpty.
		if (!TextUtils.isEmpty(userId)) {
			map.put("userId", userId);
		}
		return super.getMap();
	}

}
