/*
 * Shows an electronic newspaper in a WebView supplied by Dagger and lets the user copy or share
 * the page being viewed. initData first lets ARouter fill newspaperUrl from the "url" intent
 * extra. It then builds the share sheet, puts the WebView into llNewsPaper, installs clients that
 * keep currentTitle and currentUrl up to date and pass tel:, sms: and mailto: links to outside
 * apps, and loads the URL. A tap on the share sheet either copies currentUrl to the clipboard or
 * shares it through a UMeng ShareAction after a check for that platform's client. The lifecycle
 * methods pause and resume the WebView, and finally detach and destroy it.
 */
package com.raltetix.news.wuxirb.mvp.ui.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.raltetix.news.wuxirb.R;
import com.raltetix.news.wuxirb.app.utils.CheckPackage;
import com.raltetix.news.wuxirb.app.utils.ShareBottomSheet;
import com.raltetix.news.wuxirb.app.utils.ShareUtil;
import com.raltetix.news.wuxirb.app.utils.WebViewUtils;
import com.raltetix.news.wuxirb.di.component.DaggerNewsPaperComponent;
import com.raltetix.news.wuxirb.mvp.contract.NewsPaperContract;
import com.raltetix.news.wuxirb.mvp.model.bean.BTShareBean;
import com.raltetix.news.wuxirb.mvp.presenter.NewsPaperPresenter;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.di.component.AppComponent;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.yunzhou.libcommon.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonres.base.AbstractBaseActivity;
import me.jessyan.armscomponent.commonres.base.RecyclerViewItemClick;

/**
 * 电子报
 */
public class NewsPaperActivity extends AbstractBaseActivity<NewsPaperPresenter> implements NewsPaperContract.View {


    /**
     * The injected WebView is added to this container in initData, and the container's layout
     * params object is reused for the WebView.
     */
    @BindView(R.id.llNewsPaper)
    LinearLayout llNewsPaper;
    /**
     * The ARouter call at the start of initData sets this from the "url" intent extra, and it is
     * the first page loaded.
     */
    @Autowired(name = "url")
    String newspaperUrl;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    /**
     * Dagger supplies this view instead of the layout, so it is attached to llNewsPaper by hand
     * and detached again in onDestroy.
     */
    @Inject
    WebView webView;

    /**
     * Created in initData before initShareList, because initShareList hands the share items to it.
     */
    private ShareBottomSheet shareBottomSheet;

    private List<BTShareBean> shareList = new ArrayList<>();
    private List<BTShareBean> toollist = new ArrayList<>();
    /**
     * Holds the last title the page reported and stays null until one arrives; it is used as the
     * share title and as the clipboard label.
     */
    private String currentTitle;
    /**
     * Starts as newspaperUrl and is updated when a link inside the page is followed. The share and
     * copy actions use it as it stands.
     */
    private String currentUrl;

