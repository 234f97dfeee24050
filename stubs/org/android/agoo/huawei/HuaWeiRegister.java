// Stand-in for the Huawei vendor push registrar (not served): a no-op registration.
package org.android.agoo.huawei;

import android.app.Application;
import android.util.Log;

public class HuaWeiRegister {
    public static void register(Application application) {
        Log.i("HuaWeiRegister", "no Huawei push channel in this build");
    }
}
