package com.dravator.xinhuasdk.base.fragment;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.dravator.xinhuasdk.widget.webview.HAdvancedWebView;

/**
 * Fragment that shows a web page in mWebView. A subclass may make mWebView itself before
 * initWidget and place it; otherwise one is made here and put into the fragment's view. Page
 * progress and the end of loading go to onProgressChanged and onPageFinished.
 */
public abstract class HBaseWebViewFragment extends HBaseFragment {

    protected HAdvancedWebView mWebView;

    /**
     * No layout of its own: the view is a frame that holds the web view.
     */
    @Override
    protected int getLayoutId() {
        return 0;
    }

    @Override
    protected void initWidget(View root) {
        super.initWidget(root);
        if (mWebView == null) {
            mWebView = new HAdvancedWebView(mContext);
            if (root instanceof FrameLayout || root instanceof LinearLayout || root instanceof RelativeLayout) {
                ((ViewGroup) root).addView(mWebView, 0, new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            }
        }
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                HBaseWebViewFragment.this.onPageFinished(url);
            }
        });
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                HBaseWebViewFragment.this.onProgressChanged(view, newProgress);
            }
        });
    }

    @Override
    public void onDestroy() {
        if (mWebView != null) {
            ViewParent parent = mWebView.getParent();
            if (parent instanceof ViewGroup) {
                ((ViewGroup) parent).removeView(mWebView);
            }
            mWebView.destroy();
            mWebView = null;
        }
        super.onDestroy();
    }

    public void onPageFinished(String url) {
    }

    public void onProgressChanged(WebView view, int newProgress) {
    }
}
