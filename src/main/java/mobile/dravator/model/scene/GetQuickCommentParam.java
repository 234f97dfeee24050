/*
 * Supplies the sceneId request parameter by adding it to the inherited map before returning the
 * base class's map.
 */
package mobile.dravator.model.scene;

import java.util.HashMap;

import mobile.dravator.model.BaseParam;

public class GetQuickCommentParam extends BaseParam {
    public String sceneId;

    public GetQuickCommentParam(String sceneId) {
        this.sceneId = sceneId;
    }


    @Override
    public HashMap<String, String> getMap() {
        map.put("sceneId", sceneId);
        return super.getMap();
    }

}
