package com.weltano.sdk.wxview.app.base;

import android.view.ViewGroup;
import android.webkit.WebView;

import com.weltano.sdk.wxview.utils.WebViewUtils;

/**
 * 封装网页Activity基类
 * The WebView is made in loadViewLayout with the section's settings; subclasses place it in their
 * layout. It is destroyed with the activity.
 */
public abstract class WebViewActivity extends ReceiverActivity {

    protected WebView mWebView = null;

    @Override
    protected void loadViewLayout() {
        mWebView = new WebView(this);
        WebViewUtils.initWebViewSettings(mWebView);
    }

    @Override
    protected void initReceiver() {

    }

    @Override
    protected void onDestroy() {
        if (mWebView != null) {
            if (mWebView.getParent() instanceof ViewGroup) {
                ((ViewGroup) mWebView.getParent()).removeView(mWebView);
            }
            mWebView.destroy();
        }
        super.onDestroy();
    }
}
