// Stand-in for Taobao's ACCS push channel (not served): init only keeps the config; no channel is opened.
package com.taobao.accs;

import android.content.Context;
import android.util.Log;

public class ACCSClient {
    private static AccsClientConfig sConfig;

    public static void init(Context context, AccsClientConfig config) {
        sConfig = config;
        Log.i("ACCSClient", "init " + config.getTag() + " (no channel in this build)");
    }
}
