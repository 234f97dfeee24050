package com.luck.picture.lib.media.utils;

import android.app.Activity;

/**
 * 界面工具
 */
public class AndroidUtil {

    /**
     * The back button of the title bar acts like the system back key.
     */
    public static void onTitleBackPressed(Activity activity) {
        activity.onBackPressed();
    }
}
