/*
 * Sends alias and siteId as request parameters, putting both into the inherited map and then
 * returning BaseParam.getMap. Calling it again just overwrites the same two keys.
 */
package mobile.dravator.model.channel;

import java.util.HashMap;

import mobile.dravator.model.BaseParam;

public class GetDetailByCodeParam extends BaseParam
{

    public String alias;
    public String siteId;

    public GetDetailByCodeParam(String alias, String siteId)
    {
        this.alias = alias;
        this.siteId = siteId;
    }

    @Override
    public HashMap<String, String> getMap()
    {
        map.put("alias", alias);
        map.put("siteId", siteId);
        return super.getMap();
    }
}
