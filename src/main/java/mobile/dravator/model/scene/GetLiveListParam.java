/*
 * Builds the request parameters for a live list query. getMap copies siteId and sceneId into the
 * inherited map, then returns whatever the base class's getMap returns.
 */
package mobile.dravator.model.scene;

import java.util.HashMap;

import mobile.dravator.model.BaseParam;

public class GetLiveListParam extends BaseParam {
    public String siteId;
    public String sceneId;
    public String res;

    public GetLiveListParam(String siteId, String sceneId,String res) {
        this.siteId = siteId;
        this.sceneId = sceneId;
        this.res = res;
    }


    @Override
    public HashMap<String, String> getMap() {
        map.put("siteId", siteId);
        map.put("sceneId", sceneId);
        return super.getMap();
    }

}
