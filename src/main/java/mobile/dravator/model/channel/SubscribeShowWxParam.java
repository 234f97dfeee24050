/*
 * Builds request parameters from pid, appid and an optional userId, putting them into the
 * inherited map before returning BaseParam.getMap.
 */
package mobile.dravator.model.channel;

import android.text.TextUtils;

import java.util.HashMap;

import mobile.dravator.model.BaseParam;

public class SubscribeShowWxParam extends BaseParam
{
    public String pid;
    public String userId;
    public String appid;

    /**
     * The arguments run pid, appid, userId, while AddSubscibeShowWxParam puts appid first.
     */
    public SubscribeShowWxParam(String pid, String appid, String userId)
    {
        this.pid = pid;
        this.userId = userId;
        this.appid = appid;
    }

    @Override
    public HashMap<String, String> getMap()
    {
        map.put("pid", pid);
        map.put("appid", appid);
        // A null or empty userId leaves the key out of the map.
        if (!TextUtils.isEmpty(userId))
            map.put("userId", userId);
        return super.getMap();
    }
}
