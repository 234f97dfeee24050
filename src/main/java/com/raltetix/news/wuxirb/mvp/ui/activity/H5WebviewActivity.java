/*
 * Shows a web page whose address, title, content id and greyscale flag arrive as intent extras,
 * and offers ways to share it. initData fills those fields through ARouter injection, sets up the
 * WebView and the injected share sheet, then loads the page. Platform entries in the sheet share a
 * web link through the Umeng share API, and one entry copies the link. The poster entry opens a
 * poster dialog that, on an API error, falls back to a local poster carrying a QR code of the
 * address. That local poster can be shared as an image or saved to the media store.
 */
package com.raltetix.news.wuxirb.mvp.ui.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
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
import com.raltetix.news.wuxirb.mvp.presenter.LiveVideoPresenter;
import com.raltetix.news.wuxirb.mvp.ui.adapter.BTShareAdapter;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ImageUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.di.component.AppComponent;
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

public class H5WebviewActivity extends AbstractBaseActivity<LiveVideoPresenter> implements LiveVideoContract.View {
    @BindView(R.id.wvLive)
    WebView webView;

    @Inject
    ProgresDialog dialog;

    @BindView(R.id.ll_back)
    LinearLayout ll_back;
    @BindView(R.id.ll_share)
    LinearLayout ll_share;

    @Inject
    ShareBottomSheet shareBottomSheet;
    /**
     * Entries for the bottom sheet, appended by initShareList. The list is not cleared first, so a
     * second call would add all seven entries again.
     */
    private List<BTShareBean> shareList = new ArrayList<>();

    /**
     * Adapter of the fallback poster dialog; each call to mingpianShareDialog replaces it with a
     * new one.
     */
    private BTShareAdapter btShareAdapter;

    /**
     * Filled from the extra "contentId"; passed to the poster dialog and sent with the share
     * analytics event.
     */
    String contentId;

    /**
     * Filled from the extra "contentTitle"; it is the first toolbar title, the title of shared
     * links and the label of the copied clip.
     */
    String titleStr;

    /**
     * Filled from the extra "webviewUrl"; it is the page loaded, shared, copied and encoded in the
     * fallback poster's QR code.
     */
    String url;
    //黑白模式
    int mourningMode;

    /**
     * Created on the first poster tap and reused afterwards, so its error listener is set only
     * once.
     */
    private PictorialShareDialog pictorialShareDialog;
    /**
     * Most recently built fallback poster dialog; its cancel button and share taps close whatever
     * dialog this field holds at that moment.
     */
    private AlertDialog alertDialog;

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
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_webview_h5;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Injects the progress dialog, the share bottom sheet and the other injected members.
        // initShareList calls shareBottomSheet, so that field must be injected before initData
        // runs.
        DaggerLiveVideoComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Must come first: it copies the intent extras into contentId, titleStr, url and
        // mourningMode, which every later step reads.
        ARouter.getInstance().inject(this);

