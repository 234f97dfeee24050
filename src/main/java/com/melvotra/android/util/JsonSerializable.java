/*
 * Contract for objects that can render themselves as an org.json JSONObject through toJson.
 */
package com.melvotra.android.util;

import org.json.JSONObject;

public interface JsonSerializable {
    JSONObject toJson();
}
