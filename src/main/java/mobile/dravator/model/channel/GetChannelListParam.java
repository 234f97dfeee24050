/*
 * Sends pid and siteId as request parameters, putting both into the inherited map before returning
 * BaseParam.getMap. No check is made on either value.
 */
package mobile.dravator.model.channel;

import java.util.HashMap;

import mobile.dravator.model.BaseParam;

public class GetChannelListParam extends BaseParam
{

    public String pid;
    public String siteId;

    public GetChannelListParam(String pid, String siteId)
    {
        this.pid = pid;
        this.siteId = siteId;
    }

    @Override
    public HashMap<String, String> getMap()
    {
        map.put("pid", pid);
        map.put("siteId", siteId);
        return super.getMap();
    }
}
