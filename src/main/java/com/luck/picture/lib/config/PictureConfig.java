/*
 * Integer constants for selection mode, media type and the picker's request code.
 */
package com.luck.picture.lib.config;

/**
 * 相册选择的常量
 */
public final class PictureConfig {
    public static final int SINGLE = 1;
    public static final int MULTIPLE = 2;

    public static final int TYPE_IMAGE = 1;
    public static final int TYPE_VIDEO = 2;
    public static final int TYPE_AUDIO = 3;

    /**
     * Also used as ResultFragment's request code.
     */
    public static final int CHOOSE_REQUEST = 188;
}
