/*
 * Paged request for a user's collected items on a site. getMap sends the paging numbers and type
 * as decimal strings and appid with its dashes removed, then returns the base getMap result.
 */
package mobile.dravator.model.content;

import java.util.HashMap;

import mobile.dravator.model.BaseParam;

public class GetCollectionListParam extends BaseParam {
	public String siteId;
	public String userId;
	public String appid;
	public int pageSize;
	public int pageNum;
	public int type;

	public GetCollectionListParam(String siteId, String userId, String appid, int pageSize, int pageNum, int type) {
		this.siteId = siteId;
		this.userId = userId;
		this.appid = appid;
		this.pageSize = pageSize;
		this.pageNum = pageNum;
		this.type = type;
	}

    @Override
    public HashMap<String, String> getMap() {
        map.put("siteId", this.siteId);
        map.put("userId", this.userId);
        // appid must not be null, because replace is called on it. Every dash is removed, so
        // "ab-12-cd" is sent as "ab12cd".
        map.put("appid", this.appid.replace("-", ""));
        map.put("pageSize", Integer.toString(this.pageSize));
        map.put("pageNum", Integer.toString(this.pageNum));
        map.put("type", Integer.toString(this.type));
        return super.getMap();
    }
}
