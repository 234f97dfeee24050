package com.melvotra.android.util;

import android.content.Context;

import com.melvotra.android.replay.SessionInfo;

import java.io.File;

/**
 * Where the replay files are kept: one folder per session below the app's files folder
 * "appinsight_replay".
 */
public class MelvotraFileUtils {

    public static File getBaseDirectory() {
        Context context = ReflectionUtils.getCurrentApplication();
        File dir = new File(context.getFilesDir(), "appinsight_replay");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    /**
     * The file of one recorded period, in its session's folder.
     */
    public static File getRecordFile(SessionInfo sessionInfo) {
        File dir = new File(getBaseDirectory(), sessionInfo.getEffectiveSessionId());
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return new File(dir, sessionInfo.toFileName());
    }

    /**
     * A temporary file in the base folder.
     */
    public static File getSessionFile(String fileName) {
        return new File(getBaseDirectory(), fileName);
    }

    public static String getFileNameWithoutExtension(File file) {
        if (file == null) {
            return null;
        }
        String name = file.getName();
        int dot = name.lastIndexOf('.');
        return dot > 0 ? name.substring(0, dot) : name;
    }

    /**
     * Deletes a file, or a folder with everything in it.
     */
    public static void deleteFileTree(File file) {
        if (file == null || !file.exists()) {
            return;
        }
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteFileTree(child);
            }
        }
        file.delete();
    }

    public static void deleteDirectory(File dir) {
        deleteFileTree(dir);
    }
}
