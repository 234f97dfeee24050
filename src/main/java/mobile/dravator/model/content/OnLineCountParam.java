/*
 * Wraps a single content id for the online-count request, put under the key contentId before
 * BaseParam.getMap is returned.
 */
package mobile.dravator.model.content;

import java.util.HashMap;

import mobile.dravator.model.BaseParam;

/**
 * 获取频道的在线人数的参数
 */
public class OnLineCountParam extends BaseParam {
    public String contentId;

    public OnLineCountParam(String contentId) {
        this.contentId = contentId;
    }

    @Override
    public HashMap<String, String> getMap() {
        map.put("contentId", contentId);
        return super.getMap();
    }
}
