/*
 * Single-method hook that takes a JSON object and returns one.
 */
package com.melvotra.android;

import org.json.JSONObject;

public interface JsonProcessor {
    JSONObject process(JSONObject json);
}
