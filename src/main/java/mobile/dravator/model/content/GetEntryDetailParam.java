/*
 * Request for one entry inside a content item. getMap sends contentId, entryId, userId and appid
 * with its dashes removed, then returns the base getMap result.
 */
package mobile.dravator.model.content;

import java.util.HashMap;

import mobile.dravator.model.BaseParam;

public class GetEntryDetailParam extends BaseParam {
	public String contentId;
	public String entryId;
	public String appid;
	public String userId;

	public GetEntryDetailParam(String contentId, String entryId, String appid, String userId) {
		this.contentId = contentId;
		this.entryId = entryId;
		this.appid = appid;
		this.userId = userId;
	}

    @Override
    public HashMap<String, String> getMap() {
        map.put("contentId", this.contentId);
        map.put("entryId", this.entryId);
        // appid must not be null, because replace is called on it. "x-y" is sent as "xy".
        map.put("appid", this.appid.replace("-", ""));
        map.put("userId", this.userId);
        return super.getMap();
    }
}
