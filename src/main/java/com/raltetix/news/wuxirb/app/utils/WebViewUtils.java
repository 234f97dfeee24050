package com.raltetix.news.wuxirb.app.utils;

import android.webkit.WebSettings;
import android.webkit.WebView;

/**
 * Settings shared by the web views that show articles from the local templates (tpl/dist) and
 * web pages.
 */
public class WebViewUtils {

    /**
     * Scripts and DOM storage on; a template opened from a file may load the server's data.
     */
    public static void initWebViewSettings(WebView webView) {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setAllowFileAccess(true);
        settings.setAllowFileAccessFromFileURLs(true);
        settings.setAllowUniversalAccessFromFileURLs(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
    }
}
