/*
 * Builds save-subscription parameters from channelIds, appid and an optional userId, putting them
 * into the inherited map and returning BaseParam.getMap.
 */
package mobile.dravator.model.channel;

import android.text.TextUtils;

import java.util.HashMap;

import mobile.dravator.model.BaseParam;

public class SaveSubscribeParam extends BaseParam
{
    public String channelIds;
    public String userId;
    public String appid;

    public SaveSubscribeParam(String channelIds, String appid, String userId)
    {
        this.channelIds = channelIds;
        this.userId = userId;
        this.appid = appid;
    }

    @Override
    public HashMap<String, String> getMap()
    {
        // channelIds is sent exactly as given, as one string, and this class does no splitting or
        // joining of ids.
        map.put("channelIds", channelIds);
        map.put("appid", appid);
        // If userId is null or "", the key is left out of the map.
        if (!TextUtils.isEmpty(userId))
            map.put("userId", userId);
        return super.getMap();
    }
}
