/*
 * Request parameters for one content item: getMap adds contentId to the inherited map, then
 * returns the result of BaseParam's getMap.
 */
package mobile.dravator.model.app;

import java.util.HashMap;

import mobile.dravator.model.BaseParam;

public class AddReadCountParam extends BaseParam {
    public String contentId;

    public AddReadCountParam(String contentId) {
        this.contentId = contentId;
    }

    @Override
    public HashMap<String, String> getMap() {
        map.put("contentId", contentId);
        return super.getMap();
    }
}
