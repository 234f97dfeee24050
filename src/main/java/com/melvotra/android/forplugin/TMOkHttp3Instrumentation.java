/*
 * Builds OkHttp 3 clients that pass through AppInsight.addNetworkLoggingToOkHttpBuilder, either
 * from a new builder or from one the caller supplied. Both entry points hold the class lock while
 * building, and fall back to a client without that step if anything throws.
 */
package com.melvotra.android.forplugin;

import com.melvotra.android.AppInsight;
import com.melvotra.android.network.OkHttpInterceptor;
import com.melvotra.android.util.AppLog;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public class TMOkHttp3Instrumentation {
    public static OkHttpClient init() {
        synchronized (TMOkHttp3Instrumentation.class) {
            try {
                OkHttpClient.Builder builder = new OkHttpClient.Builder();
                return AppInsight.addNetworkLoggingToOkHttpBuilder(builder).build();
            } catch (Throwable e) {
                AppLog.warn("OkHttpClient init() has an error : ", e);
                return new OkHttpClient();
            }
        }
    }

    public static OkHttpClient builderInit(OkHttpClient.Builder builder) {
        synchronized (TMOkHttp3Instrumentation.class) {
            try {
                checkTMInterceptors(builder);
                return AppInsight.addNetworkLoggingToOkHttpBuilder(builder).build();
            } catch (Throwable e) {
                AppLog.warn("OkHttpClient builderInit() has an error : ", e);
                // With a null builder the fallback returns null rather than a default client.
                if (builder == null) {
                    return null;
                }
                return builder.build();
            }
        }
    }

    /**
     * Clears OkHttpInterceptor instances from the builder's own interceptor list, which OkHttp 3
     * returns as the live mutable list, before the logging step runs.
     */
    private static boolean checkTMInterceptors(OkHttpClient.Builder builder) {
        return filterTMInterceptor(builder.interceptors());
    }

    private static boolean filterTMInterceptor(List<Interceptor> list) {
        if (list == null || list.size() == 0) {
            return false;
        }
        // Matches are collected first and removed afterwards, since removing inside the for-each
        // would throw ConcurrentModificationException.
        List<Interceptor> tmList = new ArrayList<>();
        for (Interceptor it : list) {
            if (it instanceof OkHttpInterceptor) {
                tmList.add(it);
            }
        }
        list.removeAll(tmList);
        return false;
    }
}
