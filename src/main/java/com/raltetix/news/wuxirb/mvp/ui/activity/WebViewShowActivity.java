/*
 * Shows a web page inside the app with a back button and a toolbar title taken from the page.
 * initData injects the extras and configures the WebView. It then opens either an exhibition page
 * built from the id or the given URL. A JavaScript bridge is added only for the exhibition type or
 * a URL whose host isTrustedUrl accepts, and while the bridge is present, link navigation stays on
 * those hosts. Pages request the user through a bridge event that jsCallAndroidUserId answers; the
 * lifecycle methods pause, resume and tear down the WebView.
 */
package com.raltetix.news.wuxirb.mvp.ui.activity;

import android.graphics.Bitmap;
import android.net.Uri;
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
import android.widget.TextView;

import butterknife.BindView;

import com.raltetix.news.wuxirb.R;
import com.raltetix.news.wuxirb.app.utils.Domain;
import com.raltetix.news.wuxirb.app.utils.ShareKey;
import com.raltetix.news.wuxirb.app.utils.SharePreferenceUtils;
import com.raltetix.news.wuxirb.app.utils.WebViewUtils;
import com.raltetix.news.wuxirb.dao.DaoManager;
import com.raltetix.news.wuxirb.entity.JsCallEvent;
import com.raltetix.news.wuxirb.js.JsBridgeObject;
import com.raltetix.news.wuxirb.js.NativeCallJs;
import com.raltetix.news.wuxirb.mvp.model.bean.UserBean;
import com.raltetix.news.wuxirb.mvp.model.bean.UserInfoBean;
import com.alibaba.android.arouter.launcher.ARouter;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.IPresenter;
import com.jess.arms.utils.DeviceUtils;

import java.util.HashMap;
import java.util.Map;

import me.jessyan.armscomponent.commonres.base.AbstractBaseActivity;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

public class WebViewShowActivity extends AbstractBaseActivity<IPresenter> {
    @BindView(R.id.wvShow)
    WebView webView;
    @BindView(R.id.llOnlyshow)
    LinearLayout llOnlyshow;
    @BindView(R.id.ll_back)
    LinearLayout public_toolbar_back;
    @BindView(R.id.public_toolbar_title)
    TextView public_toolbar_title;
    /**
     * These four fields are filled by ARouter injection at the start of initData.
     */
    String webviewUrl;
    String topTitle;
    String contentType;
    String commonContentBeanId;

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
    public void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_webview_show;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        ARouter.getInstance().inject(this);
        getIntent().putExtra("isInitToolbar", true);
        public_toolbar_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                killMyself();
            }
        });

        WebViewUtils.initWebViewSettings(webView);
        final WebSettings settings = webView.getSettings();
        // When getNetworkType reports 0, cached copies are used even if stale, falling back to the
        // network; any other value uses the default cache rules.
        int conn = DeviceUtils.getNetworkType(this);
        if (conn == 0) {
            settings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        } else {
            settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        }
        settings.setJavaScriptEnabled(true);
        // Only the app's own pages get the bridge, and they are kept on the app's hosts.
        final boolean ownPage = (contentType != null && contentType.equals("yunzhanbo")) || isTrustedUrl(webviewUrl);
        // ownPage is fixed for the activity's life from the starting type and URL, not from pages
        // reached later.
        if (ownPage) {
            webView.addJavascriptInterface(new JsBridgeObject(), "jsBridgeObj");
        }
        webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // The loading indicator shows on each page start and hides when that page
                // finishes.
                showLoading();
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                hideLoading();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // Returning true cancels the navigation. Without the bridge, every link loads.
                // With it, a link to a host outside isTrustedUrl's list is dropped; a listed host
                // gives true && !true = false, so it loads.
                return ownPage && !isTrustedUrl(request.getUrl().toString());
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // Empty titles are ignored, so the toolbar keeps its previous text.
                if (!TextUtils.isEmpty(title)) {
                    public_toolbar_title.setText(title);
                }
            }

            @Override
            public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
                return true;
            }
        });
        // For the exhibition type the URL extra is ignored and the page address ends with
        // commonContentBeanId.
        if (contentType != null && contentType.equals("yunzhanbo")) {
            webView.loadUrl("https://app.newspaper.example/wxgc-h5/show.html#/showIndex?exhibitId=" + commonContentBeanId);
        } else {
            webView.loadUrl(webviewUrl);
        }
        // The content id goes to DaoManager right after the load starts, whichever page was
        // chosen.
        DaoManager.getInstance().insertReadBeanDao(commonContentBeanId);
    }

    /**
     * A page of the news server (the setting news.server, else Domain's), or of the exhibition or
     * the points mall that the app opens here.
     */
    private static boolean isTrustedUrl(String url) {
        // A null URL, or one with no host, is rejected.
        String host = url == null ? null : Uri.parse(url).getHost();
        // Hosts must match exactly, so a subdomain of a listed host fails. The news server host
        // comes from the news.server system property when it is set, else from
        // Domain.port31040Url.
        return host != null && (host.equals(Uri.parse(System.getProperty("news.server", Domain.port31040Url)).getHost())
                || host.equals("app.newspaper.example") || host.equals("shop.example"));
    }

    @Subscriber(mode = ThreadMode.MAIN, tag = "activityJsUserId")
    public void jsCallAndroidUserId(JsCallEvent jsEvent) {
        // Any page's bridge posts this event; the user goes only to a page of the app's own.
        if (!isTrustedUrl(webView.getUrl())) {
            return;
        }
        // The user is read fresh from preferences on each event, so a login done elsewhere is
        // picked up the next time.
        UserInfoBean userInfoBean = SharePreferenceUtils.getObject(ShareKey.userInfo, UserInfoBean.class);
        if (userInfoBean == null) {
            // With no stored user, login opens for result 1003 and the page is sent nothing.
            ARouter.getInstance().build("/app/LoginActivity")
                    .withInt("loginBackCode", 1003)
                    .navigation(this, 1003);
        } else {
            // The id is wrapped in single quotes so it reaches the script as a string literal.
            NativeCallJs.sendJsonAndParms(webView, "postUserInfo", "'" + userInfoBean.getUserId() + "'");
            UserBean userBean = SharePreferenceUtils.getObject(ShareKey.userBean, UserBean.class);
            Map<String, String> map = new HashMap<>();
            map.put("userId", userInfoBean.getUserId());
            // A missing UserBean sends an empty token instead of skipping the call.
            map.put("accessToken", userBean != null ? userBean.getAccessToken() : "");
            NativeCallJs.callJsInJson(webView, "postUser", map);
        }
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
        // The WebView is paused before the activity's own pause, and onResume resumes it after the
        // activity's own resume.
        if (webView != null) {
            webView.onPause();
        }
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        if (webView != null) {
            // The WebView is detached and its clients are cleared before destroy, so no page
            // callback reaches the activity during teardown.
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
            webView.destroy();
            llOnlyshow.removeAllViews();
        }
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first walks through the page history; only on the first page does it leave through
        // onBackPressed.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
            webView.goBack();
            return true;
        } else if (keyCode == KeyEvent.KEYCODE_BACK) {
            onBackPressed();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
