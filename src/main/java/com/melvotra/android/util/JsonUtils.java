package com.melvotra.android.util;

import org.json.JSONObject;

import java.util.Map;

/**
 * JSON helpers.
 */
public class JsonUtils {

    /**
     * The map as a JSON object; an empty object for null.
     */
    public static JSONObject toJson(Map<String, Object> map) {
        return map == null ? new JSONObject() : new JSONObject(map);
    }
}
