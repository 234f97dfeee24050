/*
 * Stands in for WebView load calls: before forwarding the load it enables the JS bridge through
 * WebViewInjector and wraps the view's current WebChromeClient in a CustomWebChromeClient. The
 * Object overloads dispatch on the runtime type, sending platform WebViews to the typed overloads,
 * Tencent X5 WebViews to WebViewLoadX5, and anything else to a same-named method found by
 * reflection, which is invoked with no setup. Setup errors are only logged, so on the platform
 * path the load itself is still attempted.
 */
package com.melvotra.android.forplugin;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.melvotra.android.util.AppLog;
import com.melvotra.android.webview.CustomWebChromeClient;
import com.melvotra.android.webview.WebViewInjector;

import java.lang.reflect.Method;
import java.util.Map;

public class WebViewLoadInstrument {

    public static void loadUrl(WebView webView, String url) {
        try {
            WebViewInjector.enableJsBridge(webView);
            WebChromeClient webChromeClient = WebViewInjector.getWebChromeClient(webView);

            // The instanceof check keeps repeated loads on the same view from wrapping an existing
            // CustomWebChromeClient again; otherwise the current client is handed to the new
            // wrapper.
            if (webChromeClient instanceof CustomWebChromeClient) {
                AppLog.debug("  webchromeclient already existed  ");
            } else {
                webView.setWebChromeClient(new CustomWebChromeClient(webChromeClient));
                AppLog.debug("set  webchromeclient success");
            }
        } catch (Throwable throwable) {
            AppLog.debug("set  webchromeclient failed:", throwable);
        }
        // Runs outside the try so a failed setup never skips the load.
        webView.loadUrl(url);
    }

    /**
     * Same setup as the two-argument overload, then forwards the headers unchanged.
     */
    public static void loadUrl(WebView webView, String url, Map<String, String> heads) {
        try {
            WebViewInjector.enableJsBridge(webView);
            WebChromeClient webChromeClient = WebViewInjector.getWebChromeClient(webView);
            if (webChromeClient instanceof CustomWebChromeClient) {
                AppLog.debug("  webchromeclient already existed  ");
            } else {
                webView.setWebChromeClient(new CustomWebChromeClient(webChromeClient));
                AppLog.debug("set  webchromeclient success");
            }
        } catch (Throwable throwable) {
            AppLog.debug("set  webchromeclient failed:", throwable);
        }
        webView.loadUrl(url, heads);
    }

    public static void loadUrl(Object webViewProxy, String url) {
        if (webViewProxy instanceof WebView) {
            AppLog.debug("webViewProxy instanceof WebView");
            WebView webView = (WebView) webViewProxy;
            loadUrl(webView, url);
        } else if (isX5WebView(webViewProxy)) {
            WebViewLoadX5.loadUrl(webViewProxy, url);
        } else {
            AppLog.debug("webViewProxy not instanceof WebView or x5webview");
            try {
                // findMethod returns null when no class in the hierarchy declares loadUrl(String);
                // setAccessible then throws NullPointerException, which the catch below logs, so
                // the call becomes a no-op.
                Method method = findMethod(webViewProxy, "loadUrl", String.class);
                method.setAccessible(true);
                method.invoke(webViewProxy, url);
            } catch (Throwable throwable) {
                AppLog.debug("webViewProxy loadUrl error", throwable);
            }
        }
    }

    public static void loadUrl(Object webViewProxy, String url, Map<String, String> heads) {
        if (webViewProxy instanceof WebView) {
            AppLog.debug("webViewProxy instanceof WebView");
            WebView webView = (WebView) webViewProxy;
            loadUrl(webView, url, heads);
        } else if (isX5WebView(webViewProxy)) {
            WebViewLoadX5.loadUrl(webViewProxy, url, heads);
        } else {
            AppLog.debug("webViewProxy not instanceof WebView or x5webview");
            try {
                // Matches only a loadUrl declared with exactly (String, Map); one whose parameter
                // is typed as a Map subtype is not found.
                Method method = findMethod(webViewProxy, "loadUrl", String.class, Map.class);
                method.setAccessible(true);
                method.invoke(webViewProxy, url, heads);
            } catch (Throwable throwable) {
                AppLog.debug("webViewProxy loadUrl map error", throwable);
            }

        }
    }

    public static void loadDataWithBaseURL(Object webViewProxy, String baseUrl, String data, String mimeType, String
            encoding, String historyUrl) {
        if (webViewProxy instanceof WebView) {
            AppLog.debug("webViewProxy instanceof WebView");
            WebView webView = (WebView) webViewProxy;
            loadDataWithBaseURL(webView, baseUrl, data, mimeType, encoding, historyUrl);
        } else if (isX5WebView(webViewProxy)) {
            WebViewLoadX5.loadDataWithBaseURL(webViewProxy, baseUrl, data, mimeType, encoding, historyUrl);
        } else {
            AppLog.debug("webViewProxy not instanceof WebView or x5webview");
            try {
                // Five String parameters in the platform order: base URL, data, MIME type,
                // encoding, history URL.
                Method method = findMethod(webViewProxy, "loadDataWithBaseURL", String.class, String.class, String
                        .class, String.class, String.class);
                method.setAccessible(true);
                method.invoke(webViewProxy, baseUrl, data, mimeType, encoding, historyUrl);
            } catch (Throwable throwable) {
                AppLog.debug("webViewProxy loadUrl map error", throwable);
            }

        }
    }

    public static void loadDataWithBaseURL(WebView webView, String baseUrl, String data, String mimeType, String
            encoding, String historyUrl) {
        try {
            WebViewInjector.enableJsBridge(webView);
            WebChromeClient webChromeClient = WebViewInjector.getWebChromeClient(webView);

            if (webChromeClient instanceof CustomWebChromeClient) {
                AppLog.debug("  webchromeclient already existed  ");
            } else {
                webView.setWebChromeClient(new CustomWebChromeClient(webChromeClient));
                AppLog.debug("set  webchromeclient success");
            }
        } catch (Throwable throwable) {
            AppLog.debug("set  webchromeclient failed:", throwable);
        }
        webView.loadDataWithBaseURL(baseUrl, data, mimeType, encoding, historyUrl);
    }

    /**
     * Referring to the X5 class can fail with NoClassDefFoundError when that SDK is not on the
     * classpath; catching Throwable turns that into false, so apps without X5 fall through to
     * reflection.
     */
    private static boolean isX5WebView(Object webView) {
        try {
            if (webView instanceof com.tencent.smtt.sdk.WebView) {
                AppLog.debug("webViewProxy instanceof x5 webview");
                return true;
            }
        } catch (Throwable throwable) {
            AppLog.debug("isX5Webview:" + throwable.getMessage());
            return false;
        }
        return false;
    }

    /**
     * Walks from the runtime class up through each superclass using getDeclaredMethod, so private
     * and protected declarations are found too, which is why callers call setAccessible. Returns
     * the first match, nearest subclass first, or null when none matches; methods declared only in
     * interfaces are not searched.
     */
    private static Method findMethod(Object webViewProxy, String name, Class<?>... parameterTypes) {
        Class<?> clazz = webViewProxy.getClass();
        Method method = null;
        for (; clazz != null; clazz = clazz.getSuperclass()) {
            try {
                method = clazz.getDeclaredMethod(name, parameterTypes);
            } catch (NoSuchMethodException throwable) {
                AppLog.debug("NoSuchMethodException:" + throwable.getMessage());
            }
            if (method != null) {
                return method;

            }
        }
        return method;
    }
}
