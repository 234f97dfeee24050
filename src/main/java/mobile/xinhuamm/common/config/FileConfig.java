package mobile.xinhuamm.common.config;

import android.content.Context;

import java.io.File;

/**
 * Where the app keeps its files: the app's external files folder, or the internal one when there
 * is no external storage.
 */
public class FileConfig {

    private static FileConfig instance;

    private String appBasePath;

    private FileConfig(Context context) {
        File dir = context.getExternalFilesDir(null);
        if (dir == null) {
            dir = context.getFilesDir();
        }
        appBasePath = dir.getAbsolutePath();
    }

    public static synchronized FileConfig getInstance(Context context) {
        if (instance == null) {
            instance = new FileConfig(context.getApplicationContext());
        }
        return instance;
    }

    public String getAppBasePath() {
        return appBasePath;
    }
}