        // Shown until the page reports its own non-empty title in onReceivedTitle.
        setTitle(titleStr);
        ll_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                killMyself();
            }
        });
        // Both calls configure the injected sheet before the share button below can open it.
        initShareList();
        initShareClick();
        ll_share.setVisibility(View.VISIBLE);
        ll_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                shareBottomSheet.show(1);
            }
        });
        // Shared settings are applied first; the cache mode and JavaScript flag below are then set
        // over them.
        WebViewUtils.initWebViewSettings(webView);
        WebSettings settings = webView.getSettings();
        // 无网络时优先使用缓存:
        if (DeviceUtils.getNetworkType(this) == 0) {
            settings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK); //有缓存就读取缓存，否则走网络
        } else {
            // With a connection, caching follows the normal HTTP rules.
            settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        }
        settings.setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                boolean open = false;
                String url = request.getUrl().toString();
                // The prefix check also matches https, so every web link returns false and the
                // WebView loads it in place. Any other scheme, such as tel: or intent:, gets a
                // toast, and returning true cancels that load.
                if (url.startsWith("http")) {
                    return open;
                }
                ToastUtils.show(H5WebviewActivity.this, "暂不支持跳转外部应用!");
                return true;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // The loading indicator shown here is hidden again in onPageFinished.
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
                if (!TextUtils.isEmpty(title)) {
                    setTitle(title);
                }
            }

            @Override
            public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
                // Returning true without ever sending resultMsg means no child window is attached,
                // so pages that open new windows get nothing.
                return true;
            }
        });

        webView.loadUrl(url);
        // Only the value 1 turns the page grey; the field default of 0 leaves colours unchanged.
        if(mourningMode==1){
            // The filter is applied 500 ms after the page load was started.
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    Paint paint = new Paint();
                    ColorMatrix cm = new ColorMatrix();
                    // Saturation 0 maps every colour to its grey level.
                    cm.setSaturation(0);
                    ColorMatrixColorFilter f = new ColorMatrixColorFilter(cm);
                    paint.setColorFilter(f);
                    // A hardware layer drawn with this paint applies the filter to the whole
                    // window, toolbar included, not only the WebView.
                    getWindow().getDecorView().setLayerType(View.LAYER_TYPE_HARDWARE,paint);
                }
            }, 500);

        }

    }

    /**
     * The presenter result callbacks from here on, except getContext, are empty, so results
     * delivered by the presenter change nothing on this page.
     */
    @Override
    public void getLiveDetailResult(LiveVideoDetailBean liveVideoDeatilBean) {

    }

    @Override
    public void listContentCommentResult(List<NewsCommentsBean> comments) {

    }

    @Override
    public void listContentCommentResultNew(List<LiveCommentsBean> commentList, String replyMax) {

    }

    @Override
    public void saveCollectResult() {

    }

    @Override
    public void saveLikeResult() {

    }

    @Override
    public void likeCountResult() {

    }

    @Override
    public void getLiveOnlineVOResult(LiveOnlineBean liveOnlineBean) {

    }

    @Override
    public void addCommentResult(int code, int upCount, String content, String commentId, String memberAvatar, String memberNickName) {

    }

    @Override
    public Context getContext() {
        // Gives the presenter this activity as its context.
        return this;
    }

    @Override
    public void getVideoPlayAuthResult(LiveVideoBean liveVideoBean) {

    }

    @Override
    public void listReplyCommentResult(List<NewsCommentsReplyBean> commentReply) {

    }

    @Override
    public void listLiveReportResult(List<LiveContentBean> contentBeanList, Integer totalPage) {

    }

    @Override
    public void getNlsTokenResult(String token) {

    }

    @Override
    public void getReservationLiveResult() {

    }

    /**
     * Builds seven entries: five carry a share platform, and two carry an other-type tag,
     * "sharecard" or "copy", which initShareClick dispatches on. Entries are added in a different
     * order from their creation, and setData receives them in that added order.
     */
    private void initShareList() {
        BTShareBean pyqBean = new BTShareBean(getResources().getString(R.string.pyq), R.mipmap.icon_pengyouquan_108_share, SHARE_MEDIA.WEIXIN_CIRCLE);
        BTShareBean wxBean = new BTShareBean(getResources().getString(R.string.wx), R.mipmap.icon_weixin_108_share, SHARE_MEDIA.WEIXIN);
        BTShareBean qqBean = new BTShareBean(getResources().getString(R.string.qq), R.mipmap.icon_qq_108_share, SHARE_MEDIA.QQ);
        BTShareBean kongjianBean = new BTShareBean(getResources().getString(R.string.kongjian), R.mipmap.icon_qqkongjian_108_share, SHARE_MEDIA.QZONE);
        BTShareBean wbBean = new BTShareBean(getResources().getString(R.string.s_wb), R.mipmap.icon_xinlangweibo_108_active, SHARE_MEDIA.SINA);

        BTShareBean posterBean = new BTShareBean(getResources().getString(R.string.posters_to_share), R.mipmap.icon_haibaofenxiang_108_share, "sharecard");
        BTShareBean copyBean = new BTShareBean(getResources().getString(R.string.share_link), R.mipmap.icon_fenxianglianjie_108_share, "copy");

        shareList.add(wxBean);
        shareList.add(pyqBean);
        shareList.add(wbBean);
        shareList.add(posterBean);
        shareList.add(qqBean);
        shareList.add(copyBean);
        shareList.add(kongjianBean);

        shareBottomSheet.setData(shareList);
    }

    private void initShareClick() {
        shareBottomSheet.setItemClick(new RecyclerViewItemClick<BTShareBean>() {
            @Override
            public void onItemClick(int position, BTShareBean item, View itemView) {
                // An empty other-type marks a platform entry; any tagged entry is matched by its
                // tag instead.
                if (TextUtils.isEmpty(item.getOtherType())) {
                    // The shared link points at the same address the WebView loaded, with the
                    // passed-in title and the app logo as its thumbnail.
                    UMWeb web = new UMWeb(url);
                    web.setTitle(titleStr);
                    web.setThumb(new UMImage(H5WebviewActivity.this, R.mipmap.app_logo));
                    web.setDescription("无锡观察APP——无锡新闻资讯第一入口！欢迎点击文中链接下载→");
                    ShareUtil.checkUMWeb(web);
                    // The sheet closes before the install checks, so a missing client leaves the
                    // sheet closed with only a toast.
                    shareBottomSheet.cancle();

                    // Each listed platform needs its client app installed; if it is missing, the
                    // method returns before any share starts. Platforms without a case pass
                    // through unchecked.
                    switch (item.getType()) {
                        case WEIXIN:
                            if (!CheckPackage.isWeixinAvilible(H5WebviewActivity.this)) {
                                ToastUtils.show(mContext, R.string.share_error_package);
                                return;
                            }
                            break;
                        case WEIXIN_CIRCLE:
                            if (!CheckPackage.isWeixinAvilible(H5WebviewActivity.this)) {
                                ToastUtils.show(mContext, R.string.share_error_package);
                                return;
                            }
                            break;
                        case SINA:
                            if (!CheckPackage.isWeiboIAvilible(H5WebviewActivity.this)) {
                                ToastUtils.show(mContext, R.string.share_error_package);
                                return;
                            }
                            break;
                        case QQ:
                            if (!CheckPackage.isQQClientAvailable(H5WebviewActivity.this)) {
                                ToastUtils.show(mContext, R.string.share_error_package);
                                return;
                            }
                            break;
                        case QZONE:
                            if (!CheckPackage.isQQClientAvailable(H5WebviewActivity.this)) {
                                ToastUtils.show(mContext, R.string.share_error_package);
                                return;
                            }
                            break;
                    }
                    // Start, result, error and cancel all arrive in shareListener.
                    new ShareAction(H5WebviewActivity.this)
                            .withMedia(web)
                            .setPlatform(item.getType())
                            .setCallback(shareListener)
                            .share();
                } else if (item.getOtherType().equals("copy")) {
                    ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                    // Copies the page address, using the title as the clip label.
                    ClipData clipData = ClipData.newPlainText(titleStr, url);
                    cm.setPrimaryClip(clipData);
                    ToastUtils.show(mContext, R.string.copy_hint);
                    shareBottomSheet.cancle();

                } else if ("setfontsize".equals(item.getOtherType())) {
                    shareBottomSheet.setFontSize();
                } else if ("sharecard".equals(item.getOtherType())) {
                    shareBottomSheet.cancle();
                    // Created once; later taps reuse the same dialog and only refresh its content
                    // id.
                    if (pictorialShareDialog == null) {
                        pictorialShareDialog = new PictorialShareDialog();
                        pictorialShareDialog.setOnApiErrorListener(new PictorialShareDialog.OnApiErrorListener() {
                            @Override
                            public void apiError() {
                                // On an API error this dialog closes, and a local poster with a
                                // fixed image address and title is shown instead.
                                pictorialShareDialog.dismiss();
                                mingpianShareDialog(url, "https://wxgc-app.obs.cidc-rp-12.joint.cmecloud.cn/CFBF067D7AE84F5DB67EAD4D71D96FF6.png", "直播");
                            }
                        });
                    }
                    // Set on each tap, before show, so the dialog always gets the current content
                    // id.
                    pictorialShareDialog.setContentId(contentId);
                    pictorialShareDialog.show(getSupportFragmentManager(), "pictorial");
                }
            }
        });
        shareBottomSheet.setToolItemClick(new RecyclerViewItemClick<BTShareBean>() {
            @Override
            public void onItemClick(int position, BTShareBean item, View itemView) {
                // The report entry opens the report screen with the page address under the key
                // "contentId", then closes the sheet.
                if (item.getOtherType().equals("report")) {
                    ARouter.getInstance().build("/app/ArticleReportedActivity")
                            .withString("contentId", url)
                            .navigation(H5WebviewActivity.this);
                    shareBottomSheet.cancle();
                }
            }
        });
    }

    /**
     * Shared by link shares and image shares. Each callback closes the injected progress dialog;
     * only a successful share also logs the "news_share" event with contentId.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
            SocializeUtils.safeCloseDialog(dialog);
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            SocializeUtils.safeCloseDialog(dialog);
            Map<String, String> mapLog = new HashMap<>();
            mapLog.put("contentId", contentId);
            MobclickAgent.onEvent(H5WebviewActivity.this, "news_share", mapLog);

        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            SocializeUtils.safeCloseDialog(dialog);
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            SocializeUtils.safeCloseDialog(dialog);
        }
    };

    /**
     * Builds and shows the local poster dialog: title text, a QR code of url, the remote poster
     * image and a row of six share entries. Each call builds a new dialog and adapter and stores
     * them in alertDialog and btShareAdapter.
     */
    private void mingpianShareDialog(String url, String imageUrl, String title) {
        View dialogView = getLayoutInflater().inflate(R.layout.dialog_poster_share, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(H5WebviewActivity.this, R.style.CustomDialog1);
        builder.setView(dialogView);
        ImageView ivPoster = dialogView.findViewById(R.id.iv_poster);
        TextView tv_title_desc = dialogView.findViewById(R.id.tv_title_desc);
        RelativeLayout rl_pic_root = dialogView.findViewById(R.id.rl_pic_root);
        ImageView iv_zxing = dialogView.findViewById(R.id.iv_zxing);
        tv_title_desc.setText(title);

        // The QR bitmap is generated at 800 by 800 pixels and encodes url exactly as passed.
        iv_zxing.setImageBitmap(EncodingUtils.createQRCode(url, 800, 800));
        RecyclerView rvBottomSheetShare = dialogView.findViewById(R.id.rvBottomSheetShare);
        TextView tvShareCancle = dialogView.findViewById(R.id.tvShareCancle);
        // Loads the poster, showing a placeholder until it arrives, centre-cropped with a corner
        // radius of 6; App.wifi is handed to the loader as is.
        ArmsUtils.obtainAppComponentFromContext(H5WebviewActivity.this).imageLoader().loadImage(this, CommonImageConfigImpl.builder()
                .url(imageUrl)
                .placeholder(R.mipmap.sharecard_default)
                .imageView(ivPoster)
                .wifi(App.wifi)
                .isCropCenter(true)
                .imageRadius(6).build());
        tvShareCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (alertDialog != null && alertDialog.isShowing()) {
                    alertDialog.cancel();
                }
            }
        });
        // A horizontal row, so the download entry, added first, sits leftmost.
        rvBottomSheetShare.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        btShareAdapter = new BTShareAdapter(this);
        rvBottomSheetShare.setAdapter(btShareAdapter);

        List<BTShareBean> list = new ArrayList<>();
        list.clear();
        BTShareBean wxBean = new BTShareBean(getResources().getString(R.string.wx), R.mipmap.icon_weixin_108_share, SHARE_MEDIA.WEIXIN);
        BTShareBean pyqBean = new BTShareBean(getResources().getString(R.string.pyq), R.mipmap.icon_pengyouquan_108_share, SHARE_MEDIA.WEIXIN_CIRCLE);
        BTShareBean wbBean = new BTShareBean(getResources().getString(R.string.s_wb), R.mipmap.icon_xinlangweibo_108_active, SHARE_MEDIA.SINA);
        BTShareBean qqBean = new BTShareBean(getResources().getString(R.string.qq), R.mipmap.icon_qq_108_share, SHARE_MEDIA.QQ);
        BTShareBean kongjianBean = new BTShareBean(getResources().getString(R.string.kongjian), R.mipmap.icon_qqkongjian_108_share, SHARE_MEDIA.QZONE);

        // The download entry is tagged "downloadpic"; the five platform entries have no tag.
        list.add(new BTShareBean(getResources().getString(R.string.download_pic), R.mipmap.icon_xiazaitupian_108_active, "downloadpic"));
        list.add(wxBean);
        list.add(pyqBean);
        list.add(wbBean);
        list.add(qqBean);
        list.add(kongjianBean);

        btShareAdapter.setmData(list);
        btShareAdapter.notifyDataSetChanged();
        alertDialog = builder.create();
        // A dialog straight from create() is not showing yet, so this shows it every time.
        if (!alertDialog.isShowing()) {
            alertDialog.show();
        }
        btShareAdapter.setRecyclerViewItemClick(new RecyclerViewItemClick<BTShareBean>() {
            @Override
            public void onItemClick(int position, BTShareBean item, View itemView) {
                if (TextUtils.isEmpty(item.getOtherType())) {
                    // rl_pic_root holds the poster, title and QR code, so the shared picture is
                    // that whole card as one bitmap, captured before the dialog is cancelled.
                    Bitmap bitmap = ImageUtils.view2Bitmap(rl_pic_root);
                    UMImage mImage = new UMImage(H5WebviewActivity.this, bitmap);
                    mImage.compressStyle = UMImage.CompressStyle.SCALE;
                    if (alertDialog != null && alertDialog.isShowing()) {
                        alertDialog.cancel();
                    }
                    // These are the same install checks as for link shares, but here the dialog is
                    // already closed when a check fails.
                    switch (item.getType()) {
                        case WEIXIN:
                            if (!CheckPackage.isWeixinAvilible(H5WebviewActivity.this)) {
                                ToastUtils.show(mContext, R.string.share_error_package);
                                return;
                            }
                            break;
                        case WEIXIN_CIRCLE:
                            if (!CheckPackage.isWeixinAvilible(H5WebviewActivity.this)) {
                                ToastUtils.show(mContext, R.string.share_error_package);
                                return;
                            }
                            break;
                        case SINA:
                            if (!CheckPackage.isWeiboIAvilible(H5WebviewActivity.this)) {
                                ToastUtils.show(mContext, R.string.share_error_package);
                                return;
                            }
                            break;
                        case QQ:
                            if (!CheckPackage.isQQClientAvailable(H5WebviewActivity.this)) {
                                ToastUtils.show(mContext, R.string.share_error_package);
                                return;
                            }
                            break;
                        case QZONE:
                            if (!CheckPackage.isQQClientAvailable(H5WebviewActivity.this)) {
                                ToastUtils.show(mContext, R.string.share_error_package);
                                return;
                            }
                            break;
                    }
                    new ShareAction(H5WebviewActivity.this).withMedia(mImage)
                            .setPlatform(item.getType())
                            .setCallback(shareListener)
                            .share();
                } else if (item.getOtherType().equals("downloadpic")) {
                    // Saving leaves the dialog open, so the card can still be shared afterwards.
                    Bitmap bitmap = ImageUtils.view2Bitmap(rl_pic_root);
                    addPictureToAlbum(H5WebviewActivity.this, bitmap);
                }
            }
        });
    }


    /**
     * Writes the bitmap as a PNG named by the current millisecond time into DCIM/jwd and registers
     * it in the media store. Toasts use this activity, while the content resolver comes from the
     * context argument.
     */
    public void addPictureToAlbum(Context context, Bitmap bitmap) {
        // 存到DCIM下的jwd文件夹
        String dirPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM) + File.separator + "jwd";
        File dirFile = new File(dirPath);
        if (!dirFile.exists()) {
            // mkdir creates only the last directory, so this depends on DCIM itself existing.
            dirFile.mkdir();
        }

        long created = System.currentTimeMillis();
        String displayName = created + ".png";
        // For example, created = 123456 gives 123456.png in that folder.
        String path = dirPath + File.separator + displayName;

        File pictureFile = new File(path);
        // Two saves in the same millisecond share a name; the second returns without saving or
        // showing a toast.
        if (pictureFile.exists()) {
            return;
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();

        ContentValues values = new ContentValues();
        ContentResolver cr = context.getContentResolver();
        values.put(MediaStore.Images.ImageColumns.DATA, path);
        values.put(MediaStore.Images.ImageColumns.TITLE, displayName);
        values.put(MediaStore.Images.ImageColumns.DISPLAY_NAME, displayName);
        // DATE_TAKEN is kept in milliseconds, while DATE_ADDED and DATE_MODIFIED are in seconds:
        // created = 123456 stores 123456 and 123.
        values.put(MediaStore.Images.ImageColumns.DATE_TAKEN, created);
        values.put(MediaStore.Images.ImageColumns.DATE_ADDED, created / 1000);
        values.put(MediaStore.Images.ImageColumns.DATE_MODIFIED, created / 1000);
        values.put(MediaStore.Images.ImageColumns.MIME_TYPE, "image/png");
        values.put(MediaStore.Images.ImageColumns.WIDTH, width);
        values.put(MediaStore.Images.ImageColumns.HEIGHT, height);
        // The row is inserted first, with DATA naming the target path; the stream then opened on
        // its uri receives the pixels.
        Uri insertUri = cr.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        try {
            OutputStream outputStream = cr.openOutputStream(insertUri);
            // PNG is lossless, so the quality value 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
            outputStream.flush();
            outputStream.close();
            ToastUtils.show(this, R.string.save_share_card_success);
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.show(this, R.string.share_card_error);

        }
        // Without an inserted row there is nothing to update.
        if (insertUri == null) {
            return;
        }
        values.clear();
        File file = new File(path);
        // Runs whether or not the write succeeded, once a row was inserted. The size is taken from the file at path after
        // the stream is closed.
        values.put(MediaStore.MediaColumns.SIZE, file.length());
        cr.update(insertUri, values, null, null);
    }

}
