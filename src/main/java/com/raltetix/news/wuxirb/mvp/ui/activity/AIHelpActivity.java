/*
 * Hosts the AI help portal page in a WebView and turns messages from that page into native
 * navigation. setupWebView exposes an AIHelpNativeBridge as a JavaScript interface and keeps
 * navigation on the origin checked by isPortalUrl. At each page start it injects a
 * window.webkit.messageHandlers shim that forwards to that interface. At each page finish it
 * injects a window.NativeBridge object whose jump and title functions post strings or JSON through
 * that shim. The bridge is given this activity as its JumpCommandListener, and the listener
 * methods here open other screens through ARouter or an Intent, or set the toolbar title.
 */
package com.raltetix.news.wuxirb.mvp.ui.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.raltetix.news.wuxirb.R;
import com.raltetix.news.wuxirb.app.utils.ShareKey;
import com.raltetix.news.wuxirb.app.utils.SharePreferenceUtils;
import com.raltetix.news.wuxirb.app.utils.SpeechTranscriber.AIHelpNativeBridge;
import com.raltetix.news.wuxirb.di.component.DaggerLiveVideoComponent;
import com.raltetix.news.wuxirb.mvp.contract.LiveVideoContract;
import com.raltetix.news.wuxirb.mvp.model.bean.HomeTitleBean;
import com.raltetix.news.wuxirb.mvp.model.bean.LiveCommentsBean;
import com.raltetix.news.wuxirb.mvp.model.bean.LiveContentBean;
import com.raltetix.news.wuxirb.mvp.model.bean.LiveOnlineBean;
import com.raltetix.news.wuxirb.mvp.model.bean.LiveVideoBean;
import com.raltetix.news.wuxirb.mvp.model.bean.LiveVideoDetailBean;
import com.raltetix.news.wuxirb.mvp.model.bean.NewsCommentsBean;
import com.raltetix.news.wuxirb.mvp.model.bean.NewsCommentsReplyBean;
import com.raltetix.news.wuxirb.mvp.model.bean.UserBean;
import com.raltetix.news.wuxirb.mvp.presenter.LiveVideoPresenter;
import com.alibaba.android.arouter.launcher.ARouter;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.di.component.AppComponent;

import java.util.List;

import me.jessyan.armscomponent.commonres.base.AbstractBaseActivity;

public class AIHelpActivity extends AbstractBaseActivity<LiveVideoPresenter> implements LiveVideoContract.View, AIHelpNativeBridge.JumpCommandListener {

    @BindView(R.id.wvLive)
    WebView webView;

    @BindView(R.id.public_toolbar_title)
    TextView public_toolbar_title;
    @BindView(R.id.ll_back)
    LinearLayout ll_back;

    /**
     * Created in setupWebView and handed to the WebView as the AiHelpNativeBridge object;
     * onPageFinished sends the access token through it.
     */
    private AIHelpNativeBridge nativeBridge;

    /**
     * This is both the first page loaded and the origin that every later navigation is matched
     * against; only its scheme, host and port matter to isPortalUrl.
     */
    private static final String PORTAL_URL = "https://app.newsportal.example/agent/portal";

