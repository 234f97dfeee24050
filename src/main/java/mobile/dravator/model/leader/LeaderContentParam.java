/*
 * Request parameters for a leader's article list. getMap always puts siteId, adds the other three
 * values only when they are set, and returns the parent's map.
 */
package mobile.dravator.model.leader;

import android.text.TextUtils;

import java.util.HashMap;

import mobile.dravator.model.BaseParam;

/**
 * <p>Title:      LeaderContentParam.java</p>
 * <p>Description:领导文章列表请求数据</p>
 */
public class LeaderContentParam extends BaseParam {
	public String siteId;
	public String leaderId;
	public int pageNum;
	public int pageSize;

	public LeaderContentParam(String siteId, String leaderId, int pageNum, int pageSize) {
		this.siteId = siteId;
		this.leaderId = leaderId;
		this.pageNum = pageNum;
		this.pageSize = pageSize;
	}

	@Override
	public HashMap<String, String> getMap() {
		map.put("siteId", siteId);
		// A null or empty leaderId leaves the key out of the map rather than sending a blank
		// value.
		if (!TextUtils.isEmpty(leaderId)) {
			map.put("leaderId", leaderId);
		}
		// Zero or negative paging values are skipped; for example, pageNum 0 with pageSize 20
		// sends only pageSize=20.
		if (pageNum > 0) {
			map.put("pageNum", Integer.toString(pageNum));
		}
		if (pageSize > 0) {
			map.put("pageSize", Integer.toString(pageSize));
		}
		return super.getMap();
	}

}
