/*
 * Builds the request map for an account list. siteId and appid are always sent, while userId,
 * keyword and codeId are each added only when non-empty, so any combination of those three can be
 * left out.
 */
package mobile.dravator.model.wechat;

import android.text.TextUtils;

import java.util.HashMap;

import mobile.dravator.model.BaseParam;

public class GetWechatListParam extends BaseParam {

	public String siteId;

	public String appid;

	public String userId;

	public String keyword;

	public String codeId;

	public GetWechatListParam(String siteId, String appid, String userId,
			String keyword, String codeId) {
		super();
		this.siteId = siteId;
		this.appid = appid;
		this.userId = userId;
		this.keyword = keyword;
		this.codeId = codeId;
	}

	@Override
	public HashMap<String, String> getMap() {
		map.put("siteId", siteId);
		map.put("appid", appid);
		if (!TextUtils.isEmpty(userId)) {
			map.put("userId", userId);
		}
		// A null or "" keyword leaves the key absent rather than sending an empty value.
		if (!TextUtils.isEmpty(keyword)) {
			map.put("keyword", keyword);
		}
		if (!TextUtils.isEmpty(codeId)) {
			map.put("codeId", codeId);
		}
		return super.getMap();
	}

}
