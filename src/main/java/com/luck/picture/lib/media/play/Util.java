/*
 * Chooses a camera picture size that matches an aspect ratio, falling back to the widest size when
 * none matches.
 */
package com.luck.picture.lib.media.play;

import android.hardware.Camera;

import java.util.List;

/**
 * 相机尺寸工具
 */
public class Util {

    /**
     * The largest picture size whose aspect ratio is within 0.001 of targetRatio, else the
     * largest size.
     */
    public static Camera.Size getOptimalVideoSnapshotPictureSize(List<Camera.Size> sizes, double targetRatio) {
        final double aspectTolerance = 0.001;
        // A null or empty list gives null.
        if (sizes == null || sizes.isEmpty())
            return null;
        Camera.Size optimalSize = null;
        for (Camera.Size size : sizes) {
            // Ratio is width over height: 1920x1080 gives 1.7778, within 0.001 of 16/9, while
            // 1440x1080 gives 1.3333 and is skipped.
            double ratio = (double) size.width / size.height;
            if (Math.abs(ratio - targetRatio) > aspectTolerance)
                continue;
            // Among matches the widest wins; heights are not compared.
            if (optimalSize == null || size.width > optimalSize.width) {
                optimalSize = size;
            }
        }
        if (optimalSize == null) {
            for (Camera.Size size : sizes) {
                if (optimalSize == null || size.width > optimalSize.width) {
                    optimalSize = size;
                }
            }
        }
        return optimalSize;
    }
}
