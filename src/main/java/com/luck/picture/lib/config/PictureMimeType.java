package com.luck.picture.lib.config;

import android.text.TextUtils;

/**
 * 媒体类型: the chooseMode values (ofAll, ofImage, ofVideo, ofAudio) and the tests on mime types.
 */
public final class PictureMimeType {
    public static final String PNG = ".png";

    public static int ofAll() {
        return 0;
    }

    public static int ofImage() {
        return PictureConfig.TYPE_IMAGE;
    }

    public static int ofVideo() {
        return PictureConfig.TYPE_VIDEO;
    }

    public static int ofAudio() {
        return PictureConfig.TYPE_AUDIO;
    }

    /**
     * @return PictureConfig.TYPE_IMAGE, TYPE_VIDEO or TYPE_AUDIO for a mime type such as
     * "video/mp4"
     */
    public static int getMimeType(String mimeType) {
        if (TextUtils.isEmpty(mimeType)) {
            return PictureConfig.TYPE_IMAGE;
        }
        if (mimeType.startsWith("video")) {
            return PictureConfig.TYPE_VIDEO;
        }
        if (mimeType.startsWith("audio")) {
            return PictureConfig.TYPE_AUDIO;
        }
        return PictureConfig.TYPE_IMAGE;
    }

    /**
     * The same as getMimeType, for the picture type of older selections.
     */
    public static int pictureToVideo(String pictureType) {
        return getMimeType(pictureType);
    }

    public static boolean eqVideo(String mimeType) {
        return mimeType != null && mimeType.startsWith("video");
    }

    public static boolean isContent(String path) {
        return path != null && path.startsWith("content://");
    }
}
