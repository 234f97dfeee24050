/*
 * Hosts the AI agent page in a WebView and adds speech input: the page's voice commands start and
 * stop recognition, and the collected text is sent back to the page. initData creates the
 * SpeechTranscriberUtil, asks the presenter for a speech token and sets up the WebView.
 * getNlsTokenResult then initialises the recogniser with that token, and a grant for permission
 * request 1001 initialises its SDK. A NativeBridge exposed to the page is given this activity as
 * its VoiceCommandListener, so its start, stop, detail, web and title callbacks land here, and it
 * also receives the access token after each matching page load.
 */
package com.raltetix.news.wuxirb.mvp.ui.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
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
import com.raltetix.news.wuxirb.app.utils.SpeechTranscriber.NativeBridge;
import com.raltetix.news.wuxirb.app.utils.SpeechTranscriber.SpeechCallback;
import com.raltetix.news.wuxirb.app.utils.SpeechTranscriber.SpeechTranscriberUtil;
import com.raltetix.news.wuxirb.di.component.DaggerLiveVideoComponent;
import com.raltetix.news.wuxirb.mvp.contract.LiveVideoContract;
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

public class AIWebviewActivity extends AbstractBaseActivity<LiveVideoPresenter> implements LiveVideoContract.View, NativeBridge.VoiceCommandListener {

    @BindView(R.id.wvLive)
    WebView webView;

    @BindView(R.id.public_toolbar_title)
    TextView public_toolbar_title;
    @BindView(R.id.ll_back)
    LinearLayout ll_back;

    private NativeBridge nativeBridge;

    private SpeechTranscriberUtil speechTranscriberUtil;

    /**
     * Holds the recognised text of the current voice session: onStartVoice empties it, each
     * recognition result is appended, and onStopVoice sends it to the page.
     */
    String speechText = "";

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this).statusBarDarkFont(true).statusBarColor(R.color.white).titleBar(R.id.public_toolbar).init();
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_webview_ai;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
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
        ll_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                killMyself();
            }
        });
        // Must exist before the token request, because getNlsTokenResult calls init on it;
        // onDestroy also relies on it being set.
        speechTranscriberUtil = new SpeechTranscriberUtil();
        mPresenter.getNlsToken();
        setupWebView();
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void setupWebView() {
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setAllowFileAccess(true);

        nativeBridge = new NativeBridge(webView, this);

        // The injected shim calls NativeBridge.postMessage by this name, so the two must change
        // together.
        webView.addJavascriptInterface(nativeBridge, "NativeBridge");

        webView.setWebViewClient(new WebViewClient() {
            // Returning true cancels the load, so links that are off the agent host or not over
            // https do nothing in this WebView.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Navigation is kept on the agent host, which is the only page given the bridge.
                return !isTrustedUrl(url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // Only the shim is injected here, at each page start; this class adds no
                // window.NativeBridge object.
                injectWebkitMessageHandler();
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // The access token is pushed to the agent page after every load.
                if (!isTrustedUrl(url)) {
                    return;
                }
                // The token is read from stored preferences on each qualifying load, so a
                // refreshed token reaches the next load.
                String token = SharePreferenceUtils.getObject(ShareKey.userBean, UserBean.class).getAccessToken();
                if (nativeBridge != null) {
                    nativeBridge.getToken(token);
                }
            }
        });

        webView.setWebChromeClient(new WebChromeClient());
        webView.loadUrl("https://app.newsportal.example/agent/index");
    }

    /**
     * Null gives false. Otherwise the URL must use exactly https and have exactly the hard-coded
     * host, with any port and path, so an added subdomain or an http link is refused.
     */
    private static boolean isTrustedUrl(String url) {
        if (url == null) {
            return false;
        }
        Uri uri = Uri.parse(url);
        return "https".equals(uri.getScheme()) && "app.newsportal.example".equals(uri.getHost());
    }

    // 在页面中提供 window.webkit.messageHandlers 接口，并转发到 Android 的 JS 接口
    private void injectWebkitMessageHandler() {
        String js = "javascript:" +
                "if (!window.webkit) window.webkit = {};" +
                "if (!window.webkit.messageHandlers) window.webkit.messageHandlers = {};" +
                "window.webkit.messageHandlers.NativeBridge = {" +
                "    postMessage: function(message) {" +
                "        NativeBridge.postMessage(message);" +
                "    }" +
                "};";
        webView.loadUrl(js);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the recogniser through disponse once the screen is destroyed.
        speechTranscriberUtil.disponse();
    }

    @Override
    public void onStartVoice() {
        // While SpeechTranscriberUtil.TOKEN is empty, a start request is ignored and speechText
        // keeps the previous session's text.
        if(SpeechTranscriberUtil.TOKEN.isEmpty()){
            return;
        }
        speechText = "";
        speechTranscriberUtil.startAsr(new SpeechCallback() {
            @Override
            public void onSuccess(String text) {
                // Results are joined with no separator, so the segments "hello" and "world" become
                // "helloworld".
                speechText = speechText + text;
            }
        });
    }

    @Override
    public void onStopVoice() {
        speechTranscriberUtil.stopAsr();
        // The page gets whatever speechText holds 500 ms after stopAsr; results that arrive after
        // that are appended but are not sent by this call.
        new Handler().postDelayed(new Runnable(){
            public void run() {
                nativeBridge.sendResultToH5(speechText, true);
            }
        }, 500);
    }

    /**
     * Same fallback as the help screen: a non-numeric or null contentTypeText gives contentType 0,
     * and tplId is always "1".
     */
    @Override
    public void jumpDetail(String contentId, String contentTypeText) {
        int contentType = 0;
        try {
            contentType = Integer.parseInt(contentTypeText);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        ARouter.getInstance().build("/app/NewsDetailActivity")
                .withString("contentId", contentId)
                .withString("tplId", "1")
                .withInt("contentType", contentType)
                .navigation(mContext);
    }

    @Override
    public void setBarTitle(String title) {
        public_toolbar_title.setText(title);
    }

    @Override
    public void jumpWeb(String contentId, String contentTitle, String webviewUrl) {
        ARouter.getInstance().build("/app/H5WebviewActivity")
                .withString("contentId", contentId)
                .withString("contentTitle", contentTitle)
                .withString("webviewUrl", webviewUrl)
                .navigation(getContext());
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 1001 is handled, and only the first entry of grantResults is checked;
        // a denial or an empty result leaves the SDK uninitialised.
        if (requestCode == 1001) {
            // 检查权限是否被授予
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // 权限已被授予
                speechTranscriberUtil.initNuiSdk();
            }
        }
    }

    @Override
    public Context getContext() {
        return this;
    }

    /**
     * The remaining LiveVideoContract.View callbacks stay empty; getNlsTokenResult is the only one
     * this screen uses.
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
        // Arrives in answer to the getNlsToken call in initData and hands the token to the
        // recogniser.
        speechTranscriberUtil.init(this, token);
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Reapplies the status bar setup of initImmersionBar after a configuration change.
        ImmersionBar.with(this).statusBarDarkFont(true).statusBarColor(R.color.white).titleBar(R.id.public_toolbar).init();
    }

    @Override
    public void listLiveReportResult(List<LiveContentBean> bean, Integer totalLength) {

    }
}
