/*
 * Shows a scrollable list of recommended videos for one content id, and handles playback,
 * comments, collecting, following authors and sharing for each item. initData reads the intent
 * extras, asks the presenter for the list, and wires the adapter's child clicks and an
 * AutoPlayObserver. Presenter results come back through the VideoDetailContract.View methods,
 * which update videoList and redraw rows by position. Clicks, the observer and the callbacks all
 * index videoList by adapter position. One CommentBotDialogHolder is created on first use and
 * rebound to each item. mShareBean holds the item that the share sheet or poster dialog acts on.
 */
package com.raltetix.news.wuxirb.mvp.ui.activity;

import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.OrientationEventListener;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.raltetix.news.wuxirb.R;
import com.raltetix.news.wuxirb.app.App;
import com.raltetix.news.wuxirb.app.AutoPlayObserver;
import com.raltetix.news.wuxirb.app.GlobalTaskHelper;
import com.raltetix.news.wuxirb.app.dialog.CommentBotDialogHolder;
import com.raltetix.news.wuxirb.app.dialog.CommentDialog;
import com.raltetix.news.wuxirb.app.dialog.PictorialShareDialog;
import com.raltetix.news.wuxirb.app.utils.CheckPackage;
import com.raltetix.news.wuxirb.app.utils.ShareBottomSheet;
import com.raltetix.news.wuxirb.app.utils.ShareKey;
import com.raltetix.news.wuxirb.app.utils.SharePreferenceUtils;
import com.raltetix.news.wuxirb.app.utils.ShareUtil;
import com.raltetix.news.wuxirb.app.view.CustomDivider;
import com.raltetix.news.wuxirb.dao.DaoManager;
import com.raltetix.news.wuxirb.di.component.DaggerVideoDetailComponent;
import com.raltetix.news.wuxirb.entity.CommentEvent;
import com.raltetix.news.wuxirb.mvp.contract.VideoDetailContract;
import com.raltetix.news.wuxirb.mvp.model.bean.BTShareBean;
import com.raltetix.news.wuxirb.mvp.model.bean.CommentSucessBean;
import com.raltetix.news.wuxirb.mvp.model.bean.CommonNewContentBean;
import com.raltetix.news.wuxirb.mvp.model.bean.JiFenTaskListBean;
import com.raltetix.news.wuxirb.mvp.model.bean.LiveVideoBean;
import com.raltetix.news.wuxirb.mvp.model.bean.NewsCommentsBean;
import com.raltetix.news.wuxirb.mvp.model.bean.UserInfoBean;
import com.raltetix.news.wuxirb.mvp.presenter.VideoDetailPresenter;
import com.raltetix.news.wuxirb.mvp.ui.adapter.BTShareAdapter;
import com.raltetix.news.wuxirb.mvp.ui.adapter.VideoDetailAdapter;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ImageUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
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
import com.fenrotra.aliplayer.video.VideoPlayer;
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

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

public class VideoDetailActivity extends AbstractBaseActivity<VideoDetailPresenter> implements VideoDetailContract.View {
    private static final String eventTag = "VideoDetailActivity";
    @BindView(R.id.public_toolbar_title)
    TextView publicToolbarTitle;
    @BindView(R.id.public_toolbar)
    Toolbar publicToolbar;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    @Inject
    ShareBottomSheet shareBottomSheet;
    @Inject
    ProgresDialog dialog;

    private VideoDetailAdapter mAdapter;

    /**
     * ARouter injection fills this from the intent. It is then overwritten with the item's id each
     * time showCommentDialog runs, and share analytics report the latest value. It is
     * package-private so the injector can assign it.
     */
    String contentId;

    /**
     * Intent extra, false by default. When true, the comment panel opens on the list item whose
     * contentId matches the one passed in.
     */
    boolean isShowComment;
    @BindView(R.id.nsv_view)
    NestedScrollView nsvView;
    @BindView(R.id.ll_container)
    LinearLayout llContainer;

    /**
     * Backs the adapter. listVideoRecommendContentResult appends to it and passes it to
     * setNewData, and the handlers read it by adapter position.
     */
    private List<CommonNewContentBean> videoList = new ArrayList<>();

    private String mUserId;
    /**
     * The item that the share sheet and poster dialog act on. It is set when an item's share or
     * comment button is tapped, or copied from mCommentBean when sharing from the comment panel.
     */
    private CommonNewContentBean mShareBean;
    private UserInfoBean mUserInfoBean;
    /**
     * Created on the first showCommentDialog call and reused for every item after that. It is null
     * until then, which several callbacks check.
     */
    private CommentBotDialogHolder bottomDialogHolder;
    private CommonNewContentBean mCommentBean;
    private AutoPlayObserver mAutoPlayObserver;

    //定义好一个标记值
    private final int TYPE = 1;
    @BindView(R.id.v_fill_scroll)
    View vFillScroll;
    private List<BTShareBean> shareList = new ArrayList<>();
    /**
     * Position of the item to open comments on. It stays -1 until listVideoRecommendContentResult
     * finds a match for contentId.
     */
    private int showComment = -1;
    private CommentEvent commentEventNormal;
    private OrientationListener orientationListener;

