/*
 * Paged request for the comments on one content item. getMap puts contentId and the page values,
 * as decimal strings, into the inherited map and returns the base getMap result.
 */
package mobile.dravator.model.content;

import java.util.HashMap;

import mobile.dravator.model.BaseParam;

public class GetCommentListParam extends BaseParam {
	public String contentId;
	public int pageSize;// 页宽
	public int pageNum;// 页码

	/**
	 * Takes pageNum before pageSize, so (id, 2, 20) asks for page 2 with 20 per page.
	 */
	public GetCommentListParam(String contentId, int pageNum, int pageSize) {
		this.contentId = contentId;
		this.pageNum = pageNum;
		this.pageSize = pageSize;
	}

    @Override
    public HashMap<String, String> getMap() {
        map.put("contentId", this.contentId);
        map.put("pageSize", Integer.toString(this.pageSize));
        map.put("pageNum", Integer.toString(this.pageNum));
        return super.getMap();
    }
}
