// Stand-in for Umeng's push SDK (not served): base handler of arriving messages; it shows nothing.
package com.umeng.message;

import android.app.Notification;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import com.umeng.message.entity.UMessage;

public class UmengMessageHandler {
    private static final String TAG = "UmengMessageHandler";

    public void dealWithNotificationMessage(Context context, UMessage msg) {
        Log.i(TAG, "notification message: " + msg.title);
    }

    public void dealWithCustomMessage(Context context, UMessage msg) {
        Log.i(TAG, "custom message: " + msg.custom);
    }

    /** No notification style of its own: null leaves the default one. */
    public Notification getNotification(Context context, UMessage msg) {
        return null;
    }

    /** The app's own icon. */
    public int getSmallIconId(Context context, UMessage msg) {
        return context.getApplicationInfo().icon;
    }

    /** The app's icon as a bitmap (null where it is no bitmap). */
    public Bitmap getLargeIcon(Context context, UMessage msg) {
        return BitmapFactory.decodeResource(context.getResources(), getSmallIconId(context, msg));
    }
}
