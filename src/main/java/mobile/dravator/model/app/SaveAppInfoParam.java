/*
 * Request parameters describing the app install: getMap puts all five values under their field
 * names, nulls included, before delegating to BaseParam.
 */
package mobile.dravator.model.app;

import java.util.HashMap;

import mobile.dravator.model.BaseParam;

public class SaveAppInfoParam extends BaseParam {
    public String appid;
    public String phonemodel;
    public String phonetype;
    public String siteId;
    public String version;

    /**
     * Takes phonetype before phonemodel, the reverse of the field declaration order, so callers
     * must pass them in this sequence.
     */
    public SaveAppInfoParam(String appid, String phonetype, String phonemodel, String version, String siteId) {
        this.appid = appid;
        this.phonetype = phonetype;
        this.phonemodel = phonemodel;
        this.version = version;
        this.siteId = siteId;
    }

    @Override
    public HashMap<String, String> getMap() {
        map.put("appid", appid);
        map.put("phonetype", phonetype);
        map.put("phonemodel", phonemodel);
        map.put("version", version);
        map.put("siteId", siteId);
        return super.getMap();
    }
}
