/*
 * Sends a single siteId parameter, putting it into the inherited map before returning
 * BaseParam.getMap.
 */
package mobile.dravator.model.channel;

import java.util.HashMap;

import mobile.dravator.model.BaseParam;

public class GetAllChannelParam extends BaseParam
{

    public String siteId;

    public GetAllChannelParam(String siteId)
    {
        this.siteId = siteId;
    }

    @Override
    public HashMap<String, String> getMap()
    {
        map.put("siteId", siteId);
        return super.getMap();
    }
}
