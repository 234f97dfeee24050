/*
 * Builds the request parameters for removing a follow, putting the follower id and the followed
 * user's id into the inherited map before returning the base getMap result.
 */
package mobile.dravator.model.attention;

import java.util.HashMap;

import mobile.dravator.model.BaseParam;

/**
 * 取消关注
 *
 */
public class UnFollowParam extends BaseParam {
    /**
     * 粉丝的用户id
     */
    public String userId;
    /**
     * 被关注的用户id
     */
    public String beFollow;


    public UnFollowParam(String userId, String beFollow) {
        this.userId = userId;
        this.beFollow = beFollow;
    }

    @Override
    public HashMap<String, String> getMap() {
        map.put("userId", userId);
        map.put("beFollow", beFollow);

        return super.getMap();
    }
}
