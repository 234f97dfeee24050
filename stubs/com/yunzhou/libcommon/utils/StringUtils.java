// Stand-in for the yunzhou libcommon library (not served): string helpers.
package com.yunzhou.libcommon.utils;

import android.content.Context;

public class StringUtils {
    /** The string resource, formatted with the arguments when there are any. */
    public static String getStringById(Context context, int resId, Object... args) {
        return args == null || args.length == 0 ? context.getString(resId) : context.getString(resId, args);
    }

    /** Null-safe equality. */
    public static boolean equals(String first, String second) {
        return first == null ? second == null : first.equals(second);
    }
}
