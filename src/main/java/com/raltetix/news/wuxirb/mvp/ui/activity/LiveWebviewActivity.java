/*
 * Shows a live news item as a web page in a WebView and lets the user share it. After injection,
 * initData reads the stored user, wires the back and share buttons, fills the share sheet and
 * configures the WebView. Each onResume asks the presenter for the item's detail, and
 * getLiveDetailResult either routes to a separate H5 screen or builds the page URL and loads it.
 * The base URL is kept in the url field, which the share, copy and poster paths all read, so
 * before a detail arrives they work with an empty string. The poster option opens a pictorial
 * dialog; when its API reports an error, a locally built poster with a QR code is shown instead,
 * and that poster can be shared as an image or saved to the media store.
 */
package com.raltetix.news.wuxirb.mvp.ui.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Message;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.raltetix.news.wuxirb.R;
import com.raltetix.news.wuxirb.app.App;
import com.raltetix.news.wuxirb.app.dialog.PictorialShareDialog;
import com.raltetix.news.wuxirb.app.utils.CheckPackage;
import com.raltetix.news.wuxirb.app.utils.ShareBottomSheet;
import com.raltetix.news.wuxirb.app.utils.ShareKey;
import com.raltetix.news.wuxirb.app.utils.SharePreferenceUtils;
import com.raltetix.news.wuxirb.app.utils.ShareUtil;
import com.raltetix.news.wuxirb.app.utils.WebViewUtils;
import com.raltetix.news.wuxirb.di.component.DaggerLiveVideoComponent;
import com.raltetix.news.wuxirb.mvp.contract.LiveVideoContract;
import com.raltetix.news.wuxirb.mvp.model.bean.BTShareBean;
import com.raltetix.news.wuxirb.mvp.model.bean.LiveCommentsBean;
import com.raltetix.news.wuxirb.mvp.model.bean.LiveContentBean;
import com.raltetix.news.wuxirb.mvp.model.bean.LiveOnlineBean;
import com.raltetix.news.wuxirb.mvp.model.bean.LiveVideoBean;
import com.raltetix.news.wuxirb.mvp.model.bean.LiveVideoDetailBean;
import com.raltetix.news.wuxirb.mvp.model.bean.NewsCommentsBean;
import com.raltetix.news.wuxirb.mvp.model.bean.NewsCommentsReplyBean;
import com.raltetix.news.wuxirb.mvp.model.bean.UserBean;
import com.raltetix.news.wuxirb.mvp.presenter.LiveVideoPresenter;
import com.raltetix.news.wuxirb.mvp.ui.adapter.BTShareAdapter;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ImageUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DeviceUtils;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.utils.SocializeUtils;
import com.yunzhou.libcommon.utils.ToastUtils;
import com.yunzhou.qrcodelib.zxing.encoding.EncodingUtils;

import java.io.File;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonres.base.AbstractBaseActivity;
import me.jessyan.armscomponent.commonres.base.RecyclerViewItemClick;
import me.jessyan.armscomponent.commonres.dialog.ProgresDialog;
import me.jessyan.armscomponent.commonsdk.imgaEngine.config.CommonImageConfigImpl;

/**
 * <pre>
 *     desc   :h5直播新闻详情
 * </pre>
 */

public class LiveWebviewActivity extends AbstractBaseActivity<LiveVideoPresenter> implements LiveVideoContract.View {

