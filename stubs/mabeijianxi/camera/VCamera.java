// Stand-in for the small-video recorder (mabeijianxi, not served): keeps the video cache path and debug flag.
package mabeijianxi.camera;

import android.content.Context;

public class VCamera {
    private static String sVideoCachePath;
    private static boolean sDebugMode;

    public static void setVideoCachePath(String path) {
        sVideoCachePath = path;
    }

    public static String getVideoCachePath() {
        return sVideoCachePath;
    }

    public static void setDebugMode(boolean debugMode) {
        sDebugMode = debugMode;
    }

    public static void initialize(Context context) {
    }
}
