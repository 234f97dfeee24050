package com.weltano.sdk.wxview.utils;

import android.webkit.WebSettings;
import android.webkit.WebView;

/**
 * WebView的通用设置 of the section's H5 pages: scripts, DOM storage, pages fitted to the
 * screen and mixed scripts and frames blocked.
 */
public class WebViewUtils {

    public static void initWebViewSettings(WebView webView) {
        if (webView == null) {
            return;
        }
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setDatabaseEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        settings.setDefaultTextEncodingName("utf-8");
    }
}
