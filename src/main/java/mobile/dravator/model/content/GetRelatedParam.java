/*
 * Builds the request for contents recommended alongside a given content, paged by pageSize and
 * pageNum. getMap puts the id in as it is and both numbers as decimal strings, so pageSize 5 and
 * pageNum 1 become "5" and "1". It then returns BaseParam.getMap.
 */
package mobile.dravator.model.content;

import java.util.HashMap;

import mobile.dravator.model.BaseParam;

/**
 * 根据内容Id获取该内容的推荐内容参数
 */
public class GetRelatedParam extends BaseParam {

    /**
     * contentId : 402881e947abc3c00147e0724a2b02fc
     * pageSize : 5
     * pageNum : 1
     */
    public String contentId;
    public int pageSize;
    public int pageNum;

    public GetRelatedParam(String contentId, int pageSize, int pageNum) {
        this.contentId = contentId;
        this.pageSize = pageSize;
        this.pageNum = pageNum;
    }

    @Override
    public HashMap<String, String> getMap() {
        map.put("contentId", contentId);
        map.put("pageSize", Integer.toString(pageSize));
        map.put("pageNum", Integer.toString(pageNum));
        return super.getMap();
    }
}
