/*
 * Search request with paging. getMap always sends siteId, keyword, pageNum and pageSize, and sends
 * blockId only when it is non-empty.
 */
package mobile.dravator.model.subject;

import android.text.TextUtils;

import java.util.HashMap;

import mobile.dravator.model.BaseParam;

public class SearchSubjectParam extends BaseParam {
    public String siteId;
    public String blockId;
    public String keyword;
    public int pageNum;
    public int pageSize;

    public SearchSubjectParam(String siteId, String blockId, String keyword, int pageNum, int pageSize) {
        this.siteId = siteId;
        this.blockId = blockId;
        this.keyword = keyword;
        this.pageNum = pageNum;
        this.pageSize = pageSize;
    }

    @Override
    public HashMap<String, String> getMap() {
        map.put("siteId", siteId);
        // TextUtils.isEmpty is true for both null and "", so in either case this call adds no
        // blockId key. The two int fields below are converted to decimal strings.
        if (!TextUtils.isEmpty(blockId)) {
            map.put("blockId", blockId);
        }
        map.put("keyword", keyword);
        map.put("pageNum", Integer.toString(pageNum));
        map.put("pageSize", Integer.toString(pageSize));
        return super.getMap();
    }
}
