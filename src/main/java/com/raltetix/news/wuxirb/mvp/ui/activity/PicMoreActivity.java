/*
 * Shows a content item's images as a paged list and lets the reader like, collect, comment on and
 * share it. Images come from picMore when it is set by the time initData runs; otherwise they come
 * from the presenter's getContentDetail answer. The presenter replies through the
 * PicMoreContract.View callbacks below, which keep isLike, isCollect, the toolbar icons and the
 * comment dialog in step. Sharing goes through a ShareBottomSheet whose poster entry opens a
 * PictorialShareDialog, or a locally drawn poster with a QR code when that dialog reports an API
 * error. Typed comments come back over the EventBus tag eventTag and are sent from
 * onCommentSuccess.
 */
package com.raltetix.news.wuxirb.mvp.ui.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.raltetix.news.wuxirb.R;
import com.raltetix.news.wuxirb.app.App;
import com.raltetix.news.wuxirb.app.GlobalTaskHelper;
import com.raltetix.news.wuxirb.app.dialog.CommentBotDialogHolder;
import com.raltetix.news.wuxirb.app.dialog.CommentDialog;
import com.raltetix.news.wuxirb.app.dialog.PictorialShareDialog;
import com.raltetix.news.wuxirb.app.utils.CheckPackage;
import com.raltetix.news.wuxirb.app.utils.SaveUtils;
import com.raltetix.news.wuxirb.app.utils.ShareBottomSheet;
import com.raltetix.news.wuxirb.app.utils.ShareKey;
import com.raltetix.news.wuxirb.app.utils.SharePreferenceUtils;
import com.raltetix.news.wuxirb.app.utils.ShareUtil;
import com.raltetix.news.wuxirb.dao.DaoManager;
import com.raltetix.news.wuxirb.di.component.DaggerPicMoreComponent;
import com.raltetix.news.wuxirb.entity.CommentEvent;
import com.raltetix.news.wuxirb.entity.ImagePreviewBean;
import com.raltetix.news.wuxirb.mvp.contract.PicMoreContract;
import com.raltetix.news.wuxirb.mvp.model.bean.BTShareBean;
import com.raltetix.news.wuxirb.mvp.model.bean.CommentSucessBean;
import com.raltetix.news.wuxirb.mvp.model.bean.CommonNewContentBean;
import com.raltetix.news.wuxirb.mvp.model.bean.LikeCollectBean;
import com.raltetix.news.wuxirb.mvp.model.bean.NewsCommentsBean;
import com.raltetix.news.wuxirb.mvp.model.bean.PicMoreBean;
import com.raltetix.news.wuxirb.mvp.model.bean.UserInfoBean;
import com.raltetix.news.wuxirb.mvp.presenter.PicMorePresenter;
import com.raltetix.news.wuxirb.mvp.ui.adapter.BTShareAdapter;
import com.raltetix.news.wuxirb.mvp.ui.adapter.PicMoreAdapter;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ImageUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.lcodecore.tkrefreshlayout.utils.DensityUtil;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.utils.SocializeUtils;
import com.yunzhou.libcommon.utils.ToastUtils;
import com.yunzhou.qrcodelib.zxing.encoding.EncodingUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonres.base.AbstractBaseActivity;
import me.jessyan.armscomponent.commonres.base.RecyclerViewItemClick;
import me.jessyan.armscomponent.commonres.dialog.ProgresDialog;
import me.jessyan.armscomponent.commonsdk.imgaEngine.config.CommonImageConfigImpl;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

