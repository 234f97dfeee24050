/*
 * Shows a goods item's description page in a WebView that the fragment adds to its own root
 * layout, below the title bar. loadViews keeps the root layout. processLogic then reads the goods
 * id from the arguments, attaches and configures the inherited WebView, and loads a description
 * URL built from the server address and that id. showReservationNotes later reuses the same
 * WebView and goods id to load a second URL.
 */
package com.weltano.sdk.wxview.app.goods.detail.fragments.park;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;

import com.weltano.sdk.wxview.R;
import com.weltano.sdk.wxview.app.base.viewholder.WebViewFragment;
import com.weltano.sdk.wxview.net.NetWork;
import com.yunzhou.libcommon.utils.StringUtils;

public class ParkDescribeFragment extends WebViewFragment {
    private final static String TAG = "ParkDescribeFragment";
    private RelativeLayout mRootView = null;
    /**
     * Stays -1 when the fragment has no arguments; if arguments exist but lack a goods_id entry,
     * Bundle.getInt yields 0 instead.
     */
    private int mGoodId = -1;

    @Override
    protected int getLayoutId() {
        return R.layout.txws_travel_fragment_park_describe;
    }

    @Override
    protected void loadViews(View contentView) {
        super.loadViews(contentView);

        // Assumes the layout root is a RelativeLayout. addWebView depends on this reference, so
        // loadViews must run before processLogic.
        mRootView = (RelativeLayout) contentView;
    }

    @Override
    protected void setListener(View contentView) {

    }

    @Override
    protected void processLogic() {
        if (getArguments() !=null) {
            mGoodId = getArguments().getInt("goods_id");
        }

        // The WebView has to be attached and configured before anything is loaded, so these two
        // calls come before loadContent.
        addWebView();
        configWebView();

        String goodsDesUrl = StringUtils.getStringById(getContext(), R.string.txws_travel_url_park_describe, NetWork.getServer(), String.valueOf(mGoodId));
        loadContent(goodsDesUrl);
    }


    private void addWebView() {
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // Places the WebView under the title bar, so it fills only the space that remains below
        // it.
        layoutParams.addRule(RelativeLayout.BELOW, R.id.rl_title);
        mWebView.setLayoutParams(layoutParams);

        mRootView.addView(mWebView);
    }

    private void configWebView() {
        // Setting a client whose URL check keeps the default result makes links open inside this
        // WebView instead of being handed to another app.
        mWebView.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return super.shouldOverrideUrlLoading(view, url);
            }
        });

        mWebView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        mWebView.setHorizontalScrollBarEnabled(false);//水平不显示
        mWebView.setHorizontalFadingEdgeEnabled(false);
        mWebView.setVerticalScrollBarEnabled(false);//垂直不显示
        mWebView.setVerticalFadingEdgeEnabled(false);
    }



    private void loadContent(String url) {
        // A null or empty URL is ignored, and the page already shown stays in place.
        if (!TextUtils.isEmpty(url)) {
            mWebView.loadUrl(url);
        }
    }

    /**
     * Replaces the displayed page with the reservation notes URL for the same goods id.
     * processLogic must have run first so that the WebView is attached.
     */
    public void showReservationNotes() {
        String reservationNotesUrl = StringUtils.getStringById(getContext(), R.string.txws_travel_url_destine_instruction, NetWork.getServer(), String.valueOf(mGoodId));
        loadContent(reservationNotesUrl);
    }
}
