// Stand-in for Umeng's common SDK (served AAR fails the JVM verifier): setup talks to no server;
// push registration itself is done by the PushAgent stand-in.
package com.umeng.commonsdk;

import android.content.Context;

public class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;

    public static void preInit(Context context, String appKey, String channel) {
    }

    public static void init(Context context, String appKey, String channel, int deviceType, String pushSecret) {
    }
}
