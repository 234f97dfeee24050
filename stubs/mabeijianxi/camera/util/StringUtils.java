// Stand-in for the small-video recorder (mabeijianxi, not served): string checks.
package mabeijianxi.camera.util;

public class StringUtils {
    public static boolean isEmpty(String str) {
        return str == null || str.length() == 0;
    }
}
