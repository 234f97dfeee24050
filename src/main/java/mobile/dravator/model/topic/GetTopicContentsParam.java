/*
 * Builds parameters for one page of a topic's or column's content, looked up by content id. getMap
 * writes the id and both paging values into the inherited map and returns the base getMap.
 */
package mobile.dravator.model.topic;

import java.util.HashMap;

import mobile.dravator.model.BaseParam;

/**
 * 获取专题/栏目内容列表
 */
public class GetTopicContentsParam extends BaseParam {

    public String contentId; // 专题/栏目ID
    public int pageSize; // 每页显示专题/栏目中内容的条数
    public int pageNum; // 当前是第几页的数据

    /**
     * Takes pageNum before pageSize, so (id, 1, 20) asks for the first page of twenty items.
     */
    public GetTopicContentsParam(String contentId, int pageNum, int pageSize) {
        super();
        this.contentId = contentId;
        this.pageSize = pageSize;
        this.pageNum = pageNum;
    }

    @Override
    public HashMap<String, String> getMap() {
        map.put("contentId", contentId);
        map.put("pageNum", Integer.toString(pageNum));
        map.put("pageSize", Integer.toString(pageSize));
        return super.getMap();
    }
}
