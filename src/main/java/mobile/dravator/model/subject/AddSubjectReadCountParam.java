/*
 * Carries one subjectId, which getMap adds to the inherited map under "subjectId" before returning
 * the base result.
 */
package mobile.dravator.model.subject;

import java.util.HashMap;

import mobile.dravator.model.BaseParam;

public class AddSubjectReadCountParam extends BaseParam {
    public String subjectId;

    public AddSubjectReadCountParam(String subjectId) {
        this.subjectId = subjectId;
    }

    @Override
    public HashMap<String, String> getMap() {
        map.put("subjectId", subjectId);
        return super.getMap();
    }
}