public class PicMoreActivity extends AbstractBaseActivity<PicMorePresenter> implements PicMoreContract.View {
    @BindView(R.id.rvPicMore)
    RecyclerView rvPicMore;
    @Inject
    PicMoreAdapter adapter;
    @Inject
    LinearLayoutManager layoutManager;
    @Inject
    PagerSnapHelper pagerSnapHelper;
    /**
     * Id of the content shown; it is used by every presenter request, the read record, the share
     * link and the analytics event, and showCommentDialog overwrites it with the content bean's
     * id.
     */
    String contentId;
    /**
     * Title used for the shared web link and for the poster dialog's caption.
     */
    String contentTitle;
    /**
     * When non-null in initData, its preview URL list fills the adapter directly and no detail
     * request is made.
     */
    ImagePreviewBean picMore;
    @BindView(R.id.tvInput)
    TextView tvInput;
    @BindView(R.id.imgShare)
    ImageView ivShare;
    @Inject
    ShareBottomSheet shareBottomSheet;
    @BindView(R.id.imgCollect)
    ImageView ivCollect;
    @BindView(R.id.imgLike)
    ImageView ivLike;
    /**
     * Local copies of the server's like and collect flags: they are set from query results and
     * flipped on every successful save, so each save request is taken to toggle the state.
     */
    private boolean isLike;
    private boolean isCollect;
    /**
     * Built on the first comment-dialog open and reused afterwards; it stays null until then, so
     * every result callback checks it before forwarding.
     */
    private CommentBotDialogHolder bottomDialogHolder;
    /**
     * Holds the last comment event that was opened or left unsent; onCommentSuccess clears it once
     * a comment is committed.
     */
    private CommentEvent commentEventNormal;
    private UserInfoBean userInfoBean;
    /**
     * Detail returned by queryContentDetailResult; while it is null, tapping the comment input
     * does nothing.
     */
    private CommonNewContentBean mContentBean;
    private ImageView ivBack;
    @BindView(R.id.rl_toolbar)
    RelativeLayout public_toolbar_back;

    /**
     * URL of the page the list settled on after the last scroll; it stays unset until the first
     * scroll ends, so the poster fallback uses the first image instead.
     */
    private String currentPicUrl;
    /**
     * Routes CommentEvent posts to onCommentSuccess, and is also written into the events this
     * activity creates, so replies return here.
     */
    private static final String eventTag = "PicMoreActivity";

    //RecyclerView分享布局相关。
    private BTShareAdapter btShareAdapter;
    /**
     * Entries of the main share sheet, filled once by initShareList.
     */
    private List<BTShareBean> shareList = new ArrayList<BTShareBean>();
    private PictorialShareDialog pictorialShareDialog;
    //名片分享dialog
    private AlertDialog alertDialog;

