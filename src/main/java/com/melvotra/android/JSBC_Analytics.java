/*
 * A static facade that passes each call, with the same arguments, to the AppInsight method of the
 * same name and returns its result where there is one. It adds no logic of its own. The private
 * constructor keeps it from being instantiated, so it is used only through its static methods.
 */
package com.melvotra.android;

import android.view.View;
import android.webkit.WebView;

import com.melvotra.android.video.AppInsightTransaction;

import java.util.Map;

import okhttp3.OkHttpClient;

public final class JSBC_Analytics {
    private JSBC_Analytics() {

    }

    public static void startWithConfiguration(AppInsightConfiguration configuration) {
        AppInsight.startWithConfiguration(configuration);
    }

    public static void setSessionBackgroundTime(int millis) {
        AppInsight.setSessionBackgroundTime(millis);
    }

    public static void identify(String uid) {
        AppInsight.identify(uid);
    }

    public static void setUserId(String uid) {
        AppInsight.setUserId(uid);
    }

    public static void setUserProperty(String key, Object value) {
        AppInsight.setUserProperty(key, value);
    }

    public static void setUserProperties(Map properties) {
        AppInsight.setUserProperties(properties);
    }

    public static void incUserProperty(String key, Number value) {
        AppInsight.incUserProperty(key, value);
    }

    public static void removeUserProperty(String key) {
        AppInsight.removeUserProperty(key);
    }

    public static void setLocation(double latitude, double longitude) {
        AppInsight.setLocation(latitude, longitude);
    }

    public static void addEvent(String event) {
        AppInsight.addEvent(event);
    }

    public static void addEvent(String event, Map<String, Object> properties) {
        AppInsight.addEvent(event, properties);
    }

    public static void markViewAsSensitive(View view) {
        AppInsight.markViewAsSensitive(view);
    }

    public static void setScreenName(String name) {
        AppInsight.setScreenName(name);
    }

    public static void trackWebView(WebView webView) {
        AppInsight.trackWebView(webView);
    }

    public static OkHttpClient.Builder addNetworkLoggingToOkHttpBuilder(OkHttpClient.Builder okHttpClientBuilder) {
        // Returns the builder that AppInsight hands back, so callers should go on with the
        // returned value.
        return AppInsight.addNetworkLoggingToOkHttpBuilder(okHttpClientBuilder);
    }

    /**
     * This overload takes the older com.squareup.okhttp client type, while the method above takes
     * an okhttp3 builder.
     */
    public static void addNetworkLoggingToOkHttpClient(com.squareup.okhttp.OkHttpClient okHttpClient) {
        AppInsight.addNetworkLoggingToOkHttpClient(okHttpClient);
    }

    public static AppInsightTransaction startTransactionReplayWithIdentifier(String identifier) {
        // The transaction object comes straight from AppInsight; stopTransactionReplay passes
        // shouldIgnore and the callback on unchanged.
        return AppInsight.startTransactionReplayWithIdentifier(identifier);
    }

    public static void stopTransactionReplay(boolean shouldIgnore, VideoUploadCallback callback) {
        AppInsight.stopTransactionReplay(shouldIgnore, callback);
    }
}
