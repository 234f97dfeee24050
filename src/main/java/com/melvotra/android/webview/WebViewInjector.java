package com.melvotra.android.webview;

import android.annotation.SuppressLint;
import android.os.Build;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * Connects a WebView to the SDK: the JS bridge "AppInsightJSBridge" and the reporting chrome
 * client.
 */
public class WebViewInjector {
    static final String BRIDGE_NAME = "AppInsightJSBridge";

    @SuppressLint({"SetJavaScriptEnabled", "JavascriptInterface"})
    public static void enableJsBridge(WebView webView) {
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.addJavascriptInterface(new JsNetworkListener(), BRIDGE_NAME);
    }

    /**
     * The chrome client set on the WebView, or null before Android 8, where it cannot be read.
     */
    public static WebChromeClient getWebChromeClient(WebView webView) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            return webView.getWebChromeClient();
        }
        return null;
    }

    public static void injectCustomChromeClient(WebView webView) {
        WebChromeClient client = getWebChromeClient(webView);
        if (!(client instanceof CustomWebChromeClient)) {
            webView.setWebChromeClient(new CustomWebChromeClient(client));
        }
        enableJsBridge(webView);
    }
}
