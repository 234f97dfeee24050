/*
 * Wraps the content ids whose read counts are requested; they travel as one string under the key
 * contentIds, put into the inherited map before BaseParam.getMap is returned.
 */
package mobile.dravator.model.content;

import java.util.HashMap;

import mobile.dravator.model.BaseParam;

public class GetReadCountParam extends BaseParam {

    /**
     * contentIds : ["441103813550369915","441104052719919195","441104133973062811","441167917163014107"]
     */

    public String contentIds;

    public GetReadCountParam(String contentIds) {
        this.contentIds = contentIds;
    }

    @Override
    public HashMap<String, String> getMap() {
        map.put("contentIds", contentIds);
        return super.getMap();
    }
}
