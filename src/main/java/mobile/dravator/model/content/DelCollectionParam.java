/*
 * Request parameters for removing collected content for a user. getMap copies the three strings
 * unchanged into the inherited map and returns the base class's getMap result.
 */
package mobile.dravator.model.content;

import java.util.HashMap;

import mobile.dravator.model.BaseParam;

public class DelCollectionParam extends BaseParam {
	public String contentIds;
	public String userId;
    public String appid;

	public DelCollectionParam(String contentIds, String userId, String appid) {
		this.contentIds = contentIds;
		this.userId = userId;
        this.appid = appid;
	}

    @Override
    public HashMap<String, String> getMap() {
        map.put("contentIds", this.contentIds);
        map.put("userId", this.userId);
        map.put("appid", this.appid);
        return super.getMap();
    }
}
