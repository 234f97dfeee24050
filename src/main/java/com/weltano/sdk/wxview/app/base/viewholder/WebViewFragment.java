/*
 * Base fragment that creates a WebView in code, applies the WebViewUtils settings and follows the
 * fragment lifecycle. Resume and pause forward to the view and its timers, and destroy detaches
 * the view and tears it down. loadViews only creates the view; it does not add it to rootView.
 */
package com.weltano.sdk.wxview.app.base.viewholder;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebView;

import com.weltano.sdk.wxview.app.base.BaseFragment;
import com.weltano.sdk.wxview.utils.WebViewUtils;

/**
 * Description: 针对 WebView 的封装
 */

public abstract class WebViewFragment extends BaseFragment {

    protected WebView mWebView = null;

    @Override
    protected void loadViews(View rootView) {
        // Without a context no WebView is built and mWebView stays null, which onResume, onPause
        // and onDestroy all check.
        if (getContext() == null) {
            return;
        }
        mWebView = new WebView(getContext());
        WebViewUtils.initWebViewSettings(mWebView);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mWebView != null) {
            mWebView.resumeTimers();
            mWebView.onResume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mWebView != null) {
            mWebView.onPause();
            mWebView.pauseTimers();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mWebView != null) {
            // Detaching from its parent first means destroy runs on a view that is no longer in
            // the layout.
            ViewParent parent = mWebView.getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeView(mWebView);
            }
            mWebView.stopLoading();
            mWebView.getSettings().setJavaScriptEnabled(false);
            mWebView.clearHistory();
            mWebView.removeAllViews();
            mWebView.destroy();
            mWebView = null;
        }
    }
}
