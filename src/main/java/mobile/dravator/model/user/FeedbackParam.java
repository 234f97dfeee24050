/*
 * Carries feedback text and a contact way; getMap puts both into the request map before returning
 * the base map.
 */
package mobile.dravator.model.user;

import java.util.HashMap;

import mobile.dravator.model.BaseParam;

public class FeedbackParam extends BaseParam {

    public String txt;
    public String contactWay;

    public FeedbackParam(String txt, String contactWay) {
        this.txt = txt;
        this.contactWay = contactWay;
    }

    @Override
    public HashMap<String, String> getMap() {
        map.put("txt", txt);
        map.put("contactWay", contactWay);
        return super.getMap();
    }
}
