/*
 * Wraps one private preferences file, opened by name, and reads string values from it.
 */
package mobile.xinhuamm.common.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * One named preferences file.
 */
public class SharedPreferencesUtil {

    private SharedPreferences mPreferences;

    public SharedPreferencesUtil(Context context, String name) {
        mPreferences = context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    /**
     * Returns defValue when the key is absent; a stored value of another type makes getString
     * throw ClassCastException.
     */
    public String getString(String key, String defValue) {
        return mPreferences.getString(key, defValue);
    }
}
