/*
 * Lazily created singleton around one private SharedPreferences file. getInstance builds it on the
 * first call, the typed saveParams overloads write values, and the get methods read them with
 * defaults: "" for strings, 0 for ints and false for booleans.
 */
package net.dravator.mobile.wxgc.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's settings and login state (user id, font size, ...) in one preferences file.
 */
public class SharedPreferencesBase {

    private static final String PREFS_NAME = "wxgc_config";

    /**
     * Shared by all callers once created.
     */
    private static SharedPreferencesBase instance;

    private final SharedPreferences mPreferences;

    private SharedPreferencesBase(Context context) {
        // The application context is used so the singleton holds no activity.
        mPreferences = context.getApplicationContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Synchronized so two threads cannot build two instances; later calls ignore their context
     * argument.
     */
    public static synchronized SharedPreferencesBase getInstance(Context context) {
        if (instance == null) {
            instance = new SharedPreferencesBase(context);
        }
        return instance;
    }

    public void saveParams(String key, String value) {
        // apply writes to disk in the background, but a read right after already sees the new
        // value.
        mPreferences.edit().putString(key, value).apply();
    }

    public void saveParams(String key, int value) {
        mPreferences.edit().putInt(key, value).apply();
    }

    public void saveParams(String key, boolean value) {
        mPreferences.edit().putBoolean(key, value).apply();
    }

    public String getStrParams(String key) {
        return getStrParams(key, "");
    }

    public String getStrParams(String key, String defValue) {
        return mPreferences.getString(key, defValue);
    }

    public int getIntParams(String key) {
        return getIntParams(key, 0);
    }

    public int getIntParams(String key, int defValue) {
        return mPreferences.getInt(key, defValue);
    }

    public boolean getBooleanParams(String key) {
        return mPreferences.getBoolean(key, false);
    }
}
