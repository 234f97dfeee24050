// Stand-in for the small-video recorder (mabeijianxi, not served): file checks.
package mabeijianxi.camera.util;

import java.io.File;

public class FileUtils {
    public static boolean checkFile(File file) {
        return file != null && file.exists() && file.canRead();
    }
}
