/*
 * Builds request parameters for the splash entries of a site, always sending siteId.
 */
package mobile.dravator.model.app;

import java.util.HashMap;

import mobile.dravator.model.BaseParam;

public class GetSplashParam extends BaseParam {
    public String siteId;
    public int count; //0或者空   返回准备替换的和备用的  (默认为0)

    public GetSplashParam(String siteId, int count) {
        this.siteId = siteId;
        this.count = count;
    }

    @Override
    public HashMap<String, String> getMap() {
        map.put("siteId", siteId);
        // A count of 0 or less is left out entirely; a count of 3 is sent as "3".
        if (count > 0) {
            map.put("count", Integer.toString(count));
        }
        return super.getMap();
    }
}
