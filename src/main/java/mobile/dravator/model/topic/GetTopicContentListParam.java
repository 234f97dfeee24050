/*
 * Builds parameters for one page of content in a topic or column, identified by site and group id.
 * getMap stores the four values as strings in the inherited map and returns the base getMap.
 */
package mobile.dravator.model.topic;

import java.util.HashMap;

import mobile.dravator.model.BaseParam;

public class GetTopicContentListParam extends BaseParam {

    public String siteId; // 站点ID
    public String groupId; // 专题ID(topicId)、栏目ID(columnId)
    public int pageSize;// 每页显示文章的条数
    public int pageNum; // 请求第几页的数据

    /**
     * Arguments are pageNum then pageSize, while the fields are assigned in the other order. (s,
     * g, 3, 10) means page 3 with ten items per page.
     */
    public GetTopicContentListParam(String siteId, String groupId, int pageNum, int pageSize) {
        super();
        this.siteId = siteId;
        this.groupId = groupId;
        this.pageSize = pageSize;
        this.pageNum = pageNum;
    }

    @Override
    public HashMap<String, String> getMap() {
        map.put("siteId", siteId);
        map.put("groupId", groupId);
        map.put("pageSize", Integer.toString(pageSize));
        map.put("pageNum", Integer.toString(pageNum));
        return super.getMap();
    }

}
