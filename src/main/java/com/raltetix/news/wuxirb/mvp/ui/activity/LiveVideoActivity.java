/*
 * Drives a screen for one live event identified by contentId, loaded through an injected presenter
 * and redrawn from the presenter's result callbacks. It shows the event's player (a live stream,
 * an on-demand header video or no video at all), a tab of report items and a tab of chat comments.
 * Each of those lists can hold its own inline video. A timer polls online counts every five
 * seconds, and the result either pulls newer reports or comments into the visible tab or shows a
 * banner asking the user to tap for them. Sharing, collecting, liking, reserving and commenting
 * all route through login checks, dialogs and presenter calls whose results update shared flags
 * such as isLike, collect, isOrderLive and commentEventNormal.
 */
package com.raltetix.news.wuxirb.mvp.ui.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.raltetix.news.wuxirb.R;
import com.raltetix.news.wuxirb.app.App;
import com.raltetix.news.wuxirb.app.TrackEvent;
import com.raltetix.news.wuxirb.app.dialog.CommentDialog;
import com.raltetix.news.wuxirb.app.dialog.PictorialShareDialog;
import com.raltetix.news.wuxirb.app.utils.CheckPackage;
import com.raltetix.news.wuxirb.app.utils.DateUtil;
import com.raltetix.news.wuxirb.app.utils.DensityUtil;
import com.raltetix.news.wuxirb.app.utils.ShareBottomSheet;
import com.raltetix.news.wuxirb.app.utils.ShareKey;
import com.raltetix.news.wuxirb.app.utils.SharePreferenceUtils;
import com.raltetix.news.wuxirb.app.utils.ShareUtil;
import com.raltetix.news.wuxirb.app.utils.TextViewToggleUtils;
import com.raltetix.news.wuxirb.dao.DaoManager;
import com.raltetix.news.wuxirb.di.component.DaggerLiveVideoComponent;
import com.raltetix.news.wuxirb.entity.CommentEvent;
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
import com.raltetix.news.wuxirb.mvp.model.bean.UserInfoBean;
import com.raltetix.news.wuxirb.mvp.presenter.LiveVideoPresenter;
import com.raltetix.news.wuxirb.mvp.ui.adapter.BTShareAdapter;
import com.raltetix.news.wuxirb.mvp.ui.adapter.CommentsReplyAdapter;
import com.raltetix.news.wuxirb.mvp.ui.adapter.LiveVideoBroatCastingAdapter;
import com.raltetix.news.wuxirb.mvp.ui.adapter.LiveVideoCommentAdapter;
import com.raltetix.news.wuxirb.mvp.ui.adapter.LiveVideoTabAdapter;
import com.raltetix.news.wuxirb.mvp.ui.adapter.NewsCommentsAdapter;
import com.alibaba.android.arouter.launcher.ARouter;
import com.aliyun.player.IPlayer;
import com.aliyun.player.bean.ErrorInfo;
import com.blankj.utilcode.util.ImageUtils;
import com.bumptech.glide.Glide;
import com.google.android.material.tabs.TabLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.utils.SocializeUtils;
import com.fenrotra.aliplayer.AliyunLiveShiftPlayerView;
import com.fenrotra.aliplayer.controller.VideoPlayerController;
import com.fenrotra.aliplayer.manager.VideoPlayerManager;
import com.fenrotra.aliplayer.video.VideoPlayer;
import com.yunzhou.libcommon.utils.DateFormatUtils;
import com.yunzhou.libcommon.utils.ToastUtils;
import com.yunzhou.qrcodelib.zxing.encoding.EncodingUtils;

import java.io.File;
import java.io.OutputStream;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import javax.inject.Inject;
import javax.inject.Named;

import me.jessyan.armscomponent.commonres.base.AbstractBaseActivity;
import me.jessyan.armscomponent.commonres.base.RecyclerViewItemClick;
import me.jessyan.armscomponent.commonres.dialog.ProgresDialog;
import me.jessyan.armscomponent.commonres.views.EmptyRecyclerView;
import me.jessyan.armscomponent.commonres.views.decoration.FooterDecoration;
import me.jessyan.armscomponent.commonsdk.imgaEngine.config.CommonImageConfigImpl;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

/**
 * Implements the presenter's view callbacks and listens to its own tab bar, so both presenter
 * results and tab changes feed the same fields: pageIndex, playingPosition, videoType and the two
 * list-at-top flags.
 */
