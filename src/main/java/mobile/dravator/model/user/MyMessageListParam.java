/*
 * Builds the request map for a paged message list, with an optional state filter.
 */
package mobile.dravator.model.user;

import java.util.HashMap;

import mobile.dravator.model.BaseParam;

public class MyMessageListParam extends BaseParam {
    public String siteId;
    public String userId;
    public int state;
    public int pageNum;
    public int  pageSize;
    public MyMessageListParam(String siteId, String userId, int state, int pageNum, int pageSize) {
	super();
	this.siteId = siteId;
	this.userId = userId;
	this.state = state;
	this.pageNum = pageNum;
	this.pageSize = pageSize;
    }

    @Override
    public HashMap<String, String> getMap() {
	map.put("siteId", siteId);
	map.put("userId", userId);
	// Only state 1 or 2 is added as a filter. Any other value leaves the "state" key out of this
	// call's puts: state 0 adds nothing, while state 2 adds "state"="2".
	if (state == 1 || state==2) {
        map.put("state",Integer.toString(state));
    }

	map.put("pageNum",Integer.toString(pageNum));
	map.put("pageSize",Integer.toString(pageSize));
	return super.getMap();
    }
}
