/*
 * Holds a channel id, an app id and an optional user id for a subscribe request, and getMap copies
 * them into the inherited map before handing back whatever BaseParam.getMap returns.
 */
package mobile.dravator.model.channel;

import android.text.TextUtils;

import java.util.HashMap;

import mobile.dravator.model.BaseParam;

public class AddSubscibeParam extends BaseParam
{
    public String channelId;
    public String userId;
    public String appid;

    public AddSubscibeParam(String channelId, String appid, String userId)
    {
        this.channelId = channelId;
        this.userId = userId;
        this.appid = appid;
    }

    @Override
    public HashMap<String, String> getMap()
    {
        map.put("channelId", channelId);
        map.put("appid", appid);
        // TextUtils.isEmpty is true for null and for "", so the userId key is left out entirely
        // rather than sent blank.
        if (!TextUtils.isEmpty(userId))
            map.put("userId", userId);
        return super.getMap();
    }
}
