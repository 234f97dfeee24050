/*
 * Builds a paged request carrying siteId and appid, an optional userId, and a page number and size
 * converted to strings.
 */
package mobile.dravator.model.wechat;

import android.text.TextUtils;

import java.util.HashMap;

import mobile.dravator.model.BaseParam;

public class WxSubContentListParam extends BaseParam {

	public String siteId;

	public String appid;

	public String userId;

	public int pageNum;

	public int pageSize;

	public WxSubContentListParam(String siteId, String appid, String userId,
			int pageNum, int pageSize) {
		super();
		this.siteId = siteId;
		this.appid = appid;
		this.userId = userId;
		this.pageNum = pageNum;
		this.pageSize = pageSize;
	}

	@Override
	public HashMap<String, String> getMap() {
		map.put("siteId", siteId);
		map.put("appid", appid);
		// userId is left out when null or "", so the key is absent rather than empty.
		if (!TextUtils.isEmpty(userId)) {
			map.put("userId", userId);
		}
		// Integer.toString gives decimal text, so pageNum 1 becomes "1".
		map.put("pageNum", Integer.toString(pageNum));
		map.put("pageSize", Integer.toString(pageSize));
		return super.getMap();
	}

}
