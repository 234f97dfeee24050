/*
 * Search request parameters, paged by pageSize and pageNo.
 */
package mobile.dravator.model.app;

import android.text.TextUtils;

import java.util.HashMap;

import mobile.dravator.model.BaseParam;

public class SearchParam extends BaseParam {

    public String siteId;
    public String keyword;
    public String channelId;
    public int pageSize;
    public int pageNo;

    public SearchParam(String siteId, String keyword, String channelId, int pageSize, int pageNo) {
        this.siteId = siteId;
        this.keyword = keyword;
        this.channelId = channelId;
        this.pageSize = pageSize;
        this.pageNo = pageNo;
    }

    @Override
    public HashMap<String, String> getMap() {
        map.put("siteId", siteId);
        // keyword is always put, even when null or empty. channelId below is sent only when it is
        // non-empty, so it is left out for null or "".
        map.put("keyword", keyword);
        if (!TextUtils.isEmpty(channelId)) {
            map.put("channelId", channelId);
        }

        // Page values are sent as decimal strings: pageSize 20 and pageNo 1 become "20" and "1".
        map.put("pageSize", Integer.toString(pageSize));
        map.put("pageNo", Integer.toString(pageNo));

        return super.getMap();
    }
}
