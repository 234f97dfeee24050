/*
 * Builds paged request parameters for the replies under one subject. The subject id goes into the
 * inherited map as is, and the page number and size go in as decimal strings.
 */
package mobile.dravator.model.replay;

import java.util.HashMap;

import mobile.dravator.model.BaseParam;

public class ReplayListParam extends BaseParam {
    /**
     * subjectId : 1
     * pageNum : 1
     * pageSize : 5
     */

    public String subjectId;
    public int pageNum;
    public int pageSize;

    public ReplayListParam(String subjectId, int pageNum, int pageSize) {
        this.subjectId = subjectId;
        this.pageNum = pageNum;
        this.pageSize = pageSize;
    }

    @Override
    public HashMap<String, String> getMap() {
        map.put("subjectId", subjectId);
        // The map holds only String values, so pageNum 2 and pageSize 10 become "2" and "10".
        map.put("pageNum", Integer.toString(pageNum));
        map.put("pageSize", Integer.toString(pageSize));
        return super.getMap();
    }
}
