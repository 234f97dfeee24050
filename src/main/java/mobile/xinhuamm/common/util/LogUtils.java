package mobile.xinhuamm.common.util;

import android.util.Log;

/**
 * Debug log tagged with the caller's class.
 */
public class LogUtils {

    public static void debug(Object caller, String tag, String message) {
        String owner = caller == null ? "" : caller.getClass().getSimpleName() + " ";
        Log.d(tag, owner + message);
    }
}
