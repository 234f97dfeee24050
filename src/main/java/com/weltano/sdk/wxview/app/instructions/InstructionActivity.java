/*
 * Shows a titled page whose body is a web page loaded into the WebView supplied by
 * WebViewActivity. processLogic reads the title and URL from the launching intent. It then adds
 * the WebView to the root layout below the title bar, gives it a WebViewClient and loads the URL,
 * in that order, so the view is attached and configured before loading starts.
 */
package com.weltano.sdk.wxview.app.instructions;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.weltano.sdk.wxview.R;
import com.weltano.sdk.wxview.app.base.WebViewActivity;
import com.weltano.sdk.wxview.utils.CommonUtils;

/**
 * 配置说明界面
 *
 */

public class InstructionActivity extends WebViewActivity {

    private RelativeLayout mRootView = null;
    private TextView mTitleView = null;

    @Override
    protected void loadViewLayout() {
        setContentView(R.layout.txws_travel_activity_instruction);
        super.loadViewLayout();
    }

    @Override
    protected void bindViews() {
        mRootView = findViewById(R.id.rl_root);
        mTitleView = findViewById(R.id.tv_title);
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {
        // Either extra may be missing: a null title leaves the title text empty, and a null URL is
        // skipped by loadContent.
        String title = getIntent().getStringExtra("title"); //标题
        String webContent = getIntent().getStringExtra("webview_url"); //网页内容
        mTitleView.setText(title);

        //设置WebView
        addWebView();
        configWebView();
        //加载网页
        loadContent(webContent);
    }

    /**
     * 配置WebView
     */
    private void configWebView() {
        // Once a WebViewClient is set, links tapped in the page load in this same WebView instead
        // of being handed to another app; the override returns the default decision unchanged.
        mWebView.setWebViewClient(new WebViewClient(){
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return super.shouldOverrideUrlLoading(view, url);
            }
        });
    }

    private void addWebView(){
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // Anchoring below rl_title makes the WebView fill the rest of the root layout under the
        // title bar; mRootView must already be bound by bindViews.
        params.addRule(RelativeLayout.BELOW,R.id.rl_title);
        mWebView.setLayoutParams(params);
        mRootView.addView(mWebView);
    }

    private void loadContent(String content) {
        // A null or empty URL loads nothing and leaves the WebView blank.
        if (!TextUtils.isEmpty(content)) {
            mWebView.loadUrl(content);
        }
    }

    @Override
    protected void setListener() {

    }

    public void onClick(View v) {
        // A tap that comes too soon after the previous one is dropped, so a double tap on back
        // finishes the screen only once.
        if(CommonUtils.isFastDoubleClick()) return;
        int resId = v.getId();
        if(R.id.iv_back == resId){
            finish();
        }
    }
}
