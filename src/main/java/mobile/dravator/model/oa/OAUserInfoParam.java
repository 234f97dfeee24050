/*
 * Builds the request parameters for a user info lookup by putting the user id into the inherited
 * map under "userId", then returns the base getMap result.
 */
package mobile.dravator.model.oa;

import java.util.HashMap;

import mobile.dravator.model.BaseParam;

public class OAUserInfoParam  extends BaseParam{
    public String userId;

    public OAUserInfoParam(String userId) {
        this.userId = userId;
    }

    @Override
    public HashMap<String, String> getMap() {
        map.put("userId",userId);
        return super.getMap();
    }
}
