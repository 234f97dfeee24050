/*
 * Builds output paths for compressed videos inside a video_compress_cache folder of the app's
 * cache directory. The external cache is used when storage is mounted or not removable, and the
 * internal one otherwise. The subfolder is created if needed. The file name is the current time in
 * milliseconds followed by a random number below 1000, plus the source video's extension.
 */
package com.vincent.videocompressor;

import android.content.Context;
import android.os.Environment;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import java.io.File;

public class CompressFileUtils {

    private static final String TAG = CompressFileUtils.class.getSimpleName();

    private static final String DEFAULT_DISK_CACHE_DIR = "video_compress_cache";

    /**
     * 获取缓存地址
     *
     * @param context   context
     * @param videoPath video path
     * @return String
     */
    public static String getVideoCacheFile(Context context, String videoPath) {
        String diskCacheDir = getVideoCacheDir(context).getAbsolutePath();//xxx/{packageName}/cache/video_compress_cache
        String fileSuffix = getFileSuffix(videoPath);
        // For example, a time of 1000, a random value of 42 and a source of a/b.mov give
        // .../video_compress_cache/100042.mov; with no suffix the name ends in .mp4. The random
        // part is not zero-padded.
        String cacheFilePath = diskCacheDir
                + "/"
                + System.currentTimeMillis()
                + ((int)(Math.random()*1000))
                + (TextUtils.isEmpty(fileSuffix) ? ".mp4" : fileSuffix);

        File file = new File(cacheFilePath);
        return file.getAbsolutePath();
    }

    private static String getFileSuffix(String videoPath) {
        if (!TextUtils.isEmpty(videoPath)) {
            int dotIndex = videoPath.lastIndexOf(".");
            // A dot before the last slash belongs to a directory name, so /a.b/video gives null,
            // while /a/v.mov gives ".mov" including the dot.
            if (dotIndex < 0 || dotIndex < videoPath.lastIndexOf("/")) {
                return null;
            }
            String suffix = videoPath.substring(dotIndex);
            return suffix;
        }
        return null;
    }

    private static File getVideoCacheDir(Context context) {
        return getVideoCacheDir(context, DEFAULT_DISK_CACHE_DIR);
    }

    @Nullable
    private static File getVideoCacheDir(Context context, String cacheDir) {
        String cachePath = getDiskCacheDir(context);//xxx/{packageName}/cache
        File dir = new File(cachePath);
        dir = new File(dir, cacheDir);//xxx/{packageName}/cache/video_compress_cache
        // mkdirs returns false when the folder already exists, so existence as a directory is
        // checked as well; if both checks fail, null is returned.
        if ((dir.mkdirs() || (dir.exists() && dir.isDirectory()))) {//文件夹不存在则创建
            return dir;
        }
        return null;
    }

    private static String getDiskCacheDir(Context context) {
        String cachePath = Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()) || !Environment.isExternalStorageRemovable() ? context.getExternalCacheDir().getPath() : context.getCacheDir().getPath();
        return cachePath;//xxx/{packageName}/cache
    }
}
