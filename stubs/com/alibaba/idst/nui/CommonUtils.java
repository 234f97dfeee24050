// Stand-in for Alibaba's NUI speech SDK (not served): where the recogniser's model files live.
package com.alibaba.idst.nui;

import android.content.Context;

public class CommonUtils {
    public static String getModelPath(Context context) {
        return context.getFilesDir().getAbsolutePath() + "/asr_my";
    }

    /** There are no model files to copy: false. */
    public static boolean copyAssetsData(Context context) {
        return false;
    }
}
