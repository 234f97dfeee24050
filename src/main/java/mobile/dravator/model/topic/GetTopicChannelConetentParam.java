/*
 * Builds parameters for fetching a topic's channel content. getMap puts the topic id and the
 * per-column item limit into the inherited map, with the count as a decimal string, and returns
 * the base getMap result.
 */
package mobile.dravator.model.topic;

import java.util.HashMap;

import mobile.dravator.model.BaseParam;

public class GetTopicChannelConetentParam extends BaseParam {

    public String contentId;// 专题ID
    public int count; // 栏目内最多显示的内容条数

    public GetTopicChannelConetentParam(String contentId, int count) {
        super();
        this.contentId = contentId;
        this.count = count;
    }

    @Override
    public HashMap<String, String> getMap() {
        map.put("contentId", contentId);
        map.put("count", Integer.toString(count));
        return super.getMap();
    }

}
