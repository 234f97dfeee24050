package com.melvotra.android.webview;

import android.graphics.Bitmap;
import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * Wraps the page's own WebChromeClient, which still gets its calls, and reports the page's timing
 * to the JS bridge once the page has loaded.
 */
public class CustomWebChromeClient extends WebChromeClient {
    /**
     * Sends the page's performance timing to AppInsightJSBridge.logJsResultApm as
     * {"url": ..., "timing": [...]}.
     */
    static final String TIMING_SCRIPT = "(function(){try{var t=window.performance&&window.performance.timing;"
            + "if(!t||!window.AppInsightJSBridge){return;}"
            + "AppInsightJSBridge.logJsResultApm(JSON.stringify({url:location.href,timing:[t.toJSON?t.toJSON():t]}));"
            + "}catch(e){}})();";

    private final WebChromeClient delegate;

    public CustomWebChromeClient(WebChromeClient delegate) {
        this.delegate = delegate;
    }

    /**
     * Reports the timing of the page in the WebView after the given seconds.
     */
    public static void injectJs(final WebView webView, int second) {
        WebViewInjector.enableJsBridge(webView);
        webView.postDelayed(new Runnable() {
            @Override
            public void run() {
                webView.evaluateJavascript(TIMING_SCRIPT, null);
            }
        }, Math.max(second, 0) * 1000L);
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        if (delegate != null) {
            delegate.onProgressChanged(view, newProgress);
        }
        if (newProgress == 100) {
            view.evaluateJavascript(TIMING_SCRIPT, null);
        }
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        if (delegate != null) {
            delegate.onReceivedTitle(view, title);
        }
    }

    @Override
    public void onReceivedIcon(WebView view, Bitmap icon) {
        if (delegate != null) {
            delegate.onReceivedIcon(view, icon);
        }
    }

    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
        return delegate != null && delegate.onShowFileChooser(webView, filePathCallback, fileChooserParams);
    }
}