    /**
     * Accepts a URL only when its scheme is exactly https and its host and port equal those of
     * PORTAL_URL; the path is ignored. Uri.getPort returns -1 when no port is written, so a URL
     * with an explicit :443 gives 443, not -1, and is refused even though it names the same
     * server. A host written differently, such as one with an added subdomain, also fails the
     * exact equals.
     */
    private static boolean isPortalUrl(String url) {
        Uri target = Uri.parse(url);
        Uri portal = Uri.parse(PORTAL_URL);
        return "https".equals(target.getScheme()) && portal.getHost().equals(target.getHost())
                && portal.getPort() == target.getPort();
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this).statusBarDarkFont(true).statusBarColor(R.color.white).titleBar(R.id.public_toolbar).init();
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_webview_aihelp;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Injects this activity's dependencies through LiveVideoComponent, with this activity
        // bound as the contract view; this class never calls the presenter it receives.
        DaggerLiveVideoComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ARouter.getInstance().inject(this);
        // The back button closes the screen through killMyself without stepping back through the
        // WebView's history.
        ll_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                killMyself();
            }
        });
        setupWebView();
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void setupWebView() {
        WebSettings webSettings = webView.getSettings();
        // JavaScript must be on for both injected scripts and for the bridge to work; DOM storage
        // is also turned on for the portal page.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setAllowFileAccess(true);

        nativeBridge = new AIHelpNativeBridge(webView, this);

        // The injected shim calls AiHelpNativeBridge.postMessage by this name, so the two must
        // change together.
        webView.addJavascriptInterface(nativeBridge, "AiHelpNativeBridge");

        webView.setWebViewClient(new WebViewClient() {
            // Returning true cancels the load, so a link that leaves the portal origin does
            // nothing, while portal links return false and load here.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Only pages from the portal origin may load in this WebView.
                return !isPortalUrl(url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // The shim goes in at page start so that
                // window.webkit.messageHandlers.AiHelpNativeBridge exists before
                // injectNativeBridge, run at page finish, builds functions that post through it.
                injectWebkitMessageHandler();
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // The window.NativeBridge object is injected on every finished page, portal or
                // not; the token is sent only when the finished URL passes isPortalUrl.
                injectNativeBridge();
                // The token is read from the stored user object on each load, so a token refreshed
                // elsewhere reaches the next page load.
                String token = SharePreferenceUtils.getObject(ShareKey.userBean, UserBean.class).getAccessToken();
                if (nativeBridge != null && isPortalUrl(url)) {
                    nativeBridge.getToken(token);
                }
            }
        });

        webView.setWebChromeClient(new WebChromeClient());
        webView.loadUrl(PORTAL_URL);
    }

    // 在页面中提供 window.webkit.messageHandlers 接口，并转发到 Android 的 JS 接口
    private void injectWebkitMessageHandler() {
        String js = "javascript:" +
                "if (!window.webkit) window.webkit = {};" +
                "if (!window.webkit.messageHandlers) window.webkit.messageHandlers = {};" +
                "window.webkit.messageHandlers.AiHelpNativeBridge = {" +
                "    postMessage: function(message) {" +
                "        AiHelpNativeBridge.postMessage(message);" +
                "    }" +
                "};";
        webView.loadUrl(js);
    }

    /**
     * Defines window.NativeBridge for the page. jumpAi, jumpMore and jumpSearch post their own
     * names as plain strings. jumpChannel and jumpDetail post their params object as JSON,
     * setBarTitle posts {title}, and jumpWeb posts {contentId, title, url}. Every function reaches
     * Android only through the shim, so calling one before injectWebkitMessageHandler has run
     * fails in the page.
     */
    private void injectNativeBridge() {
        String js = "javascript:" +
                "window.NativeBridge = {" +
                "    jumpAi: function() {" +
                "        window.webkit.messageHandlers.AiHelpNativeBridge.postMessage('jumpAi');" +
                "    }," +
                "    jumpChannel: function(params) {" +
                "        window.webkit.messageHandlers.AiHelpNativeBridge.postMessage(JSON.stringify(params));" +
                "    }," +
                "    jumpDetail: function(params) {" +
                "        window.webkit.messageHandlers.AiHelpNativeBridge.postMessage(JSON.stringify(params));" +
                "    }," +
                "    jumpMore: function() {" +
                "        window.webkit.messageHandlers.AiHelpNativeBridge.postMessage('jumpMore');" +
                "    }," +
                "    jumpSearch: function() {" +
                "        window.webkit.messageHandlers.AiHelpNativeBridge.postMessage('jumpSearch');" +
                "    }," +
                "    setBarTitle: function(title) {" +
                "        window.webkit.messageHandlers.AiHelpNativeBridge.postMessage(JSON.stringify({title: title}));" +
                "    }," +
                "    jumpWeb: function(contentId, title, url) {" +
                "        window.webkit.messageHandlers.AiHelpNativeBridge.postMessage(JSON.stringify({contentId: contentId, title: title, url: url}));" +
                "    }" +
                "};";
        webView.loadUrl(js);
    }

    @Override
    public void jumpAi() {
        ARouter.getInstance().build("/app/AIWebviewActivity").navigation(getContext());
    }

    @Override
    public void jumpDetail(String contentId, String contentTypeText) {
        // contentTypeText arrives as text from the page. Anything that is not a decimal int,
        // including null, falls back to 0 after printing the stack trace, so "3" gives 3 and
        // "video" gives 0.
        int contentType = 0;
        try {
            contentType = Integer.parseInt(contentTypeText);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        // tplId is always sent as "1", whatever the content type.
        ARouter.getInstance().build("/app/NewsDetailActivity")
                .withString("contentId", contentId)
                .withString("tplId", "1")
                .withInt("contentType", contentType)
                .navigation(getContext());
    }

    @Override
    public void jumpChannel(String channelId, String channelName, String channelModelText) {
        int channelModel = 0;
        try {
            channelModel = Integer.parseInt(channelModelText);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        // Unlike the other jumps, this builds ChannelNewsActivity's HomeTitleBean here and starts
        // that screen with a plain Intent under the key homeTitleBean; channelModel uses the same
        // fallback to 0 as jumpDetail.
        HomeTitleBean bean = new HomeTitleBean();
        bean.setChannelId(channelId);
        bean.setChannelName(channelName);
        int finalChannelModel = channelModel;
        bean.setChannelModel(finalChannelModel);
        Intent intent = new Intent(getContext(), ChannelNewsActivity.class);
        intent.putExtra("homeTitleBean", bean);
        startActivity(intent);
    }

    @Override
    public void jumpMore() {
        ARouter.getInstance().build("/app/HourListActivity").navigation(getContext());
    }

    @Override
    public void jumpSearch() {
        ARouter.getInstance().build("/app/SearchWXGCActivity").navigation(getContext());
    }

    @Override
    public void setBarTitle(String title) {
        public_toolbar_title.setText(title);
    }

    @Override
    public void jumpWeb(String contentId, String contentTitle, String webviewUrl) {
        // Opens H5WebviewActivity with the three values under the extra keys contentId,
        // contentTitle and webviewUrl.
        ARouter.getInstance().build("/app/H5WebviewActivity")
                .withString("contentId", contentId)
                .withString("contentTitle", contentTitle)
                .withString("webviewUrl", webviewUrl)
                .navigation(getContext());
    }

    @Override
    public Context getContext() {
        return this;
    }

    /**
     * This class makes no presenter requests, so this result callback and the other
     * LiveVideoContract.View result callbacks below are left empty.
     */
    @Override
    public void getReservationLiveResult() {

    }

    @Override
    public void getVideoPlayAuthResult(LiveVideoBean bean) {

    }

    @Override
    public void listContentCommentResult(List<NewsCommentsBean> bean) {

    }

    @Override
    public void listReplyCommentResult(List<NewsCommentsReplyBean> bean) {

    }

    @Override
    public void addCommentResult(int commentId, int code, String msg, String rights, String content, String controlFlag) {

    }

    @Override
    public void likeCountResult() {

    }

    @Override
    public void saveLikeResult() {

    }

    @Override
    public void saveCollectResult() {

    }

    @Override
    public void getLiveOnlineVOResult(LiveOnlineBean bean) {

    }

    @Override
    public void listContentCommentResultNew(List<LiveCommentsBean> bean, String lastID) {

    }

    @Override
    public void getLiveDetailResult(LiveVideoDetailBean bean) {

    }

    @Override
    public void getNlsTokenResult(String token) {

    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Repeats the status bar setup from initImmersionBar so the white bar, dark icons and
        // toolbar placement are kept after a configuration change.
        ImmersionBar.with(this).statusBarDarkFont(true).statusBarColor(R.color.white).titleBar(R.id.public_toolbar).init();
    }

    @Override
    public void listLiveReportResult(List<LiveContentBean> bean, Integer totalLength) {

    }
}