public class LiveVideoActivity extends AbstractBaseActivity<LiveVideoPresenter> implements LiveVideoContract.View,
        TabLayout.OnTabSelectedListener {
    
    @BindView(R.id.public_toolbar)
    Toolbar public_toolbar;
    @BindView(R.id.v_status_bar)
    View vStatusBar;
    @BindView(R.id.ctlvideobox)
    ConstraintLayout ctlvideobox;
    @BindView(R.id.aliLiveVideo)
    AliyunLiveShiftPlayerView aliLiveVideo;

    @BindView(R.id.public_toolbar_back)
    RelativeLayout public_toolbar_back;
    @BindView(R.id.iv_back_Left)
    ImageView iv_back_Left;
    @BindView(R.id.iv_shareComment)
    ImageView iv_share;
    @BindView(R.id.rl_video)
    RelativeLayout rl_video;
    @BindView(R.id.iv_duration)
    TextView iv_duration;
    @BindView(R.id.iv_img_cover)
    ImageView iv_img_cover;
    @BindView(R.id.vpItemCommonVideo)
    VideoPlayer vpItemCommonVideo;
    @BindView(R.id.imgItemCommonLargeVideoStart)
    ImageView imgItemCommonLargeVideoStart;
    @BindView(R.id.llLiveVideoTop)
    LinearLayout llLiveVideoTop;
    @BindView(R.id.clLiveVideoPicTitle)
    LinearLayout clLiveVideoPicTitle;
    @BindView(R.id.tkRefreshLayout)
    TwinklingRefreshLayout tkRefreshLayout;
    @BindView(R.id.tabLayout_wxh)
    TabLayout tabLayout_wxh;
    @BindView(R.id.mRecyclerView)
    EmptyRecyclerView mRecyclerView;
    @BindView(R.id.mRecyclerView1)
    EmptyRecyclerView mRecyclerView1;
    @BindView(R.id.tvCommentInput)
    TextView tvCommentInput;
    @BindView(R.id.tkRefreshLayout1)
    TwinklingRefreshLayout tkRefreshLayout1;
    @BindView(R.id.view_eyes)
    View viewEyes;
    @BindView(R.id.view_line)
    View view_line;
    @BindView(R.id.tvLiveVideoTilte)
    TextView tvLiveVideoTilte;
    @BindView(R.id.tvLiveVideoTime)
    TextView tvLiveVideoTime;
    @BindView(R.id.imgLiveVideoUp)
    ImageView imgLiveVideoUp;
    @BindView(R.id.llLiveVideoUp)
    LinearLayout llLiveVideoUp;
    @BindView(R.id.tvLiveVideoContext)
    TextView tvLiveVideoContext;
    @BindView(R.id.vlLiveVideoZY)
    ConstraintLayout vlLiveVideoZY;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.imgToolbarShare)
    ImageView imgToolbarShare;
    @BindView(R.id.ll_new_msg)
    LinearLayout llNewMsg;
    @BindView(R.id.imgItemVideoScreen)
    ImageView imgItemVideoScreen;
    @BindView(R.id.flLiveVideoTop)
    FrameLayout flLiveVideoTop;
    @BindView(R.id.imgCommentCollection)
    ImageView iv_collect;
    @BindView(R.id.imgCommentLike)
    ImageView iv_like;
    @BindView(R.id.tvCommentEdit)
    TextView tvCommentEdit;
    @BindView(R.id.tvCommentOk)
    TextView tvCommentOk;
    @BindView(R.id.ll_bottom_box)
    View ll_bottom_box;
    @BindView(R.id.ll_content_box)
    RelativeLayout ll_content_box;
    @BindView(R.id.tv_num_view)
    TextView tvNumView;
    /**
     * Three separately named managers are injected because a RecyclerView cannot share one
     * LayoutManager instance with another list; the report list and the chat list each take their
     * own.
     */
    @Inject
    @Named("tabLinearLayoutManager")
    LinearLayoutManager tabLinearLayoutManager;
    @Inject
    @Named("rvLinearLayoutManager")
    LinearLayoutManager rvLinearLayoutManager;
    @Inject
    @Named("rvCommentLinearLayoutManager")
    LinearLayoutManager rvCommentLinearLayoutManager;
    @Inject
    LiveVideoTabAdapter adapter;
    @Inject
    NewsCommentsAdapter newsCommentsAdapter;
    @Inject
    CommentsReplyAdapter commentsReplyAdapter;
    /**
     * Built by hand in initRecyclerview rather than injected, so any code that touches it must run
     * after initRecyclerview; initData calls that first.
     */
    private LiveVideoCommentAdapter liveVideoCommentAdapter;
    @Inject
    LiveVideoBroatCastingAdapter liveVideoBroatCastingAdapter;
    @Inject
    FooterDecoration mFooterDecoration;
    @Inject
    ProgresDialog dialog;
    /**
     * Message constants shown in the player status bar: not-started and error states, no replay,
     * replay being generated, and transcoding; getLiveDetailResult and the player error listener
     * pick among them.
     */
    private final String NOT_START = "直播未开始，请稍后";
    private final String NO_RECORDING = "本直播暂无回放";
    private final String IS_RECORDING = "回放生成中，请稍后...";
    private final String IS_TRANSCODING = "视频转码中...";
    private final String ON_ERROR = "直播出现错误，请稍后重试";
    /**
     * Which tab is active, as set by onTabSelected: 0 means the report list and 1 means the chat
     * room. The polling result and the new-message banner use it to decide which list to refresh.
     */
    private int pageIndex = 0;
    /**
     * Set by the scroll listeners when the first visible item is position 0. The polling result
     * then fetches new items at once instead of showing the banner.
     */
    private boolean isBroadCastOnTop = true;
    private boolean isChatRoomOnTop = true;
    //显示直播正文
    private boolean showText = true;
    @Inject
    ShareBottomSheet shareBottomSheet;
    private Timer timer;
    private TextView tvReplyPopupCommentInput;
    private final String eventTag = "LiveVideoActivity";
    @Inject
    LiveVideoDetailBean liveVideoDetailBean;
    private UserInfoBean userInfoBean;
    String contentId;
    /**
     * Set back to 1 by resetLiveAdapter, which also clears the report list.
     */
    private int reportPage = 1;
    /**
     * Adapter index of the report item whose inline video is playing, or -1 when none is.
     * Prepending reports shifts it, and scrolling the item off screen or pausing the activity
     * releases the video.
     */
    private int playingPosition = -1;
    private CountDownTimer bookingTimer;
    /**
     * True once a reservation is known, either from the detail result or from a successful
     * reservation request. While it is true, taps on the booking button are ignored.
     */
    private boolean isOrderLive;
    private boolean collect = false;
    private boolean isLike = false;
    /**
     * Toggled by taps on the live player view. True means the play and fullscreen controls are
     * currently shown; the delayed hide message sets it back to false.
     */
    private boolean isStopLive = false;
    /**
     * Whether the live stream player is running. The start-button handler and the player-tap
     * handler read it to choose between the pause and play icons.
     */
    private boolean isLiving = false;
    private boolean isLiveFullScreen = false;
    private int cachedHeight = 0;

    private PopupWindow popupWindow;
    private NewsCommentsBean newsCommentsBeanReply;

    private RecyclerView mPopupRecyclerView;
    private TwinklingRefreshLayout tkPopupRefreshLayout;
    
    /**
     * Report id of the newest item held in the report list. It is taken from index 0 of each
     * non-empty report result and passed back as the cursor when asking for newer reports.
     */
    private Integer lastReportId;
    /**
     * Pending comment or reply event. reply() and the reply-popup item click reuse it while it is
     * non-null, so an uncommitted draft event survives between openings of the comment dialog. A
     * commit, or dismissing the popup, sets it back to null.
     */
    private CommentEvent commentEventNormal;
    /**
     * Every share callback (start, result, error, cancel) only closes the injected progress
     * dialog, so the dialog never stays up whatever the share outcome is.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA shareMedia) {
            SocializeUtils.safeCloseDialog(dialog);
        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
            SocializeUtils.safeCloseDialog(dialog);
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
    @BindView(R.id.tv_num_like)
    TextView tvNumLike;
    @BindView(R.id.tv_num_collect)
    TextView tvNumCollect;
    /**
     * What code of the one message the handler acts on; the live player tap listener posts it with
     * a 3000 ms delay.
     */
    private final int MSG_HIDE_ICONS = 1001;
    /**
     * Main-thread handler that hides the live player's play and fullscreen icons. It also clears
     * isStopLive so the next tap shows the controls again, and in landscape it hides the toolbar
     * back button too.
     */
    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_HIDE_ICONS:
                    imgItemCommonLargeVideoStart.setVisibility(View.GONE);
                    imgItemVideoScreen.setVisibility(View.GONE);
                    isStopLive = false;
                    if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                        public_toolbar_back.setVisibility(View.GONE);
                    }
                    break;
            }
            return false;
        }
    });
    @BindView(R.id.tv_expand)
    TextView tv_expand;

    private PictorialShareDialog pictorialShareDialog;
    private List<BTShareBean> shareList = new ArrayList<>();
    /**
     * Description text with a leading indent span. It is rebuilt both when the description is
     * first shown and when it is expanded.
     */
    private SpannableStringBuilder zhaiyaoStr = null;
    /**
     * Report items in display order, newest at index 0. listLiveReportResult prepends each new
     * batch here and hands the list to the broadcast adapter.
     */
    private List<LiveContentBean> liveVideoBeanList = new ArrayList<>();
    /**
     * Chat comments backing the chat adapter. A full load replaces the list, polling prepends
     * newer comments, and a successful post prepends the user's own comment.
     */
    private List<LiveCommentsBean> liveCommentsBeanList = new ArrayList<>();
    /**
     * Page counter for the reply popup; the popup's dismiss listener sets it back to 0.
     */
    private int pageNum = 0;
    /**
     * Whether the header on-demand video is playing. onPause clears it and onResume sets it again
     * when videoType is not 0, and initVideo reads it to decide whether to start playback straight
     * away.
     */
    private boolean isPlaying = false;
    private VideoPlayer.PlayerDirection playerDirection;
    /**
     * Play URL of the header video, filled in by the play-auth result. The start button plays it
     * directly when it is non-empty instead of asking for auth again.
     */
    private String playVideoUrl = "";
    private int videoType = 0;//0--列表  1--头部
    @BindView(R.id.tv_live_player_status)
    TextView tv_live_player_status;
    @BindView(R.id.ll_live_player_status)
    LinearLayout llLivePlayerStatus;
    @BindView(R.id.tv_booking)
    TextView tvBooking;
    @BindView(R.id.ll_booking)
    LinearLayout llBooking;
    @BindView(R.id.tv_booking_time)
    TextView tvBookingTime;
    private AlertDialog alertDialog;
    private BTShareAdapter btShareAdapter;

    /**
     * Cover image URL: the detail's background image if it has one, otherwise the live cover
     * image. It is loaded into iv_img_cover both in getLiveDetailResult and in initVideo.
     */
    private String bgPlaceHolder;

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // Places the status-bar spacer view and uses a white bar with dark icons, so the white
        // toolbar reads as continuous with the status bar.
        ImmersionBar.with(this).statusBarView(vStatusBar).fullScreen(false).statusBarColor(R.color.white).statusBarDarkFont(true).transparentStatusBar().init();
    }

    /**
     * Reloads the stored user every time the screen returns, so a login made elsewhere is picked
     * up before any login-gated action runs.
     */
    @Override
    protected void onResume() {
        super.onResume();
        userInfoBean = SharePreferenceUtils.getObject(ShareKey.userInfo, UserInfoBean.class);
        // Selecting tab 0 fires onTabSelected only when another tab was selected, so returning to
        // the screen switches back to the report list and sets pageIndex to 0.
        tabLayout_wxh.getTabAt(0).select();
        // Only the header video (videoType 1) is resumed here; a list video was already released
        // in onPause and must be tapped again.
        if (videoType != 0){
            isPlaying = true;
            VideoPlayerManager.instance().resumeVideoPlayer();
        }
    }

    /**
     * Stops the polling timer and the booking countdown first, so their callbacks cannot reach the
     * presenter or the views after teardown.
     */
    @Override
    public void onDestroy() {
        shareBottomSheet.release();
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (bookingTimer != null) {
            bookingTimer.cancel();
            bookingTimer = null;
        }
        if (liveVideoBroatCastingAdapter != null) {
            VideoPlayerManager.instance().releaseVideoPlayer();
        }
        commentEventNormal = null;
        userInfoBean = null;
        newsCommentsBeanReply = null;
        liveVideoDetailBean = null;
        if (alertDialog != null && alertDialog.isShowing()) {
            alertDialog.cancel();
        }
        if (aliLiveVideo != null) {
            aliLiveVideo.destroy();
        }

        // Removes any pending hide-icons message so the handler cannot touch views after the
        // activity is gone.
        mHandler.removeCallbacksAndMessages(null);

        super.onDestroy();
    }

    /**
     * Builds the bottom-sheet share targets only once, because onResume and initData may run again
     * and the list is handed to shareBottomSheet by reference. The adding order (WEIXIN,
     * WEIXIN_CIRCLE, SINA, poster card, QQ, copy link, QZONE) is the display order, not the order
     * of creation.
     */
    public void initBean() {
        if (shareList.isEmpty()) {
            BTShareBean pyqBean = new BTShareBean(getResources().getString(R.string.pyq), R.mipmap.icon_pengyouquan_108_share, SHARE_MEDIA.WEIXIN_CIRCLE);
            BTShareBean wxBean = new BTShareBean(getResources().getString(R.string.wx), R.mipmap.icon_weixin_108_share, SHARE_MEDIA.WEIXIN);
            BTShareBean wbBean = new BTShareBean(getResources().getString(R.string.s_wb), R.mipmap.icon_xinlangweibo_108_active, SHARE_MEDIA.SINA);
            // Targets built with a string type in place of a SHARE_MEDIA are handled by the share
            // sheet's click listener by that string: "sharecard" opens the poster dialog and
            // "copy" copies the link.
            BTShareBean mpfxBean = new BTShareBean(getResources().getString(R.string.posters_to_share), R.mipmap.icon_haibaofenxiang_108_share, "sharecard");
            //创建Bean对象，分别设置分享内容文本和分享内容对应的图片
            BTShareBean qqBean = new BTShareBean(getResources().getString(R.string.qq), R.mipmap.icon_qq_108_share, SHARE_MEDIA.QQ);
            BTShareBean qqkongjianBean = new BTShareBean(getResources().getString(R.string.kongjian), R.mipmap.icon_qqkongjian_108_share, SHARE_MEDIA.QZONE);
            BTShareBean copyBean = new BTShareBean(getResources().getString(R.string.share_link), R.mipmap.icon_fenxianglianjie_108_share, "copy");

            shareList.add(wxBean);
            shareList.add(pyqBean);
            shareList.add(wbBean);
            shareList.add(mpfxBean);
            shareList.add(qqBean);
            shareList.add(copyBean);
            shareList.add(qqkongjianBean);
        }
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
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_live_video;
    }

    // 横屏时切回竖屏
    @Override
    public void onBackPressed() {
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            vStatusBar.setVisibility(View.VISIBLE);
            imgItemVideoScreen.setImageResource(R.mipmap.icon_quanping_active);
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            imgToolbarShare.setVisibility(View.VISIBLE);
            public_toolbar_back.setVisibility(View.VISIBLE);
            flLiveVideoTop.setVisibility(View.VISIBLE);
            view_line.setVisibility(View.VISIBLE);
            ll_bottom_box.setVisibility(View.VISIBLE);
            ll_content_box.setVisibility(View.VISIBLE);
            flLiveVideoTop.setVisibility(View.VISIBLE);
            RelativeLayout.LayoutParams videoParams = (RelativeLayout.LayoutParams) iv_img_cover.getLayoutParams();
            videoParams.width = FrameLayout.LayoutParams.MATCH_PARENT;
            videoParams.height = DensityUtil.dp2px(212);
            iv_img_cover.setLayoutParams(videoParams);
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) rl_video.getLayoutParams();
            params.width = FrameLayout.LayoutParams.MATCH_PARENT;
            params.height = DensityUtil.dp2px(212);
            rl_video.setLayoutParams(params);
        } else {
            super.onBackPressed();
            killMyself();
        }
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // ARouter injection fills route-annotated fields such as contentId from the launching
        // intent, so it must run before any code reads contentId.
        ARouter.getInstance().inject(this);
        setTitle("");
        setStatusBarHeight();
        userInfoBean = SharePreferenceUtils.getObject(ShareKey.userInfo, UserInfoBean.class);
        // Must come before the listeners below because it creates liveVideoCommentAdapter, which
        // has a click listener set on it later in this method.
        initRecyclerview();
        initBean();
        // Both lists keep only over-scroll bounce; new items come from polling and the new-message
        // banner rather than from pull-to-refresh or load-more.
        tkRefreshLayout.setEnableRefresh(false);
        tkRefreshLayout.setEnableLoadmore(false);
        tkRefreshLayout.setEnableOverScroll(true);//开启越界回弹
        tkRefreshLayout1.setEnableLoadmore(false);
        tkRefreshLayout1.setEnableRefresh(false);
        tkRefreshLayout1.setEnableOverScroll(true);//开启越界回弹
        // Selecting tab 0 after the listener is attached makes onTabSelected run and set up the
        // report list as the visible one.
        tabLayout_wxh.setOnTabSelectedListener(this);
        tabLayout_wxh.getTabAt(0).select();
        cachedHeight = rl_video.getHeight();
        shareBottomSheet.setData(shareList);
        // Dispatches a share-sheet tap on the target's type. An empty other-type means a platform
        // share of the web link. "copy" puts the share URL on the clipboard, "setfontsize" changes
        // font size, and "sharecard" opens the pictorial poster dialog.
        shareBottomSheet.setItemClick(new RecyclerViewItemClick<BTShareBean>() {
            @Override
            public void onItemClick(int position, BTShareBean data, View view) {
                if (TextUtils.isEmpty(data.getOtherType())) {
                    if (liveVideoDetailBean == null) {
                        return;
                    }
                    String shareUrl;
                    shareUrl = liveVideoDetailBean.getShareUrl();
                    UMWeb web = new UMWeb(shareUrl);
                    // The title falls back to an empty string, and the thumbnail falls back to the
                    // app logo when there is no mobile share picture, so the share payload always
                    // carries both.
                    web.setTitle(TextUtils.isEmpty(liveVideoDetailBean.getTitle()) ? "" : liveVideoDetailBean.getTitle());//标题
                    if (!TextUtils.isEmpty(liveVideoDetailBean.getMsharePic())) {
                        String url = liveVideoDetailBean.getMsharePic();
                        web.setThumb(new UMImage(LiveVideoActivity.this, url));
                    }else{
                        web.setThumb(new UMImage(LiveVideoActivity.this, R.mipmap.app_logo));
                    }
                    web.setDescription(liveVideoDetailBean.getDescription());//描述

                    ShareUtil.checkUMWeb(web);
                    // The sheet is closed before the app-installed check, so a missing client ends
                    // with a toast and no sheet on screen.
                    shareBottomSheet.cancle();
                    // Each platform is only shared to when its client app is installed: QQ and
                    // QZONE check the QQ client, SINA checks Weibo, and both WeChat targets check
                    // WeChat. Any other type goes straight to ShareAction.
                    if (data.getType() == SHARE_MEDIA.QQ) {
                        if (!CheckPackage.isQQClientAvailable(LiveVideoActivity.this)) {
                            ToastUtils.show(mContext, R.string.share_error_package);
                            return;
                        }
                    } else if (data.getType() == SHARE_MEDIA.QZONE) {
                        if (!CheckPackage.isQQClientAvailable(LiveVideoActivity.this)) {
                            ToastUtils.show(mContext, R.string.share_error_package);
                            return;
                        }
                    } else if (data.getType() == SHARE_MEDIA.SINA) {
                        if (!CheckPackage.isWeiboIAvilible(LiveVideoActivity.this)) {
                            ToastUtils.show(mContext, R.string.share_error_package);
                            return;
                        }
                    } else if (data.getType() == SHARE_MEDIA.WEIXIN) {
                        if (!CheckPackage.isWeixinAvilible(LiveVideoActivity.this)) {
                            ToastUtils.show(mContext, R.string.share_error_package);
                            return;
                        }
                    } else if (data.getType() == SHARE_MEDIA.WEIXIN_CIRCLE) {
                        if (!CheckPackage.isWeixinAvilible(LiveVideoActivity.this)) {
                            ToastUtils.show(mContext, R.string.share_error_package);
                            return;
                        }
                    }

                    new ShareAction(LiveVideoActivity.this)
                            .withMedia(web)
                            .setPlatform(data.getType())
                            .setCallback(shareListener)
                            .share();
                } else if (data.getOtherType().equals("copy")) {
                    if (liveVideoDetailBean == null) {
                        return;
                    }
                    ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                    // 将文本内容放到系统剪贴板里。
                    cm.setPrimaryClip(ClipData.newPlainText("标题", liveVideoDetailBean.getShareUrl()));
                    ToastUtils.show(mContext, R.string.copy_hint);
                    shareBottomSheet.cancle();
                } else if ("setfontsize".equals(data.getOtherType())) {
                    shareBottomSheet.setFontSize();
                } else if ("sharecard".equals(data.getOtherType())) {
                    shareBottomSheet.cancle();
                    // The poster dialog is created once and reused. If its API call fails, it
                    // dismisses itself and falls back to mingpianShareDialog, a locally rendered
                    // poster built from the share URL, picture and title.
                    if (pictorialShareDialog == null) {
                        pictorialShareDialog = new PictorialShareDialog();
                        pictorialShareDialog.setOnApiErrorListener(new PictorialShareDialog.OnApiErrorListener() {
                            @Override
                            public void apiError() {
                                pictorialShareDialog.dismiss();
                                mingpianShareDialog(liveVideoDetailBean.getShareUrl(), liveVideoDetailBean.getMsharePic(), liveVideoDetailBean.getTitle());
                            }
                        });
                    }
                    pictorialShareDialog.setContentId(contentId);
                    pictorialShareDialog.show(getSupportFragmentManager(), "pictorial");
                }


            }
        });


        imgToolbarShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareBottomSheet.show(0);
            }
        });
        iv_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareBottomSheet.show(0);
            }
        });
        
        // A live playback error swaps the player out for the cover image and the status bar with
        // the error message; nothing restarts the stream afterwards.
        aliLiveVideo.setOnErrorListener(new IPlayer.OnErrorListener() {
            @Override
            public void onError(ErrorInfo errorInfo) {
                aliLiveVideo.setVisibility(View.GONE);
                ctlvideobox.setVisibility(View.GONE);
                iv_img_cover.setVisibility(View.VISIBLE);
                llLivePlayerStatus.setVisibility(View.VISIBLE);
                tv_live_player_status.setText(ON_ERROR);
            }
        });
        // Collect and like both need a loaded detail and a logged-in user. Without a user they
        // open the login screen with request code 1003, and onActivityResult reloads the user when
        // the same code comes back.
        iv_collect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (liveVideoDetailBean == null) {
                    return;
                }
                if (userInfoBean != null) {
                    mPresenter.saveCollect(liveVideoDetailBean.getContentId(), userInfoBean.getUserId());
                } else {
                    ARouter.getInstance().build("/app/LoginActivity")
                            .withInt("loginBackCode", 1003)
                            .navigation(LiveVideoActivity.this, 1003);
                }
            }
        });
        iv_like.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (liveVideoDetailBean == null) {
                    return;
                }
                if (userInfoBean != null) {
                    // The literal 1 is passed to the presenter's like-count call as is;
                    // likeCountResult then updates the icon and refreshes the counters.
                    mPresenter.likeCount(userInfoBean.getUserId(), 1, liveVideoDetailBean.getContentId());
                } else {
                    ARouter.getInstance().build("/app/LoginActivity")
                            .withInt("loginBackCode", 1003)
                            .navigation(LiveVideoActivity.this, 1003);
                }
            }
        });
        // Collapses or restores the content panel. Collapsing sets its top margin to minus (100 dp
        // + the top frame's height), which pulls it up over the video area. For example, 100 dp of
        // 300 px plus a 600 px top frame gives a margin of -900 px; restoring sets the margin back
        // to 0.
        llLiveVideoUp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (showText) {
                    imgLiveVideoUp.setImageDrawable(ContextCompat.getDrawable(LiveVideoActivity.this, R.mipmap.icon_xiangxia_active));
                    LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) ll_content_box.getLayoutParams();
                    linearParams.setMargins(0, -(DensityUtil.dp2px(100) + flLiveVideoTop.getHeight()), 0, 0);
                    ll_content_box.setLayoutParams(linearParams);
                } else {
                    imgLiveVideoUp.setImageDrawable(ContextCompat.getDrawable(LiveVideoActivity.this, R.mipmap.icon_xiangsahng_active));
                    LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) ll_content_box.getLayoutParams();
                    linearParams.setMargins(0, 0, 0, 0);
                    ll_content_box.setLayoutParams(linearParams);
                }
                showText = !showText;
            }
        });
        // All three bottom-bar inputs open the comment dialog as a plain comment on the live item:
        // type 0, position 0, reply type 0.
        tvCommentInput.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                reply(false, 0, 0, 0);
            }
        });

        tvCommentEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                reply(false, 0, 0, 0);
            }
        });
        tvCommentOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                reply(false, 0, 0, 0);
            }
        });
        // Reservation needs a presenter and a logged-in user; a reservation already made is
        // ignored. Success comes back through getReservationLiveResult.
        tvBooking.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isOrderLive){
                    return;
                }
                if (mPresenter != null) {
                    if (userInfoBean != null) {
                        mPresenter.getReservationLive(userInfoBean.getUserId(), contentId);
                    } else {
                        ARouter.getInstance().build("/app/LoginActivity")
                                .withInt("loginBackCode", 1003)
                                .navigation(LiveVideoActivity.this, 1003);
                    }
                }
            }
        });
        // A tap on a chat comment opens the report screen for that content and comment.
        liveVideoCommentAdapter.setOnItemClick(new LiveVideoCommentAdapter.OnClickListener() {
            @Override
            public void onClick(String id, String commentId) {
                ARouter.getInstance().build("/app/ArticleReportedActivity")
                        .withString("contentId", id)
                        .withString("commentId", commentId).navigation(LiveVideoActivity.this.mContext);
            }
        });
        // The banner fetches for the tab that is showing: newer reports on tab 0 and newer
        // comments on tab 1. It hides itself first so it does not stay up while the fetch runs.
        llNewMsg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                llNewMsg.setVisibility(View.GONE);
                if (pageIndex == 0) {
                    getNewReport();
                } else {
                    getNewComment();
                }
            }
        });
        initPopup();

        // Starts the screen load; an empty user id is sent when nobody is logged in. Most of the
        // UI is filled in later by getLiveDetailResult.
        mPresenter.getLiveDetail(contentId, userInfoBean != null ? userInfoBean.getUserId() : "");
        //插入数据库表
        DaoManager.getInstance().insertReadBeanDao(contentId);

        // Polls online, like, collect and item counts every 5000 ms after a 100 ms delay.
        // TimerTask runs on the timer's own thread, so the presenter call here is made off the
        // main thread; onDestroy cancels the timer.
        timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                mPresenter.getLiveOnlineVo(contentId);
            }
        }, 100, 5 * 1000);

    }

    /**
     * Asks for reports newer than lastReportId; the result is prepended by listLiveReportResult.
     */
    private void getNewReport() {
        mPresenter.listLiveReportNew(contentId,lastReportId);
    }
    /**
     * Uses the comment id at adapter index 0 as the cursor for newer comments. With an empty list
     * the id stays null, and the presenter call is the same except for that id.
     */
    private void getNewComment() {
        if (liveVideoCommentAdapter == null )return;

        String id = null;
        if (liveVideoCommentAdapter.getmData().size() > 0){
            id = liveVideoCommentAdapter.getmData().get(0).getCommentId();
            mPresenter.getCommentListNew(contentId,id);
        }else {
            mPresenter.getCommentListNew(contentId,id);
        }

    }


    /**
     * Sizes the status-bar spacer to the system dimen status_bar_height. getIdentifier returns 0
     * when that resource does not exist, and in that case the spacer keeps its layout height.
     */
    private void setStatusBarHeight() {
        if (vStatusBar != null) {
            //获取status_bar_height资源的ID
            int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
            if (resourceId > 0) {
                //根据资源ID获取响应的尺寸值
                int statusBarHeight = getResources().getDimensionPixelSize(resourceId);
                LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) vStatusBar.getLayoutParams();
                lp.height = statusBarHeight;
                vStatusBar.setLayoutParams(lp);
            }
        }
    }
    

    /**
     * Reads the tab bar's selected position rather than the tab argument. Position 0 shows the
     * report list and any other position shows the chat list, and pageIndex is kept in step for
     * the polling logic.
     */
    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        if (tabLayout_wxh.getSelectedTabPosition() == 0) {
            tkRefreshLayout.setVisibility(View.VISIBLE);
            tkRefreshLayout1.setVisibility(View.GONE);
            pageIndex = 0;
        } else {
            tkRefreshLayout.setVisibility(View.GONE);
            tkRefreshLayout1.setVisibility(View.VISIBLE);
            pageIndex = 1;
        }
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }


    private void initRecyclerview() {
        //普通直播，滑动的tab播报
        mRecyclerView.setLayoutManager(rvLinearLayoutManager);
        mRecyclerView.setAdapter(liveVideoBroatCastingAdapter);
        // Runs only when the scroll state changes, not on every scrolled pixel. It updates
        // isBroadCastOnTop, hides the banner once the report list is back at the top, and releases
        // an inline video whose item left the screen.
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (mRecyclerView != null && mRecyclerView.getLayoutManager() != null) {
                    LinearLayoutManager layoutManager = (LinearLayoutManager) mRecyclerView.getLayoutManager();
                    int firstVisibleItem = layoutManager.findFirstVisibleItemPosition();
                    int lastVisibleItem = layoutManager.findLastVisibleItemPosition();
                    // 列表top，开始播报刷新
                    if (firstVisibleItem != 0) {
                        isBroadCastOnTop = false;
                    } else {
                        if (pageIndex == 0) {
                            if (llNewMsg.getVisibility() == View.VISIBLE) {
                                llNewMsg.setVisibility(View.GONE);
                            }
                        }
                        isBroadCastOnTop = true;
                    }
                    // 列表滑动后播放中item不可见，播放释放item
                    if (-1 != playingPosition && (firstVisibleItem > playingPosition || lastVisibleItem < playingPosition)) {
                        if (liveVideoBroatCastingAdapter != null) {
                            liveVideoBroatCastingAdapter.videoRelease();
                            liveVideoBroatCastingAdapter.getmData().get(playingPosition).setPlaying(false);
                            liveVideoBroatCastingAdapter.notifyItemChanged(playingPosition);
                            playingPosition = -1;
                        }
                    }
                }
            }
        });

        // Same top tracking for the chat list. That list has no inline video, so only
        // isChatRoomOnTop and the banner are updated.
        mRecyclerView1.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (mRecyclerView1 != null && mRecyclerView1.getLayoutManager() != null) {
                    LinearLayoutManager layoutManager = (LinearLayoutManager) mRecyclerView1.getLayoutManager();
                    int firstVisibleItem = layoutManager.findFirstVisibleItemPosition();
                    // 聊天室列表top，开始刷新
                    if (firstVisibleItem != 0) {
                        isChatRoomOnTop = false;
                    } else {
                        if (pageIndex == 1) {
                            if (llNewMsg.getVisibility() == View.VISIBLE) {
                                llNewMsg.setVisibility(View.GONE);
                            }
                        }
                        isChatRoomOnTop = true;
                    }
                }
            }
        });

        // Direction 0 sets the app-wide playing flag and any other value clears it. onKeyDown and
        // onPause read that flag to decide whether to forward a key-down to the current player's
        // controller.
        liveVideoBroatCastingAdapter.setPlayerDirection(new VideoPlayer.PlayerDirection() {
            @Override
            public void playerDirectionChange(int direction) {
                if (direction == 0) {
                    App.playingVideo = true;
                } else {
                    App.playingVideo = false;
                }
            }
        });

        // Only one list video plays at a time: any tap on a start button first releases the item
        // at playingPosition. Report type 5 items, and items that already hold a LiveVideoBean,
        // play at once. Other items first request play auth with videoType 0.
        liveVideoBroatCastingAdapter.setRecyclerViewItemClick(new RecyclerViewItemClick<LiveContentBean>() {
            @Override
            public void onItemClick(int position, LiveContentBean data, View view) {
                if (view.getId() == R.id.imgItemLiveVideoStart) {
                    // 播放中item中释放video
                    if (-1 != playingPosition) {
                        liveVideoBroatCastingAdapter.videoRelease();
                        liveVideoBroatCastingAdapter.getmData().get(playingPosition).setPlaying(false);
                        liveVideoBroatCastingAdapter.notifyItemChanged(playingPosition);
                    }
                    // 播放回放地址
                    if (data.getReportType() == 5) {
                        data.setPlaying(true);
                        liveVideoBroatCastingAdapter.notifyItemChanged(position);
                    } else {
                        if (data.getLiveVideoBean() == null) {
                            videoType = 0;
                            mPresenter.getVideoPlayAuth(data.getVideoId());
                        } else {
                            data.setPlaying(true);
                            liveVideoBroatCastingAdapter.notifyItemChanged(position);
                        }
                    }
                    // Set right after the auth request because getVideoPlayAuthResult uses
                    // playingPosition to find the item that receives the returned LiveVideoBean.
                    playingPosition = position;
                } else if (view.getId() == R.id.imgItemLiveVideoStartLive) {
                    // 播放中item中释放video
                    if (-1 != playingPosition) {
                        liveVideoBroatCastingAdapter.videoRelease();
                        liveVideoBroatCastingAdapter.getmData().get(playingPosition).setPlaying(false);
                        liveVideoBroatCastingAdapter.notifyItemChanged(playingPosition);
                    }
                    // 直播回看播放地址
                    data.setPlaying(true);
                    liveVideoBroatCastingAdapter.notifyItemChanged(position);
                    playingPosition = position;
                }
            }
        });
        // 聊天室
        mRecyclerView1.setLayoutManager(rvCommentLinearLayoutManager);
        // The chat adapter is created here with the activity as its context and attached to the
        // chat list.
        liveVideoCommentAdapter = new LiveVideoCommentAdapter(this);
        mRecyclerView1.setAdapter(liveVideoCommentAdapter);

        // A tap on a comment row stores that comment as the reply target, so
        // listReplyCommentResult can give it to the reply adapter, then opens the comment dialog
        // as a reply with reply type 1.
        newsCommentsAdapter.setItemClick(new RecyclerViewItemClick<NewsCommentsBean>() {
            @Override
            public void onItemClick(int position, NewsCommentsBean data, View view) {
                newsCommentsBeanReply = data;
                if (view.getId() == R.id.llItemNewsComments) {
                    reply(true, 0, position, 1);
                }
            }
        });
    }

    @Override
    public void getNlsTokenResult(String tokenId) {
    }

    /**
     * Handles a play-auth result for one of the two players, chosen by videoType. In list mode (0)
     * it attaches the bean to the item at playingPosition and marks it playing. A result that
     * arrives after that item was released (playingPosition -1) is dropped. In header mode it
     * starts the header player.
     */
    @Override
    public void getVideoPlayAuthResult(LiveVideoBean liveVideoBean) {
        if (liveVideoBean == null){
            return;
        }
        if (videoType == 0){
            if (-1 == playingPosition) {
                return;
            }
            liveVideoBroatCastingAdapter.getmData().get(playingPosition).setLiveVideoBean(liveVideoBean);
            liveVideoBroatCastingAdapter.getmData().get(playingPosition).setPlaying(true);
            liveVideoBroatCastingAdapter.notifyItemChanged(playingPosition);
        }else {//头部自动播放
            //转码
            if (!"53".equals(liveVideoBean.getStatus())){
                tv_live_player_status.setText(IS_TRANSCODING);
                tv_live_player_status.setVisibility(View.VISIBLE);
            }
            isPlaying = true;
            playVideoUrl = liveVideoBean.getPlayURL();
            if (isPlaying) {
                playVideo();

                // A fresh controller is attached on each header start, with its collection,
                // comment and share icons hidden. The completion callback puts the cover and start
                // button back and releases the player, so a later tap starts playback again.
                VideoPlayerController controller = new VideoPlayerController(LiveVideoActivity.this);
                vpItemCommonVideo.setController(controller);
                controller.setTitle(liveVideoDetailBean.getTitle());
                controller.setNoShowIcon();
                controller.getIvShowCollectionIcon().setVisibility(View.GONE);
                controller.getIvShowComment().setVisibility(View.GONE);
                controller.getIvShowShare().setVisibility(View.GONE);
                vpItemCommonVideo.setPlayCompletion(new VideoPlayer.playCompletion() {
                    @Override
                    public void onCompletion() {
                        vpItemCommonVideo.setVisibility(View.GONE);
                        imgItemCommonLargeVideoStart.setVisibility(View.VISIBLE);
                        iv_img_cover.setVisibility(View.VISIBLE);
                        iv_duration.setVisibility(View.GONE);
                        App.playingVideo = false;
                        vpItemCommonVideo.releasePlayer();
                        isPlaying = false;
                    }
                });
            } else {
                vpItemCommonVideo.setVisibility(View.GONE);
            }
        }

    }

    /**
     * Shows the header player over the cover and start button, then starts the URL currently in
     * playVideoUrl.
     */
    private void playVideo() {
        vpItemCommonVideo.setVisibility(View.VISIBLE);
        iv_duration.setVisibility(View.GONE);
        imgItemCommonLargeVideoStart.setVisibility(View.GONE);
        iv_img_cover.setVisibility(View.GONE);
        vpItemCommonVideo.setPlayUrl(playVideoUrl);
        vpItemCommonVideo.start();
    }


    /**
     * Single entry point for opening the comment dialog. It needs a logged-in user and a detail
     * whose iscomment is "1". The id argument becomes the event type, which onCommentSuccess
     * reads: 0 means a comment on the live item and anything else means a reply from the popup.
     */
    private void reply(boolean isReply, int id, int position, int type) {
        if (userInfoBean == null) {
            ARouter.getInstance().build("/app/LoginActivity")
                    .withInt("loginBackCode", 1003)
                    .navigation(LiveVideoActivity.this, 1003);
            return;
        }
        if (liveVideoDetailBean != null && "1".equals(liveVideoDetailBean.getIscomment())) {
            if (commentEventNormal == null) {
                commentEventNormal = new CommentEvent();
            }
            commentEventNormal.setType(id);
            commentEventNormal.setTag(eventTag);
            commentEventNormal.setPosition(position);
            commentEventNormal.setReplyType(type);
            // A plain comment wipes any reply target left in the reused event. A reply keeps the
            // reply id and name that an earlier popup item click set.
            if (!isReply) {//不是回复，而是评论文章或直播
                commentEventNormal.setReplyId("");
                commentEventNormal.setReplyName("");
            }
            commentReply(commentEventNormal);
        } else {
            ToastUtils.show(mContext, R.string.comment_notallowed);
        }
    }

    /**
     * While a video reports the flag set by direction 0, Back is consumed and forwarded to the
     * current player's controller, so it does not reach the activity. Otherwise normal key
     * handling applies.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (App.playingVideo) {
                VideoPlayer curVideoPlayer = VideoPlayerManager.instance().getCurrentVideoPlayer();
                if (null != curVideoPlayer) {
                    if (null != curVideoPlayer.getmController()) {
                        curVideoPlayer.getmController().onkeyDown();
                    }
                }
                return true;
            } else {
                return super.onKeyDown(keyCode, event);
            }
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    /**
     * In list mode the playing report video is always released on pause; its controller first gets
     * the back key-down if the app-wide flag is set. In header mode the shared player manager
     * suspends the video and isPlaying is cleared, and onResume resumes it.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (videoType == 0){
            if (liveVideoBroatCastingAdapter != null && -1 != playingPosition) {
                if (App.playingVideo) {
                    VideoPlayer curVideoPlayer = VideoPlayerManager.instance().getCurrentVideoPlayer();
                    if (null != curVideoPlayer) {
                        if (null != curVideoPlayer.getmController()) {
                            curVideoPlayer.getmController().onkeyDown();
                        }
                    }
                }

                liveVideoBroatCastingAdapter.videoRelease();
                liveVideoBroatCastingAdapter.getmData().get(playingPosition).setPlaying(false);
                liveVideoBroatCastingAdapter.notifyItemChanged(playingPosition);
            }
        }else {
            VideoPlayer curVideoPlayer = VideoPlayerManager.instance().getCurrentVideoPlayer();
            if (null != curVideoPlayer) {
                if (null != curVideoPlayer.getmController()) {
                    curVideoPlayer.getmController().onkeyDown();
                }
            }
            isPlaying = false;
            VideoPlayerManager.instance().suspendVideoPlayer();
        }



    }

    /**
     * Repeats the login check and requires iscomment to equal "1", then shows the comment dialog
     * with the event passed as the serializable argument "commentEvent".
     */
    private void commentReply(CommentEvent commentEvent) {
        if (userInfoBean == null) {
            ARouter.getInstance().build("/app/LoginActivity")
                    .withInt("loginBackCode", 1003)
                    .navigation(LiveVideoActivity.this, 1003);
            return;
        }

        if (!liveVideoDetailBean.getIscomment().equals("1")) {
            ToastUtils.show(mContext, "文章已经禁止评论");
            return;
        }
        CommentDialog commentDialog = new CommentDialog();
        Bundle bundle = new Bundle();
        bundle.putSerializable("commentEvent", commentEvent);
        commentDialog.setArguments(bundle);
        commentDialog.show(getSupportFragmentManager(), "CommentDialog");
    }

    /**
     * Receives CommentEvents posted with this activity's tag on the main thread. A committed event
     * is sent to the presenter and the pending event is cleared. An uncommitted one is kept as
     * commentEventNormal, so the next dialog reuses it.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = eventTag)
    public void onCommentSuccess(CommentEvent event) {
        if (event != null) {
            if (event.getType() == 0) {//头类型
                if (event.isCommit()) {
                    mPresenter.addComment(event.getPosition(), event.getReplyType(), contentId,
                            userInfoBean.getUserId(), event.getComment(), event.getReplyId(), event.getReplyName());
                    commentEventNormal = null;
                } else {
                    commentEventNormal = event;
                }
                // Type 0 events came from the bottom bar, so the bottom input is reset. Other
                // types came from the reply popup, so the popup's input is reset instead.
                tvCommentInput.setText("");
                tvCommentInput.setHint(getResources().getString(R.string.livevideo_input));

            } else {//新闻播报和回复类型用同一个commentEventNormal
                if (event.isCommit()) {
                    mPresenter.addComment(event.getPosition(), event.getReplyType(), contentId,
                            userInfoBean.getUserId(), event.getComment(), event.getReplyId(), event.getReplyName());
                    commentEventNormal = null;
                } else {
                    commentEventNormal = event;
                }
                tvReplyPopupCommentInput.setText("");
                tvReplyPopupCommentInput.setHint(getResources().getString(R.string.livevideo_input));
            }
        }
    }
    /**
     * Flips between portrait and landscape based on the current configuration. In portrait it
     * requests landscape and stretches the cover and video container to fill the screen while
     * hiding the surrounding panels and share icon. Otherwise it restores the portrait layout with
     * a 212 dp video height, the same state Back restores.
     */
    private void onScaleChange(){

        if(getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            vStatusBar.setVisibility(View.GONE);
            public_toolbar_back.setVisibility(View.VISIBLE);
            imgItemVideoScreen.setImageResource(R.mipmap.play_narrow);
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
             imgToolbarShare.setVisibility(View.GONE);
           
            flLiveVideoTop.setVisibility(View.GONE);
            view_line.setVisibility(View.GONE);
            ll_bottom_box.setVisibility(View.GONE);
            ll_content_box.setVisibility(View.GONE);
            flLiveVideoTop.setVisibility(View.GONE);
            RelativeLayout.LayoutParams videoParams = (RelativeLayout.LayoutParams) iv_img_cover.getLayoutParams();
            videoParams.width = FrameLayout.LayoutParams.MATCH_PARENT;
            videoParams.height = FrameLayout.LayoutParams.MATCH_PARENT;
            iv_img_cover.setLayoutParams(videoParams);
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) rl_video.getLayoutParams();
            params.width = FrameLayout.LayoutParams.MATCH_PARENT;
            params.height = FrameLayout.LayoutParams.MATCH_PARENT;
            rl_video.setLayoutParams(params);
        } else {
            vStatusBar.setVisibility(View.VISIBLE);
            public_toolbar_back.setVisibility(View.VISIBLE);
            imgItemVideoScreen.setImageResource(R.mipmap.icon_quanping_active);
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            imgToolbarShare.setVisibility(View.VISIBLE);
            flLiveVideoTop.setVisibility(View.VISIBLE);
            view_line.setVisibility(View.VISIBLE);
            ll_bottom_box.setVisibility(View.VISIBLE);
            ll_content_box.setVisibility(View.VISIBLE);
            flLiveVideoTop.setVisibility(View.VISIBLE);
            RelativeLayout.LayoutParams videoParams = (RelativeLayout.LayoutParams) iv_img_cover.getLayoutParams();
            videoParams.width = FrameLayout.LayoutParams.MATCH_PARENT;
            videoParams.height = DensityUtil.dp2px(212);
            iv_img_cover.setLayoutParams(videoParams);
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) rl_video.getLayoutParams();
            params.width = FrameLayout.LayoutParams.MATCH_PARENT;
            params.height = DensityUtil.dp2px(212);
            rl_video.setLayoutParams(params);
        }

    }

    /**
     * Counts down to the start time, ticking every 1000 ms and writing the remaining milliseconds
     * as text. For a start 600000 ms away, the first tick shows about 600000 ms left and the timer
     * finishes roughly 600 ticks later.
     */
    private void startBookingCountDown(long countTime) {
        bookingTimer = new CountDownTimer(countTime, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                tvBookingTime.setText(DateUtil.getTimeStrByStamp(millisUntilFinished));
            }

            @Override
            public void onFinish() {
                bookingTimer.cancel();
                bookingTimer = null;
            }
        }.start();
    }

    /**
     * Applies the live detail. If the detail asks for an H5 page (H5Detail 2), it closes this
     * screen and opens the web activity instead. Otherwise it stores the detail, then fills
     * status, counts, title, time, booking countdown, description and player, and finally applies
     * mourning mode.
     */
    @Override
    public void getLiveDetailResult(LiveVideoDetailBean result) {
        if (result.getH5Detail() == 2) {
            delayKillSelf();
            ARouter.getInstance().build("/app/H5WebviewActivity")
                    .withString("contentId", result.getContentId())
                    .withString("contentTitle", result.getTitle())
                    .withString("webviewUrl", result.getH5Link())
                    .withInt("mourningMode", result.getMourningMode())
                    .navigation(getContext());
        } else {
            liveVideoDetailBean = result;
            if (liveVideoDetailBean == null) {
                return;
            }
            TrackEvent.instance(mContext).eventImageTextLive(contentId, result.getPullUrlRtmp());
            // A reservation already made on the server is applied through the same callback a
            // fresh reservation uses, which also blocks further booking taps.
            if (result.getResState() == 1){
                getReservationLiveResult();
            }

            if (!TextUtils.isEmpty(result.getBackgroundImg())){
                bgPlaceHolder = result.getBackgroundImg();
            }else {
                bgPlaceHolder = result.getLiveCoverImg();
            }
            String status = "";
            // Only live statuses 0 to 3 produce a status label; any other value leaves the label
            // hidden.
            switch (result.getLiveStatus()) {
                case 0://准备中
                    status = "即将开始";
                    break;
                case 1://直播中
                    status = "直播中";
                    break;
                case 2://已结束不可播放
                    status = "已结束";
                    break;
                case 3://回放
                    status = "回放";
                    break;
            }
            if (!TextUtils.isEmpty(status)) {
                tvStatus.setVisibility(View.VISIBLE);
                tvStatus.setText(status);
            }
            if (mPresenter != null) {
                // The first chat load passes a null cursor, so listContentCommentResultNew
                // replaces the whole comment list instead of prepending.
                mPresenter.listContentLiveComment(contentId, null, userInfoBean==null ? null : userInfoBean.getUserId());
            }
            collect = result.isCollect();
            isLike = result.isLike();
            if (collect) {
                Glide.with(this).load(R.mipmap.icon_shoucan_48_disable).into(iv_collect);
            } else {
                Glide.with(this).load(R.mipmap.icon_shoucan_48_active).into(iv_collect);
            }

            if (isLike) {
                Glide.with(this).load(R.mipmap.icon_xihuan_48_disable).into(iv_like);
            } else {
                Glide.with(this).load(R.mipmap.icon_xihuan_48_active).into(iv_like);
            }
            // The time label shows the first 16 characters of the start time, so the value must be
            // at least that long. The same string is parsed into milliseconds for the booking
            // check.
            String date = result.getStartTime();

            tvLiveVideoTilte.setText(result.getTitle());
            tvLiveVideoTime.setText(getResources().getString(R.string.xianchang_time) + "" + "  " + date.substring(0, 16));
            long startDate = DateUtil.StrToDate(date).getTime();
            // The booking bar and countdown appear only when the start is still in the future and
            // the status is the "about to start" label. For example, a start 90000 ms ahead counts
            // down from 90000.
            if (System.currentTimeMillis() < startDate && status.equals("即将开始")) {
                llBooking.setVisibility(View.VISIBLE);
                startBookingCountDown(startDate-System.currentTimeMillis());
            }
            if (TextUtils.isEmpty(result.getDescription())) {
                vlLiveVideoZY.setVisibility(View.GONE);
            } else {
                vlLiveVideoZY.setVisibility(View.VISIBLE);
                // The description gets a 5-character prefix of spaces. A ForegroundColorSpan with
                // color 0, fully transparent, covers indices 0 to 5, so the prefix works as an
                // invisible indent.
                String zhaiyao = "     " + result.getDescription();
                zhaiyaoStr = new SpannableStringBuilder(zhaiyao);
                ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(0);
                zhaiyaoStr.setSpan(foregroundColorSpan, 0, 5,
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                tvLiveVideoContext.setText(zhaiyaoStr);

                // The text is cut to 2 lines. If the last laid-out line reports ellipsized
                // characters, the separate expand button is shown.
                TextViewToggleUtils.toggleEllipsize(getContext(), tvLiveVideoContext, 2, zhaiyaoStr, " ",
                        R.color.c0090ff, false);
                Layout layout = tvLiveVideoContext.getLayout();
                int ellipsisCount = layout.getEllipsisCount(tvLiveVideoContext.getLineCount() - 1);

                int lines = tvLiveVideoContext.getLayout().getEllipsisCount(tvLiveVideoContext.getLineCount() - 1);
                if (ellipsisCount > 0) {
                    tv_expand.setVisibility(View.VISIBLE);
                } else {
                    tv_expand.setVisibility(View.GONE);
                }
            }

            // Sets up the header player from isPlaying and playVideoUrl; it must run after
            // bgPlaceHolder is set because it loads the cover from it.
            initVideo();              // 配置视频

            imgItemCommonLargeVideoStart.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {                //直播播放控制

                    // For a running live stream (mode "3", status 1) the button toggles the live
                    // player between pause and start. For every other case it plays the header
                    // video, reusing a cached URL or requesting play auth with videoType 1.
                    if (result.getLiveDetailMode().equals("3") && result.getLiveStatus()==1) {
                        if (isLiving){
                            if (null!=aliLiveVideo){
                                isLiving = false;
                                aliLiveVideo.pause();
                                imgItemCommonLargeVideoStart.setImageResource(R.mipmap.icon_bofang_active);
                            }
                        }else {
                            if (null!=aliLiveVideo){
                                isLiving = true;
                                aliLiveVideo.start();
                                imgItemCommonLargeVideoStart.setImageResource(R.mipmap.icon_zhanting_active);
                            }
                        }



                    } else {

                        if (playVideoUrl != null && !TextUtils.isEmpty(playVideoUrl)) {
                            playVideo();
                        } else {
                            videoType = 1;
                            mPresenter.getVideoPlayAuth(liveVideoDetailBean.getOssVid());
                        }

                    }
                }
            });
            
            imgItemVideoScreen.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    //屏幕切换
                    onScaleChange();
                }
            });

            //背景封面
            ArmsUtils.obtainAppComponentFromContext(this).imageLoader().loadImage(this,
                    CommonImageConfigImpl
                            .builder()
                            .url(bgPlaceHolder)
                            .placeholder(R.mipmap.default_169)
                            .imageView(iv_img_cover)
                            .wifi(App.wifi)
                            .isCropCenter(true)
                            .build());

            // The detail mode decides the video area. Mode "1" hides the whole video box, and "2"
            // shows the header player with its start button. "3" shows the live box, whose content
            // then depends on live status; other modes leave the layout as it is.
            if (!TextUtils.isEmpty(result.getLiveDetailMode())) {
                if (result.getLiveDetailMode().equals("1")) {
                    iv_back_Left.setImageResource(R.mipmap.back_white);
                    imgToolbarShare.setImageResource(R.mipmap.share_more);
                    ctlvideobox.setVisibility(View.GONE);
                    imgItemCommonLargeVideoStart.setVisibility(View.GONE);
                    llLivePlayerStatus.setVisibility(View.GONE);
                    iv_duration.setVisibility(View.GONE);
                    imgItemCommonLargeVideoStart.setVisibility(View.GONE);
                    vpItemCommonVideo.setVisibility(View.GONE);
                } else if (result.getLiveDetailMode().equals("2")) {
                    iv_back_Left.setImageResource(R.mipmap.back_white);
                    imgToolbarShare.setImageResource(R.mipmap.share_more);
                    ctlvideobox.setVisibility(View.VISIBLE);
                    aliLiveVideo.setVisibility(View.GONE);
                    imgItemCommonLargeVideoStart.setVisibility(View.VISIBLE);
                    iv_duration.setVisibility(View.GONE);
                    imgItemCommonLargeVideoStart.setVisibility(View.VISIBLE);
                    vpItemCommonVideo.setVisibility(View.VISIBLE);
                } else if (result.getLiveDetailMode().equals("3")) {//直播
                    ctlvideobox.setVisibility(View.VISIBLE);
                    imgItemCommonLargeVideoStart.setVisibility(View.GONE);
                    vpItemCommonVideo.setVisibility(View.GONE);
                    if (result.getLiveStatus() == 0){//即将开始
                        llLivePlayerStatus.setVisibility(View.VISIBLE);
                        tv_live_player_status.setText(NOT_START);
                    }else if (result.getLiveStatus() == 1){//直播中
                        iv_img_cover.setVisibility(View.GONE);
                        aliLiveVideo.setVisibility(View.VISIBLE);
                        // A running stream plays the detail's M3U8 pull URL. prepare and start are
                        // called back to back, and the player's error listener handles a failed
                        // start.
                        aliLiveVideo.setURL(result.getPullUrlM3u8());
                        aliLiveVideo.prepare();


                        aliLiveVideo.start();
                        isLiving = true;

                        // Taps on the live player show or hide its controls. Every tap cancels the
                        // pending hide message and posts a new one 3000 ms later, so the controls
                        // vanish 3 s after the last tap.
                        aliLiveVideo.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (isStopLive) {
                                    isStopLive = false;
                                    imgItemCommonLargeVideoStart.setVisibility(View.GONE);
                                    imgItemVideoScreen.setVisibility(View.GONE);
                                    if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                                        public_toolbar_back.setVisibility(View.GONE);
                                    }
                                } else {
                                    isStopLive = true;
                                    imgItemCommonLargeVideoStart.setVisibility(View.VISIBLE);
                                    imgItemVideoScreen.setVisibility(View.VISIBLE);
                                    public_toolbar_back.setVisibility(View.VISIBLE);
                                    if (isLiving){
                                        imgItemCommonLargeVideoStart.setImageResource(R.mipmap.icon_zhanting_active);
                                    }else {
                                        imgItemCommonLargeVideoStart.setImageResource(R.mipmap.icon_bofang_active);
                                    }
                                }
                                // 3秒后隐藏播放控制图标
                                mHandler.removeMessages(MSG_HIDE_ICONS);
                                mHandler.sendEmptyMessageDelayed(MSG_HIDE_ICONS, 3000);
                            }
                        });
                    }else if (result.getLiveStatus() == 2){//已结束---是否允许回看
                        llLivePlayerStatus.setVisibility(View.VISIBLE);

                        // For an ended stream the status text starts as the no-replay message.
                        // Recall state 1 leaves it unchanged, and any value other than 0 or 1
                        // shows the replay-being-generated message.
                        int mode = result.getRecallState();
                        tv_live_player_status.setText(NO_RECORDING);
                        switch (mode){
                            case 0://不允许
                                tv_live_player_status.setText(NO_RECORDING);
                                break;
                            case 1:
                                break;
                            default:
                                tv_live_player_status.setText(IS_RECORDING);
                                break;
                        }

                    }else if (result.getLiveStatus() == 3){//回看
                        llLivePlayerStatus.setVisibility(View.VISIBLE);
                    }
                    iv_back_Left.setImageResource(R.mipmap.back_white);
                    imgToolbarShare.setImageResource(R.mipmap.share_more);
                }
            }

            tv_expand.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Expanding lifts the line limit to 100, drops the expand button and rebuilds
                    // the text with a 5-character prefix. The transparent span covers that prefix
                    // just as before, so the indent matches. The toggle is then applied with
                    // Integer.MAX_VALUE lines.
                    tvLiveVideoContext.setMaxLines(100);
                    tv_expand.setVisibility(View.GONE);
                    String zhaiyao = "一   一" + result.getDescription();
                    zhaiyaoStr = new SpannableStringBuilder(zhaiyao);
                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(0);
                    zhaiyaoStr.setSpan(foregroundColorSpan, 0, 5,
                            Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    tvLiveVideoContext.setText(zhaiyaoStr);

                    TextViewToggleUtils.toggleEllipsize(getContext(), tvLiveVideoContext, Integer.MAX_VALUE, zhaiyaoStr, "",
                            R.color.c0090ff, true);
                }
            });
            
            // Mourning mode draws the whole window through a saturation-0 color matrix on a
            // hardware layer of the decor view, which turns every pixel gray.
            if (result.getMourningMode() == 1) {
                Paint paint = new Paint();
                ColorMatrix colorMatrix = new ColorMatrix();
                colorMatrix.setSaturation(0f);
                paint.setColorFilter(new ColorMatrixColorFilter(colorMatrix));
                getWindow().getDecorView().setLayerType(View.LAYER_TYPE_HARDWARE, paint);
            }
        }


    }

    /**
     * An empty result with a null reportId means the first load found nothing, so the empty view
     * is shown. An empty poll with a cursor leaves the list untouched. New reports go to the
     * front, and the newest report id becomes the next cursor.
     */
    @Override
    public void listLiveReportResult(List<LiveContentBean> list,Integer reportId) {
        if (list == null || list.size()==0){
            if (reportId == null){
                mRecyclerView.setEmptyView(R.mipmap.rongmei_empty, R.string.empty_publicnumber);
            }

        }else{
            lastReportId = list.get(0).getReportId();
            liveVideoBeanList.addAll(0,list);
            // Prepending moves every existing item down. For example, a video playing at position
            // 3 with 2 new reports is now at 5, so playingPosition is shifted by the batch size to
            // keep pointing at it.
            if (-1 != playingPosition) {
                playingPosition += list.size();
            }
            liveVideoBroatCastingAdapter.setmData(liveVideoBeanList);
            liveVideoBroatCastingAdapter.notifyDataSetChanged();

            if (mRecyclerView.getLayoutManager() != null) {
                LinearLayoutManager layoutManager = (LinearLayoutManager) mRecyclerView.getLayoutManager();
                // After new reports arrive the list jumps to position 0 so the newest report is on
                // screen.
                layoutManager.scrollToPositionWithOffset(0, 0);
            }
        }

    }

    /**
     * Starts the report list over from page 1, with load-more enabled and no footer.
     */
    public void resetLiveAdapter() {
        reportPage = 1;
        if (liveVideoBroatCastingAdapter.getmData() != null) {
            liveVideoBroatCastingAdapter.getmData().clear();
        }
        tkRefreshLayout.setEnableLoadmore(true);
        removeFooterDecoration();
    }

    public void removeFooterDecoration() {
        if (mRecyclerView != null && mFooterDecoration != null)
            mRecyclerView.removeItemDecoration(mFooterDecoration);
    }

    public void addFooterDecoration() {
        if (mRecyclerView != null)
            mRecyclerView.addItemDecoration(mFooterDecoration);
    }
    public void remove1FooterDecoration() {
        if (mRecyclerView1 != null && mFooterDecoration != null)
            mRecyclerView1.removeItemDecoration(mFooterDecoration);
    }

    public void add1FooterDecoration() {
        if (mRecyclerView1 != null)
            mRecyclerView1.addItemDecoration(mFooterDecoration);
    }

    /**
     * Handles each poll result. It shows the viewer count only when showOnline is 1, and updates
     * like and collect counts with thousands grouping. It compares the server's report and comment
     * counts with the adapters' sizes to decide whether newer items exist.
     */
    @Override
    public void getLiveOnlineVOResult(LiveOnlineBean result) {
        if(result == null)return;

        if (result.getShowOnline() == 1){
            viewEyes.setVisibility(View.VISIBLE);
            tvNumView.setVisibility(View.VISIBLE);
            tvNumView.setText(formatNum(result.getLiveOnlineCount()));
        }else {
            viewEyes.setVisibility(View.GONE);
            tvNumView.setVisibility(View.GONE);
        }



            tvNumCollect.setText(formatNum(result.getCollectCount()));
            tvNumLike.setText(formatNum(result.getLikeCount()));



        //播报数量
        if (result.getLiveReportCount() > liveVideoBroatCastingAdapter.getItemCount()) {
            if (pageIndex == 0) {
                //如果在top,则直接刷新
                if (isBroadCastOnTop) {
                    getNewReport();
                } else {
                    //否则显示UI
                    llNewMsg.setVisibility(View.VISIBLE);
                }
            }
        }

        if (result.getLiveCommentCount() > liveVideoCommentAdapter.getItemCount()){
            if (pageIndex == 1){
                //如果在top,则直接刷新
                if (isChatRoomOnTop) {
                    getNewComment();
                } else {
                    //否则显示UI
                    llNewMsg.setVisibility(View.VISIBLE);
                }
            }
        }

    }

    /**
     * Marks the live as reserved, so later booking taps are ignored, and switches the booking
     * button to its reserved text, background and gray color.
     */
    @Override
    public void getReservationLiveResult() {
        isOrderLive = true;
        tvBooking.setText("已预约");
        tvBooking.setBackgroundResource(R.drawable.shape_yuyue_looked);
        tvBooking.setTextColor(mContext.getResources().getColor(R.color.public_color_D8D8D8));
    }

    /**
     * Moves the icon to the liked state only if it was not liked yet, so a repeat result leaves it
     * liked. Then it polls right away so the like counter updates without waiting for the timer.
     */
    @Override
    public void likeCountResult() {

        if (!isLike){
            Glide.with(this).load(R.mipmap.icon_xihuan_48_disable).into(iv_like);
            isLike = !isLike;
        }
        if (mPresenter != null) {
            mPresenter.getLiveOnlineVo(contentId);
        }

    }

    @Override
    public void saveLikeResult() {
    }

    /**
     * Groups thousands with commas: 1234567 becomes "1,234,567" and 999 stays "999".
     */
    private String formatNum(int a) {
        DecimalFormat df =new DecimalFormat("#,###");
        return df.format(a);
    }

    /**
     * Each successful collect call flips the local collect flag and shows the matching toast and
     * icon, so the flag must start from the detail's isCollect value.
     */
    @Override
    public void saveCollectResult() {
        collect = !collect;
        if (collect) {
            ToastUtils.show(mContext, R.string.collection_success);
            Glide.with(this).load(R.mipmap.icon_shoucan_48_disable).into(iv_collect);
        } else {
            ToastUtils.show(mContext, R.string.collection_cancle);
            Glide.with(this).load(R.mipmap.icon_shoucan_48_active).into(iv_collect);
        }
    }

    /**
     * Ends whichever gesture the chat refresh layout's tag names: Boolean true finishes a refresh,
     * false finishes a load-more.
     */
    @Override
    public void listContentCommentResult(List<NewsCommentsBean> list) {
        if (tkRefreshLayout1 != null) {
            if ((Boolean) tkRefreshLayout1.getTag()) {
                tkRefreshLayout1.finishRefreshing();
            } else {
                tkRefreshLayout1.finishLoadmore();
            }
        }
    }

    //直播聊天室
    @Override
    public void listContentCommentResultNew(List<LiveCommentsBean> liveCommentsBean,String id) {

        if (liveCommentsBean == null || liveCommentsBean.size() == 0) {
            mRecyclerView1.setEmptyView(R.mipmap.comments_empty, R.string.empty_comments);
            return;
        } else {
            if (liveVideoDetailBean.getIsshield().equals("1")) {
                mRecyclerView1.setEmptyView(R.mipmap.comments_empty, R.string.empty_comments);
            } else {
                //评论管理
                if (liveCommentsBean.size() == 0) {
                    if (id == null || TextUtils.isEmpty(id) || id.equals("0")) {
                        mRecyclerView1.setEmptyView(R.mipmap.comments_empty, R.string.empty_comments);
                    }
                    tkRefreshLayout1.setEnableLoadmore(false);
                    add1FooterDecoration();
                    return;
                } else {
                    //如果有新内容，清除
                    liveVideoCommentAdapter.getmData().clear();
                    //当切换的时候
                    if (id == null  || TextUtils.isEmpty(id)){
                        liveCommentsBeanList = liveCommentsBean;
                    }else {//当有新数据的时候
                        liveCommentsBeanList.addAll(0,liveCommentsBean);
                    }

                    liveVideoCommentAdapter.setmData(liveCommentsBeanList);
                    if (liveVideoCommentAdapter.getmData().isEmpty() && (id == null || TextUtils.isEmpty(id))) {
                        mRecyclerView1.setEmptyView(R.mipmap.comments_empty, R.string.empty_comments);//无新评论
                    }
                }
            }
        }
        // After any non-empty result the list scrolls to its last position. For example, 8
        // comments scroll to position 7.
        liveVideoCommentAdapter.notifyDataSetChanged();
        LinearLayoutManager layoutManager = (LinearLayoutManager) mRecyclerView1.getLayoutManager();
        layoutManager.scrollToPositionWithOffset(liveCommentsBeanList.size()-1, 0);
    }


    /**
     * Adds the user's own comment locally instead of reloading. The toast says the comment awaits
     * review when ischeck is "1". The new comment is built from the stored user with the current
     * time and prepended to the chat list.
     */
    @Override
    public void addCommentResult(int id, int type, String comment, String commentId, String replyId, String ipAdress) {
        String just = getResources().getString(R.string.just);
        if ("1".equals(liveVideoDetailBean.getIscheck())) {
            ToastUtils.show(mContext, R.string.publish_success_check);
        } else {
            ToastUtils.show(mContext, R.string.publish_success);
        }
        // When the chat list was empty, the adapter and footer are reset and updateView refreshes
        // the empty-view state before the first comment goes in.
        if (liveVideoCommentAdapter.getmData() == null || liveVideoCommentAdapter.getmData().isEmpty() ||
                liveVideoCommentAdapter.getmData().size() == 0) {
            resetNewCommentAdapter();
            mRecyclerView1.updateView();
        }
        LiveCommentsBean commentsBean = new LiveCommentsBean();
        commentsBean.setUserName(userInfoBean.getNickName());
        commentsBean.setUserId(userInfoBean.getUserId());
        commentsBean.setUserHeadPhoto(userInfoBean.getHeadPhotoUrl());
        commentsBean.setCreateTime(DateFormatUtils.getCurrentTimeReal());
        commentsBean.setCommentTxt(comment);
        commentsBean.setCommentId(commentId);
        commentsBean.setIpAddress(ipAdress);
        liveCommentsBeanList.add(0, commentsBean);
        liveVideoCommentAdapter.setmData(liveCommentsBeanList);
        liveVideoCommentAdapter.notifyDataSetChanged();
    }


    /**
     * Appends a page of replies to the popup. If neither the adapter nor the page has any reply,
     * the popup closes instead. A page of fewer than 10 replies is taken as the last one: a footer
     * is added and load-more is turned off. For example, 7 replies ends paging; 10 leaves it open.
     */
    @Override
    public void listReplyCommentResult(List<NewsCommentsReplyBean> list) {
        if (commentsReplyAdapter.getmData().isEmpty() && (list == null || list.isEmpty())) {
            tkPopupRefreshLayout.finishLoadmore();
            popupWindow.dismiss();
            return;
        }
        commentsReplyAdapter.setNewsCommentsBean(newsCommentsBeanReply);
        commentsReplyAdapter.getmData().addAll(list);
        commentsReplyAdapter.notifyDataSetChanged();

        mPopupRecyclerView.setVisibility(View.VISIBLE);
        if (tkPopupRefreshLayout != null) {
            tkPopupRefreshLayout.finishLoadmore();
        }

        if (list.size() < 10 ) {
            mPopupRecyclerView.addItemDecoration(mFooterDecoration);
            if(null!=tkPopupRefreshLayout){
                tkPopupRefreshLayout.setEnableLoadmore(false);
            }
        } else {
            mPopupRecyclerView.removeItemDecoration(mFooterDecoration);
        }

    }

    /**
     * Empties the chat adapter's data and removes the chat list's footer.
     */
    public void resetNewCommentAdapter() {
        if (liveVideoCommentAdapter.getmData() != null) {
            liveVideoCommentAdapter.getmData().clear();
        }
        remove1FooterDecoration();
    }

    /**
     * Builds the full-screen reply popup once. Its dismiss listener clears the pending comment
     * event, the reply adapter's data and target, and the page counter, and restores window alpha
     * to 1, so each opening starts clean.
     */
    private void initPopup() {
        popupWindow = new PopupWindow(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        View localView = LayoutInflater.from(this).inflate(R.layout.reply_lookmore_layout, null);
        TextView tvPopupReplyClose = localView.findViewById(R.id.tvPopupReplyClose);
        tvPopupReplyClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        popupWindow.setContentView(localView);
        // 设置弹出窗体外部可点击
        popupWindow.setOutsideTouchable(true);
        popupWindow.setClippingEnabled(true);
        // 设置弹出窗体的背景
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        popupWindow.setFocusable(true);
        popupWindow.setAnimationStyle(R.style.popupwindow_animation);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                commentEventNormal = null;
                mPopupRecyclerView.setVisibility(View.GONE);
                commentsReplyAdapter.setNewsCommentsBean(null);
                commentsReplyAdapter.getmData().clear();
                commentsReplyAdapter.notifyDataSetChanged();
                pageNum = 0;
                setBackgroundAlpha(1f);
                popupWindow.dismiss();
                tkPopupRefreshLayout.finishRefreshing();
            }
        });

        mPopupRecyclerView = (RecyclerView) localView.findViewById(R.id.mPopupRecyclerView);
        tkPopupRefreshLayout = (TwinklingRefreshLayout) localView.findViewById(R.id.tkPopupRefreshLayout);
        mPopupRecyclerView.setVisibility(View.INVISIBLE);
        tkPopupRefreshLayout.setBottomHeight(0f);
        // Tapping a reply inside the popup starts a reply to that reply. It stores the reply's
        // nickname and id as the target, with event type 1 and reply type 2, and goes through
        // commentReply for the same login and iscomment checks.
        commentsReplyAdapter.setRecyclerViewItemClick(new RecyclerViewItemClick<NewsCommentsReplyBean>() {
            @Override
            public void onItemClick(int position, NewsCommentsReplyBean comments, View view) {

                if (userInfoBean == null) {
                    ARouter.getInstance().build("/app/LoginActivity")
                            .withInt("loginBackCode", 1003)
                            .navigation(LiveVideoActivity.this, 1003);
                    return;
                }
                if (liveVideoDetailBean != null && "1".equals(liveVideoDetailBean.getIscomment())) {
                    if (commentEventNormal == null) {
                        commentEventNormal = new CommentEvent();
                    }
                    commentEventNormal.setReplyName(comments.getNickName());
                    commentEventNormal.setReplyId(comments.getId());
                    commentEventNormal.setType(1);//回复类型
                    commentEventNormal.setTag(eventTag);
                    commentEventNormal.setPosition(position);
                    commentEventNormal.setReplyType(2);
                    commentReply(commentEventNormal);
                } else {
                    ToastUtils.show(mContext, R.string.comment_notallowed);
                }
            }
        });
        mPopupRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mPopupRecyclerView.setAdapter(commentsReplyAdapter);
        tvReplyPopupCommentInput = (TextView) localView.findViewById(R.id.tvReplyPopupCommentInput);
        // Both the popup's input and its send button open a reply of event type 1 with reply type
        // 3. The reply target stays whatever an earlier item tap set on the reused event.
        tvReplyPopupCommentInput.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                reply(true, 1, 0, 3);
            }
        });
        //回复的发布
        TextView tvReplyPopupCommentOk = (TextView) localView.findViewById(R.id.tvReplyPopupCommentOk);
        tvReplyPopupCommentOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                reply(true, 1, 0, 3);
            }
        });
    }

    /*
     * 设置添加屏幕的背景透明度
     */
    public void setBackgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the login screen's return with both request and result code 1003 reloads the stored
        // user; other results are ignored.
        if (requestCode == 1003 && resultCode == 1003) {
            userInfoBean = SharePreferenceUtils.getObject(ShareKey.userInfo, UserInfoBean.class);
        }
    }

    /**
     * Sends a pipe-separated share log line. For example, contentId "42" with an empty type gives
     * "share|42||" followed by the current time, sent with an empty user id when no user is
     * stored.
     */
    private void uploadLogs(String contentId, String type) {
        UserBean userBean = SharePreferenceUtils.getObject(ShareKey.userBean, UserBean.class);
        String userId = "";
        if (userBean != null) {
            userId = userBean.getUserId();
        }
        String data = "share|" + contentId + "|" + type + "|" + DateFormatUtils.getCurrentTime();
        mPresenter.LogsUpload(userId, data);
    }


    //分享直播海报
    private void mingpianShareDialog(String shareUrl, String msharePic, String title) {
        View contentView = getLayoutInflater().inflate(R.layout.dialog_poster_share, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.CustomDialog1);
        builder.setView(contentView);

        ImageView iv_poster = (ImageView) contentView.findViewById(R.id.iv_poster);
        TextView tv_title_desc = (TextView) contentView.findViewById(R.id.tv_title_desc);
        RelativeLayout rl_pic_root = (RelativeLayout) contentView.findViewById(R.id.rl_pic_root);
        ImageView iv_zxing = (ImageView) contentView.findViewById(R.id.iv_zxing);
        tv_title_desc.setText(title);
        Bitmap bt = EncodingUtils.createQRCode(shareUrl, 800, 800);
        iv_zxing.setImageBitmap(bt);

        RecyclerView rvBottomSheetShare = (RecyclerView) contentView.findViewById(R.id.rvBottomSheetShare);
        TextView tvShareCancle = (TextView) contentView.findViewById(R.id.tvShareCancle);

        ArmsUtils.obtainAppComponentFromContext(this).imageLoader().loadImage(this,
                CommonImageConfigImpl
                        .builder()
                        .url(msharePic)
                        .placeholder(R.mipmap.sharecard_default)
                        .imageView(iv_poster)
                        .wifi(App.wifi)
                        .isCropCenter(true)
                        .imageRadius(6)
                        .build());
        tvShareCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != alertDialog) {
                    if (alertDialog.isShowing()) {
                        alertDialog.cancel();
                    }
                }
            }
        });


        rvBottomSheetShare.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        rvBottomSheetShare.setAdapter(btShareAdapter = new BTShareAdapter(this));
        List<BTShareBean> btShareBeanList = new ArrayList<>();
        btShareBeanList.clear();
        BTShareBean wxBean = new BTShareBean(getResources().getString(R.string.wx), R.mipmap.icon_weixin_108_share, SHARE_MEDIA.WEIXIN);
        BTShareBean pyqBean = new BTShareBean(getResources().getString(R.string.pyq), R.mipmap.icon_pengyouquan_108_share, SHARE_MEDIA.WEIXIN_CIRCLE);
        BTShareBean wbBean = new BTShareBean(getResources().getString(R.string.s_wb), R.mipmap.icon_xinlangweibo_108_active, SHARE_MEDIA.SINA);
        //创建Bean对象，分别设置分享内容文本和分享内容对应的图片
        BTShareBean qqBean = new BTShareBean(getResources().getString(R.string.qq), R.mipmap.icon_qq_108_share, SHARE_MEDIA.QQ);
        BTShareBean qqkongjianBean = new BTShareBean(getResources().getString(R.string.kongjian), R.mipmap.icon_qqkongjian_108_share, SHARE_MEDIA.QZONE);

        btShareBeanList.add(new BTShareBean(getResources().getString(R.string.download_pic), R.mipmap.icon_xiazaitupian_108_active, "downloadpic"));
        btShareBeanList.add(wxBean);
        btShareBeanList.add(pyqBean);
        btShareBeanList.add(wbBean);
        btShareBeanList.add(qqBean);
        btShareBeanList.add(qqkongjianBean);

        btShareAdapter.setmData(btShareBeanList);

        btShareAdapter.notifyDataSetChanged();


        // The dialog is kept in alertDialog so the cancel button, the share taps and onDestroy can
        // close it.
        alertDialog = builder.create();

        if (!alertDialog.isShowing()) {
            alertDialog.show();
        }

        btShareAdapter.setRecyclerViewItemClick(new RecyclerViewItemClick<BTShareBean>() {
            @Override
            public void onItemClick(int position, BTShareBean data, View view) {
                if (liveVideoDetailBean != null) {
                    uploadLogs(liveVideoDetailBean.getContentId(), "");//分享日志上传
                }
                // Platform targets render the poster view to a bitmap, wrap it as a scaled share
                // image, close the dialog and check the client app before sharing. The
                // "downloadpic" target saves the same rendered bitmap to the album.
                if (TextUtils.isEmpty(data.getOtherType())) {

                    Bitmap image = ImageUtils.view2Bitmap(rl_pic_root);
                    UMImage umImage = new UMImage(LiveVideoActivity.this, image);
                    umImage.compressStyle = UMImage.CompressStyle.SCALE;
                    if (null != alertDialog) {
                        if (alertDialog.isShowing()) {
                            alertDialog.cancel();
                        }
                    }
                    switch (data.getType()) {
                        case QQ://QQ处理
                            if (!CheckPackage.isQQClientAvailable(LiveVideoActivity.this)) {
                                ToastUtils.show(mContext, R.string.share_error_package);
                                return;
                            }
                            break;
                        case QZONE://QQ空间处理
                            if (!CheckPackage.isQQClientAvailable(LiveVideoActivity.this)) {
                                ToastUtils.show(mContext, R.string.share_error_package);
                                return;
                            }
                            break;
                        case SINA://微博分享
                            if (!CheckPackage.isWeiboIAvilible(LiveVideoActivity.this)) {
                                ToastUtils.show(mContext, R.string.share_error_package);
                                return;
                            }
                            break;
                        case WEIXIN://微信朋友
                            if (!CheckPackage.isWeixinAvilible(LiveVideoActivity.this)) {
                                ToastUtils.show(mContext, R.string.share_error_package);
                                return;
                            }
                            break;
                        case WEIXIN_CIRCLE://朋友圈
                            if (!CheckPackage.isWeixinAvilible(LiveVideoActivity.this)) {
                                ToastUtils.show(mContext, R.string.share_error_package);
                                return;
                            }
                            break;
                    }
                    new ShareAction(LiveVideoActivity.this)
                            .withMedia(umImage)
                            .setPlatform(data.getType())
                            .setCallback(shareListener)
                            .share();


                } else if (data.getOtherType().equals("downloadpic")) {//保存图片
                    Bitmap image = ImageUtils.view2Bitmap(rl_pic_root);
                    addPictureToAlbum(LiveVideoActivity.this, image);
                }
            }
        });

    }

    /**
     * Saves the bitmap as a PNG named after the current milliseconds, registered through
     * MediaStore with a DATA path under DCIM. Timestamps follow the MediaStore units: DATE_TAKEN
     * in milliseconds, DATE_ADDED and DATE_MODIFIED in seconds. For example, a time of 1234567 ms
     * gives 1234 s.
     */
    public void addPictureToAlbum(Context context, Bitmap bitmap) {

        String storePath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM) +
                File.separator + "jwd";
        File appDir = new File(storePath);
        String fileName = null;
        if (!appDir.exists()) {
            appDir.mkdir();
        }
        long time = System.currentTimeMillis();
        fileName = time + ".png";
        String filePath = storePath + File.separator + fileName;
        File file = new File(filePath);

        // A file already at that timestamped path is left alone and nothing is inserted.
        if (file.exists()) {
            return;
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        ContentValues values = new ContentValues();
        ContentResolver resolver = context.getContentResolver();
        OutputStream outputStream = null;

        values.put(MediaStore.Images.ImageColumns.DATA, filePath);
        values.put(MediaStore.Images.ImageColumns.TITLE, fileName);
        values.put(MediaStore.Images.Media.DISPLAY_NAME, fileName);
        values.put(MediaStore.Images.Media.DATE_TAKEN, time);
        values.put(MediaStore.Images.Media.DATE_ADDED, time / 1000);
        values.put(MediaStore.Images.Media.DATE_MODIFIED, time / 1000);
        values.put(MediaStore.Images.ImageColumns.MIME_TYPE, "image/png");
        values.put(MediaStore.Images.ImageColumns.WIDTH, width);
        values.put(MediaStore.Images.ImageColumns.HEIGHT, height);

        Uri insertUri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);

        try {
            outputStream = resolver.openOutputStream(insertUri);

            // Quality 100 is ignored for PNG because the format is lossless.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream);

            outputStream.flush();
            outputStream.close();

            ToastUtils.show(mContext,R.string.save_share_card_success);
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.show(mContext,R.string.share_card_error);
        }

        // After writing, the row's SIZE column is updated with the length of the file at filePath.
        values.clear();
        values.put(MediaStore.Images.ImageColumns.SIZE, file.length());
        if (insertUri != null) {
            resolver.update(insertUri, values, null, null);
        }
    }


    /**
     * The live player follows visibility: it starts when the activity becomes visible and pauses
     * in onStop.
     */
    @Override
    protected void onStart() {
        super.onStart();
        if (null != aliLiveVideo){
            aliLiveVideo.start();
        }

    }

    @Override
    protected void onStop() {
        super.onStop();
        if (null != aliLiveVideo){
            aliLiveVideo.pause();
        }

    }

    /**
     * Shows the cover from bgPlaceHolder and the start button. When isPlaying is already true it
     * starts the header player straight away with playVideoUrl and a controller whose extra icons
     * are hidden; otherwise the player view stays hidden until the start button is tapped.
     */
    private void initVideo() {
        if (liveVideoDetailBean == null) {
            return;
        }
        iv_duration.setVisibility(View.GONE);
        vpItemCommonVideo.setVisibility(View.VISIBLE);
        imgItemCommonLargeVideoStart.setVisibility(View.VISIBLE);
        ArmsUtils.obtainAppComponentFromContext(this).imageLoader().loadImage(this,
                CommonImageConfigImpl
                        .builder()
                        .url(bgPlaceHolder)
                        .placeholder(R.mipmap.default_43)
                        .imageView(iv_img_cover)
                        .wifi(App.wifi)
                        .isCropCenter(true)
                        .build());
        if (isPlaying) {
            vpItemCommonVideo.setVisibility(View.VISIBLE);
            iv_duration.setVisibility(View.GONE);
            imgItemCommonLargeVideoStart.setVisibility(View.GONE);
            iv_img_cover.setVisibility(View.GONE);
            VideoPlayerController controller = new VideoPlayerController(LiveVideoActivity.this);
            vpItemCommonVideo.setController(controller);
            controller.setTitle(liveVideoDetailBean.getTitle());
            vpItemCommonVideo.setPlayUrl(playVideoUrl);
            vpItemCommonVideo.start();
            controller.setNoShowIcon();
            controller.getIvShowCollectionIcon().setVisibility(View.GONE);
            controller.getIvShowComment().setVisibility(View.GONE);
            controller.getIvShowShare().setVisibility(View.GONE);
            vpItemCommonVideo.setPlayCompletion(new VideoPlayer.playCompletion() {
                @Override
                public void onCompletion() {
                    vpItemCommonVideo.setVisibility(View.GONE);
                    imgItemCommonLargeVideoStart.setVisibility(View.VISIBLE);
                    iv_img_cover.setVisibility(View.VISIBLE);
                    iv_duration.setVisibility(View.GONE);
                    App.playingVideo = false;
                    vpItemCommonVideo.releasePlayer();
                    isPlaying = false;
                }
            });
        } else {
            vpItemCommonVideo.setVisibility(View.GONE);
        }
        vpItemCommonVideo.setPlayerDirection(playerDirection);//横向：0   竖向：1


        //切换方向
        vpItemCommonVideo.setPlayerDirection(new VideoPlayer.PlayerDirection() {
            @Override
            public void playerDirectionChange(int direction) {
                if (direction == 0) {
                    App.playingVideo = true;
                } else {
                    App.playingVideo = false;
                }
            }
        });
    }
    private void initTab(){

    }

    @Override
    public Context getContext() {
        return this;
    }

    /**
     * Accessor pair for the stored direction callback, which initVideo passes to the header
     * player.
     */
    public VideoPlayer.PlayerDirection getPlayerDirection() {
        return playerDirection;
    }

    public void setPlayerDirection(VideoPlayer.PlayerDirection playerDirection) {
        this.playerDirection = playerDirection;
    }

}
