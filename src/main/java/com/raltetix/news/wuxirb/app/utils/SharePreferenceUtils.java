package com.raltetix.news.wuxirb.app.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.raltetix.news.wuxirb.app.App;

import java.util.List;
import java.util.Set;

/**
 * The app's stored settings (keys in ShareKey). Objects and lists are kept as JSON strings.
 */
public class SharePreferenceUtils {
    private static final String FILE_NAME = "wuxirb_share";
    private static final Gson GSON = new Gson();

    private static SharedPreferences getSharedPreferences() {
        return App.getmContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static void putString(String key, String value) {
        getSharedPreferences().edit().putString(key, value).apply();
    }

    /**
     * Returns "" when nothing is stored under the key.
     */
    public static String getString(String key) {
        return getSharedPreferences().getString(key, "");
    }

    public static void putBoolean(String key, boolean value) {
        getSharedPreferences().edit().putBoolean(key, value).apply();
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return getSharedPreferences().getBoolean(key, defValue);
    }

    /**
     * A null set removes the key.
     */
    public static void putStringSet(String key, Set<String> values) {
        getSharedPreferences().edit().putStringSet(key, values).apply();
    }

    /**
     * Stores the object as JSON; null is stored as JSON null, which reads back as null.
     */
    public static void putObject(String key, Object object) {
        putString(key, GSON.toJson(object));
    }

    /**
     * Returns null when nothing is stored under the key.
     */
    public static <T> T getObject(String key, Class<T> clazz) {
        String json = getString(key);
        if (json.isEmpty()) {
            return null;
        }
        return GSON.fromJson(json, clazz);
    }

    /**
     * Returns null when nothing is stored under the key.
     */
    public static <T> List<T> getList(String key, TypeToken<List<T>> typeToken) {
        String json = getString(key);
        if (json.isEmpty()) {
            return null;
        }
        return GSON.fromJson(json, typeToken.getType());
    }

    public static void remove(String key) {
        getSharedPreferences().edit().remove(key).apply();
    }
}