    private PictorialShareDialog pictorialShareDialog;
    private AlertDialog alertDialog;
    private BTShareAdapter btShareAdapter;

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // titleBar(R.id.public_toolbar) makes ImmersionBar pad the toolbar below the transparent
        // status bar, and statusBarDarkFont(true) draws the status-bar icons dark.
        ImmersionBar.with(this)
                .transparentBar()
                .fullScreen(false)
                .statusBarDarkFont(true).titleBar(R.id.public_toolbar).init();
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Dagger builds the component from the app component with this activity as the view. It
        // then fills the @Inject fields, such as shareBottomSheet and dialog.
        DaggerVideoDetailComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The profile is loaded only when no user is held yet. After the login screen opened by
        // isLogin returns, the stored profile is picked up and later actions pass the login check.
        if (mUserInfoBean == null) {
            mUserInfoBean = SharePreferenceUtils.getObject(ShareKey.userInfo, UserInfoBean.class);
            if (mUserInfoBean != null) {
                mUserId = mUserInfoBean.getUserId();
            }
        }
    }

    /**
     * Builds the seven share-sheet entries in display order: WEIXIN, WEIXIN_CIRCLE, SINA, poster
     * card, QQ, QZONE, copy link. Platform entries carry a SHARE_MEDIA value, while the poster and
     * copy entries carry a string key that initShareClick dispatches on.
     */
    private void initShareList() {
        BTShareBean pyq = new BTShareBean(getResources().getString(R.string.pyq), R.mipmap.icon_pengyouquan_108_share, SHARE_MEDIA.WEIXIN_CIRCLE);
        BTShareBean wx = new BTShareBean(getResources().getString(R.string.wx), R.mipmap.icon_weixin_108_share, SHARE_MEDIA.WEIXIN);
        BTShareBean qq = new BTShareBean(getResources().getString(R.string.qq), R.mipmap.icon_qq_108_share, SHARE_MEDIA.QQ);
        BTShareBean qzone = new BTShareBean(getResources().getString(R.string.kongjian), R.mipmap.icon_qqkongjian_108_share, SHARE_MEDIA.QZONE);
        BTShareBean sina = new BTShareBean(getResources().getString(R.string.s_wb), R.mipmap.icon_xinlangweibo_108_active, SHARE_MEDIA.SINA);
        BTShareBean sharePicture = new BTShareBean(getResources().getString(R.string.posters_to_share), R.mipmap.icon_haibaofenxiang_108_share, "sharecard");
        BTShareBean copy = new BTShareBean(getResources().getString(R.string.share_link), R.mipmap.icon_fenxianglianjie_108_share, "copy");
        shareList.add(wx);
        shareList.add(pyq);
        shareList.add(sina);
        shareList.add(sharePicture);

        shareList.add(qq);
        shareList.add(qzone);
        shareList.add(copy);

        shareBottomSheet.setData(shareList);
    }

    private void initShareClick() {
        shareBottomSheet.setItemClick(new RecyclerViewItemClick<BTShareBean>() {
            @Override
            public void onItemClick(int position, BTShareBean data, View view) {
                // An empty otherType marks a platform entry. The item in mShareBean is shared as a
                // web link with its title and summary, and with either its share picture or the
                // app logo as the thumbnail. Nothing happens when no item has been chosen yet.
                if (TextUtils.isEmpty(data.getOtherType())) {
                    if (mShareBean == null) return;

                    String mShareUrl = mShareBean.getShareUrl();
                    UMWeb uMwed = new UMWeb(mShareUrl);
                    uMwed.setTitle(mShareBean.getTitle());

                    if (!TextUtils.isEmpty(mShareBean.getSharePic())) {
                        String friendPic = mShareBean.getSharePic();
                        uMwed.setThumb(new UMImage(VideoDetailActivity.this, friendPic));
                    } else {
                        uMwed.setThumb(new UMImage(VideoDetailActivity.this, R.mipmap.app_logo));
                    }
                    uMwed.setDescription(mShareBean.getShareSummary());
                    ShareUtil.checkUMWeb(uMwed);

                    // The sheet closes before the client check. If the needed app is not
                    // installed, the user sees only the toast and the share is dropped; every
                    // other case goes straight to ShareAction with shareListener.
                    shareBottomSheet.cancle();
                    switch (data.getType()) {
                        case WEIXIN:
                        case WEIXIN_CIRCLE:
                            if (!CheckPackage.isWeixinAvilible(VideoDetailActivity.this)) {
                                ToastUtils.show(mContext, R.string.share_error_package);
                                return;
                            }
                            break;
                        case SINA:
                            if (!CheckPackage.isWeiboIAvilible(VideoDetailActivity.this)) {
                                ToastUtils.show(mContext, R.string.share_error_package);
                                return;
                            }
                            break;
                        case QQ:
                        case QZONE:
                            if (!CheckPackage.isQQClientAvailable(VideoDetailActivity.this)) {
                                ToastUtils.show(mContext, R.string.share_error_package);
                                return;
                            }
                            break;
                    }

                    new ShareAction(VideoDetailActivity.this)
                            .withMedia(uMwed)
                            .setPlatform(data.getType())
                            .setCallback(shareListener)
                            .share();
                } else if (data.getOtherType().equals("copy")) {//复制连接
                    // Puts the item's share URL on the clipboard as plain text, then closes the
                    // sheet.
                    ClipboardManager cm = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                    ClipData mClipData = ClipData.newPlainText("标题", mShareBean.getShareUrl());
                    cm.setPrimaryClip(mClipData);
                    ToastUtils.show(mContext, R.string.copy_hint);
                    shareBottomSheet.cancle();
                } else if ("setfontsize".equals(data.getOtherType())) {//设置字体大小
                    shareBottomSheet.setFontSize();
                } else if ("sharecard".equals(data.getOtherType())) {
                    // Poster sharing. One PictorialShareDialog is made on first use and reused,
                    // getting the current content id each time. If it reports an API error, it is
                    // dismissed and mingpianShareDialog builds a poster locally from the same
                    // item's URL, picture and title.
                    shareBottomSheet.cancle();
                    if (pictorialShareDialog == null) {
                        pictorialShareDialog = new PictorialShareDialog();
                        pictorialShareDialog.setOnApiErrorListener(new PictorialShareDialog.OnApiErrorListener() {
                            @Override
                            public void apiError() {
                                pictorialShareDialog.dismiss();
                                mingpianShareDialog(mShareBean.getShareUrl(), mShareBean.getSharePic(), mShareBean.getTitle());
                            }
                        });
                    }
                    pictorialShareDialog.setContentId(mShareBean.getContentId());
                    pictorialShareDialog.show(getSupportFragmentManager(), "pictorial");
                }
            }
        });
    }

    /**
     * Builds a poster dialog locally. It holds the title, the share picture loaded centre-cropped
     * with corner radius 6, a QR code of shareUrl, and a horizontal row of six targets with
     * download first. Each call creates a new dialog and adapter and replaces alertDialog, which
     * the cancel button, platform shares and onDestroy close.
     */
    private void mingpianShareDialog(final String shareUrl, String sharePic, String shareTitle) {
        View posterShare = getLayoutInflater().inflate(R.layout.dialog_poster_share, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(VideoDetailActivity.this, R.style.CustomDialog1);
        builder.setView(posterShare);
        ImageView iv_poster = (ImageView) posterShare.findViewById(R.id.iv_poster);
        TextView tv_desc = (TextView) posterShare.findViewById(R.id.tv_title_desc);
        RelativeLayout rl_pic_root = (RelativeLayout) posterShare.findViewById(R.id.rl_pic_root);
        ImageView iv_zxing = (ImageView) posterShare.findViewById(R.id.iv_zxing);

        tv_desc.setText(shareTitle);

        // The QR bitmap is 800 by 800 pixels and encodes only the share URL.
        iv_zxing.setImageBitmap(EncodingUtils.createQRCode(shareUrl, 800, 800));

        RecyclerView rv_bottom_sheet_share = (RecyclerView) posterShare.findViewById(R.id.rvBottomSheetShare);
        TextView tvShareCancle = (TextView) posterShare.findViewById(R.id.tvShareCancle);

        ArmsUtils.obtainAppComponentFromContext(this).imageLoader()
                .loadImage(this, CommonImageConfigImpl.builder()
                        .url(sharePic)
                        .placeholder(R.mipmap.sharecard_default)
                        .imageView(iv_poster)
                        .wifi(App.wifi)
                        .isCropCenter(true)
                        .imageRadius(6)
                        .build());

        tvShareCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (alertDialog != null && alertDialog.isShowing()) alertDialog.cancel();
            }
        });

        rv_bottom_sheet_share.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        btShareAdapter = new BTShareAdapter(this);
        rv_bottom_sheet_share.setAdapter(btShareAdapter);
        List<BTShareBean> list = new ArrayList<>();
        list.clear();
        BTShareBean wx = new BTShareBean(getResources().getString(R.string.wx), R.mipmap.icon_weixin_108_share, SHARE_MEDIA.WEIXIN);
        BTShareBean pyq = new BTShareBean(getResources().getString(R.string.pyq), R.mipmap.icon_pengyouquan_108_share, SHARE_MEDIA.WEIXIN_CIRCLE);
        BTShareBean sina = new BTShareBean(getResources().getString(R.string.s_wb), R.mipmap.icon_xinlangweibo_108_active, SHARE_MEDIA.SINA);
        BTShareBean qq = new BTShareBean(getResources().getString(R.string.qq), R.mipmap.icon_qq_108_share, SHARE_MEDIA.QQ);
        BTShareBean qzone = new BTShareBean(getResources().getString(R.string.kongjian), R.mipmap.icon_qqkongjian_108_share, SHARE_MEDIA.QZONE);
        BTShareBean downloadPic = new BTShareBean(getResources().getString(R.string.download_pic), R.mipmap.icon_xiazaitupian_108_active, "downloadpic");
        list.add(downloadPic);
        list.add(wx);
        list.add(pyq);
        list.add(sina);
        list.add(qq);
        list.add(qzone);

        btShareAdapter.setmData(list);
        btShareAdapter.notifyDataSetChanged();
        alertDialog = builder.create();
        if (!alertDialog.isShowing()) {
            alertDialog.show();
        }
        btShareAdapter.setRecyclerViewItemClick(new RecyclerViewItemClick<BTShareBean>() {
            @Override
            public void onItemClick(int position, BTShareBean data, View view) {
                if (TextUtils.isEmpty(data.getOtherType())) {//分享到平台
                    // 将要分享的布局View保存成图片
                    Bitmap bitmap = ImageUtils.view2Bitmap(rl_pic_root);
                    UMImage image = new UMImage(VideoDetailActivity.this, bitmap);
                    image.compressStyle = UMImage.CompressStyle.SCALE;//大小压缩
                    // rl_pic_root is turned into a bitmap before the dialog is cancelled, while
                    // its views are still laid out. The image is then shared to the chosen
                    // platform after the same installed-client checks as the share sheet.
                    if (alertDialog != null && alertDialog.isShowing()) alertDialog.cancel();

                    switch (data.getType()) {
                        case WEIXIN:
                        case WEIXIN_CIRCLE:
                            if (!CheckPackage.isWeixinAvilible(VideoDetailActivity.this)) {
                                ToastUtils.show(mContext, R.string.share_error_package);
                                return;
                            }
                            break;
                        case SINA:
                            if (!CheckPackage.isWeiboIAvilible(VideoDetailActivity.this)) {
                                ToastUtils.show(mContext, R.string.share_error_package);
                                return;
                            }
                            break;
                        case QQ:
                            if (!CheckPackage.isQQClientAvailable(VideoDetailActivity.this)) {
                                ToastUtils.show(mContext, R.string.share_error_package);
                                return;
                            }
                            break;
                        case QZONE:
                            if (!CheckPackage.isQQClientAvailable(VideoDetailActivity.this)) {
                                ToastUtils.show(mContext, R.string.share_error_package);
                                return;
                            }
                            break;
                    }
                    new ShareAction(VideoDetailActivity.this)
                            .withMedia(image)
                            .setPlatform(data.getType())
                            .setCallback(shareListener)
                            .share();
                } else if (data.getOtherType().equals("downloadpic")) {//保存图片
                    // Saving draws the same poster area and writes it to the gallery; the dialog
                    // stays open.
                    Bitmap bitmap = ImageUtils.view2Bitmap(rl_pic_root);
                    addPictureToAlbum(VideoDetailActivity.this, bitmap);
                }
            }
        });
    }

    /**
     * 把bitmap保存到系统相册
     */
    public void addPictureToAlbum(Context context, Bitmap bitmap) {
        // Writes the bitmap as a PNG under DCIM/jwd, named by the current time in milliseconds. A
        // MediaStore row is inserted first with the path, dates, type and pixel size. The PNG is
        // then streamed through the resolver into that row, and the byte size is filled in
        // afterwards. mkdir creates only the last folder level.
        String path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM)
                + File.separator + "jwd";
        //创建图片的存储目录
        File cameraFile = new File(path);
        if (!cameraFile.exists()) {
            cameraFile.mkdir();
        }
        // saveTime is in milliseconds. DATE_TAKEN stores it as is, while DATE_ADDED and
        // DATE_MODIFIED take seconds, so 12,345,678 ms becomes 12,345.
        long saveTime = System.currentTimeMillis();
        String fileName = saveTime + ".png";
        String fileNamePath = path + File.separator + fileName;
        File file = new File(fileNamePath);
        // If a file with the same millisecond name already exists, the method returns silently
        // with no toast.
        if (file.exists()) {
            return;
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        ContentValues values = new ContentValues();
        ContentResolver resolver = context.getContentResolver();
        OutputStream outStream = null;
        values.put(MediaStore.MediaColumns.DATA, fileNamePath);
        values.put(MediaStore.MediaColumns.TITLE, fileName);
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName);
        values.put(MediaStore.MediaColumns.DATE_TAKEN, saveTime);
        values.put(MediaStore.MediaColumns.DATE_ADDED, saveTime / 1000);
        values.put(MediaStore.MediaColumns.DATE_MODIFIED, saveTime / 1000);
        values.put(MediaStore.MediaColumns.MIME_TYPE, "image/png");
        values.put(MediaStore.MediaColumns.WIDTH, width);
        values.put(MediaStore.MediaColumns.HEIGHT, height);
        Uri url = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);


        try {
            // 写入图片
            outStream = resolver.openOutputStream(url);
            // Quality 100 has no effect for PNG, which is lossless. Success and failure each show
            // their own toast.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, outStream);
            // 关闭流
            outStream.flush();
            outStream.close();
            ToastUtils.show(VideoDetailActivity.this, R.string.save_share_card_success);
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.show(VideoDetailActivity.this, R.string.share_card_error);
        }

        // SIZE is read back from the written file and set with a second update, because the byte
        // count is known only after compression.
        values.clear();
        long size = new File(fileNamePath).length();
        values.put(MediaStore.MediaColumns.SIZE, size);
        if (url != null) {
            resolver.update(url, values, null, null);
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Injection must come first, because contentId and isShowComment are read from the intent
        // here. The DAO call, the list request and the comment auto-open below all use them.
        ARouter.getInstance().inject(this);
        initShareList();
        setTitle("");
        orientationListener = new OrientationListener(VideoDetailActivity.this);
        orientationListener.enable();
        mUserInfoBean = SharePreferenceUtils.getObject(ShareKey.userBean, UserInfoBean.class);
        if (mUserInfoBean != null) {
            mUserId = mUserInfoBean.getUserId();
        }
        // Stores contentId via insertReadBeanDao. The presenter is then asked for the
        // recommendation list with type "3" and the current user id, which is null when nobody is
        // logged in.
        DaoManager.getInstance().insertReadBeanDao(contentId);
        if (mPresenter != null)
            mPresenter.listVideoRecommendContent(contentId, mUserId, "3");

        mAdapter = new VideoDetailAdapter(R.layout.item_video_detail);
        // The player reports direction changes here. App.playingVideo is true only while the
        // reported direction is 0.
        mAdapter.setPlayerDirection(new VideoPlayer.PlayerDirection() {
            @Override
            public void playerDirectionChange(int direction) {
                if (direction == 0) {
                    App.playingVideo = true;
                } else {
                    App.playingVideo = false;
                }
            }
        });
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        CustomDivider divider = new CustomDivider(this, LinearLayoutManager.VERTICAL,
                R.drawable.bg_f3_6dp);
        mRecyclerView.addItemDecoration(divider);
        mAdapter.bindToRecyclerView(mRecyclerView);
        mAdapter.setOnPlayCompletedListener(new VideoDetailAdapter.OnPlayCompletedListener() {
            @Override
            public void onComplete() {
            }
        });
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                CommonNewContentBean bean = videoList.get(position);
                switch (view.getId()) {
                    case R.id.clItemCommonVideo:
                        // Tapping the video area of the item that is already playing pauses it
                        // instead of restarting it.
                        if (bean.isPlaying()) {
                            mAdapter.videoPause();
                            return;
                        }
                        // Before the tapped item takes focus, the previously focused item is
                        // released and redrawn if it was playing, so two rows are not left marked
                        // as playing. getFocusIndex returns -1 when nothing is focused yet.
                        int index = mAutoPlayObserver.getFocusIndex();
                        if (index != -1) {
                            if (videoList.get(index).isPlaying()) {
                                videoList.get(index).setPlaying(false);
                                //停止上一个播放项
                                mAdapter.videoRelease();
                                mAdapter.notifyItemChanged(index);
                            }
                        }
                        mAutoPlayObserver.setFocusIndex(position);
                        // With a direct play URL, the LiveVideoBean is built here and the row
                        // starts at once. Otherwise, given a video id, the presenter fetches play
                        // auth and getVideoPlayAuthResult starts the row at the same position.
                        // With neither, focus moves but nothing plays.
                        if (!TextUtils.isEmpty(bean.getVideo().getPlayUrl())) {
                            LiveVideoBean liveVideoBean = new LiveVideoBean();
                            liveVideoBean.setCoverURL(bean.getVideo().getVideoCoverUrl());
                            liveVideoBean.setPlayURL(bean.getVideo().getPlayUrl());
                            liveVideoBean.setDuration("" + bean.getVideo().getDuration());
                            liveVideoBean.setVideoId(bean.getVideo().getVideoId());
                            bean.setLiveVideoBean(liveVideoBean);
                            bean.setPlaying(true);
                            mAdapter.notifyItemChanged(position);
                        } else if (!TextUtils.isEmpty(bean.getVideo().getVideoId()) && mPresenter != null) {
                            mPresenter.getVideoPlayAuth(bean.getVideo().getVideoId(), position);
                        }

                        break;
                    case R.id.rlCommentMessage:
                        mShareBean = bean;
                        if (mPresenter == null) return;
                        showCommentDialog(position, bean);
                        break;
                    case R.id.imgCommentCollection:
                        // Collecting and following need a logged-in user. Otherwise isLogin opens
                        // the login screen and the tap is dropped.
                        if (mPresenter != null && isLogin()) {
                            mPresenter.saveCollect(bean.getContentId(), mUserId, 1, position);
                        }
                        break;
                    case R.id.imgCommentShare:
                        mShareBean = bean;
                        shareBottomSheet.show(0);
                        break;
                    case R.id.iv_attention:
                        // Sends the opposite subscription value: a current isSub of 1 sends 2, and
                        // any other value sends 1. maccSubAccountResult then stores the returned
                        // type on every item by that author.
                        int isSub = bean.getMacc().getIsSub();
                        if (mPresenter != null && isLogin()) {
                            mPresenter.maccSubAccount(String.valueOf(bean.getMacc().getMaccId()), mUserId, isSub == 1 ? 2 : 1);
                        }
                        break;
                }
            }
        });

        // Once the list has been laid out, this opens the comment panel for the item found by
        // listVideoRecommendContentResult, so getViewByPosition can find its row. The listener
        // removes itself after that one use and does nothing while showComment is -1.
        ViewTreeObserver mViewTreeObserver=mRecyclerView.getViewTreeObserver();
        mViewTreeObserver.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (showComment != -1 && isShowComment){
                    CommonNewContentBean bean = videoList.get(showComment);
                    showCommentDialog(showComment, bean);
                    mRecyclerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            }
        });

        initShareClick();
        // Drives autoplay while scrolling: startPlay is asked to play a position and stopPlay to
        // release one. Both keep the playing flag on the item and redraw its row.
        mAutoPlayObserver = new AutoPlayObserver(mRecyclerView);
        mAutoPlayObserver.setOnAutoPlayListener(new AutoPlayObserver.OnAutoPlayListener() {
            @Override
            public boolean startPlay(int position) {
                // Positions past the end of the data return true. Null items and items whose
                // contentType is not 4 return false. Every other case focuses the position and
                // returns true.
                if (position >= mAdapter.getData().size()) return true;
                CommonNewContentBean bean = mAdapter.getData().get(position);
                if (bean == null) return false;
                if (bean.getContentType() != 4) return false;
                mAutoPlayObserver.setFocusIndex(position);
                //先获取liveBean
                if (bean.getLiveVideoBean() == null) {
                    if (!TextUtils.isEmpty(bean.getVideo().getPlayUrl())) {
                        LiveVideoBean liveVideoBean = new LiveVideoBean();
                        liveVideoBean.setCoverURL(bean.getVideo().getVideoCoverUrl());
                        liveVideoBean.setPlayURL(bean.getVideo().getPlayUrl());
                        liveVideoBean.setDuration("" + bean.getVideo().getDuration());
                        liveVideoBean.setVideoId(bean.getVideo().getVideoId());
                        mAdapter.getData().get(position).setLiveVideoBean(liveVideoBean);
                        mAdapter.getData().get(position).setPlaying(true);
                        mAdapter.notifyItemChanged(position);
                    } else if (!TextUtils.isEmpty(bean.getVideo().getVideoId())) {
                        mPresenter.getVideoPlayAuth(bean.getVideo().getVideoId(), position);
                    }
                } else {
                    // An item that already has a LiveVideoBean from an earlier play is only marked
                    // as playing again, with no new play-auth request.
                    mAdapter.getData().get(position).setPlaying(true);
                    mAdapter.notifyItemChanged(position);
                }
                return true;
            }

            @Override
            public void stopPlay(int position) {
                // Out-of-range positions, null items and items whose contentType is not 4 are
                // ignored. Otherwise the player is released before the flag is cleared and the row
                // redrawn.
                if (mAdapter.getData().size() > position) {
                    CommonNewContentBean bean = mAdapter.getData().get(position);
                    if (bean == null) return;
                    if (bean.getContentType() != 4) return;
                    mAdapter.videoRelease();
                    //进行释放
                    bean.setPlaying(false);
                    mAdapter.notifyItemChanged(position);
                }
            }
        });
    }

    private JiFenTaskListBean.DailyTasksBean getVideoMission() {
        if (App.jiFenTaskListBean != null) {
            for (JiFenTaskListBean.DailyTasksBean dailyBeen : App.jiFenTaskListBean.getDailyTasks()) {
                if (dailyBeen.getTaskRule().getTaskType() == 6) {
                    return dailyBeen;
                }
            }
        }
        return null;
    }

    /**
     * Height in pixels of the area above the comment panel: 242 dp plus the system status-bar
     * height. On a density-3 screen with a 72-pixel status bar that is 726 + 72 = 798. If the
     * dimension is not found, -1 is added instead.
     */
    private int getOutPartHeight() {
        int statusBarHeight = -1;
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen",
                "android");
        if (resourceId > 0) {
            statusBarHeight = getResources().getDimensionPixelSize(resourceId);
        }
        int outVideoHeight = DensityUtil.dp2px(this, 242);
        return outVideoHeight + statusBarHeight;
    }

    /**
     * Opens the comment panel for one item and records it in contentId and mCommentBean. The first
     * call creates bottomDialogHolder, sizes it with getOutPartHeight and wires its callbacks to
     * the presenter. Later calls skip items with an empty content id, reset paging and rebind the
     * holder. Either way, the first page of 10 comments is requested, and listContentCommentResult
     * adds them to the holder.
     */
    private void showCommentDialog(int position, CommonNewContentBean contentBean) {
        contentId = contentBean.getContentId();
        mCommentBean = contentBean;
        if (bottomDialogHolder == null) {
            if (mPresenter != null)
                mPresenter.listContentComment(contentBean.getContentId(), "BDF761C7DFF141B486E34383312E1708", mUserId, 10);
            bottomDialogHolder = new CommentBotDialogHolder();
            bottomDialogHolder.setVideoHeight(getOutPartHeight());
            bottomDialogHolder.setNoRadius(true);
            bottomDialogHolder.setContentBean(contentBean);
            bottomDialogHolder.setPosition(position);
            bottomDialogHolder.setOnDialogListener(new CommentBotDialogHolder.OnDialogListener() {
                @Override
                public void onLikeComment(String replyId, int position) {
                    if (isLogin() && mPresenter != null)
                        mPresenter.saveLike(mUserId, 2, replyId, position, false);
                }

                @Override
                public void onCollect(String contentId, int position) {
                    if (isLogin() && mPresenter != null)
                        mPresenter.saveCollect(contentId, mUserId, 1, position);
                }

                @Override
                public void onLike(int position, String contentId, boolean isLiked) {
                    if (isLogin() && mPresenter != null)
                        mPresenter.saveLike(mUserId, 1, contentId, position, isLiked);
                }

                @Override
                public void onShare() {
                    mShareBean = mCommentBean;
                    shareBottomSheet.show(0);
                }

                // Needs a logged-in user and an item that accepts comments. It builds a
                // CommentEvent tagged with eventTag, replying to id and tochatter, with type 2
                // when isDhtml is set and 0 otherwise, and opens CommentDialog with it.
                @Override
                public void onSendComment(boolean isDhtml, String id, String tochatter, boolean cancomment) {
                    if (isLogin()) {
                        if (!cancomment) {
                            ToastUtils.show(mContext, "不允许评论");
                            return;
                        }
                        commentEventNormal = new CommentEvent();
                        commentEventNormal.setReplyId(id);
                        commentEventNormal.setContentId(contentId);
                        commentEventNormal.setReplyName(tochatter);
                        commentEventNormal.setReplyType(0);
                        commentEventNormal.setTag(eventTag);
                        commentEventNormal.setPosition(position);
                        commentEventNormal.setType(isDhtml ? 2 : 0);
                        commentReply(commentEventNormal);
                    }

                }

                // Hides the filler view that showCommentDialog makes visible while the panel is
                // open.
                @Override
                public void onDismiss() {
                    if (vFillScroll != null) {
                        vFillScroll.setVisibility(View.GONE);
                    }
                }

                // Requests the given page of 10 more comments; listMoreContentCommentResult
                // appends them.
                @Override
                public void onLoadMore(int pageNo, String contentId) {
                    if (mPresenter != null)
                        mPresenter.listMoreContentComment(contentId, "BDF761C7DFF141B486E34383312E1708", mUserId, pageNo, 10);
                }
            });
        } else {
            if (TextUtils.isEmpty(contentBean.getContentId())) return;
            bottomDialogHolder.resetPageNo();
            bottomDialogHolder.setContentBean(contentBean);
            bottomDialogHolder.setPosition(position);
            if (mPresenter != null)
                mPresenter.listContentComment(contentBean.getContentId(), "BDF761C7DFF141B486E34383312E1708", mUserId, 10);
        }
        // The panel is shown only when the item's row is on screen. The filler view is made
        // visible, and 100 ms later, after that layout change, the scroll view moves the row's top
        // to the top of the view.
        final View itemView = mAdapter.getViewByPosition(position, R.id.clCommonVideo);
        if (itemView != null) {
            vFillScroll.setVisibility(View.VISIBLE);
            bottomDialogHolder.initDialog(this);
            nsvView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    nsvView.smoothScrollTo(0, itemView.getTop());
                }
            }, 100);
        }
    }

    /**
     * Every callback closes the injected progress dialog; only a successful share is reported to
     * analytics.
     */
    private UMShareListener shareListener = new UMShareListener() {
        /**
         * @descrption 分享开始的回调
         * @param platform 平台类型
         */
        @Override
        public void onStart(SHARE_MEDIA platform) {
            SocializeUtils.safeCloseDialog(dialog);
        }

        /**
         * @descrption 分享成功的回调
         * @param platform 平台类型
         */
        @Override
        public void onResult(SHARE_MEDIA platform) {
            // Logs a news_share event with contentId. That holds the id of the last item opened in
            // the comment panel, or the intent's id if none was opened. userId is added only when
            // a user is loaded.
            SocializeUtils.safeCloseDialog(dialog);
            Map<String, String> map = new HashMap<>();
            map.put("contentId", contentId);
            if (mUserInfoBean != null) {
                map.put("userId", mUserInfoBean.getUserId());
            }
            MobclickAgent.onEvent(VideoDetailActivity.this, "news_share", map);
        }

        /**
         * @descrption 分享失败的回调
         * @param platform 平台类型
         * @param t 错误原因
         */
        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            SocializeUtils.safeCloseDialog(dialog);
        }

        /**
         * @descrption 分享取消的回调
         * @param platform 平台类型
         */
        @Override
        public void onCancel(SHARE_MEDIA platform) {
            SocializeUtils.safeCloseDialog(dialog);
        }
    };

    @Override
    protected void onDestroy() {
        // Stops the orientation listener, pauses and releases the player, and closes any open
        // poster or comment dialog so none outlives the activity.
        super.onDestroy();
        if (orientationListener != null) {
            orientationListener.disable();
        }
        if (mAdapter != null) {
            mAdapter.videoPause();
            mAdapter.videoRelease();
        }
        if (alertDialog != null && alertDialog.isShowing()) {
            alertDialog.dismiss();
        }

        if (bottomDialogHolder != null && bottomDialogHolder.isShowing()) {
            bottomDialogHolder.dismiss();
        }
    }

    /**
     * Besides checking, this sends the user to the login route when no profile is loaded. onResume
     * picks up the profile when the user returns.
     */
    private boolean isLogin() {
        if (mUserInfoBean == null) {
            ARouter.getInstance().build("/app/LoginActivity").navigation();
            return false;
        }
        return true;
    }

    /**
     * A new CommentDialog is made each time, carrying the event as a serializable argument under
     * "commentEvent".
     */
    private void commentReply(CommentEvent commentEvent) {
        CommentDialog dialog = new CommentDialog();
        Bundle bundle = new Bundle();
        bundle.putSerializable("commentEvent", commentEvent);
        dialog.setArguments(bundle);
        dialog.show(getSupportFragmentManager(), "CommentDialog");
    }


    /**
     * Runs on the main thread for events posted with eventTag. Both reply types send addComment
     * with the same arguments, and only when the event is marked as committed and a presenter
     * exists.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = eventTag)
    public void onCommentSuccess(CommentEvent commentEvent) {
        if (commentEvent != null) {
            if (commentEvent.getType() == 0) {
                if (mPresenter != null && commentEvent.isCommit())

                    mPresenter.addComment(commentEvent.getContentId(), mUserId, commentEvent.getComment(), commentEvent.getReplyId());
            } else {
                if (mPresenter != null && commentEvent.isCommit())
                    mPresenter.addComment(commentEvent.getContentId(), mUserId, commentEvent.getComment(), commentEvent.getReplyId());
            }
        }
    }

    /**
     * Delegates to getViewContext, which returns this activity.
     */
    @Override
    public Context getContext() {

        return getViewContext();
    }

    @Override
    public void listVideoRecommendContentResult(List<CommonNewContentBean> data) {
        // An empty or null result still resets the adapter to videoList and starts the first
        // autoplay. When isShowComment is set, showComment becomes the first index whose content
        // id equals the intent's contentId. For example, if it is the third item, showComment is 2
        // and the layout listener opens that panel.
        if (data != null && data.size() > 0) {
            videoList.addAll(data);
        }
        mAdapter.setNewData(videoList);
        mAutoPlayObserver.playFirst();
        if (isShowComment) {
            for (int i = 0; i < videoList.size(); i++) {
                if (contentId.equals(videoList.get(i).getContentId())) {
                    showComment = i;
                    break;
                }
            }
        }

    }

    /**
     * index is the position passed to getVideoPlayAuth. That row gets its play data and starts,
     * and the watch-video points task runs through GlobalTaskHelper.
     */
    @Override
    public void getVideoPlayAuthResult(LiveVideoBean liveVideoBean, int index) {
        if (liveVideoBean == null) return;
        videoList.get(index).setLiveVideoBean(liveVideoBean);
        videoList.get(index).setPlaying(true);
        mAdapter.notifyItemChanged(index);
        GlobalTaskHelper.instance(VideoDetailActivity.this).getPointsBeforeGetList(GlobalTaskHelper.TaskType.WATCH_VIDEOS);

    }

    @Override
    public void saveCollectResult(int index) {
        //1：收藏，2：取消收藏
        int isCollection = videoList.get(index).getVideo().getIsCollection();
        // Flips the stored state between 1 and 2 and mirrors it in the comment panel. A previous
        // value of 1 becomes 2 and updateCollect gets false; any other value becomes 1 and
        // updateCollect gets true.
        if (isCollection == 1) {
            videoList.get(index).getVideo().setIsCollection(2);
            if (bottomDialogHolder != null) {
                bottomDialogHolder.setCollection(false);
                bottomDialogHolder.updateCollect();
            }
        } else {
            videoList.get(index).getVideo().setIsCollection(1);
            if (bottomDialogHolder != null) {
                bottomDialogHolder.setCollection(true);
                bottomDialogHolder.updateCollect();
            }
        }
        mAdapter.updateCollect(index, isCollection != 1);
    }

    @Override
    public void maccSubAccountResult(String maccAuthor, int type) {
        // One author can appear on several items, so every item whose maccId string matches gets
        // the new type before a full refresh.
        for (CommonNewContentBean bean : videoList) {
            if (maccAuthor.equals(String.valueOf(bean.getMacc().getMaccId()))) {
                bean.getMacc().setIsSub(type);
            }
        }
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void listContentCommentResult(List<NewsCommentsBean> newsCommentsBeans) {
        if (bottomDialogHolder != null) {
            bottomDialogHolder.addNewData(newsCommentsBeans);
        }
    }

    @Override
    public void listMoreContentCommentResult(List<NewsCommentsBean> newsCommentsBeans) {
        // An empty page only adds a toast; the list, even when null, is still passed to the
        // holder.
        if (newsCommentsBeans == null || newsCommentsBeans.size() == 0) {
            ToastUtils.show(VideoDetailActivity.this, "没有更多数据");
        }
        if (bottomDialogHolder != null) bottomDialogHolder.addNewData(newsCommentsBeans);
    }

    /**
     * isLike is the state before the request. likeType 1 toggles the content's like at that
     * position in both the adapter and the panel: true gives isLike 0 and an unliked panel.
     * likeType 2 lets the panel update the comment at that position. Nothing is updated when the
     * panel has never been created.
     */
    @Override
    public void saveLikeResult(int position, boolean isLike, int likeType) {
        //点赞内容类型：1新闻内容，2精彩评论
        if (likeType == 1) {
            if (bottomDialogHolder != null) {
                bottomDialogHolder.setLike(!isLike);
                mAdapter.getData().get(position).setIsLike(isLike ? 0 : 1);
            }
        } else if (likeType == 2) {
            if (bottomDialogHolder != null)
                bottomDialogHolder.saveLikeCommentResult(position);
        }
    }

    @Override
    public void getSignResult(JiFenTaskListBean.SignTasksBean signTasksBean) {
        // Converts the sign-in task into a DailyTasksBean by a Gson round trip, which keeps the
        // fields whose JSON names match. It then replaces the daily task with the same id in
        // App.jiFenTaskListBean at its old index, so the order is kept. With no match, the list is
        // left unchanged.
        if (signTasksBean != null) {
            Gson gson = new Gson();
            JiFenTaskListBean.DailyTasksBean dailyTasksBean =
                    gson.fromJson(gson.toJson(signTasksBean), JiFenTaskListBean.DailyTasksBean.class);
            int index = -1;
            for (int i = 0; i < App.jiFenTaskListBean.getDailyTasks().size(); i++) {
                JiFenTaskListBean.DailyTasksBean oldDaily = App.jiFenTaskListBean.getDailyTasks().get(i);
                if (oldDaily != null) {
                    if (oldDaily.getId().equals(dailyTasksBean.getId())) {
                        index = i;
                        break;
                    }
                }
            }
            if (index != -1) {
                App.jiFenTaskListBean.getDailyTasks().remove(index);
                App.jiFenTaskListBean.getDailyTasks().add(index, dailyTasksBean);
            }
        }
    }

    @Override
    public void addCommentResult(CommentSucessBean bean) {

    }

    /**
     * Passes the new screen status only to the first playing item in the adapter; if none is
     * playing, nothing happens.
     */
    private void onOrientationChanged(int status) {
        for (int pos = 0; pos < mAdapter.getData().size(); pos++) {
            if (mAdapter.getData().get(pos).isPlaying()) {
                mAdapter.updateScreen(pos, status);
                return;
            }
        }
    }

    /**
     * Turns raw sensor angles into 0 or 1 and calls the activity only when that value changes;
     * screenStatus starts at 0.
     */
    class OrientationListener extends OrientationEventListener {
        private int screenStatus = 0; //1是横屏 0是竖屏
        public OrientationListener(Context context) {
            super(context);
        }

        @Override
        public void onOrientationChanged(int orientation) {
            // Angles from 65 to 295 inclusive count as 1. So 90 and 270 give 1, while 30, 300 and
            // the unknown value -1 give 0.
            int status = (orientation <= 295 && orientation >= 65) ? 1 : 0;
            if (screenStatus != status) {
                screenStatus = status;
                VideoDetailActivity.this.onOrientationChanged(screenStatus);
            }
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_video_detail;
    }

    /**
     * Tapping anywhere on the toolbar closes the screen.
     */
    @OnClick(R.id.public_toolbar)
    public void onViewClicked() {
        killMyself();
    }




    /**
     * The list-state callbacks from here down to getFooterDesc do nothing on this screen; the list
     * is filled only by listVideoRecommendContentResult.
     */
    @Override
    public void reset() {

    }

    @Override
    public void showData(List<?> data) {

    }

    @Override
    public void addFooterDecoration() {

    }

    @Override
    public void addFooterDecoration(String footerDesc) {

    }

    @Override
    public void removeFooterDecoration() {

    }

    @Override
    public void endRefreshOrLoadMore(boolean enableLoadMore, boolean isAllLoaded) {

    }

    @Override
    public void enableRefresh(boolean enable) {

    }

    @Override
    public void enableLoadMore(boolean enable) {

    }

    @Override
    public String getFooterDesc() {
        return null;
    }

    @Override
    public Context getViewContext() {
        return this;
    }
}
