/*
 * Shows a message in a short toast built from the given context; as with any Toast, call it from a
 * thread with a looper, normally the main thread.
 */
package com.luck.picture.lib.media.toast;

import android.content.Context;
import android.widget.Toast;

/**
 * 提示
 */
public class BaseToast {

    public static void show(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }
}