    /**
     * Every ShareAction started from the share sheet is given this callback.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {

        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {

        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {

        }
    };


    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // After the base setup, this makes the status bar white with dark icons and applies
        // ImmersionBar's title-bar handling to the public_toolbar view.
        ImmersionBar.with(this).statusBarDarkFont(true).statusBarColor(R.color.white).titleBar(R.id.public_toolbar).init();
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the Dagger component from the app-wide component and this view, then injects; the
        // presenter and webView stay null until inject runs.
        DaggerNewsPaperComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public Context getContext() {
        return this;
    }


    /**
     * Builds six share entries and passes them to the sheet in the order WeChat, Moments, Weibo,
     * QQ, copy link, QZone, which is not the order they are constructed in. The copy-link entry
     * carries the string "copy" in place of a SHARE_MEDIA, and the click handler tests for it
     * first. A second call would append a duplicate set, so only initData calls it, once.
     */
    private void initShareList() {

        BTShareBean tpyq = new BTShareBean(getResources().getString(R.string.pyq), R.mipmap.icon_pengyouquan_108_share, SHARE_MEDIA.WEIXIN_CIRCLE);
        BTShareBean twx = new BTShareBean(getResources().getString(R.string.wx), R.mipmap.icon_weixin_108_share, SHARE_MEDIA.WEIXIN);
        BTShareBean tqq = new BTShareBean(getResources().getString(R.string.qq), R.mipmap.icon_qq_108_share, SHARE_MEDIA.QQ);
        BTShareBean tqqkj = new BTShareBean(getResources().getString(R.string.kongjian), R.mipmap.icon_qqkongjian_108_share, SHARE_MEDIA.QZONE);
        BTShareBean twb = new BTShareBean(getResources().getString(R.string.s_wb), R.mipmap.icon_xinlangweibo_108_active, SHARE_MEDIA.SINA);
        BTShareBean tshare_link = new BTShareBean(getResources().getString(R.string.share_link), R.mipmap.icon_fenxianglianjie_108_share, "copy");
        shareList.add(twx);
        shareList.add(tpyq);
        shareList.add(twb);
        shareList.add(tqq);
        shareList.add(tshare_link);
        shareList.add(tqqkj);
        shareBottomSheet.setData(shareList);

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // This must come first because it fills newspaperUrl, which is loaded further down.
        ARouter.getInstance().inject(this);
        setTitle(R.string.wxgc_newspaper);
        shareBottomSheet = new ShareBottomSheet(getContext());
        ivShare.setVisibility(View.VISIBLE);
        // Depends on shareBottomSheet being created on the line above, since the list is passed to
        // it.
        initShareList();
        shareBottomSheet.setItemClick(new RecyclerViewItemClick<BTShareBean>() {
            @Override
            public void onItemClick(int position, BTShareBean item, View view) {

                // The copy entry is handled and returns here, so it never reaches the UMWeb setup
                // or the platform switch below.
                if ("copy".equals(item.getOtherType())) {

                    ClipboardManager mClipboard;
                    mClipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                    // Copies the page showing now, with the latest title as the clip label; if no
                    // link was followed and no title has arrived, both are still their starting
                    // values.
                    ClipData mClip = ClipData.newPlainText(currentTitle, currentUrl);
                    mClipboard.setPrimaryClip(mClip);
                    ToastUtils.show(getContext(), R.string.copy_hint);
                    shareBottomSheet.cancle();
                    return;

                }
                // Shares the current page with its title and the app logo as the thumbnail.
                UMWeb web = new UMWeb(currentUrl);
                web.setTitle(currentTitle);//标题
                web.setThumb(new UMImage(getContext(), R.mipmap.app_logo));  //缩略图
                ShareUtil.checkUMWeb(web);
                // cancle runs before the client checks, so it is reached whether or not the share
                // goes ahead.
                shareBottomSheet.cancle();
                // Each platform first checks for its client through CheckPackage; WeChat and
                // Moments share one check, and so do QQ and QZone. If a check fails, a toast is
                // shown and the method returns without sharing. For example, tapping QZone when
                // the QQ check fails shows share_error_package and starts no ShareAction.
                switch (item.getType()) {
                    case WEIXIN:
                        if (!CheckPackage.isWeixinAvilible(getContext())) {
                            ToastUtils.show(getContext(), R.string.share_error_package);
                            return;
                        }
                        break;
                    case WEIXIN_CIRCLE:
                        if (!CheckPackage.isWeixinAvilible(getContext())) {
                            ToastUtils.show(getContext(), R.string.share_error_package);
                            return;
                        }
                        break;
                    case SINA:
                        if (!CheckPackage.isWeiboIAvilible(getContext())) {
                            ToastUtils.show(getContext(), R.string.share_error_package);
                            return;
                        }
                        break;
                    case QQ:
                        if (!CheckPackage.isQQClientAvailable(getContext())) {
                            ToastUtils.show(getContext(), R.string.share_error_package);
                            return;
                        }
                        break;
                    case QZONE:
                        if (!CheckPackage.isQQClientAvailable(getContext())) {
                            ToastUtils.show(getContext(), R.string.share_error_package);
                            return;
                        }
                        break;
                }
                // Reached only when the platform's check passed or its type has no case above.
                new ShareAction(NewsPaperActivity.this).withMedia(web).setPlatform(item.getType()).setCallback(shareListener).share();

            }
        });

        // The cast needs llNewsPaper's parent to be a LinearLayout. The container's own params
        // object is set to MATCH_PARENT in both directions and given to the WebView, so the
        // WebView fills the container once it is added.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) llNewsPaper.getLayoutParams();
        layoutParams.width = LinearLayout.LayoutParams.MATCH_PARENT;
        layoutParams.height = LinearLayout.LayoutParams.MATCH_PARENT;
        webView.setLayoutParams(layoutParams);

        llNewsPaper.addView(webView);
        //公共设置
        WebViewUtils.initWebViewSettings(webView);

        //设置WebChromeClient
        webView.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // Runs for each page that reports a title, so after a link is followed the share
                // title follows the new page.
                currentTitle = title;
            }

            @Override
            public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
                return true;
            }

        });

        //设置WebViewClient
        webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);


            }


            // On API 24 and later WebView calls this overload. Links the String overload handles
            // are left to it; every other link is loaded in this same view and recorded as currentUrl.
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
                String url = webResourceRequest.getUrl().toString();
                if (shouldOverrideUrlLoading(webView, url))
                    return true;
                currentUrl = url;
                webView.loadUrl(url);
                // Returns true because the load was already started here, so WebView does not load
                // the URL a second time.
                return true;
            }

            // Older API levels reach this overload directly; newer ones through the one above.
            // tel:, sms: and mailto: links are handed to an outside app, and a failure to start
            // one is ignored. The page does not navigate in either case.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // An empty URL is consumed, so nothing loads.
                if (TextUtils.isEmpty(url))
                    return true;

                if (url.startsWith("tel:") || url.startsWith("sms:") || url.startsWith("mailto:")) {
                    try {
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(url));
                        startActivity(intent);
                    } catch (java.lang.Exception ignored) {
                    }
                    return true;
                }
                // Returning false lets WebView load any other URL itself.
                return false;
            }


        });

        // Set before the first load so the share and copy actions have an address even if no link
        // is ever followed.
        currentUrl = newspaperUrl;
        webView.loadUrl(newspaperUrl);

        ivShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                shareBottomSheet.show(0);
            }
        });
    }


    @Override
    public int initView(Bundle savedInstanceState) {
        // The view binding requires this layout to contain llNewsPaper and iv_share.
        return R.layout.activity_news_paper;
    }

    @Override
    protected void onResume() {
        super.onResume();

        if (webView != null)
            webView.onResume();
    }

    @Override
    protected void onPause() {

        if (webView != null)
            webView.onPause();

        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // The WebView is first removed from its parent, because WebView.destroy expects a view
        // that is already detached. Its clients are then cleared and loading stopped so that no
        // callback reaches the finishing activity.
        if (webView != null) {
            ViewParent parent = webView.getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeView(webView);
            }

            webView.setWebChromeClient(null);
            webView.setWebViewClient(null);
            webView.stopLoading();


            // The WebView must not be used after destroy, so every other cleanup call on it comes
            // before that call.
            webView.getSettings().setJavaScriptEnabled(false);
            webView.clearHistory();
            webView.removeAllViews();
            llNewsPaper.removeAllViews();
            webView.destroy();
        }
        super.onDestroy();
    }
}
