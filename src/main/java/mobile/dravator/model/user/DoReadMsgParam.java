/*
 * Wraps one message id and puts it into the request map under the key id each time getMap is
 * called.
 */
package mobile.dravator.model.user;

import java.util.HashMap;

import mobile.dravator.model.BaseParam;

public class DoReadMsgParam extends BaseParam {
    public String id;

    /**
     * @param id 消息id
     */
    public DoReadMsgParam(String id) {
        this.id = id;
    }

    @Override
    public HashMap<String, String> getMap() {
        map.put("id", id);
        return super.getMap();
    }
}
