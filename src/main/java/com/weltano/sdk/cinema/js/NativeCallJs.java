/*
 * Pushes results from native code into the page by building a javascript: call string and
 * evaluating it in the given WebView. Each public method returns early on a missing WebView, picks
 * a reply string from CommonUtils and hands it to call, which queues the evaluation on the
 * WebView's thread.
 */
package com.weltano.sdk.cinema.js;

import android.content.Context;
import android.text.TextUtils;
import android.webkit.ValueCallback;
import android.webkit.WebView;

import com.weltano.sdk.cinema.event.LoginEvent;
import com.weltano.sdk.cinema.utils.CommonUtils;
import com.weltano.sdk.wxview.bean.UserBean;
import com.weltano.sdk.wxview.manager.UserManager;

/**
 * 原生主动调用js
 */

public class NativeCallJs {

    /**
     * 回传用户数据
     */
    public static void postUserInfo(Context context, WebView mWebview, int type, boolean success) {
        if (context == null || mWebview == null) {
            return;
        }

        UserBean user = UserManager.getInstance().getUser(context);

        // A stored user with a non-empty id counts only when success is also true; otherwise the
        // error depends on type, so type LOGIN with success false sends code -2, and a type other
        // than 1, 2 or 3 sends nothing.
        if (user != null && !TextUtils.isEmpty(user.getUserId()) && success) {
            call(mWebview, "postUserInfo", CommonUtils.getLoginSuccessResp(user));
            return;
        } else if (type == LoginEvent.GET_USER_INFO) {
            call(mWebview, "postUserInfo", CommonUtils.getErrorResp(-1, "获取用户信息失败"));
        } else if (type == LoginEvent.LOGIN) {
            call(mWebview, "postUserInfo", CommonUtils.getErrorResp(-2, "登录失败"));
        } else if (type == LoginEvent.BIND_PHONE) {
            call(mWebview, "postUserInfo", CommonUtils.getErrorResp(-3, "绑定手机号失败"));
        }
    }

    /**
     * 返回本地字段
     */
    public static void postNativeStorage(WebView mWebview, String value) {
        if(mWebview == null) {return;}
        call(mWebview, "postNativeStorage", CommonUtils.getNativeStorageResp(value));
    }

    /**
     * 返回地理位置
     * @param failed 定位是否失败
     */
    public static void postLocation(WebView mWebview, double longitude, double latitude, boolean failed) {
        if(mWebview == null) {return;}

        // Checks run in order: a failure gives -2 first, then coordinates both within 0.0000001 of
        // zero give -1 as not obtained; (116.4, 0) still succeeds because only one of them is
        // zero.
        if(failed) {
            //定位失败
            call(mWebview, "postLocation", CommonUtils.getErrorResp(-2, ""));
        } else if(Math.abs(latitude - 0) <= 0.0000001 && Math.abs(longitude - 0) <= 0.0000001) {
            //没拿到
            call(mWebview, "postLocation", CommonUtils.getErrorResp(-1, ""));
        } else {
            //成功
            call(mWebview, "postLocation", CommonUtils.getLocationSuccessResp(longitude, latitude));
        }
    }

    /**
     * 清除用户信息
     */
    public static void clearUserInfo(WebView mWebview) {
        if(mWebview == null) {return;}

        // With one empty parameter, call builds javascript:clearUserInfo(), so the page function
        // receives no arguments.
        call(mWebview, "clearUserInfo", "");
    }

    /**
     * 回传支付结果
     */
    public static void postPayResult(WebView mWebview, boolean success) {
        if(mWebview == null) {return;}

        if(success) {
            //成功
            call(mWebview, "postPayResult", CommonUtils.getErrorResp(0, ""));
        } else {
            //失败、取消
            call(mWebview, "postPayResult", CommonUtils.getErrorResp(-1, ""));
        }
    }


    private static void call(WebView webView, String methodName, String... params) {
        if (webView == null || TextUtils.isEmpty(methodName)) {
            return;
        }
        final StringBuilder method = new StringBuilder();
        // Parameters are appended raw and joined with commas, so each must already be a JavaScript
        // expression such as JSON text; params a and b give javascript:name(a,b).
        method.append("javascript:").append(methodName).append("(");

        for (int i = 0; i < params.length; ++i) {
            method.append(params[i]);
            if (i != (params.length - 1)) {
                method.append(",");
            }
        }

        method.append(")");

        // WebView methods must run on its UI thread, so evaluation is posted there whatever thread
        // called; the value the script returns is ignored.
        webView.post(new Runnable() {
            @Override
            public void run() {
                webView.evaluateJavascript(method.toString(), new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String s) {

                    }
                });
            }
        });
    }
}
