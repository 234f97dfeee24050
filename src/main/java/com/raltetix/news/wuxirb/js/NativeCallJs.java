/*
 * Runs JavaScript functions in a WebView by building a "javascript:name(args)" string and passing
 * it to evaluateJavascript from a Runnable posted to the view. The public methods differ only in
 * how they make the argument text: one raw string, several strings joined by commas, or a Map
 * turned into a JSON object. Arguments are inserted unquoted, so callers must pass valid
 * JavaScript literals; a bare word such as abc would be read as a variable name. A null WebView or
 * an empty method name makes any call do nothing, and the script's return value is ignored.
 */
package com.raltetix.news.wuxirb.js;

import android.text.TextUtils;
import android.util.Log;
import android.webkit.ValueCallback;
import android.webkit.WebView;

import com.blankj.utilcode.util.GsonUtils;

import java.util.Map;

import org.json.JSONObject;

public class NativeCallJs {

    /**
     * 调用JavaScript 方法传数据到H5页面（Api 19以上）调用此方法
     */
    public static void sendJson(WebView mWebView, String method, String data) {
        callJs(mWebView, method, data);

    }


    /**
     * 调用JavaScript 方法（Api 19以上）调用此方法 用于传多个参数
     */
    public static void sendJsonAndParms(WebView mWebView, String method, String... data) {
        call(mWebView, method, data);
    }

    private static void call(final WebView webView, String method, String... data) {
        if (webView != null && !TextUtils.isEmpty(method)) {
            StringBuilder builder = new StringBuilder();
            builder.append("javascript:").append(method).append("(");

            // Joins the arguments with commas, with none after the last one: data {"'a'", "1"}
            // gives javascript:fn('a',1), and no data gives fn().
            for (int i = 0; i < data.length; i++) {
                builder.append(data[i]);

                if (i != data.length - 1) {
                    builder.append(",");
                }
            }

            builder.append(")");
            final StringBuilder finalBuilder = builder;
            // post queues the script onto the UI thread, where evaluateJavascript has to be
            // called, so these methods can be used from any thread.
            webView.post(new Runnable() {
                @Override
                public void run() {
                    webView.evaluateJavascript(finalBuilder.toString(), new ValueCallback<String>() {

                        @Override
                        public void onReceiveValue(String value) {
                        }
                    });
                }
            });

        }
    }


    /**
     * 调用JavaScript 方法传数据到H5页面（Api 19以上）调用此方法
     */
    private static void callJs(WebView mWebView, String method, String data) {
        if (mWebView != null && !TextUtils.isEmpty(method)) {

            StringBuilder builder = new StringBuilder();
            // A null data is appended as the text null, which gives fn(null).
            builder.append("javascript:").append(method).append("(").append(data).append(")");
            final StringBuilder finalBuilder = builder;
            mWebView.post(new Runnable() {
                @Override
                public void run() {
                    mWebView.evaluateJavascript(finalBuilder.toString(), new ValueCallback<String>() {

                        @Override
                        public void onReceiveValue(String value) {
                        }
                    });
                }
            });

        }
    }


    //以Json格式传递数据
    public static void callJsInJson(WebView mWebView, String method, Map<String, String> string) {
        if (mWebView != null && !TextUtils.isEmpty(method)) {
            //Javascript:js方法名称(约定参数)
            StringBuilder builder = new StringBuilder();
            // The org.json object prints as JSON text, so the map {id=5} becomes fn({"id":"5"}),
            // an object literal that the page receives directly.
            JSONObject jsonObject = new JSONObject(string);
            GsonUtils.toJson(jsonObject);
            builder.append("javascript:").append(method).append("(").append(jsonObject).append(")");

            Log.d("callJsInJson", ">>>" + builder);
            final StringBuilder finalBuilder = builder;
            mWebView.post(new Runnable() {
                @Override
                public void run() {
                    mWebView.evaluateJavascript(finalBuilder.toString(), new ValueCallback<String>() {

                        @Override
                        public void onReceiveValue(String value) {
                        }
                    });
                }
            });

        }
    }
}
