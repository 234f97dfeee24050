/*
 * Request parameters holding just a site id, which getMap puts under "siteId" before deferring to
 * the base class.
 */
package mobile.dravator.model.wechat;

import java.util.HashMap;

import mobile.dravator.model.BaseParam;

public class GetRecomListParam extends BaseParam {

	public String siteId;

	public GetRecomListParam(String siteId) {
		super();
		this.siteId = siteId;
	}

	@Override
	public HashMap<String, String> getMap() {
		map.put("siteId", siteId);
		return super.getMap();
	}

}
