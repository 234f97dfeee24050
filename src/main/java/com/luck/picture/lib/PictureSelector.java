package com.luck.picture.lib;

// Stand-in for the PictureSelector 2.x picker (served only outside Maven Central): the system
// picker chooses the media instead of the library's own gallery screens.

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * 相册选择入口: create(activity).openGallery(chooseMode)...forResult(...).
 */
public final class PictureSelector {
    /**
     * Set by forResult(requestCode), so that obtainMultipleResult(data) can ask the resolver the
     * media type of the result.
     */
    static Context appContext;
    private final Activity activity;

    private PictureSelector(Activity activity) {
        this.activity = activity;
    }

    public static PictureSelector create(Activity activity) {
        return new PictureSelector(activity);
    }

    /**
     * @param chooseMode PictureMimeType.ofAll(), ofImage(), ofVideo() or ofAudio()
     */
    public PictureSelectionModel openGallery(int chooseMode) {
        return new PictureSelectionModel(activity, chooseMode);
    }

    /**
     * For the preview calls that follow.
     */
    public PictureSelectionModel themeStyle(int themeStyleId) {
        return new PictureSelectionModel(activity, PictureMimeType.ofAll());
    }

    public void externalPictureVideo(String path) {
        new PictureSelectionModel(activity, PictureMimeType.ofVideo()).externalPictureVideo(path);
    }

    public void externalPictureAudio(String path) {
        new PictureSelectionModel(activity, PictureMimeType.ofAudio()).externalPictureAudio(path);
    }

    /**
     * The media chosen, read from the result that forResult(requestCode) brings back.
     */
    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        return obtainMultipleResult(appContext, data, false);
    }

    static List<LocalMedia> obtainMultipleResult(Context context, Intent data, boolean compress) {
        List<LocalMedia> result = new ArrayList<>();
        if (data == null) {
            return result;
        }
        ClipData clipData = data.getClipData();
        if (clipData != null) {
            for (int i = 0; i < clipData.getItemCount(); i++) {
                result.add(toMedia(context, clipData.getItemAt(i).getUri(), data.getType(), compress));
            }
        } else if (data.getData() != null) {
            result.add(toMedia(context, data.getData(), data.getType(), compress));
        }
        return result;
    }

    private static LocalMedia toMedia(Context context, Uri uri, String type, boolean compress) {
        LocalMedia media = new LocalMedia();
        String path = uri.toString();
        media.setPath(path);
        media.setAndroidQToPath(PictureMimeType.isContent(path) ? path : null);
        if (context != null && PictureMimeType.isContent(path)) {
            type = context.getContentResolver().getType(uri);
        }
        media.setMimeType(type);
        media.setChooseModel(PictureMimeType.getMimeType(type));
        // The system picker hands over the file as it is; a local file of it stands for the
        // compressed one, which callers read as a file.
        String compressPath = compress ? localFile(context, uri, type) : null;
        media.setCompressed(compressPath != null);
        media.setCompressPath(compressPath);
        return media;
    }

    /**
     * The path of the picked file, or of a copy of it in the cache directory when it is no file.
     */
    private static String localFile(Context context, Uri uri, String type) {
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        if (context == null) {
            return null;
        }
        String suffix = type != null && type.contains("/") ? type.substring(type.indexOf('/') + 1) : "jpg";
        File file = new File(context.getCacheDir(), "picture_" + System.nanoTime() + "." + suffix);
        try (InputStream in = context.getContentResolver().openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            for (int read; in != null && (read = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, read);
            }
        } catch (IOException e) {
            file.delete();
            return null;
        }
        return file.getAbsolutePath();
    }
}
