/*
 * Handles load calls for Tencent X5 WebViews the same way the platform path does: each load first
 * wraps the view's X5 WebChromeClient in a CustomWebChromeClient2 and enables the JS bridge
 * through CustomWebChromeClient2, then forwards the call. The public overloads take Object and do
 * nothing at all when the argument is not an X5 WebView, including when it is null.
 */
package com.melvotra.android.forplugin;

import com.melvotra.android.util.AppLog;
import com.melvotra.android.webview.CustomWebChromeClient2;

import java.util.Map;

public class WebViewLoadX5 {
    /**
     * Wraps only when the current client is not already a CustomWebChromeClient2, so repeated
     * loads do not stack wrappers; the bridge is enabled after the client is set, the reverse of
     * the platform path's order. Failures are logged at error level and the load still proceeds.
     */
    private static void configTMWebChromeClient(com.tencent.smtt.sdk.WebView webView) {
        try {
            com.tencent.smtt.sdk.WebChromeClient webChromeClient = webView.getWebChromeClient();
            if (webChromeClient instanceof CustomWebChromeClient2) {
                AppLog.debug(" webchromeclientX5 already existed  ");
            } else {
                webView.setWebChromeClient(new CustomWebChromeClient2(webChromeClient));
                AppLog.debug("set  webchromeclientX5 success");
            }
            CustomWebChromeClient2.enableJsBridge(webView);
        } catch (Throwable e) {
            AppLog.error("set  webchromeclientX5 failed:", e);
        }
    }

    private static void loadUrl(com.tencent.smtt.sdk.WebView webView, String url) {
        configTMWebChromeClient(webView);
        webView.loadUrl(url);
    }

    private static void loadUrl(com.tencent.smtt.sdk.WebView webView, String url, Map<String, String> heads) {
        configTMWebChromeClient(webView);
        webView.loadUrl(url, heads);
    }

    /**
     * Silently ignores any argument that is not an X5 WebView; the caller in WebViewLoadInstrument
     * only passes values that already passed that check.
     */
    public static void loadUrl(Object x5WebViewProxy, String url) {
        if (x5WebViewProxy instanceof com.tencent.smtt.sdk.WebView) {
            AppLog.debug("webViewProxy instanceof x5WebView");
            com.tencent.smtt.sdk.WebView x5WebView = (com.tencent.smtt.sdk.WebView) x5WebViewProxy;
            loadUrl(x5WebView, url);
        }
    }

    public static void loadUrl(Object x5WebViewProxy, String url, Map<String, String> heads) {
        if (x5WebViewProxy instanceof com.tencent.smtt.sdk.WebView) {
            AppLog.debug("webViewProxy instanceof WebView");
            com.tencent.smtt.sdk.WebView x5WebView = (com.tencent.smtt.sdk.WebView) x5WebViewProxy;
            loadUrl(x5WebView, url, heads);
        }
    }

    public static void loadDataWithBaseURL(Object x5WebViewProxy, String baseUrl, String data, String mimeType,
                                           String encoding, String historyUrl) {
        if (x5WebViewProxy instanceof com.tencent.smtt.sdk.WebView) {
            AppLog.debug("webViewProxy instanceof WebView");
            com.tencent.smtt.sdk.WebView x5WebView = (com.tencent.smtt.sdk.WebView) x5WebViewProxy;
            loadDataWithBaseURL(x5WebView, baseUrl, data, mimeType, encoding, historyUrl);
        }
    }

    private static void loadDataWithBaseURL(com.tencent.smtt.sdk.WebView webView, String baseUrl, String data, String mimeType, String encoding, String historyUrl) {
        configTMWebChromeClient(webView);
        webView.loadDataWithBaseURL(baseUrl, data, mimeType, encoding, historyUrl);
    }

}
