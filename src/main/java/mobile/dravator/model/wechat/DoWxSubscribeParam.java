/*
 * Carries the inputs of a subscribe request and flattens them into string key/value pairs in the
 * inherited map, then returns the base class's getMap result.
 */
package mobile.dravator.model.wechat;

import android.text.TextUtils;

import java.util.HashMap;

import mobile.dravator.model.BaseParam;

public class DoWxSubscribeParam extends BaseParam {

	public String siteId;

	public String appid;

	public String wechatId;

	public int type;

	public String userId;

	public DoWxSubscribeParam(String siteId, String appid, String wechatId,
			int type, String userId) {
		super();
		this.siteId = siteId;
		this.appid = appid;
		this.wechatId = wechatId;
		this.type = type;
		this.userId = userId;
	}

	@Override
	public HashMap<String, String> getMap() {
		map.put("siteId", siteId);
		map.put("appid", appid);
		map.put("wechatId", wechatId);
		// The map holds only strings, so the int becomes its decimal text: type 1 becomes "1".
		map.put("type", Integer.toString(type));
		// userId is optional. TextUtils.isEmpty is true for both null and "", and either one
		// leaves the key out entirely.
		if (!TextUtils.isEmpty(userId)) {
			map.put("userId", userId);
		}
		return super.getMap();

	}

}
