package com.melvotra.android.webview;

import android.annotation.SuppressLint;

import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;

/**
 * CustomWebChromeClient for the X5 WebView: wraps the page's own client and reports the page's
 * timing to the JS bridge once the page has loaded.
 */
public class CustomWebChromeClient2 extends WebChromeClient {
    private final WebChromeClient delegate;

    public CustomWebChromeClient2(WebChromeClient delegate) {
        this.delegate = delegate;
    }

    @SuppressLint({"SetJavaScriptEnabled", "JavascriptInterface"})
    public static void enableJsBridge(WebView webView) {
        webView.getSettings().setJavaScriptEnabled(true);
        webView.addJavascriptInterface(new JsNetworkListener(), WebViewInjector.BRIDGE_NAME);
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        if (delegate != null) {
            delegate.onProgressChanged(view, newProgress);
        }
        if (newProgress == 100) {
            view.evaluateJavascript(CustomWebChromeClient.TIMING_SCRIPT, null);
        }
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        if (delegate != null) {
            delegate.onReceivedTitle(view, title);
        }
    }
}
