package com.weltano.sdk.cinema;

import android.app.Application;
import android.content.Context;

import com.weltano.sdk.wxview.manager.UserManager;
import com.yunzhou.libcommon.net.http.Http;

/**
 * 服务号(H5)入口: prepares the network library the H5 pages use and clears their user.
 */
public class CinemaSdk {

    public static void init(Context context) {
        if (context == null) {
            return;
        }
        Http.init((Application) context.getApplicationContext());
    }

    /**
     * The pages fetch their user again from the id the host passes.
     */
    public static void clearUser(Context context) {
        UserManager.getInstance().clear(context);
    }
}
