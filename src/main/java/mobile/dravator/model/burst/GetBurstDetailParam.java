/*
 * Sends a single report id under the key id by adding it to the inherited map and returning the
 * base getMap result.
 */
package mobile.dravator.model.burst;

import java.util.HashMap;

import mobile.dravator.model.BaseParam;

/**
 * 爆料详情
 *
 */
public class GetBurstDetailParam extends BaseParam {

    /**
     * id
     */
    public String id;


    public GetBurstDetailParam(String id) {
        this.id = id;
    }

    @Override
    public HashMap<String, String> getMap() {
        map.put("id", id);

        return super.getMap();
    }
}
