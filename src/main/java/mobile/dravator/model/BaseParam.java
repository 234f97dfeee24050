package mobile.dravator.model;

import java.util.HashMap;

/**
 * Request parameters sent as form fields. Subclasses put their values into map and return
 * super.getMap().
 */
public class BaseParam {

    protected HashMap<String, String> map = new HashMap<>();

    public BaseParam() {
    }

    public HashMap<String, String> getMap() {
        return map;
    }
}
