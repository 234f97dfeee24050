/*
 * Builds the request map for a file upload from an id, an int type and a siteId. getMap writes
 * these three keys before returning the base result.
 */
package mobile.dravator.model.user;

import java.util.HashMap;

import mobile.dravator.model.BaseParam;

public class UploadFileParam extends BaseParam {

    public String id;
    public int type;
    public String siteId;

    // path is accepted but not stored or sent
    public UploadFileParam(String id, int type, String path, String siteId) {
        super();
        this.id = id;
        this.type = type;
        this.siteId = siteId;
    }

    @Override
    public HashMap<String, String> getMap() {
        map.put("id", id);
        // type goes out as text; for example, 2 becomes "2".
        map.put("type", Integer.toString(type));
        map.put("siteId", siteId);
        return super.getMap();
    }
}
