/*
 * Holds a requester, sign, token and nonce and splits them into two string maps, one with
 * requester and sign and one with token and nonce.
 */
package mobile.dravator.model.user;

import java.util.HashMap;

import mobile.dravator.model.BaseParam;

public class CarCardParam extends BaseParam {

    public String requester;
    public String sign;
    private HashMap<String, String> mapHead;
    private HashMap<String, String> mapBoby;
    public String token;
    public String nonce;


    public CarCardParam(String requester, String sign, String token, String nonce) {
        this.requester = requester;
        this.sign = sign;
        this.token = token;
        this.nonce = nonce;
        // Both maps are created once here; each getter puts the current field values again and
        // returns the same map instance, so callers share it.
        mapHead = new HashMap<>();
        mapBoby = new HashMap<>();
    }

    public HashMap<String, String> getHeadMap() {
        mapHead.put("requester", requester);
        mapHead.put("sign", sign);
        return mapHead;
    }

    public HashMap<String, String> getBobyMap() {
        mapBoby.put("token", token);
        mapBoby.put("nonce", nonce);
        return mapBoby;
    }
}
