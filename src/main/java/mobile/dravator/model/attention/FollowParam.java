/*
 * Carries a follower id and a followed id as request parameters, putting both into the inherited
 * map before returning the base getMap result.
 */
package mobile.dravator.model.attention;

import java.util.HashMap;

import mobile.dravator.model.BaseParam;

/**
 * 关注
 *
 */
public class FollowParam extends BaseParam {
    /**
     * 粉丝Id
     */
    public String userId;
    /**
     * 关注Id
     */
    public String beFollow;


    public FollowParam(String userId, String beFollow) {
        this.userId = userId;
        this.beFollow = beFollow;
    }

    @Override
    public HashMap<String, String> getMap() {
        // Both keys are put even when a value is null, since HashMap accepts null values.
        map.put("userId", userId);
        map.put("beFollow", beFollow);

        return super.getMap();
    }
}
