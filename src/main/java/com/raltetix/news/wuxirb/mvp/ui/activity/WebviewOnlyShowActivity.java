/*
 * Shows a single web page, whose address arrives as the routed extra webviewUrl, inside a WebView
 * that is built in code and appended to the llOnlyshow container. initData injects the routed
 * extras and loads the saved user. For the two agreement pages it picks a cache mode; for any
 * other page it reports a read event to Umeng analytics. It then ties the loading indicator to
 * page start and finish and loads the URL. The back key first steps back through the WebView
 * history; once none is left, both the back key and the ll_back button close the screen with
 * result code 1012 when intoMain is non-empty. The WebView follows the activity's resume and
 * pause, and onDestroy detaches and destroys it.
 */
package com.raltetix.news.wuxirb.mvp.ui.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.raltetix.news.wuxirb.R;
import com.raltetix.news.wuxirb.app.App;
import com.raltetix.news.wuxirb.app.utils.ShareKey;
import com.raltetix.news.wuxirb.app.utils.SharePreferenceUtils;
import com.raltetix.news.wuxirb.app.utils.WebViewUtils;
import com.raltetix.news.wuxirb.mvp.model.bean.UserBean;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.IPresenter;
import com.jess.arms.utils.DeviceUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

import me.jessyan.armscomponent.commonres.base.AbstractBaseActivity;

/**
 * WebView展示界面
 */
public class WebviewOnlyShowActivity extends AbstractBaseActivity<IPresenter> {

    /**
     * Filled by ARouter.inject in initData, so it is only meaningful after that call; may stay
     * null if the route carried no such extra.
     */
    @Autowired
    String webviewUrl;

    /**
     * Only tested for emptiness: any non-empty value makes closing the screen set result code
     * 1012.
     */
    @Autowired
    String intoMain;

    @BindView(R.id.llOnlyshow)
    LinearLayout llOnlyshow;
    @BindView(R.id.ll_back)
    LinearLayout ll_back;

    /**
     * Created in initData rather than bound from the layout, which is why the lifecycle methods
     * check it for null before use.
     */
    private WebView webView;

    /**
     * May be null when nothing is saved, in which case the analytics event below is sent without
     * userId.
     */
    private UserBean userBean;

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .statusBarColor(R.color.white)
                .titleBar(R.id.public_toolbar)
                .init();
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_webview_only_show;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Has to run before webviewUrl and intoMain are read below, otherwise both are still null.
        ARouter.getInstance().inject(this);

        userBean = SharePreferenceUtils.getObject(ShareKey.userBean, UserBean.class);

        setTitle("");
        getIntent().putExtra("isInitToolbar", true);

        ll_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same rule as onBackPressed: a null or empty intoMain closes without setting a
                // result.
                if (!TextUtils.isEmpty(intoMain)) {
                    setResult(1012);
                }
                killMyself();
            }
        });
        //获取webView
        webView = new WebView(this);
        //将webView添加布局
        llOnlyshow.addView(webView);
        // addView was called without params, so the container supplied LinearLayout.LayoutParams,
        // which makes this cast hold; they are then widened to fill the container both ways.
        LinearLayout.LayoutParams webParams = (LinearLayout.LayoutParams) webView.getLayoutParams();
        webParams.width = LinearLayout.LayoutParams.MATCH_PARENT;
        webParams.height = LinearLayout.LayoutParams.MATCH_PARENT;
        webView.setLayoutParams(webParams);

        // 重写一些参数
        WebViewUtils.initWebViewSettings(webView);

        // Matching is by substring, so any URL containing either agreement path takes this branch,
        // and those pages skip the analytics event.
        if (!TextUtils.isEmpty(webviewUrl) && (webviewUrl.contains("/wxgc-agreement/userAgreement.html") || webviewUrl.contains("/wxgc-agreement/privacyAgreement.html"))) {
            WebSettings setting = webView.getSettings();
            if (DeviceUtils.getNetworkType(this) == 0) {  //没网
                // Uses cached resources even if expired and only falls back to the network, so an
                // agreement page seen before can still open offline.
                setting.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
            } else { //有网
                setting.setCacheMode(WebSettings.LOAD_DEFAULT);
            }
        } else {
            //上传点击页面上报友盟
            Map<String, String> value = new HashMap<>();
            // userId is added only for a saved user; deviceToken and articleId are always put,
            // articleId being the whole URL rather than an id.
            if (userBean != null) {
                value.put("userId", userBean.getUserId());
            }
            value.put("deviceToken", App.devicetokenUmeng);
            value.put("articleId", webviewUrl);
            MobclickAgent.onEvent(this, "publicnamearticle_read", value);
        }

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // Returning false lets this WebView load every followed link itself instead of
                // handing it to another app.
                return false;
            }

            @Override
            public void onPageStarted(WebView view, String str, Bitmap bitmap) {
                super.onPageStarted(view, str, bitmap);
                // Each page start shows the loading indicator and the matching onPageFinished
                // hides it.
                showLoading();
            }

            @Override
            public void onPageFinished(WebView webView, String str) {
                super.onPageFinished(webView, str);
                hideLoading();
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
                // Returning true without ever sending resultMsg means requests to open a new
                // window create no window here.
                return true;
            }
        });
        // Loaded only after both clients are set, so the first page's start and finish already
        // reach the loading callbacks.
        webView.loadUrl(webviewUrl);
    }


    @Override
    public void onBackPressed() {
        if (!TextUtils.isEmpty(intoMain)) {
            setResult(1012);
        }
        super.onBackPressed();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (webView != null) {
            webView.onResume();
        }
    }

    @Override
    protected void onPause() {
        // Paused before super.onPause, the reverse order of onResume, which resumes the WebView
        // after super.
        if (webView != null) {
            webView.onPause();
        }
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        if (webView != null) {
            // The WebView is detached from its parent and stripped of clients, loading and history
            // before destroy, since a WebView still in the view hierarchy should not be destroyed.
            ViewParent parent = webView.getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeView(webView);
            }
            webView.setWebChromeClient(null);
            webView.setWebViewClient(null);
            webView.stopLoading();
            webView.getSettings().setJavaScriptEnabled(false);
            webView.clearHistory();
            webView.removeAllViews();
            llOnlyshow.removeAllViews();
            webView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //当webview不是处于第一页面时，返回上一个页面
        if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
            // Consuming the key keeps the activity open while there is page history to go back
            // through.
            webView.goBack();
            return true;
        }
        // With no history left, the key goes through onBackPressed so the 1012 result rule stays
        // in one place.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onBackPressed();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
