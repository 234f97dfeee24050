/*
 * Request parameters for a channel's carousel on a site. getMap puts channelId and siteId into the
 * inherited map and returns the base getMap result.
 */
package mobile.dravator.model.content;

import java.util.HashMap;

import mobile.dravator.model.BaseParam;

public class GetCarouselListParam extends BaseParam {
	public String channelId;
	public String siteId;

	public GetCarouselListParam(String channelId, String siteId) {
		this.channelId = channelId;
		this.siteId = siteId;
	}

    @Override
    public HashMap<String, String> getMap() {
        map.put("channelId", this.channelId);
        map.put("siteId", this.siteId);
        return super.getMap();
    }
}
