/*
 * Collects the six fields for adding a subject and turns them into request key/value pairs through
 * getMap.
 */
package mobile.dravator.model.subject;

import java.util.HashMap;

import mobile.dravator.model.BaseParam;

public class AddSubjectParam extends BaseParam {

    public String siteId;
    public String id;
    public String title;
    public String content;
    public String userId;
    public String blockId;

    public AddSubjectParam(String siteId, String id, String title, String content, String userId, String blockId) {
        this.siteId = siteId;
        this.id = id;
        this.title = title;
        this.content = content;
        this.userId = userId;
        this.blockId = blockId;
    }

    @Override
    public HashMap<String, String> getMap() {
        map.put("siteId", siteId);
        map.put("id", id);
        map.put("title", title);
        map.put("content", content);
        map.put("userId", userId);
        map.put("blockId", blockId);
        return super.getMap();
    }
}
