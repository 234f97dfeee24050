/*
 * Builds request parameters from pid, appid and an optional userId, putting them into the
 * inherited map and returning the result of BaseParam.getMap.
 */
package mobile.dravator.model.channel;

import android.text.TextUtils;

import java.util.HashMap;

import mobile.dravator.model.BaseParam;

public class AddSubscibeShowWxParam extends BaseParam
{
    public String pid;
    public String userId;
    public String appid;

    /**
     * The arguments run appid, pid, userId, while SubscribeShowWxParam takes pid first, so
     * swapping the two classes at a call site sends the values under the wrong keys.
     */
    public AddSubscibeShowWxParam(String appid, String pid, String userId)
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
        if (!TextUtils.isEmpty(userId))
            map.put("userId", userId);
        return super.getMap();
    }
}
