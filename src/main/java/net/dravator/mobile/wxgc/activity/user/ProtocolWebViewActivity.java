/*
 * Full-screen page that shows one web address. initWidget builds a web view in code and adds it to
 * fl_content. initData then sets the title bar from the intent's "title" extra and loads its "url"
 * extra. The back icon closes the activity, and onDestroy detaches the web view before destroying
 * it. initData uses mWebView without a null check, so it must run after initWidget.
 */
package net.dravator.mobile.wxgc.activity.user;

import android.view.View;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dravator.xinhuasdk.base.activity.HBaseActivity;
import com.dravator.xinhuasdk.widget.webview.HAdvancedWebView;

import butterknife.BindView;

import net.dravator.mobile.wxgc.R;

/**
 * A protocol page (user agreement, privacy): the "url" of the intent in a web view under the
 * "title".
 */
public class ProtocolWebViewActivity extends HBaseActivity {

    @BindView(R.id.ivLeft)
    ImageView ivLeft;
    @BindView(R.id.tvLeft)
    TextView tvLeft;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.ivRight)
    ImageView ivRight;
    @BindView(R.id.tvRight)
    TextView tvRight;
    @BindView(R.id.rlTopTitleLayout)
    RelativeLayout rlTopTitleLayout;
    @BindView(R.id.fl_content)
    FrameLayout flContent;

    private HAdvancedWebView mWebView;

    @Override
    protected int getContentView() {
        return R.layout.activity_protocol_web_view;
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        ivLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishactivity(ProtocolWebViewActivity.this);
            }
        });
        mWebView = new HAdvancedWebView(this);
        // With a plain WebViewClient, tapped links load inside this web view instead of being
        // handed to another app.
        mWebView.setWebViewClient(new WebViewClient());
        flContent.addView(mWebView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT));
    }

    @Override
    protected void initData() {
        super.initData();
        String title = getIntent().getStringExtra("title");
        // A missing title leaves the title bar empty.
        tvTitle.setText(title == null ? "" : title);
        String url = getIntent().getStringExtra("url");
        // With no url the web view stays blank.
        if (url != null) {
            mWebView.loadUrl(url);
        }
    }

    @Override
    protected void onDestroy() {
        // The view is removed from its parent before destroy so it is torn down while detached;
        // the null check covers a screen closed before initWidget created it.
        if (mWebView != null) {
            flContent.removeView(mWebView);
            mWebView.destroy();
        }
        super.onDestroy();
    }
}
