package com.weltano.sdk.cinema.utils;

import android.content.Context;

/**
 * 广播 of the cinema pages: those of the travel section, and a share without a content id.
 */
public class BroadUtils extends com.weltano.sdk.wxview.utils.BroadUtils {

    public static void boradShare(Context context, String url, String img, String title, String description) {
        boradShare(context, url, img, title, description, null);
    }
}
