// Stand-in for the OPPO vendor push registrar (not served): a no-op registration.
package org.android.agoo.oppo;

import android.content.Context;
import android.util.Log;

public class OppoRegister {
    public static void register(Context context, String appKey, String appSecret) {
        Log.i("OppoRegister", "no OPPO push channel in this build");
    }
}
