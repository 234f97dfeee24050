// Stand-in for the small-video recorder (mabeijianxi, not served): logging through android.util.Log.
package mabeijianxi.camera.util;

public class Log {
    private static final String TAG = "VCamera";

    public static void d(String tag, String msg) {
        android.util.Log.d(tag, msg);
    }

    public static void i(String tag, String msg) {
        android.util.Log.i(tag, msg);
    }

    public static void e(String tag, String msg) {
        android.util.Log.e(tag, msg);
    }

    public static void e(String msg) {
        android.util.Log.e(TAG, msg);
    }
}
