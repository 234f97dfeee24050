// Stand-in for the Xiaomi vendor push registrar (not served): a no-op registration.
package org.android.agoo.xiaomi;

import android.content.Context;
import android.util.Log;

public class MiPushRegistar {
    public static void register(Context context, String appId, String appKey) {
        Log.i("MiPushRegistar", "no Xiaomi push channel in this build");
    }
}
