/*
 * Shows a modal popup that loads a privacy page from a given URL into a WebView and titles the
 * popup with the page's title. Links that lead to any other URL open in SimpeWebViewActivity
 * instead of inside the popup. The OK button first runs the listener set through setClickListener
 * and then dismisses the popup.
 */
package net.dravator.mobile.wxgc.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import net.dravator.mobile.wxgc.R;
import net.dravator.mobile.wxgc.activity.service.SimpeWebViewActivity;

import razerdp.basepopup.BasePopupWindow;

public class PrivacyPop extends BasePopupWindow {
    /**
     * Field initializers run only after the super constructor returns, so these lookups happen
     * after BasePopupWindow has been set up.
     */
    TextView tvOK = (TextView) findViewById(R.id.tv_ok);
    TextView tvTitle = (TextView) findViewById(R.id.tv_title);
    WebView webview = (WebView) findViewById(R.id.web_view);
    private View.OnClickListener mListener;

    public PrivacyPop(final Context context, int width, int height, final String url) {
        super(context, width, height);
        webview.getSettings().setBuiltInZoomControls(false);
        webview.getSettings().setUseWideViewPort(true);
        webview.getSettings().setLoadWithOverviewMode(true);
        webview.loadUrl(url);
        webview.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String titleStr) {
                super.onReceivedTitle(view, titleStr);
                // A null or empty page title falls back to the string_privacy_title resource.
                if (TextUtils.isEmpty(titleStr)) {
                    tvTitle.setText(context.getString(R.string.string_privacy_title));
                } else {
                    tvTitle.setText(titleStr);
                }
            }
        });
        webview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url1) {
                // Only navigation to the exact starting URL stays in this WebView. Any other URL
                // is passed as the "url" extra, and returning true stops this WebView from loading
                // it.
                if (!TextUtils.equals(url, url1)) {
                    Bundle bundle = new Bundle();
                    bundle.putString("url", url1);

                    Intent intent = new Intent(context, SimpeWebViewActivity.class);
                    intent.putExtras(bundle);
                    context.startActivity(intent);
                    return true;
                }
                return super.shouldOverrideUrlLoading(view, url);
            }
        });

        tvOK.setOnClickListener(v -> {
            // The listener is optional; with none set, OK only dismisses.
            if (null != mListener) {
                mListener.onClick(v);
            }
            dismiss();
        });


    }

    public void setClickListener(View.OnClickListener listener) {
        this.mListener = listener;
    }

    @Override
    protected Animation onCreateShowAnimation() {
        return getDefaultAlphaAnimation();
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.pop_privacy);
    }

    @Override
    public boolean onBackPressed() {
        // Returning true without calling dismiss() keeps the popup open on back, so the OK button
        // is the dismiss path here.
        return true;
    }
}
