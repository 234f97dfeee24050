/*
 * Carries the query for one page of a user's collected subjects. getMap writes the four values
 * into the inherited map and returns whatever the base getMap returns.
 */
package mobile.dravator.model.subject;

import java.util.HashMap;

import mobile.dravator.model.BaseParam;

/**
 * 获取用户已收藏的专题列表
 */
public class SubjectCollectionListParam extends BaseParam {

    public String siteId; // 站点ID
    public String userId; // 用户ID
    public int pageNum;
    public int pageSize;

    public SubjectCollectionListParam(String siteId, String userId, int pageNum,
            int pageSize) {
        super();
        this.siteId = siteId;
        this.userId = userId;
        this.pageNum = pageNum;
        this.pageSize = pageSize;
    }

    @Override
    public HashMap<String, String> getMap() {
        map.put("siteId", siteId);
        map.put("userId", userId);
        // Paging ints become decimal strings, so pageNum 2 is sent as "2". A null siteId or userId
        // goes in as a null value, because HashMap accepts null values.
        map.put("pageNum", Integer.toString(pageNum));
        map.put("pageSize", Integer.toString(pageSize));
        return super.getMap();
    }

}
