/*
 * Creates OkHttp 2 clients, adding an OldOkHttpInterceptor only when the library version read from
 * Version.userAgent is 2.2 or later.
 */
package com.melvotra.android.forplugin;

import com.melvotra.android.network.OldOkHttpInterceptor;
import com.melvotra.android.util.AppLog;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.internal.Version;

public class TMOkhttp2Instrumentation {
    public static OkHttpClient init() {
        try {
            // Any failure, including an unreadable version, still yields a plain client.
            if (isSpecificOkhttp(getOkhttp2Version()) == 2) {
                OldOkHttpInterceptor interceptor = new OldOkHttpInterceptor();
                OkHttpClient client = new OkHttpClient();
                client.interceptors().add(interceptor);
                return client;
            } else {
                return new OkHttpClient();
            }
        } catch (Throwable e) {

            return new OkHttpClient();
        }
    }

    public static String getOkhttp2Version() {
        // Stays empty when userAgent throws, which isSpecificOkhttp then maps to 0.
        String mOkhttpVersion = "";
        try {
            mOkhttpVersion = Version.userAgent();
        } catch (Throwable t) {
            AppLog.debug("get okhttp2 version failed:" + t);
        }

        return mOkhttpVersion;
    }

    /**
     * Returns 0 for an unparsable version or major 0, 1 for anything before 2.2, and 2 otherwise:
     * okhttp/2.1.0 gives 1, while okhttp/2.2.0 and okhttp/3.0.0 give 2.
     */
    public static int isSpecificOkhttp(String version) {
        int retCode = 0;
        try {
            TMOkHttpVersion tmokhttp = new TMOkHttpVersion(version);
            if (tmokhttp.getMainVersion() == 0) {
                retCode = 0;
            } else if (tmokhttp.getMainVersion() < 2) {
                retCode = 1;
            } else if (tmokhttp.getMainVersion() == 2 && tmokhttp.getMidVersion() < 2) {
                retCode = 1;
            } else {
                retCode = 2;
            }
        } catch (Throwable e) {
            // unparsable version string: treated as unknown (0)
        }

        return retCode;

    }
}