    /**
     * Progress dialog that every shareListener callback closes.
     */
    @Inject
    ProgresDialog dialog;
    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // Light status-bar text on a black status bar; titleBar pads the toolbar so it sits below
        // the status bar.
        ImmersionBar.with(this)
                .statusBarDarkFont(false)
                .statusBarColor(R.color.black)
                .titleBar(R.id.ic_toolbar)
                .init();
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the component from the app component and this view, then injects the adapter,
        // layout manager, snap helper, share sheet and progress dialog used in initData.
        DaggerPicMoreComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // A null user means nobody was logged in at the last check. Re-reading here picks up a
        // login made on the login screen opened by the collect or like buttons, and the re-query
        // then loads that user's like and collect state. Once a user is found, this block is
        // skipped.
        if (userInfoBean == null) {
            userInfoBean = SharePreferenceUtils.getObject(ShareKey.userInfo, UserInfoBean.class);
            queryContentDetail();
        }
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_pic_more;
    }

    /**
     * Every outcome closes the progress dialog; only a successful share logs a "news_share"
     * analytics event with the content id, plus the user id when someone is logged in.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
            SocializeUtils.safeCloseDialog(dialog);
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            SocializeUtils.safeCloseDialog(dialog);
            Map<String, String> param = new HashMap<String, String>();
            param.put("contentId", contentId);
            if (userInfoBean != null) {
                param.put("userId", userInfoBean.getUserId());
            }
            MobclickAgent.onEvent(PicMoreActivity.this, "news_share", param);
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

    @Override
    public void initData(Bundle savedInstanceState) {
        // ARouter fills route-annotated fields from the intent extras, which is how values such as
        // contentId or picMore can be present before they are read below.
        ARouter.getInstance().inject(this);
        // The sheet is bound to this activity, and initShareList and initShareClick configure it,
        // so they must run after this line.
        shareBottomSheet = new ShareBottomSheet(PicMoreActivity.this);
        userInfoBean = SharePreferenceUtils.getObject(ShareKey.userInfo, UserInfoBean.class);
        initShareList();
        initShareClick();
        ivBack = public_toolbar_back.findViewById(R.id.iv_back);
        rvPicMore.setLayoutManager(layoutManager);
        rvPicMore.setAdapter(adapter);
        // Once a scroll comes to rest, the snap helper has aligned a whole item, so the first
        // visible position is the image on screen. For example, after swiping from the first image
        // to the second, position 1 is read and its URL is stored for the poster fallback.
        rvPicMore.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                    if (layoutManager != null) {
                        int firstVisibleItem = layoutManager.findFirstVisibleItemPosition();
                        PicMoreBean preViewBean = adapter.getmData().get(firstVisibleItem);
                        currentPicUrl = preViewBean.getUrl();
                    }
                }
            }
        });
        // Snapping makes a fling stop on a whole item rather than between two images, which the
        // scroll listener above relies on.
        pagerSnapHelper.attachToRecyclerView(rvPicMore);
        if (picMore != null) {
            // Each URL gets a one-based string id in list order; three URLs become ids "1", "2"
            // and "3".
            List<PicMoreBean> datas = new ArrayList<>();
            int i = 1;
            for (String data : picMore.getImagePreviewList()) {
                PicMoreBean picMoreBean = new PicMoreBean();
                picMoreBean.setId(i + "");
                picMoreBean.setUrl(data);
                datas.add(picMoreBean);
                i++;
            }
            // The item count is set alongside the data before the refresh, the same order used in
            // getContentDetailResult.
            adapter.setCount(datas.size());
            adapter.setmData(datas);
            adapter.notifyDataSetChanged();
        } else {
            // Without preview data the images are fetched, and the result arrives in
            // getContentDetailResult.
            mPresenter.getContentDetail(contentId);
        }
        // Records the content as read in the local database, whichever way the images were
        // obtained.
        DaoManager.getInstance().insertReadBeanDao(contentId);
        queryContentDetail();
        // The adapter reports a Boolean with each tap: true shows the toolbar and false hides it.
        adapter.setItemClick(new RecyclerViewItemClick<Boolean>() {
            @Override
            public void onItemClick(int position, Boolean data, View itemView) {
                if(public_toolbar_back == null){
                    return;
                }
                if (data) {
                    public_toolbar_back.setVisibility(View.VISIBLE);
                } else {
                    public_toolbar_back.setVisibility(View.GONE);
                }
            }
        });
        ivBack.setOnClickListener(v -> {
            killMyself();
        });
        ivShare.setOnClickListener(v -> {
            shareBottomSheet.show(0);
        });
        // Collecting needs a user; without one, the login screen opens with request code 1003 and
        // no request is sent. The result arrives in saveCollectResult.
        ivCollect.setOnClickListener(v -> {
            if (userInfoBean == null) {
                ARouter.getInstance().build("/app/LoginActivity").withInt("loginBackCode", 1003).navigation(this, 1003);
                return;
            }
            mPresenter.saveCollect(contentId, userInfoBean.getUserId(), 1);
        });

        // Content like uses type 1 and position 0; saveLikeResult then flips isLike and the icon.
        ivLike.setOnClickListener(v -> {
            if (userInfoBean == null) {
                ARouter.getInstance().build("/app/LoginActivity").withInt("loginBackCode", 1003).navigation(this, 1003);
                return;
            }
            mPresenter.saveLike(userInfoBean.getUserId(), 1, contentId, 0,true);
        });
        // isLogin opens the login screen itself when no user is stored; the dialog also waits for
        // the content detail to load.
        tvInput.setOnClickListener(v -> {
            if (isLogin() && mContentBean != null) {
                showCommentDialog(0, mContentBean);
            }
        });
    }

    /**
     * Asks for the content detail with the current user's id, or with null when logged out;
     * nothing is sent while the presenter is absent. The answer arrives in
     * queryContentDetailResult.
     */
    private void queryContentDetail() {
        if (mPresenter != null) {
            if (userInfoBean != null) {
                mPresenter.queryContentDetail(contentId, userInfoBean.getUserId());
            } else {
                mPresenter.queryContentDetail(contentId, null);
            }
        }
    }
    /**
     * The sheet shows entries in the order they are added, not the order they are declared.
     * Entries built with a string tag ("sharecard", "copy") instead of a SHARE_MEDIA value are
     * told apart through getOtherType in initShareClick.
     */
    private void initShareList() {
        BTShareBean bean2 = new BTShareBean(getResources().getString(R.string.pyq), R.mipmap.icon_pengyouquan_108_share, SHARE_MEDIA.WEIXIN_CIRCLE);
        BTShareBean bean3 = new BTShareBean(getResources().getString(R.string.wx), R.mipmap.icon_weixin_108_share, SHARE_MEDIA.WEIXIN);
        BTShareBean bean4 = new BTShareBean(getResources().getString(R.string.qq), R.mipmap.icon_qq_108_share, SHARE_MEDIA.QQ);
        BTShareBean bean5 = new BTShareBean(getResources().getString(R.string.kongjian), R.mipmap.icon_qqkongjian_108_share, SHARE_MEDIA.QZONE);
        BTShareBean bean6 = new BTShareBean(getResources().getString(R.string.s_wb), R.mipmap.icon_xinlangweibo_108_active, SHARE_MEDIA.SINA);
        BTShareBean bean7 = new BTShareBean(getResources().getString(R.string.posters_to_share), R.mipmap.icon_haibaofenxiang_108_share, "sharecard"); //海报分享
        BTShareBean bean9 = new BTShareBean(getResources().getString(R.string.share_link), R.mipmap.icon_fenxianglianjie_108_share, "copy");
        shareList.add(bean3);
        shareList.add(bean2);
        shareList.add(bean6);
        shareList.add(bean7);
        shareList.add(bean4);
        shareList.add(bean9);
        shareList.add(bean5);
        shareBottomSheet.setData(shareList);
    }

    /**
     * A click takes one of three paths, chosen by the entry's other type: empty shares the web
     * link to a platform, "sharecard" opens the poster, and "copy" puts the link on the clipboard.
     */
    private void initShareClick() {
        shareBottomSheet.setItemClick(new RecyclerViewItemClick<BTShareBean>() {
            @Override
            public void onItemClick(int position, BTShareBean data, View view) {
                String shareUrl = "https://app.fenrotra.com/wxgc-h5/imagesPreview.html?contentId="+contentId;
                // The sheet closes before the client check, so a missing client shows its toast
                // after the sheet is gone.
                if (TextUtils.isEmpty(data.getOtherType())) {
                    UMWeb web = new UMWeb(shareUrl);
                    web.setTitle(contentTitle);//标题
                    web.setThumb(new UMImage(getContext(), R.mipmap.app_logo));  //缩略图
                    ShareUtil.checkUMWeb(web);
                    shareBottomSheet.cancle();
                    // WEIXIN and WEIXIN_CIRCLE, SINA, and QQ and QZONE each need their client app
                    // installed; any other SHARE_MEDIA value skips the check.
                    switch (data.getType()) {
                        case WEIXIN:
                        case WEIXIN_CIRCLE:
                            if (!CheckPackage.isWeixinAvilible(PicMoreActivity.this)) {
                                ToastUtils.show(mContext, R.string.share_error_package);
                                return;
                            }
                            break;
                        case SINA:
                            if (!CheckPackage.isWeiboIAvilible(PicMoreActivity.this)) {
                                ToastUtils.show(mContext, R.string.share_error_package);
                                return;
                            }
                            break;
                        case QQ:
                        case QZONE:
                            if (!CheckPackage.isQQClientAvailable(PicMoreActivity.this)) {
                                ToastUtils.show(mContext, R.string.share_error_package);
                                return;
                            }
                            break;
                    }
                    new ShareAction(PicMoreActivity.this).withMedia(web)
                            .setPlatform(data.getType())
                            .setCallback(shareListener).share();
                } else if ("sharecard".equals(data.getOtherType())) {//海报分享
                    shareBottomSheet.cancle();

                    // The poster dialog and its error listener are created once and reused; only
                    // the content id is set again on each show.
                    if (pictorialShareDialog == null) {
                        pictorialShareDialog = new PictorialShareDialog();
                        pictorialShareDialog.setOnApiErrorListener(() -> {
                            pictorialShareDialog.dismiss();//只要有请求错误，都消失dialog，此处为展示名片
                            String shareUrl1 = shareUrl;
                            // Uses the settled page's URL, or the first image when no scroll has
                            // ended yet; for example, opening and sharing at once uses image one.
                            String picUri = !TextUtils.isEmpty(currentPicUrl) ? currentPicUrl : adapter.getmData().get(0).getUrl();
                            mingpianShareDialog(shareUrl1, picUri, contentTitle);
                        });
                    }
                    pictorialShareDialog.setContentId(contentId);
                    pictorialShareDialog.show(getSupportFragmentManager(), "pictorial");
                } else if ("copy".equals(data.getOtherType())) {// 复制链接
                    // Copies the share link as plain text, confirms with a toast, and reports a
                    // SHARE task through GlobalTaskHelper.
                    ClipboardManager systemService = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                    systemService.setPrimaryClip(ClipData.newPlainText("标题", shareUrl));
                    ToastUtils.show(mContext, R.string.copy_hint);
                    GlobalTaskHelper.instance(mContext).getPointsBeforeGetList(GlobalTaskHelper.TaskType.SHARE);
                }
            }
        });
    }

    /**
     * Draws a poster with the title, an 800 by 800 pixel QR code of the share URL and the chosen
     * picture. On a platform or download tap, the whole rl_pic_root view is captured as a bitmap,
     * so the shared or saved image is exactly what the dialog shows at that moment. If the picture
     * has not loaded yet, that is the placeholder.
     */
    private void mingpianShareDialog(final String shareUrl, String picUri, String titleDesc){
        //获取当前class的布局，与activity进行绑定
        View dialogView = getLayoutInflater().inflate(R.layout.dialog_poster_share,null);
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.CustomDialog1);
        builder.setView(dialogView);
        ImageView iv_poster = dialogView.findViewById(R.id.iv_poster);

        TextView tv_title_desc = dialogView.findViewById(R.id.tv_title_desc);
        RelativeLayout rl_pic_root = dialogView.findViewById(R.id.rl_pic_root); //显示的整个布局。
        ImageView iv_zxing = dialogView.findViewById(R.id.iv_zxing);

        tv_title_desc.setText(titleDesc);
        Bitmap bitmap = EncodingUtils.createQRCode(shareUrl, 800, 800);
        iv_zxing.setImageBitmap(bitmap);

        RecyclerView rvBottomSheetShare = dialogView.findViewById(R.id.rvBottomSheetShare);//分享列表
        TextView tvShareCancle = dialogView.findViewById(R.id.tvShareCancle);
        ArmsUtils.obtainAppComponentFromContext(this).imageLoader().loadImage(this, CommonImageConfigImpl
                .builder()
                .url(picUri)
                .placeholder(R.mipmap.sharecard_default)
                .imageView(iv_poster)
                .wifi(App.wifi)
                .isCropCenter(true)
                .imageRadius(6)
                .build());

        // The cancel button only closes the dialog when it is showing.
        tvShareCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(alertDialog != null&&alertDialog.isShowing()){
                    alertDialog.cancel();
                }
            }
        });

        rvBottomSheetShare.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.HORIZONTAL,false));
        rvBottomSheetShare.setAdapter(btShareAdapter = new BTShareAdapter(this));
        //配置好列表数据。
        List<BTShareBean> datas = new ArrayList<>();
        datas.clear();
        BTShareBean bean1 = new BTShareBean(getResources().getString(R.string.wx),R.mipmap.icon_weixin_108_share,SHARE_MEDIA.WEIXIN);
        BTShareBean bean2 = new BTShareBean(getResources().getString(R.string.pyq),R.mipmap.icon_pengyouquan_108_share,SHARE_MEDIA.WEIXIN_CIRCLE);
        BTShareBean bean6 = new BTShareBean(getResources().getString(R.string.s_wb), R.mipmap.icon_xinlangweibo_108_active, SHARE_MEDIA.SINA);
        BTShareBean bean7 = new BTShareBean(getResources().getString(R.string.qq), R.mipmap.icon_qq_108_share, SHARE_MEDIA.QQ);
        BTShareBean bean8 = new BTShareBean(getResources().getString(R.string.kongjian), R.mipmap.icon_qqkongjian_108_share, SHARE_MEDIA.QZONE);
        BTShareBean bean3 = new BTShareBean(getResources().getString(R.string.download_pic),R.mipmap.icon_xiazaitupian_108_active,"downloadpic");
        datas.add(bean3);
        datas.add(bean1);
        datas.add(bean2);
        datas.add(bean6);
        datas.add(bean7);
        datas.add(bean8);

        btShareAdapter.setmData(datas);
        btShareAdapter.notifyDataSetChanged();

        // create always returns a new dialog, which is not yet showing, so it is shown here; the
        // field is set before the click listener below reads it.
        alertDialog = builder.create();
        if(!alertDialog.isShowing()){
            alertDialog.show();
        }
        // Platform taps capture the poster, close the dialog, check that the client is installed
        // and share the bitmap through Umeng with shareListener. "downloadpic" captures the poster
        // and saves it to the album without closing the dialog.
        btShareAdapter.setRecyclerViewItemClick(new RecyclerViewItemClick<BTShareBean>() {
            @Override
            public void onItemClick(int position, BTShareBean data, View view) {
                if(TextUtils.isEmpty(data.getOtherType())){
                    //分享第三方平台
                    Bitmap bitmap = ImageUtils.view2Bitmap(rl_pic_root);
                    UMImage umImage = new UMImage(PicMoreActivity.this,bitmap);
                    if(alertDialog != null && alertDialog.isShowing()){
                        alertDialog.cancel();
                    }
                    switch (data.getType()) {
                        case WEIXIN:
                        case WEIXIN_CIRCLE:
                            if (!CheckPackage.isWeixinAvilible(PicMoreActivity.this)) {
                                ToastUtils.show(mContext, R.string.share_error_package);
                                return;
                            }
                            break;
                        case SINA:
                            if (!CheckPackage.isWeiboIAvilible(PicMoreActivity.this)) {
                                ToastUtils.show(mContext, R.string.share_error_package);
                                return;
                            }
                            break;
                        case QQ:
                            if (!CheckPackage.isQQClientAvailable(PicMoreActivity.this)) {
                                ToastUtils.show(mContext, R.string.share_error_package);
                                return;
                            }
                            break;
                        case QZONE:
                            if (!CheckPackage.isQQClientAvailable(PicMoreActivity.this)) {
                                ToastUtils.show(mContext, R.string.share_error_package);
                                return;
                            }
                            break;
                    }
                    new ShareAction(PicMoreActivity.this).withMedia(umImage)
                            .setPlatform(data.getType())
                            .setCallback(shareListener).share();
                }else if(data.getOtherType().equals("downloadpic")){
                    Bitmap bitmap = ImageUtils.view2Bitmap(rl_pic_root);
                    SaveUtils.save2Album(PicMoreActivity.this,bitmap);
                }
            }
        });
        // The SHARE task is reported as soon as the poster dialog opens, before any platform is
        // picked.
        GlobalTaskHelper.instance(PicMoreActivity.this).getPointsBeforeGetList(GlobalTaskHelper.TaskType.SHARE);
    }

    /**
     * Status-bar height plus 242dp, used as the comment dialog's video height. For example, a 72px
     * status bar at density 3 gives 72 + 726 = 798px. When the status-bar dimension is not found,
     * result stays -1 and the sum is 242dp minus one pixel.
     */
    private int getOutPartHeight() {
        int statusBarId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        int result = -1;
        if (statusBarId > 0) {
            result = getResources().getDimensionPixelSize(statusBarId);
        }
        return result + DensityUtil.dp2px(this, 220 + 22);
    }

    /**
     * Besides returning false, a missing user opens the login screen without a request code, so
     * onResume is what picks up the new login.
     */
    private boolean isLogin() {
        if (userInfoBean == null) {
            ARouter.getInstance().build("/app/LoginActivity").navigation();
            return false;
        }
        return true;
    }

    /**
     * The first call builds the holder and its listener and requests the first 10 comments. Later
     * calls return early if the content id is empty; otherwise they reset paging, rebind the
     * content and position, and request comments again. Either way initDialog shows it.
     */
    private void showCommentDialog(int position, CommonNewContentBean contentBean) {
        // Overwrites the activity-wide contentId, so later likes, collects, shares and comments
        // use this bean's id.
        contentId = contentBean.getContentId();
        if (bottomDialogHolder == null) {
            if (mPresenter != null) {
                mPresenter.listContentComment(contentId, "BDF761C7DFF141B486E34383312E1708", userInfoBean.getUserId(), 10);
            }
            bottomDialogHolder = new CommentBotDialogHolder();
            bottomDialogHolder.setVideoHeight(getOutPartHeight());
            bottomDialogHolder.setNoRadius(true);
            bottomDialogHolder.setContentBean(contentBean);
            bottomDialogHolder.setPosition(position);
            bottomDialogHolder.setOnDialogListener(new CommentBotDialogHolder.OnDialogListener() {
                @Override
                public void onDismiss() {
                }

                // Comment likes use type 2, so saveLikeResult forwards the position to the holder
                // instead of toggling the content like.
                @Override
                public void onLikeComment(String id, int position) {
                    if (isLogin()) {
                        if (mPresenter != null) {
                            mPresenter.saveLike(userInfoBean.getUserId(), 2, id, position,false);
                        }
                    }
                }

                // Collect from inside the dialog uses the same request as the toolbar button, so
                // saveCollectResult updates both.
                @Override
                public void onCollect(String id, int position) {
                    if (isLogin()) {
                        if (mPresenter != null) {
                            mPresenter.saveCollect(id, userInfoBean.getUserId(), 1);
                        }
                    }
                }

                // Type 1 with the dialog's own position and isLike flag; saveLikeResult flips the
                // shared isLike state for this type.
                @Override
                public void onLike(int position, String id, boolean isLike) {
                    if (isLogin()) {
                        if (mPresenter != null) {
                            mPresenter.saveLike(userInfoBean.getUserId(), 1, id, position,isLike);
                        }
                    }
                }

                @Override
                public void onShare() {
                    shareBottomSheet.show(0);
                }

                // Comments are refused with a toast when the content does not allow them.
                // Otherwise a reply gets type 2 and a top-level comment type 0; the event carries
                // eventTag so the text typed in CommentDialog returns to onCommentSuccess.
                @Override
                public void onSendComment(boolean isReplay, String replyId, String replyName, boolean isPublicAllowed) {
                    if (isLogin()) {
                        if (!isPublicAllowed) {
                            ToastUtils.show(mContext, "不允许评论");
                            return;
                        }
                        commentEventNormal = new CommentEvent();
                        commentEventNormal.setReplyId(replyId);
                        commentEventNormal.setContentId(contentId);
                        commentEventNormal.setReplyName(replyName);
                        commentEventNormal.setReplyType(0);
                        commentEventNormal.setTag(eventTag);
                        commentEventNormal.setPosition(position);
                        commentEventNormal.setType(isReplay ? 2 : 0);
                        commentReply(commentEventNormal);
                    }
                }

                // Pages hold 10 comments each; the results arrive in listMoreContentCommentResult.
                @Override
                public void onLoadMore(int pageNo, String parentId) {
                    if (mPresenter != null) {
                        mPresenter.listMoreContentComment(parentId, "BDF761C7DFF141B486E34383312E1708", userInfoBean.getUserId(), pageNo, 10);
                    }
                }

            });
        } else {
            if (TextUtils.isEmpty(contentBean.getContentId())) {
                return;
            }
            bottomDialogHolder.resetPageNo();
            bottomDialogHolder.setContentBean(contentBean);
            bottomDialogHolder.setPosition(position);
            if (mPresenter != null) {
                mPresenter.listContentComment(contentBean.getContentId(), "BDF761C7DFF141B486E34383312E1708", userInfoBean.getUserId(), 10);
            }
        }
        bottomDialogHolder.initDialog(this);

    }

    /**
     * The dialog receives the event as its serializable "commentEvent" argument, which is where it
     * reads the reply target and tag.
     */
    private void commentReply(CommentEvent commentEventNormal) {
        CommentDialog reportDialog = new CommentDialog();
        Bundle bundle = new Bundle();
        bundle.putSerializable("commentEvent", commentEventNormal);
        reportDialog.setArguments(bundle);
        reportDialog.show(getSupportFragmentManager(), "CommentDialog");
    }

    @Override
    public void getContentDetailResult(List<PicMoreBean> datas) {
        if (datas == null) {
            killMyself();
        } else {
            adapter.setCount(datas.size());
            adapter.setmData(datas);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * A successful comment changes nothing on this screen.
     */
    @Override
    public void addCommentResult(CommentSucessBean data) {

    }

    @Override
    public void listContentCommentResult(List<NewsCommentsBean> data) {
        if (bottomDialogHolder != null) {
            bottomDialogHolder.addNewData(data);
        }
    }

    /**
     * A null or empty page still shows the "no more data" toast and is then passed to the holder
     * as it is.
     */
    @Override
    public void listMoreContentCommentResult(List<NewsCommentsBean> data) {
        if (data == null || data.size() == 0) {
            ToastUtils.show(this, "没有更多数据");
        }
        if (bottomDialogHolder != null) {
            bottomDialogHolder.addNewData(data);
        }
    }

    /**
     * Shows the active icon when isLike is true and the plain icon otherwise.
     */
    private void notifyLike() {
        ivLike.setImageResource(isLike ? R.mipmap.icon_live2_like_active : R.mipmap.icon_live2_like);
    }

    /**
     * For type 1, the local like flag is flipped whatever isLike was passed, and the icon and
     * holder follow it. For type 2, only the holder is told which comment changed. Other types are
     * ignored.
     */
    @Override
    public void saveLikeResult(int position, boolean isLike, int type) {
        if (type == 1) {
            this.isLike = !this.isLike;
            notifyLike();
            if (bottomDialogHolder != null) {
                bottomDialogHolder.setLike(this.isLike);
            }
        } else if (type == 2) {
            if (bottomDialogHolder != null) {
                bottomDialogHolder.saveLikeCommentResult(position);
            }
        }
    }

    @Override
    public void saveCollectResult() {
        isCollect = !isCollect;
        if (mContentBean != null) {
            mContentBean.getVideo().setIsCollection(isCollect ? 1 : 0);
        }
        if (bottomDialogHolder != null) {
            bottomDialogHolder.setCollection(isCollect);
            bottomDialogHolder.updateCollect();
        }
        ivCollect.setImageResource(isCollect ? R.mipmap.icon_live2_collect_active : R.mipmap.icon_live2_collect);
    }

    @Override
    public void queryLikeAndCollectResult(LikeCollectBean likeCollect) {
        if (likeCollect != null) {
            isLike = likeCollect.isLike();
            isCollect = likeCollect.isCollect();
            if (mContentBean != null) {
                mContentBean.setIsLike(isLike ? 1 : 0);
                mContentBean.setIsCollect(isCollect ? 1 : 0);
                mContentBean.getVideo().setIsCollection(isCollect ? 1 : 0);
            }
            if (isLike) {
                ivLike.setImageResource(R.mipmap.icon_live2_like_active);
            }
            if (isCollect) {
                ivCollect.setImageResource(R.mipmap.icon_live2_collect_active);
            }
        }
    }

    @Override
    public void queryContentDetailResult(CommonNewContentBean result) {
        mContentBean = result;
        if (mContentBean != null) {
            isLike = mContentBean.getIsLike() == 1;
            isCollect = mContentBean.getIsCollect() == 1;
        }
        if (isLike) {
            ivLike.setImageResource(R.mipmap.icon_live2_like_active);
        }
        if (isCollect) {
            ivCollect.setImageResource(R.mipmap.icon_live2_collect_active);
        }
    }


    /**
     * Runs on the main thread for events posted with eventTag. A committed event sends the comment
     * text with the current contentId and reply id and clears the stored event; an uncommitted one
     * is kept as the current event. Both event types take the same steps.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = eventTag)
    public void onCommentSuccess(CommentEvent commentEvent) {
        if (commentEvent != null) {
            if (commentEvent.getType() == 0) {
                if (commentEvent.isCommit()) {
                    mPresenter.addComment(contentId, userInfoBean.getUserId(), commentEvent.getComment(), commentEvent.getReplyId());
                    commentEventNormal = null;
                } else {
                    commentEventNormal = commentEvent;
                }
            } else {
                if (commentEvent.isCommit()) {
                    mPresenter.addComment(contentId, userInfoBean.getUserId(), commentEvent.getComment(), commentEvent.getReplyId());
                    commentEventNormal = null;
                } else {
                    commentEventNormal = commentEvent;
                }
            }
        }
    }
}
