package com.weltano.sdk.cinema.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.alibaba.fastjson.JSON;

/**
 * Keeps one object of each class in shared preferences, as JSON under the class name.
 */
public class SharedPreferencesHelper {
    private static final String NAME = "txws_sdk";

    private static SharedPreferences getPreferences(Context context) {
        return context.getApplicationContext().getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static void save(Context context, Object object) {
        if (context == null || object == null) {
            return;
        }
        getPreferences(context).edit().putString(object.getClass().getName(), JSON.toJSONString(object)).apply();
    }

    /**
     * @return the stored object, or null when none is stored
     */
    public static <T> T loadFormSource(Context context, Class<T> clazz) {
        if (context == null) {
            return null;
        }
        String json = getPreferences(context).getString(clazz.getName(), null);
        return json == null ? null : JSON.parseObject(json, clazz);
    }

    public static void remove(Context context, Class<?> clazz) {
        if (context == null) {
            return;
        }
        getPreferences(context).edit().remove(clazz.getName()).apply();
    }
}
