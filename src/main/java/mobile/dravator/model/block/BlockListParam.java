/*
 * Puts a site id and a parent id into the inherited request map under the keys siteId and pid,
 * then returns the base getMap result.
 */
package mobile.dravator.model.block;

import java.util.HashMap;

import mobile.dravator.model.BaseParam;

/**
 * 版块列表
 *
 */

public class BlockListParam extends BaseParam {

    /**
     * 站点id
     */
    public String siteId;
    /**
     * 父级Id
     */
    public String pid;

    public BlockListParam(String siteId, String pid) {
        this.siteId = siteId;
        this.pid = pid;
    }

    @Override
    public HashMap<String, String> getMap() {
        map.put("siteId", siteId);
        map.put("pid", pid);
        return super.getMap();
    }

}
