/*
 * Version-check request parameters, sending siteId, version and terminalType as strings.
 */
package mobile.dravator.model.app;

import java.util.HashMap;

import mobile.dravator.model.BaseParam;

public class UpdateVersionParam extends BaseParam {
    public String siteId;
    public String version;
    /**
     * The initializer value 1 is always replaced, since the only constructor assigns terminalType
     * from its argument.
     */
    public int terminalType = 1;    //多屏类型 1-Android   9-pad
    public UpdateVersionParam(String siteId, String version, int terminalType) {
        this.siteId = siteId;
        this.version = version;
        this.terminalType = terminalType;
    }

    @Override
    public HashMap<String, String> getMap() {
        map.put("siteId", siteId);
        map.put("version", version);
        // The terminal type is sent as a decimal string, so 9 becomes "9".
        map.put("terminalType", Integer.toString(terminalType));
        return super.getMap();
    }
}
