/*
 * Request parameters for collecting a content item. getMap writes contentId, userId, appid and
 * type as strings into the inherited map, then returns the base class's getMap result.
 */
package mobile.dravator.model.content;

import java.util.HashMap;

import mobile.dravator.model.BaseParam;

public class DoCollectParam extends BaseParam {
	public String contentId;
	public String userId;
    public String appid;
	public int type;

	public DoCollectParam(String contentId, String userId, String appid, int type) {
		this.contentId = contentId;
		this.userId = userId;
        this.appid = appid;
		this.type = type;
	}

    @Override
    public HashMap<String, String> getMap() {
        map.put("contentId", this.contentId);
        map.put("userId", this.userId);
        map.put("appid", this.appid);
        // type is sent as its decimal string, so 2 becomes "2".
        map.put("type", Integer.toString(this.type));
        return super.getMap();
    }
}
