/*
 * Request parameters for the leader list: siteId is always put, pageNum and pageSize are added
 * only when they are above zero, and then the parent's map is returned.
 */
package mobile.dravator.model.leader;

import java.util.HashMap;

import mobile.dravator.model.BaseParam;

/**
 * <p>
 * Title: LeaderListParam.java
 * </p>
 * <p>
 * Description:领导列表请求数据
 * </p>
 */
public class LeaderListParam extends BaseParam {

	public String siteId;
	public int pageNum;
	public int pageSize;

	public LeaderListParam(String siteId, int pageNum, int pageSize) {
		this.siteId = siteId;
		this.pageNum = pageNum;
		this.pageSize = pageSize;
	}

	@Override
	public HashMap<String, String> getMap() {
		map.put("siteId", siteId);
		// A zero or negative value omits its key; for example, (site, 0, 10) sends only siteId and
		// pageSize=10.
		if (pageNum > 0) {
			map.put("pageNum", Integer.toString(pageNum));
		}
		if (pageSize > 0) {
			map.put("pageSize", Integer.toString(pageSize));
		}
		return super.getMap();
	}

}
