/*
 * Returns the device maker from Build.MANUFACTURER, or an empty string when that is null.
 */
package com.luck.picture.lib.media.utils;

import android.os.Build;

/**
 * 设备信息
 */
public class FileUtil {

    public static String getManufacture() {
        return Build.MANUFACTURER == null ? "" : Build.MANUFACTURER;
    }
}