    @BindView(R.id.wvLive)
    WebView webView;
    @BindView(R.id.ll_back)
    LinearLayout ll_back;
    @BindView(R.id.ll_share)
    LinearLayout ll_share;
    String contentId;
    /**
     * Title shown when the screen opens and used as the share and clipboard title; later page
     * titles from the WebView change the screen title but not this field.
     */
    String titleStr;
    /**
     * Base page link from the last non-H5 detail, without the content_id and code parameters added
     * for loading. It stays empty until then and in the H5 branch, and it is what share, copy and
     * the poster QR code use.
     */
    private String url = "";
    /**
     * Stored user, or null when none is saved; each use checks for null and falls back to an empty
     * id, or to 0000 in the loaded URL.
     */
    private UserBean userBean;
    /**
     * Poster dialog from mingpianShareDialog; each call replaces it with a new dialog, and both
     * its close button and a share tap cancel the current one.
     */
    private AlertDialog alertDialog;
    @Inject
    ShareBottomSheet shareBottomSheet;
    /**
     * Progress dialog closed by each of the four shareListener callbacks.
     */
    @Inject
    ProgresDialog dialog;
    private BTShareAdapter btShareAdapter;
    private List<BTShareBean> shareList = new ArrayList<>();
    /**
     * Callback for every ShareAction here; all four outcomes close the progress dialog, and only
     * onResult also records a news_share analytics event.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
            SocializeUtils.safeCloseDialog(dialog);
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            SocializeUtils.safeCloseDialog(dialog);
            // Event attributes are contentId in every case, and userId only when a user is stored
            // (an empty string if that user has no id).
            Map<String, String> map = new HashMap<>();
            map.put("contentId", contentId);
            if (userBean != null) {
                map.put("userId", userBean.getUserId() == null ? "" : userBean.getUserId());
            }
            MobclickAgent.onEvent(LiveWebviewActivity.this, "news_share", map);
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            SocializeUtils.safeCloseDialog(dialog);
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
            SocializeUtils.safeCloseDialog(dialog);
        }
    };
    /**
     * Created on the first poster tap and reused afterwards, so its error listener is registered
     * once.
     */
    private PictorialShareDialog pictorialShareDialog;

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // Dark status bar icons on a white bar; titleBar makes the library offset the
        // public_toolbar view below the status bar.
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .statusBarColor(R.color.white)
                .titleBar(R.id.public_toolbar)
                .init();
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_webview_live;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the component for this view and fills the @Inject fields. initData dereferences
        // shareBottomSheet, so this injection has to have happened before initData runs.
        DaggerLiveVideoComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Asks ARouter to inject routed extras into this activity before the title is set from
        // titleStr.
        ARouter.getInstance().inject(this);
        userBean = SharePreferenceUtils.getObject(ShareKey.userBean, UserBean.class);
        setTitle(titleStr);
        ll_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                killMyself();
            }
        });
        // The item list and click handlers are in place before the share button can show the
        // sheet.
        initShareList();
        initShareClick();
        ll_share.setVisibility(View.VISIBLE);
        ll_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                shareBottomSheet.show(1);
            }
        });

        // Shared WebView setup runs first; the cache mode and JavaScript flag set after it
        // override anything it sets for the same settings.
        WebViewUtils.initWebViewSettings(webView);
        WebSettings localSettings = webView.getSettings();
        // 0: no network, fall back to the cache
        if (DeviceUtils.getNetworkType(this) == 0) {
            localSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        } else {
            // With a network, the normal cache rules apply.
            localSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        }
        localSettings.setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // This local url shadows the field, so the stored share link is not touched here.
                String url = request.getUrl().toString();
                // For the login scheme, the content id is cut from the query. For example, with
                // ...login?content_id=42&x=1, splitting on content_id= gives 42&x=1, and splitting
                // that on & gives 42; this id goes to the login screen before this screen closes.
                if (url.startsWith("com.fenrotra.wxgc://user/login")) {
                    String temUrl = url.split("content_id=")[1];
                    String contentId = temUrl.split("&")[0];
                    ARouter.getInstance().build("/app/LoginActivity").withString("clicked_service", "h5live").withString("contentId", contentId).navigation(mContext);
                    killMyself();
                }
                // Returning false for every URL, the login one included, leaves the actual loading
                // to the WebView.
                return false;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // Loading is shown at each page start and hidden at each page finish, so every
                // page load toggles it.
                showLoading();
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                hideLoading();
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // Empty titles are ignored, which keeps the previous screen title.
                if (!TextUtils.isEmpty(title)) {
                    setTitle(title);
                }
            }

            @Override
            public boolean onCreateWindow(WebView webView, boolean isDialog, boolean isUserGesture, Message resultMsg) {
                // Returns true without sending resultMsg, so a page's request to open a new window
                // creates none.
                return true;
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (null != mPresenter) {
            // Runs on every resume, not just the first, so coming back from login or another
            // screen fetches the detail again and reloads the page. A missing user sends an empty
            // id.
            mPresenter.getLiveDetail(contentId, userBean == null ? "" : userBean.getUserId());//获取详情
        }
    }

    @Override
    public void getLiveDetailResult(LiveVideoDetailBean videoDetailBean) {
        //2 H5
        if (videoDetailBean.getH5Detail() == 2) {
            // Detail value 2 hands the item to the H5 screen with its link and mourning flag and
            // calls delayKillSelf; the url field keeps its previous value.
            delayKillSelf();
            ARouter.getInstance().build("/app/H5WebviewActivity")
                    .withString("contentId", videoDetailBean.getContentId())
                    .withString("contentTitle", videoDetailBean.getTitle())
                    .withString("webviewUrl", videoDetailBean.getH5Link())
                    .withInt("mourningMode", videoDetailBean.getMourningMode())
                    .navigation(getContext());
        } else {
            // Any other value keeps the page here; the base link is saved for sharing before the
            // loading parameters are added.
            url = videoDetailBean.getDaguanyunUrl();
            // For example, base x?a=1 with content 42 and user 7 gives x?a=1&content_id=42&code=7;
            // with no stored user the code is 0000. The parameters begin with &, so the base link
            // is expected to carry its own query already.
            String newUrl = url + "&content_id=" + videoDetailBean.getContentId() + "&code=" + (userBean == null ? "0000" : userBean.getUserId());
            webView.loadUrl(newUrl);
        }
    }
    private void initShareList() {
        // Items are built in one order and added in another; the sheet shows them in add order:
        // WEIXIN, WEIXIN_CIRCLE, SINA, poster, QQ, copy, QZONE.
        BTShareBean pyqBean = new BTShareBean(getResources().getString(R.string.pyq), R.mipmap.icon_pengyouquan_108_share, SHARE_MEDIA.WEIXIN_CIRCLE);
        BTShareBean wxBean = new BTShareBean(getResources().getString(R.string.wx), R.mipmap.icon_weixin_108_share, SHARE_MEDIA.WEIXIN);
        BTShareBean qqBean = new BTShareBean(getResources().getString(R.string.qq), R.mipmap.icon_qq_108_share, SHARE_MEDIA.QQ);
        BTShareBean qZoneBean = new BTShareBean(getResources().getString(R.string.kongjian), R.mipmap.icon_qqkongjian_108_share, SHARE_MEDIA.QZONE);
        BTShareBean xlBean = new BTShareBean(getResources().getString(R.string.s_wb), R.mipmap.icon_xinlangweibo_108_active, SHARE_MEDIA.SINA);
        // The sharecard and copy strings here match the otherType values tested in initShareClick.
        BTShareBean haibaoShare = new BTShareBean(getResources().getString(R.string.posters_to_share), R.mipmap.icon_haibaofenxiang_108_share, "sharecard");
        BTShareBean copyBean = new BTShareBean(getResources().getString(R.string.share_link), R.mipmap.icon_fenxianglianjie_108_share, "copy");
        shareList.add(wxBean);
        shareList.add(pyqBean);
        shareList.add(xlBean);
        shareList.add(haibaoShare);
        shareList.add(qqBean);
        shareList.add(copyBean);
        shareList.add(qZoneBean);
        // shareList starts empty and is only appended to here, so after the call from initData the
        // sheet holds seven items.
        shareBottomSheet.setData(shareList);
    }

    @Override
    public Context getContext() {
        return this;
    }

    /**
     * 点赞
     */
    @Override
    public void saveLikeResult() {
    }

    /**
     * The remaining contract callbacks have empty bodies, so results delivered through them change
     * nothing on this screen.
     */
    @Override
    public void saveCollectResult() {
    }

    @Override
    public void likeCountResult() {

    }

    @Override
    public void listContentCommentResultNew(List<LiveCommentsBean> commentsBeans, String replyCount) {

    }

    @Override
    public void listContentCommentResult(List<NewsCommentsBean> commentsBeans) {

    }

    @Override
    public void listReplyCommentResult(List<NewsCommentsReplyBean> replyBeans) {

    }

    @Override
    public void addCommentResult(int lastId, int commentCount, String avatar, String nickName, String comment, String dataTime) {

    }

    @Override
    public void getNlsTokenResult(String id) {

    }


    @Override
    public void listLiveReportResult(List<LiveContentBean> contentBeanList, Integer lastId) {

    }

    @Override
    public void getReservationLiveResult() {

    }

    @Override
    public void getLiveOnlineVOResult(LiveOnlineBean onlineBean) {

    }

    @Override
    public void getVideoPlayAuthResult(LiveVideoBean videoBean) {

    }

    /**
     * Registers two handlers on the sheet. One serves the share row and branches on otherType and
     * then on the platform; the other serves the tool row and reacts only to report.
     */
    private void initShareClick() {
        shareBottomSheet.setItemClick(new RecyclerViewItemClick<BTShareBean>() {
            @Override
            public void onItemClick(int position, BTShareBean item, View itemView) {

                // An empty otherType marks a platform share of the base link, with the app logo as
                // thumbnail and titleStr as title rather than the page title.
                if (TextUtils.isEmpty(item.getOtherType())) {
                    UMWeb web = new UMWeb(url);
                    web.setTitle(titleStr);
                    web.setThumb(new UMImage(LiveWebviewActivity.this, R.mipmap.app_logo));
                    web.setDescription("无锡观察APP——无锡新闻资讯第一入口！欢迎点击文中链接下载→");
                    ShareUtil.checkUMWeb(web);
                    // The sheet closes before the client check, so when the target app is missing
                    // the toast shows and nothing is shared.
                    shareBottomSheet.cancle();
                    // Each listed platform first checks that its client is installed, with QQ and
                    // QZONE sharing one check; any other type goes straight to the share.
                    switch (item.getType()) {
                        case WEIXIN:
                            boolean flag = CheckPackage.isWeixinAvilible(LiveWebviewActivity.this);
                            if (!flag) {
                                ToastUtils.show(mContext, R.string.share_error_package);
                                return;
                            }
                            break;
                        case WEIXIN_CIRCLE:
                            boolean flag1 = CheckPackage.isWeixinAvilible(LiveWebviewActivity.this);
                            if (!flag1) {
                                ToastUtils.show(mContext, R.string.share_error_package);
                                return;
                            }
                            break;
                        case SINA:
                            boolean flag2 = CheckPackage.isWeiboIAvilible(LiveWebviewActivity.this);
                            if (!flag2) {
                                ToastUtils.show(mContext, R.string.share_error_package);
                                return;
                            }
                            break;
                        case QQ:
                        case QZONE:
                            boolean flag3 = CheckPackage.isQQClientAvailable(LiveWebviewActivity.this);
                            if (!flag3) {
                                ToastUtils.show(mContext, R.string.share_error_package);
                                return;
                            }
                            break;
                    }
                    new ShareAction(LiveWebviewActivity.this)
                            .withMedia(web)
                            .setPlatform(item.getType())
                            .setCallback(shareListener)
                            .share();
                } else if (item.getOtherType().equals("copy")) {
                    ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                    ClipData mClipData = ClipData.newPlainText(titleStr, url);
                    cm.setPrimaryClip(mClipData);
                    ToastUtils.show(mContext, R.string.copy_hint);
                    shareBottomSheet.cancle();
                } else if ("setfontsize".equals(item.getOtherType())) {
                    // Changes the font size and leaves the sheet open; no item built in
                    // initShareList carries this type.
                    shareBottomSheet.setFontSize();
                } else if ("sharecard".equals(item.getOtherType())) {
                    shareBottomSheet.cancle();
                    if (pictorialShareDialog == null) {
                        pictorialShareDialog = new PictorialShareDialog();
                        pictorialShareDialog.setOnApiErrorListener(new PictorialShareDialog.OnApiErrorListener() {
                            @Override
                            public void apiError() {
                                pictorialShareDialog.dismiss();
                                // On an API error the pictorial dialog gives way to the local
                                // poster, which encodes the base link in its QR code and uses a
                                // fixed header image and title.
                                mingpianShareDialog(url, "https://assets.example/CFBF067D7AE84F5DB67EAD4D71D96FF6.png", "直播");
                            }
                        });
                    }
                    // The content id is set on every tap, so the reused dialog gets the current
                    // item.
                    pictorialShareDialog.setContentId(contentId);
                    pictorialShareDialog.show(getSupportFragmentManager(), "pictorial");
                }
            }
        });
        shareBottomSheet.setToolItemClick(new RecyclerViewItemClick<BTShareBean>() {
            @Override
            public void onItemClick(int position, BTShareBean item, View itemView) {
                // Only the report tool acts: it opens the report screen for this content and
                // closes the sheet.
                if (item.getOtherType().equals("report")) {
                    ARouter.getInstance().build("/app/ArticleReportedActivity").withString("contentId", contentId).navigation(LiveWebviewActivity.this);
                    shareBottomSheet.cancle();
                }
            }
        });
    }

    /**
     * Builds and shows the local poster dialog, which has a header image from topUrl, the title
     * text, a QR code for url and a horizontal row of six targets with saving first. Tapping a
     * target renders the poster root layout into a bitmap, so the image that is shared or saved is
     * what the dialog displays.
     */
    private void mingpianShareDialog(String url, String topUrl, String mTitle) {
        AlertDialog.Builder builder;
        final ImageView mImagebiaoji;
        final TextView shareTitle;
        final RelativeLayout mShareltLayout;
        final ImageView mImageewm;
        TextView tv_close;
        View view = getLayoutInflater().inflate(R.layout.dialog_poster_share, null);
        builder = new AlertDialog.Builder(this, R.style.CustomDialog1);
        builder.setView(view);
        mImagebiaoji = (ImageView) view.findViewById(R.id.iv_poster);
        shareTitle = (TextView) view.findViewById(R.id.tv_title_desc);
        mShareltLayout = view.findViewById(R.id.rl_pic_root);
        mImageewm = view.findViewById(R.id.iv_zxing);
        shareTitle.setText(mTitle);
        //显示二维码
        mImageewm.setImageBitmap(EncodingUtils.createQRCode(url, 800, 800));
        RecyclerView rvBTShare = (RecyclerView) view.findViewById(R.id.rvBottomSheetShare);
        tv_close = (TextView) view.findViewById(R.id.tvShareCancle);
        AppComponent appComponent = ArmsUtils.obtainAppComponentFromContext(this);
        ImageLoader imgLoader = appComponent.imageLoader();
        // The header image loads asynchronously over a placeholder, centre-cropped with corner
        // radius 6; the wifi flag comes from App.wifi.
        imgLoader.loadImage(this,
                CommonImageConfigImpl
                        .builder()
                        .url(topUrl)
                        .placeholder(R.mipmap.sharecard_default)
                        .imageView(mImagebiaoji)
                        .wifi(App.wifi)
                        .isCropCenter(true)
                        .imageRadius(6)
                        .build());

        tv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (alertDialog != null && alertDialog.isShowing()) {
                    alertDialog.cancel();
                }
            }
        });
        rvBTShare.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // Each call creates a new adapter, and the field keeps only the latest one.
        rvBTShare.setAdapter(btShareAdapter = new BTShareAdapter(this));
        final List<BTShareBean> listBt = new ArrayList<>();
        listBt.clear();
        BTShareBean wxBean = new BTShareBean(getResources().getString(R.string.wx), R.mipmap.icon_weixin_108_share, SHARE_MEDIA.WEIXIN);
        BTShareBean pyqBean = new BTShareBean(getResources().getString(R.string.pyq), R.mipmap.icon_pengyouquan_108_share, SHARE_MEDIA.WEIXIN_CIRCLE);
        BTShareBean xlBean = new BTShareBean(getResources().getString(R.string.s_wb), R.mipmap.icon_xinlangweibo_108_active, SHARE_MEDIA.SINA);
        BTShareBean qqBean = new BTShareBean(getResources().getString(R.string.qq), R.mipmap.icon_qq_108_share, SHARE_MEDIA.QQ);
        BTShareBean qZoneBean = new BTShareBean(getResources().getString(R.string.kongjian), R.mipmap.icon_qqkongjian_108_share, SHARE_MEDIA.QZONE);
        BTShareBean download = new BTShareBean(getResources().getString(R.string.download_pic), R.mipmap.icon_xiazaitupian_108_active, "downloadpic");
        listBt.add(download);
        listBt.add(wxBean);
        listBt.add(pyqBean);
        listBt.add(xlBean);
        listBt.add(qqBean);
        listBt.add(qZoneBean);
        btShareAdapter.setmData(listBt);
        btShareAdapter.notifyDataSetChanged();
        // Each call creates a new dialog and stores it in alertDialog, so the close button and
        // share taps cancel this one.
        alertDialog = builder.create();
        if (!alertDialog.isShowing()) {
            alertDialog.show();
        }
        btShareAdapter.setRecyclerViewItemClick(new RecyclerViewItemClick<BTShareBean>() {
            @Override
            public void onItemClick(int position, BTShareBean item, View itemView) {
                if (TextUtils.isEmpty(item.getOtherType())) {
                    // The bitmap is captured while the dialog is still showing, before it is
                    // cancelled just below.
                    Bitmap bitmap = ImageUtils.view2Bitmap(mShareltLayout);
                    UMImage image = new UMImage(LiveWebviewActivity.this, bitmap);
                    image.compressStyle = UMImage.CompressStyle.SCALE;
                    if (alertDialog != null && alertDialog.isShowing()) {
                        alertDialog.cancel();
                    }
                    // Same client checks as the sheet; if the client is missing, the poster dialog
                    // is already closed when the toast shows.
                    switch (item.getType()) {
                        case WEIXIN:
                            boolean flag = CheckPackage.isWeixinAvilible(LiveWebviewActivity.this);
                            if (!flag) {
                                ToastUtils.show(mContext, R.string.share_error_package);
                                return;
                            }
                            break;
                        case WEIXIN_CIRCLE:
                            boolean flag1 = CheckPackage.isWeixinAvilible(LiveWebviewActivity.this);
                            if (!flag1) {
                                ToastUtils.show(mContext, R.string.share_error_package);
                                return;
                            }
                            break;
                        case SINA:
                            boolean flag2 = CheckPackage.isWeiboIAvilible(LiveWebviewActivity.this);
                            if (!flag2) {
                                ToastUtils.show(mContext, R.string.share_error_package);
                                return;
                            }
                            break;
                        case QQ:
                        case QZONE:
                            boolean flag3 = CheckPackage.isQQClientAvailable(LiveWebviewActivity.this);
                            if (!flag3) {
                                ToastUtils.show(mContext, R.string.share_error_package);
                                return;
                            }
                            break;
                    }
                    new ShareAction(LiveWebviewActivity.this)
                            .withMedia(image)
                            .setPlatform(item.getType())
                            .setCallback(shareListener)
                            .share();

                } else if (item.getOtherType().equals("downloadpic")) {
                    // Saving leaves the dialog open, so the user can still share after
                    // downloading.
                    Bitmap bitmap = ImageUtils.view2Bitmap(mShareltLayout);
                    addPictureToAlbum(LiveWebviewActivity.this, bitmap);
                }

            }
        });
    }

    /**
     * 保存图片到系统相册
     *
     * @param context
     * @param newBitmap
     */
    public void addPictureToAlbum(Context context, Bitmap newBitmap) {
        // Environment.DIRECTORY_DCIM:相机
        // Environment.DIRECTORY_PICTURES:相册
        // Environment.DIRECTORY_MUSIC:音乐
        String destPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM) + File.separator + "jwd";
        // The target folder is jwd under the public DCIM directory; mkdir creates only that last
        // level.
        File dirFile = new File(destPath);
        if (!dirFile.exists()) {
            dirFile.mkdir();
        }
        long curTime = System.currentTimeMillis();//保证名字唯一，防止覆盖
        String pictureName = curTime + ".png";
        String strFilePath = destPath + File.separator + pictureName;
        File file = new File(strFilePath);
        // If a file with this millisecond name already exists, the method returns without saving
        // or showing a toast.
        if (file.exists()) {
            return;
        }
        int newBitmapWidth = newBitmap.getWidth();
        int newBitmapHeight = newBitmap.getHeight();
        ContentValues contentValues = new ContentValues();
        ContentResolver resolver = context.getContentResolver();
        // The row records the file path in DATA along with the name, pixel size and times.
        // DATE_TAKEN is in milliseconds, while DATE_ADDED and DATE_MODIFIED are in seconds;
        // curTime 123456 gives 123456 and 123.
        contentValues.put(MediaStore.Images.ImageColumns.DATA, strFilePath);
        contentValues.put(MediaStore.Images.ImageColumns.TITLE, pictureName);
        contentValues.put(MediaStore.Images.ImageColumns.DISPLAY_NAME, pictureName);
        contentValues.put(MediaStore.Images.ImageColumns.DATE_TAKEN, curTime);
        contentValues.put(MediaStore.Images.ImageColumns.DATE_ADDED, curTime / 1000);
        contentValues.put(MediaStore.Images.ImageColumns.DATE_MODIFIED, curTime / 1000);
        contentValues.put(MediaStore.Images.ImageColumns.MIME_TYPE, "image/png");
        contentValues.put(MediaStore.Images.ImageColumns.WIDTH, newBitmapWidth);
        contentValues.put(MediaStore.Images.ImageColumns.HEIGHT, newBitmapHeight);
        // insert creates the media row and returns its uri, and the bytes are then written through
        // the resolver to that uri.
        Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
        try {
            OutputStream os = resolver.openOutputStream(uri);
            // PNG is lossless, so the quality value 100 does not change the output.
            newBitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
            os.flush();
            os.close();
            ToastUtils.show(LiveWebviewActivity.this, R.string.save_share_card_success);
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.show(LiveWebviewActivity.this, R.string.share_card_error);
        }
        contentValues.clear();
        // Second pass: the size is read from the file at strFilePath after writing, and
        // File.length gives 0 if no file is there.
        contentValues.put(MediaStore.Images.ImageColumns.SIZE, new File(strFilePath).length());
        if (uri != null) {
            // The update runs only when insert returned a row uri.
            resolver.update(uri, contentValues, null, null);
        }
    }

}
