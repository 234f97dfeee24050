/*
 * Builds request parameters for a subject listing keyed by site, column code and keyword, with
 * paging. getMap copies all five values into the inherited map and returns the base class's map.
 */
package mobile.dravator.model.subject;

import java.util.HashMap;

import mobile.dravator.model.BaseParam;

public class SubjectIndexParam extends BaseParam {

    public String siteId; // 站点ID
    public String code; // 栏目代码
    public String keyword; // 搜索词
    public int pageSize;
    public int pageNum;

    /**
     * pageNum comes before pageSize, so new SubjectIndexParam(s, c, k, 1, 20) asks for page 1 with
     * 20 items.
     */
    public SubjectIndexParam(String siteId, String code, String keyword, int pageNum, int pageSize) {
        super();
        this.siteId = siteId;
        this.code = code;
        this.keyword = keyword;
        this.pageNum = pageNum;
        this.pageSize = pageSize;
    }

    @Override
    public HashMap<String, String> getMap() {
        map.put("siteId", siteId);
        map.put("code", code);
        // A null keyword is stored as a null value, since HashMap accepts null values.
        map.put("keyword", keyword);
        map.put("pageNum", Integer.toString(pageNum));
        map.put("pageSize", Integer.toString(pageSize));
        return super.getMap();
    }
}
