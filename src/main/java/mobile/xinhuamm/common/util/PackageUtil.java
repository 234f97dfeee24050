/*
 * Reads the running app's version name and package name from the context and its package manager.
 */
package mobile.xinhuamm.common.util;

import android.content.Context;
import android.content.pm.PackageInfo;

/**
 * Version and package name of the running app.
 */
public class PackageUtil {

    public static String getVersionName(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            // An app with no version name, or a failed lookup, gives the empty string instead of
            // null.
            return info.versionName == null ? "" : info.versionName;
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    public static String getPackageName(Context context) {
        return context.getPackageName();
    }
}
