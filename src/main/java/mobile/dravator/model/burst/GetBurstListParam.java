/*
 * Builds the parameters for fetching one page of reports for a user and a site.
 */
package mobile.dravator.model.burst;

import java.util.HashMap;

import mobile.dravator.model.BaseParam;

/**
 * 爆料列表
 *
 */
public class GetBurstListParam extends BaseParam {

    /**
     * 登录用户id
     */
    public String userId;

    /**
     * 站点id
     */
    public String siteId;

    /**
     * 页码
     */
    public int pageNum;

    /**
     * 每页条数
     */
    public int pageSize;

    public GetBurstListParam(String userId, String siteId, int pageNum, int pageSize) {
        this.userId = userId;
        this.siteId = siteId;
        this.pageNum = pageNum;
        this.pageSize = pageSize;
    }

    @Override
    public HashMap<String, String> getMap() {
        map.put("userId", userId);
        map.put("siteId", siteId);
        // Paging values of zero or below are left out of the map, so a caller can pass 0 to omit
        // pageNum or pageSize; for example, pageNum 2 with pageSize 0 puts only pageNum as "2".
        if (pageNum > 0) {
            map.put("pageNum", Integer.toString(pageNum));
        }
        if (pageSize > 0) {
            map.put("pageSize", Integer.toString(pageSize));
        }
        return super.getMap();
    }
}
