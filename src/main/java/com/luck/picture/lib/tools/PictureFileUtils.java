package com.luck.picture.lib.tools;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;

import com.luck.picture.lib.config.PictureMimeType;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 文件工具 of the picker: the files that the camera writes and the picker's cache.
 */
public class PictureFileUtils {

    /**
     * A new file for the camera in the app's pictures or movies folder.
     *
     * @param type     PictureMimeType.ofImage() or ofVideo()
     * @param fileName a name, or empty for a dated one
     * @param suffix   such as ".jpg" or ".mp4", or empty for the type's default
     */
    public static File createCameraFile(Context context, int type, String fileName, String suffix) {
        boolean video = type == PictureMimeType.ofVideo();
        File folder = context.getExternalFilesDir(video ? Environment.DIRECTORY_MOVIES : Environment.DIRECTORY_PICTURES);
        if (folder == null) {
            folder = new File(context.getFilesDir(), video ? "Movies" : "Pictures");
        }
        if (!folder.exists()) {
            folder.mkdirs();
        }
        if (TextUtils.isEmpty(suffix)) {
            suffix = video ? ".mp4" : ".jpg";
        }
        if (TextUtils.isEmpty(fileName)) {
            fileName = (video ? "VID_" : "IMG_") + new SimpleDateFormat("yyyyMMdd_HHmmssSSS", Locale.getDefault()).format(new Date());
        }
        return new File(folder, fileName + suffix);
    }

    /**
     * Empties the picker's cache folder, where compressed and cropped copies are written.
     */
    public static void deleteCacheDirFile(Context context) {
        File[] files = getCacheDir(context).listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isFile()) {
                file.delete();
            }
        }
    }

    private static File getCacheDir(Context context) {
        return new File(context.getCacheDir(), "picture_cache");
    }
}
