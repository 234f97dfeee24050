/*
 * Paged request for a channel's content on a site, with an optional keyword. getMap sends the ints
 * as decimal strings, adds keyword only when it has text, then returns the base getMap result.
 */
package mobile.dravator.model.content;

import android.text.TextUtils;

import java.util.HashMap;

import mobile.dravator.model.BaseParam;

public class GetContentListParam extends BaseParam {
	public String channelId; // 栏目id（必填）
	public String siteId; // 站点ID（必填）
	public int pageSize; // 页宽（必填）
	public int pageNo; // 页码（必填）
	public int contentType; // 内容类型（0：列表 1：轮播 2：热点 3：栏目属性 4：区县 5:专题 6：共建 15master 16slave-2 17slave-1）（必填）
	/**
	 * The constructor does not set it. Assign it afterwards to send it; otherwise it stays null
	 * and is left out.
	 */
	public String keyword;

	/**
	 * Arguments come in the order channelId, siteId, contentType, pageSize, pageNo, which differs
	 * from the field order.
	 */
	public GetContentListParam(String channelId, String siteId, int contentType, int pageSize, int pageNo) {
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
        // Null and "" both skip the key, so an empty keyword sends no keyword entry at all.
        if (!TextUtils.isEmpty(keyword))
            map.put("keyword", this.keyword);
        return super.getMap();
    }
}
