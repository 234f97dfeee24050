/*
 * Paged request for hot content in a channel on a site. It builds the same keys as the general
 * content list request but never sends a keyword. getMap writes the three ints as decimal strings
 * and returns the base getMap result.
 */
package mobile.dravator.model.content;

import java.util.HashMap;

import mobile.dravator.model.BaseParam;

public class GetHotContentListParam extends BaseParam {
	public String channelId; // 栏目id（必填）
	public String siteId; // 站点ID（必填）
	public int pageSize; // 页宽（必填）
	public int pageNo; // 页码（必填）
	public int contentType; // 内容类型（0：列表 1：轮播 2：热点 3：栏目属性 4：区县 5:专题 6：共建 15master 16slave-2 17slave-1）（必填）

	/**
	 * Arguments go channelId, siteId, contentType, pageSize, pageNo, so ("c1", "s1", 2, 10, 1)
	 * sends pageSize "10" and pageNo "1".
	 */
	public GetHotContentListParam(String channelId, String siteId, int contentType, int pageSize, int pageNo) {
		this.channelId = channelId;
		this.siteId = siteId;
		this.contentType = contentType;
		this.pageSize = pageSize;
		this.pageNo = pageNo;
	}

    @Override
    public HashMap<String, String> getMap() {
        map.put("channelId", this.channelId);
        map.put("siteId", this.siteId);
        map.put("pageSize", Integer.toString(this.pageSize));
        map.put("pageNo", Integer.toString(this.pageNo));
        map.put("contentType", Integer.toString(this.contentType));
        return super.getMap();
    }
}
