/*
 * Loads one URL, passed as an argument, into the inherited WebView with a tagged user agent and
 * applies the stored font size after each page finishes. It also lets the host step back through
 * the WebView history.
 */
package net.dravator.mobile.wxgc.fragment.service;

import android.os.Bundle;
import android.text.TextUtils;

import com.dravator.xinhuasdk.base.fragment.HBaseWebViewFragment;

import net.dravator.mobile.wxgc.util.SharedPreferencesBase;
import net.dravator.mobile.wxgc.view.ToastView;

public class IndexServiceWebFragment extends HBaseWebViewFragment {
    /**
     * Stays empty until initData reads the "dataUrl" argument.
     */
    private String dataUrl = "";

    public static IndexServiceWebFragment getInstance(String url) {
        IndexServiceWebFragment fragment = new IndexServiceWebFragment();
        Bundle bundle = new Bundle();
        bundle.putString("dataUrl", url);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initData() {
        super.initData();
        // A missing argument bundle loads nothing, while an empty URL shows a toast.
        if (getArguments() != null) {
            dataUrl = getArguments().getString("dataUrl");
            if (!TextUtils.isEmpty(dataUrl)) {
                loadData(dataUrl);
            } else {
                ToastView.showToast("链接地址为空！");
            }
        }

    }


    public void loadData(String dataUrl) {
        if (!TextUtils.isEmpty(dataUrl) ) {
            String userAgent = mWebView.getSettings().getUserAgentString();
            userAgent = userAgent + "wxgc";

            mWebView.getSettings().setUserAgentString(userAgent);

            mWebView.loadUrl(dataUrl);
        } else {
            ToastView.showToast("链接地址为空！");
        }
    }

    /**
     * 页面加载完成后，设置字体大小
     *
     * @param url
     */
    @Override
    public void onPageFinished(String url) {
        // Passes the stored font_size into the page's fontSize function after each load.
        if (mWebView != null && mContext != null) {
            int txtSize = SharedPreferencesBase.getInstance(getContext()).getIntParams("font_size");
            mWebView.loadUrl("javascript:fontSize(" + txtSize + ")");
        }
    }

    /**
     * Returns true when it handled the back press by going back one page; false means the caller
     * must handle back itself.
     */
    public boolean isCanGoBack() {
        if (mWebView != null && mWebView.canGoBack()) {
            mWebView.goBack();
            return true;
        } else {
            return false;
        }
    }

}
