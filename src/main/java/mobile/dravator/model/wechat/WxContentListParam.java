/*
 * Builds a paged content request: siteId, page number and page size are always sent, and wechatId
 * only when it is non-empty.
 */
package mobile.dravator.model.wechat;

import android.text.TextUtils;

import java.util.HashMap;

import mobile.dravator.model.BaseParam;

public class WxContentListParam extends BaseParam {

	public String siteId;

	public String wechatId;

	public int pageNum;

	public int pageSize;

	public WxContentListParam(String siteId, String wechatId, int pageNum,
			int pageSize) {
		super();
		this.siteId = siteId;
		this.wechatId = wechatId;
		this.pageNum = pageNum;
		this.pageSize = pageSize;
	}

	@Override
	public HashMap<String, String> getMap() {
		map.put("siteId", siteId);
		if (!TextUtils.isEmpty(wechatId)) {
			map.put("wechatId", wechatId);
		}
		// Page values are sent as decimal text: pageNum 2 and pageSize 20 become "2" and "20". Any
		// int, including 0 or a negative, passes through unchanged.
		map.put("pageNum", Integer.toString(pageNum));
		map.put("pageSize", Integer.toString(pageSize));
		return super.getMap();

	}

}
