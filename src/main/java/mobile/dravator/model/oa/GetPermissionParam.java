/*
 * Builds the request parameters for a permission lookup by adding the user id to the inherited
 * parameter map, then returns the base getMap result.
 */
package mobile.dravator.model.oa;

import java.util.HashMap;

import mobile.dravator.model.BaseParam;

public class GetPermissionParam extends BaseParam {
    public String userId;

    public GetPermissionParam(String userId) {
        this.userId = userId;
    }

    @Override
    public HashMap<String, String> getMap() {
        map.put("userId", userId);
        return super.getMap();
    }
}
