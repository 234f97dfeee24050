package com.melvotra.android.network;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A request that a page made from a WebView, as the injected script reports it:
 * {"url", "method", "status", "beginTime", "endTime", "message"}.
 */
public class NetworkEntry {
    String url;
    String method;
    int status;
    long beginTime;
    long endTime;
    String message;

    /**
     * @return the entry, or null when the text is not such an object or has no url
     */
    public static NetworkEntry fromJsonString(String json) {
        try {
            JSONObject object = new JSONObject(json);
            NetworkEntry entry = new NetworkEntry();
            entry.url = object.optString("url", null);
            if (entry.url == null) {
                return null;
            }
            entry.method = object.optString("method", "GET");
            entry.status = object.optInt("status");
            entry.beginTime = object.optLong("beginTime");
            entry.endTime = object.optLong("endTime");
            entry.message = object.optString("message", null);
            return entry;
        } catch (JSONException e) {
            return null;
        }
    }
}
