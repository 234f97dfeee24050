/*
 * Request parameters for the online entry list: the constructor stores the site, user and paging
 * values, and getMap writes all four into the inherited map and then returns the parent's getMap
 * result.
 */
package mobile.dravator.model.entrysample;

import java.util.HashMap;

import mobile.dravator.model.BaseParam;

/**
 * <p>Title:      QueryEntryListParam.java</p>
 * <p>Description:在线填报列表请求参数</p>
 */
public class QueryEntryListParam extends BaseParam {
	public String siteId;
	public String userId;
	public int pageSize;
	public int pageNum;

	public QueryEntryListParam(String siteId, String userId, int pageSize, int pageNum) {
		this.siteId = siteId;
		this.userId = userId;
		this.pageSize = pageSize;
		this.pageNum = pageNum;
	}

	@Override
	public HashMap<String, String> getMap() {
		// All four keys are always written, even when pageSize or pageNum is zero or negative,
		// unlike the leader parameter classes that skip such values.
		map.put("siteId", siteId);
		map.put("userId", userId);
		map.put("pageSize", Integer.toString(pageSize));
		map.put("pageNum", Integer.toString(pageNum));
		return super.getMap();
	}

}
