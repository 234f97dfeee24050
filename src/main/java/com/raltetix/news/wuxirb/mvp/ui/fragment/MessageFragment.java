/*
 * Shows the messages of one notification category, given by the routed noteBean, as a pageable
 * pull-to-refresh list with date header rows, inline video playback and sharing. Pull-to-refresh
 * and load-more call the presenter's listusermsgbycategory and set isRefresh. The presenter
 * answers through getlistusermsgoutlineResult or showData, which turn raw message beans into
 * NoticeMessageViewModel rows and then replace or extend messageViewModelList before handing it to
 * commonMessageAdapter. Tapping a row routes by interaction type and content type to another
 * screen, or starts a video tracked by playingPosition and realPosition; scrolling away, pausing
 * or another tap releases it. Share requests store the item in commonNewContentBean, log the
 * share, and report through shareListener, and a poster dialog takes over when the pictorial card
 * fails.
 */
package com.raltetix.news.wuxirb.mvp.ui.fragment;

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
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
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
import com.raltetix.news.wuxirb.app.GlobalTaskHelper;
import com.raltetix.news.wuxirb.app.dialog.PictorialShareDialog;
import com.raltetix.news.wuxirb.app.utils.CheckPackage;
import com.raltetix.news.wuxirb.app.utils.DateUtil;
import com.raltetix.news.wuxirb.app.utils.ShareBottomSheet;
import com.raltetix.news.wuxirb.app.utils.ShareKey;
import com.raltetix.news.wuxirb.app.utils.SharePreferenceUtils;
import com.raltetix.news.wuxirb.app.utils.ShareUtil;
import com.raltetix.news.wuxirb.di.component.DaggerMessageComponent;
import com.raltetix.news.wuxirb.entity.KeyForVideoEvent;
import com.raltetix.news.wuxirb.entity.ScreenEvent;
import com.raltetix.news.wuxirb.mvp.contract.MessageContract;
import com.raltetix.news.wuxirb.mvp.model.bean.BTShareBean;
import com.raltetix.news.wuxirb.mvp.model.bean.CommonNewContentBean;
import com.raltetix.news.wuxirb.mvp.model.bean.DeviceUserBean;
import com.raltetix.news.wuxirb.mvp.model.bean.LiveVideoBean;
import com.raltetix.news.wuxirb.mvp.model.bean.NotificationMessageBean;
import com.raltetix.news.wuxirb.mvp.model.bean.UserBean;
import com.raltetix.news.wuxirb.mvp.model.bean.UserInfoBean;
import com.raltetix.news.wuxirb.mvp.model.viewmodel.NoticeMessageViewModel;
import com.raltetix.news.wuxirb.mvp.presenter.MessagePresenter;
import com.raltetix.news.wuxirb.mvp.ui.adapter.BTShareAdapter;
import com.raltetix.news.wuxirb.mvp.ui.adapter.CommonMessageAdapter;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DeviceUtils;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.utils.SocializeUtils;
import com.fenrotra.aliplayer.manager.VideoPlayerManager;
import com.fenrotra.aliplayer.video.VideoPlayer;
import com.yunzhou.libcommon.utils.DateFormatUtils;
import com.yunzhou.libcommon.utils.ToastUtils;
import com.yunzhou.qrcodelib.zxing.encoding.EncodingUtils;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonres.base.BaseListForViewPagerFragment;
import me.jessyan.armscomponent.commonres.base.RecyclerViewItemClick;
import me.jessyan.armscomponent.commonres.dialog.ProgresDialog;
import me.jessyan.armscomponent.commonsdk.imgaEngine.config.CommonImageConfigImpl;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

/**
 * ================================================
 * Des:消息
 * ================================================
 */
public class MessageFragment extends BaseListForViewPagerFragment<MessagePresenter> implements MessageContract.View {
    /**
     * Sets no arguments. The noteBean that initData and the result callbacks read comes from the
     * arguments under the key noteBean during loadViews, so a caller must supply that argument
     * before the fragment's views load.
     */
    public static MessageFragment newInstance() {
        MessageFragment fragment = new MessageFragment();
        return fragment;
    }

    View emptyView;
    /**
     * Category being listed. Its category code decides the background colour and whether date
     * headers are built, and its category id is sent with every list request and turns the
     * floating date title on when it is "2". It must be non-null by the time initData runs.
     */
    NotificationMessageBean noteBean;
    TextView emptyTextView;
    /**
     * Progress dialog created in initData; every shareListener callback closes it.
     */
    ProgresDialog dialog;
    /**
     * Floating title bar inflated in initData and added to the refresh layout as a fixed header.
     * It stays hidden except after a non-empty refresh for category id "2".
     */
    LinearLayout ic_pull_title;
    /**
     * Date text inside ic_pull_title. It is set from the first row on refresh and from the first
     * visible row while scrolling.
     */
    TextView tvContentHead;
    /**
     * Image inside the current empty-state view; setEmpty reassigns it with each new view.
     */
    ImageView emptyImage;
    @BindView(R.id.llSnackbar)
    LinearLayout llSnackbar;
    @BindView(R.id.llSnackbarRefreshHome)
    LinearLayout llSnackbarRefreshHome;
    @Inject
    TranslateAnimation translateAniHide;//隐藏动画
    @BindView(R.id.rlCommonFragment)
    RelativeLayout rlCommonFragment;
    /**
     * Created on first use by the poster-share paths and then reused. Each use reassigns its error
     * listener and content id.
     */
    private PictorialShareDialog pictorialShareDialog;
    @Inject
    ShareBottomSheet shareBottomSheet;
    View view;
    @Inject
    CommonMessageAdapter commonMessageAdapter;
    /**
     * Index into the adapter's data of the row whose video is active, or -1 when none is. It is
     * set together with realPosition on a video tap and reset to -1 in onPause.
     */
    private int playingPosition = -1;
    /**
     * Adapter position of the active video row, or -1. It is used for notifyItemChanged and for
     * the scroll check that releases a video once its row leaves the screen.
     */
    private int realPosition = -1;
    private int lastX;
    private int lastY;
    private int maxBottom;
    private int maxRight;
    /**
     * Item most recently picked for sharing. shareListener.onResult reads its content id, and the
     * bottom sheet and poster dialog read its share URL, picture and title.
     */
    private CommonNewContentBean commonNewContentBean;
    /**
     * Adapter for the poster dialog's share row, replaced each time mingpianShareDialog runs.
     */
    private BTShareAdapter btShareAdapter;
    /**
     * Entries for shareBottomSheet. initBean fills the list only while it is empty, so calling
     * initData again does not duplicate them.
     */
    private List<BTShareBean> list = new ArrayList<>();
    /**
     * Raw message beans of all pages loaded, as showData receives them. Their indexes do not line
     * up with adapter rows, because date header rows are inserted into messageViewModelList.
     */
    private List<NotificationMessageBean.MsgUserMessageBean> totalMessageList = new ArrayList<>();
    /**
     * The rows handed to the adapter, including date header rows. A refresh replaces it and a
     * load-more appends to it; showData rebuilds it whole.
     */
    private List<NoticeMessageViewModel> messageViewModelList = new ArrayList<>();
    /**
     * Read from preferences in initData and again in every onResume; shareListener adds its user
     * id to the share analytics event when it is present.
     */
    private UserInfoBean userInfoBean=null;
    /**
     * User id sent with each list request. initData takes it from userInfoBean and initResumeData
     * overwrites it from the stored UserBean; both leave it unchanged when the stored object is
     * null.
     */
    private String userId = "";
    /**
     * Set to true by onRefresh and to false by onLoadMore. The result callbacks read it to choose
     * between replacing and appending rows, and between the empty-state view and the end-of-list
     * footer.
     */
    private boolean isRefresh = true;
    /**
     * Every callback closes the progress dialog. Only onResult also records the "news_share"
     * analytics event.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
            SocializeUtils.safeCloseDialog(dialog);
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            SocializeUtils.safeCloseDialog(dialog);
            // The event map carries the shared content id and, when a user profile is stored, the
            // user id.
            Map<String, String> map = new HashMap<>();
            // contentId comes from the commonNewContentBean field, which onShareVideo and the
            // share-button callbacks set to the item shared.
            map.put("contentId", commonNewContentBean.getContentId());
            if (userInfoBean!=null) {
                map.put("userId", userInfoBean.getUserId());
            }
            MobclickAgent.onEvent(getContext(), "news_share", map);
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
    private boolean isFirstTitle = true;
    /**
     * Create time of the last CONTENT-category message that can take a date header, kept across
     * pages. The fixed value assigned here and on every refresh acts as a sentinel: while oldDate
     * still equals it, getlistusermsgoutlineResult adds no header.
     */
    private String oldDate = "1990-08-22 00:00:00";
    /**
     * Poster-share dialog last built by mingpianShareDialog. Its cancel button, its share clicks
     * and onDestroy close it if it is showing.
     */
    private AlertDialog alertDialog;

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Builds the Dagger component from the app component and this view and injects the @Inject
        // fields. translateAniHide, shareBottomSheet and commonMessageAdapter are used by
        // initData, so this has to run before initData.
        DaggerMessageComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    protected void loadViews(View view) {
        // Binds the list and refresh layout by id before ARouter injection, which fills noteBean
        // from the fragment arguments.
        mRecyclerView = view.findViewById(R.id.mRecyclerView);
        tkRefreshLayout = view.findViewById(R.id.tkRefreshLayout);
        ARouter.getInstance().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_message;
    }

    @Override
    public void addFooterDecoration(String footerTitle) {
    }

    @Override
    public void setData(Object o) {
    }

    /**
     * Timeline for the refresh bar: after 100 ms it becomes visible, 1 s later the hide animation
     * starts, and when the animation ends the bar is set to GONE. Each step checks the view for
     * null because the timers can fire after the fragment's views are gone.
     */
    private void showSnackBar() {
        //设置snackbar动画回调
        translateAniHide.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                //动画结束后隐藏控件
                if (llSnackbarRefreshHome != null) {
                    llSnackbarRefreshHome.clearAnimation();
                    llSnackbarRefreshHome.setVisibility(View.GONE);
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });

        //显示刷新条动画
        Observable.timer(100, TimeUnit.MILLISECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Long aLong) {
                        if (llSnackbarRefreshHome != null) {
                            llSnackbarRefreshHome.setVisibility(View.VISIBLE);
                            // The nested timer starts only once the bar has been shown, so the
                            // hide animation always runs after the show step.
                            Observable.timer(1 * 1000, TimeUnit.MILLISECONDS)
                                    .subscribeOn(AndroidSchedulers.mainThread())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(new Observer<Long>() {
                                        @Override
                                        public void onSubscribe(Disposable d) {

                                        }

                                        @Override
                                        public void onNext(Long totalCount) {
                                            if (llSnackbarRefreshHome != null) {
                                                llSnackbarRefreshHome.startAnimation(translateAniHide);
                                            }
                                        }

                                        @Override
                                        public void onError(Throwable e) {

                                        }

                                        @Override
                                        public void onComplete() {

                                        }
                                    });
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });

    }

    /**
     * Takes the last empty-state view out of its parent, then inflates a fresh one, with no
     * parent, and points the emptyView, emptyImage and emptyTextView fields at it. pic is used both
     * as the image to load and as its placeholder. addView only switches the new view between
     * VISIBLE and GONE; attaching it is up to the caller.
     */
    private View setEmpty(int pic, int hint, boolean addView) {
        // Detaches the previous empty view first, so repeated calls leave at most one of them
        // attached.
        removeEmptyView();
        emptyView = LayoutInflater.from(getContext()).inflate(R.layout.public_recyclerview_empty_layout, null);
        emptyImage = emptyView.findViewById(R.id.iv_no_data_img);
        emptyTextView = emptyView.findViewById(R.id.tv_no_data_desc);
        RequestOptions options = new RequestOptions()
                .placeholder(pic)
                .centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .dontAnimate();
        Glide.with(emptyImage.getContext()).load(pic).apply(options).into(emptyImage);
        emptyTextView.setText(hint);
        if (addView) {
            if (emptyView.getVisibility() != View.VISIBLE) {
                emptyView.setVisibility(View.VISIBLE);
            }
        } else {
            if (emptyView.getVisibility() != View.GONE) {
                emptyView.setVisibility(View.GONE);
            }
        }
        return emptyView;
    }

    private void removeEmptyView() {
        // Does nothing when no empty view exists yet or when it has no ViewGroup parent.
        if (emptyView != null && emptyView.getParent() instanceof ViewGroup) {
            ((ViewGroup) emptyView.getParent()).removeView(emptyView);
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The title header is inflated without a parent because addFixedExHeader attaches it later
        // in this method.
        view = LayoutInflater.from(getmContext()).inflate(R.layout.item_message_content_head_layout, null);
        ic_pull_title = view.findViewById(R.id.llshowHead);
        tvContentHead = view.findViewById(R.id.tvContentHead);
        //初始化RecyclerView
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        userInfoBean = SharePreferenceUtils.getObject(ShareKey.userInfo, UserInfoBean.class);
        //初始化等待框
        dialog = new ProgresDialog(getContext());
        //获取用户账号的id
        if (userInfoBean!=null) {
            userId = userInfoBean.getUserId();
        }
        // Category code SYS gets the grey background and every other code gets white. The offline
        // and empty paths switch SYS back to white.
        if (noteBean.getCategoryCode().equals("SYS")) {
            rlCommonFragment.setBackgroundColor(getResources().getColor(R.color.cf3f3f3));
        }else {
            rlCommonFragment.setBackgroundColor(getResources().getColor(R.color.white));
        }
        // Hidden at start; getlistusermsgoutlineResult shows it only for category id "2" with
        // data.
        ic_pull_title.setVisibility(View.GONE);
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Scroll events can arrive while the list or its layout manager is gone, so the
                // method returns early then.
                if (mRecyclerView == null ||
                       mRecyclerView.getLayoutManager() == null)
                    return;

                LinearLayoutManager linearLayoutManager = (LinearLayoutManager)mRecyclerView.getLayoutManager();
                int firstPosition = linearLayoutManager.findFirstVisibleItemPosition();
                // For category id "2" the floating title follows the first visible row.
                // DateUtil.translateday turns that row's create time into the displayed text.
                if ("2" == noteBean.getCategoryId()||"2".equals(noteBean.getCategoryId())) {
                    if (commonMessageAdapter.getmData().size() > 0) {
                        tvContentHead.setText(DateUtil.translateday(commonMessageAdapter.getmData().get(firstPosition).getCreateTime()));
                    }
                }
                // The active video is released when its row lies outside the visible range.
                // Example: realPosition 5 with rows 7 to 12 visible gives 7 > 5, so the player is
                // released, the row's playing flag is cleared and the row is redrawn.
                int lastPosition = linearLayoutManager.findLastVisibleItemPosition();
                //播放中的视频滑出屏幕后释放
                if (realPosition != -1
                        && (firstPosition > realPosition || lastPosition < realPosition)
                        && commonMessageAdapter != null
                        && playingPosition < commonMessageAdapter.getmData().size()) {
                    commonMessageAdapter.videoRelease();
                    commonMessageAdapter.getmData().get(playingPosition).getContent().setPlaying(false);
                    commonMessageAdapter.notifyItemChanged(realPosition);
                }
            }
        });
        // Direction 0 sets the app-wide App.playingVideo flag and any other direction clears it.
        // onkeyDown and onPause forward the back key to the player only while the flag is set.
        commonMessageAdapter.setPlayerDirection(new VideoPlayer.PlayerDirection() {
            @Override
            public void playerDirectionChange(int direction) {
                if (direction == 0){
                    App.playingVideo = true;
                }else {
                    App.playingVideo = false;
                }
            }

        });
        // A video row's share button stores its item for the bottom sheet's handlers and for
        // shareListener, then opens the sheet.
        commonMessageAdapter.setOnShareVideoInterface(new CommonMessageAdapter.OnShareVideoInterface() {
            @Override
            public void onShareVideo(CommonNewContentBean commonNewContentBean) {
                MessageFragment.this.commonNewContentBean=commonNewContentBean;
                shareBottomSheet.show(0);
            }
        });
        tkRefreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onFinishRefresh() {
                super.onFinishRefresh();
                // The refresh bar appears only when the adapter and messageViewModelList both hold
                // rows, so an empty result shows no bar.
                if (!commonMessageAdapter.getmData().isEmpty() && messageViewModelList != null && !messageViewModelList.isEmpty()) {
                    showSnackBar();
                }
            }

            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                // Stops and releases any playing video before the reload, because the rows and
                // their positions are about to be replaced.
                if (commonMessageAdapter != null) {
                    commonMessageAdapter.videoPause();
                    commonMessageAdapter.videoRelease();
                }
                // A network type of 0 is handled as offline: the spinner stops, a toast is shown
                // and no request is made.
                if (DeviceUtils.getNetworkType(getContext()) == 0) {
                    endRefreshOrLoadMore(true, false);
                    ToastUtils.show(mContext, R.string.no_internet);
                    if (noteBean.getCategoryCode().equals("SYS")) {
                        rlCommonFragment.setBackgroundColor(getResources().getColor(R.color.white));
                    }
                    // The offline empty view is added only when there are no rows; otherwise the
                    // rows already loaded stay on screen.
                    if (commonMessageAdapter.getmData().isEmpty()) {
                        //给refreshLayout添加无网络缺省页
                        tkRefreshLayout.addFixedExHeader(setEmpty(R.mipmap.no_internet, R.string.no_internet, true));
                        commonMessageAdapter.notifyDataSetChanged();
                    }
                    return;
                }
                if (mPresenter != null) {
                    // reset comes before the first-page request, which passes true for a refresh;
                    // isRefresh is then set so the result callbacks replace the rows.
                    mPresenter.reset();
                    mPresenter.listusermsgbycategory(true, userId, noteBean.getCategoryId());
                    isRefresh = true;
                }
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                commonMessageAdapter.videoPause();
                commonMessageAdapter.videoRelease();
                // Offline load-more ends the spinner and, if the list is empty, shows the recycler
                // view's own empty view instead of setEmpty.
                if (DeviceUtils.getNetworkType(getContext()) == 0) {
                    endRefreshOrLoadMore(false, true);
                    ToastUtils.show(mContext, R.string.no_internet);
                    if (commonMessageAdapter.getmData().isEmpty()) {
                        //设置无网络
                        mRecyclerView.setEmptyView(R.mipmap.no_internet, R.string.no_internet);
                        commonMessageAdapter.notifyDataSetChanged();
                    }
                    return;
                }
                // Requests the next page with false, and isRefresh becomes false so the result is
                // appended.
                mPresenter.listusermsgbycategory(false, userId, noteBean.getCategoryId());
                isRefresh = false;
            }
        });
        //设置悬浮headerView
        tkRefreshLayout.addFixedExHeader(ic_pull_title);
        mRecyclerView.setAdapter(commonMessageAdapter);
        commonMessageAdapter.setRecyclerViewItemClick(new RecyclerViewItemClick<NoticeMessageViewModel>() {
            @Override
            public void onItemClick(int adapterPosition, NoticeMessageViewModel noticeMessageViewModel, View view) {
                // Routing depends on the interaction type first. PUSH_CONTENT then depends on the
                // content item: an H5 detail value of 2 always opens the H5 web view, and
                // otherwise the content type picks the screen.
                if (noticeMessageViewModel.getInteractionType().equals("PUSH_CONTENT")) {
                    CommonNewContentBean commonContentBean = noticeMessageViewModel.getContent();
                    if (commonContentBean.getH5Detail() == 2) {
                        ARouter.getInstance().build("/app/H5WebviewActivity")
                                .withString("contentId", commonContentBean.getContentId())
                                .withString("contentTitle", commonContentBean.getTitle())
                                .withString("webviewUrl", commonContentBean.getH5Link())
                                .withInt("mourningMode",commonContentBean.getMourningMode())
                                .navigation(MessageFragment.this.getContext());
                        return;
                    }
                    switch (commonContentBean.getContentType()) {
                        case 11://云展播
                            ARouter.getInstance().build("/app/WebviewShowActivity")
                                    .withString("topTitle", commonContentBean.getTitle())
                                    .withString("contentType", "yunzhanbo")
                                    .withString("commonContentBeanId", commonContentBean.getExhibitionBean().getExhibitId())
                                    .withString("webviewUrl", commonContentBean.getActivity() == null ? null : commonContentBean.getActivity().getActivityUrl())
                                    .navigation(MessageFragment.this.mContext);
                            break;
                        case 2://组图
                            ARouter.getInstance().build("/app/PicMoreActivity")
                                    .withString("contentId", commonContentBean.getContentId())
                                    .withString("contentTitle", commonContentBean.getTitle())
                                    .withString("content_bean", GsonUtils.toJson(commonContentBean))
                                    .navigation(MessageFragment.this.mContext);
                            break;
                        case 1://文章
                            ARouter.getInstance().build("/app/NewsDetailActivity")
                                    .withString("tplId", commonContentBean.getTplId())
                                    .withString("contentId", commonContentBean.getContentId())
                                    .withInt("contentType", commonContentBean.getContentType())
                                    .withInt("listPattern", commonContentBean.getListPattern())
                                    .navigation(MessageFragment.this.mContext);
                            break;
                        case 4://视频
                            //判断有没有正在播放的item；如果有则释放
                            if (-1 != playingPosition) {
                                commonMessageAdapter.videoRelease();
                                commonMessageAdapter.getmData().get(playingPosition).getContent().setPlaying(false);//不播放
                                commonMessageAdapter.notifyItemChanged(realPosition);
                            }
                            //设置播放位置和真正的播放位置
                            realPosition = adapterPosition;
                            playingPosition = realPosition;
                            // There are three cases. An existing LiveVideoBean is simply marked as
                            // playing. A play URL builds a LiveVideoBean from the video fields,
                            // with the duration turned into a string. A video id alone asks the
                            // presenter for play authorisation, and getVideoPlayAuthResult
                            // finishes the job. If there is neither URL nor id, the positions are
                            // set but nothing plays.
                            if (commonContentBean.getLiveVideoBean() == null) {
                                if (!TextUtils.isEmpty(commonContentBean.getVideo().getPlayUrl())) {
                                    LiveVideoBean liveVideoBean = new LiveVideoBean();
                                    liveVideoBean.setCoverURL(commonContentBean.getVideo().getVideoCoverUrl());
                                    liveVideoBean.setPlayURL(commonContentBean.getVideo().getPlayUrl());
                                    liveVideoBean.setDuration(commonContentBean.getVideo().getDuration() + "");
                                    liveVideoBean.setVideoId(commonContentBean.getVideo().getVideoId());
                                    commonMessageAdapter.getmData().get(playingPosition).getContent().setLiveVideoBean(liveVideoBean);
                                    commonMessageAdapter.getmData().get(playingPosition).getContent().setPlaying(true);
                                    commonMessageAdapter.notifyItemChanged(realPosition);
                                } else if (!TextUtils.isEmpty(commonContentBean.getVideo().getVideoId())) {
                                    mPresenter.getVideoPlayAuth(commonContentBean.getVideo().getVideoId());
                                }
                            } else {
                                //加载视频
                                commonMessageAdapter.getmData().get(playingPosition).getContent().setPlaying(true);
                                commonMessageAdapter.notifyItemChanged(adapterPosition);
                            }
                            break;
                        case 6://专题
                            ARouter.getInstance().build("/app/SpecialGroupActivity")
                                    .withString("commonContentBeanId", commonContentBean.getContentId())
                                    .navigation(MessageFragment.this.mContext);
                            break;
                        case 7://活动报名
                            ARouter.getInstance().build("/app/ActivitySignUpDetailActivity")
                                    .withString("tplId", commonContentBean.getTplId())
                                    .withString("contentId", commonContentBean.getContentId())
                                    .withString("topTitle", commonContentBean.getTitle())
                                    .withString("activityId", commonContentBean.getActivity().getActivityId())
                                    .navigation(MessageFragment.this.mContext);
                            break;
                        case 10: //公众号列表
                            ARouter.getInstance().build("/app/PublicNumberListActivity")
                                    .withInt("maccId", commonContentBean.getMacc().getMaccId())
                                    .navigation(MessageFragment.this.getContext());
                            break;
                        case 12://广告
                            // An empty ad URL does nothing. Otherwise the URL must contain a
                            // scheme among http, https and ftp, a host name or dotted IPv4
                            // address, an optional port and an optional path. Because find is
                            // used, a match anywhere inside the text is enough to open the web
                            // view; otherwise a toast is shown.
                            if (!TextUtils.isEmpty(commonContentBean.getAd().getAdUrl())) {
                                String regex = "((http|ftp|https)://)(([a-zA-Z0-9\\._-]+\\.[a-zA-Z]{2,6})|([0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}))(:[0-9]{1,4})*(/[a-zA-Z0-9\\&%_\\./-~-]*)?";
                                String str = commonContentBean.getAd().getAdUrl();
                                Pattern pattern = Pattern.compile(regex, Pattern.CASE_INSENSITIVE);
                                Matcher matcher1 = pattern.matcher(str);
                                if (matcher1.find()) {
                                    ARouter.getInstance().build("/app/WebviewShowActivity")
                                            .withString("topTitle", commonContentBean.getAd().getAdTitle())
                                            .withString("webviewUrl", commonContentBean.getAd().getAdUrl())
                                            .navigation(MessageFragment.this.mContext);
                                } else {
                                    ToastUtils.show(MessageFragment.this.mContext, "URL格式不正确");
                                }
                            }
                            break;
                        // Live items and any unlisted content type do nothing on tap.
                        case 5://直播
                        default:
                            break;
                    }
                } else if (noticeMessageViewModel.getInteractionType().equals("PUSH_COMMENT")) {
                    // Comment and question pushes both open the article detail screen of the
                    // message's content item, with the same four extras as content type 1.
                    ARouter.getInstance().build("/app/NewsDetailActivity")
                            .withString("tplId", noticeMessageViewModel.getContent().getTplId())
                            .withString("contentId", noticeMessageViewModel.getContent().getContentId())
                            .withInt("contentType", noticeMessageViewModel.getContent().getContentType())
                            .withInt("listPattern", noticeMessageViewModel.getContent().getListPattern())
                            .navigation(MessageFragment.this.mContext);
                } else if (noticeMessageViewModel.getInteractionType().equals("PUSH_QUESTION")) {
                    //问政(文章详情)
                    ARouter.getInstance().build("/app/NewsDetailActivity")
                            .withString("tplId", noticeMessageViewModel.getContent().getTplId())
                            .withString("contentId", noticeMessageViewModel.getContent().getContentId())
                            .withInt("contentType", noticeMessageViewModel.getContent().getContentType())
                            .withInt("listPattern", noticeMessageViewModel.getContent().getListPattern())
                            .navigation(MessageFragment.this.mContext);
                } else if (noticeMessageViewModel.getInteractionType().equals("PUSH_LIVE")) {
                    //直播(预约)
                    ARouter.getInstance().build("/app/LiveVideoBookingActivity")
                            .navigation(MessageFragment.this.mContext);
                }else if ("PUSH_USERPICTURE".equals(noticeMessageViewModel.getInteractionType()) || "PUSH_USERNAME".equals(noticeMessageViewModel.getInteractionType())) {
                    ARouter.getInstance().build("/app/ModifyInfoActivity")
                            .navigation(MessageFragment.this.mContext);
                }
            }
        });
        //设置分享监听按钮
        commonMessageAdapter.setOnShareClickListner(new CommonMessageAdapter.OnShareClickListner() {
            @Override
            public void onShareWeiXin(CommonNewContentBean commonContentBean) {
                // A null item is ignored, so commonNewContentBean keeps its previous value.
                if (commonContentBean == null)
                    return;
                // Stored so that shareListener.onResult can report the content id.
                commonNewContentBean = commonContentBean;
                // The share is logged before the app check, so it is logged even when the app is
                // missing and nothing is shared.
                uploadLogs(commonContentBean.getContentId(), "");
                // The web card uses the item's share URL, title and summary; the thumbnail is the
                // share picture or, when that is empty, the app logo.
                UMWeb web = new UMWeb(commonContentBean.getShareUrl());
                web.setTitle(commonContentBean.getTitle());//标题
                if(!TextUtils.isEmpty(commonContentBean.getSharePic()))
                {
                    web.setThumb(new UMImage(getContext(),commonContentBean.getSharePic()));  //缩略图
                }else {
                    web.setThumb(
                            new UMImage(getContext(), R.mipmap.app_logo));
                }
                web.setDescription(commonContentBean.getShareSummary());
                ShareUtil.checkUMWeb(web);
                // Without the app installed, a toast is shown and no ShareAction is started.
                if (!CheckPackage.isWeixinAvilible(getContext())) {
                    ToastUtils.show(mContext, R.string.share_error_package);
                    return;
                }
                new ShareAction(getActivity())
                        .withMedia(web)
                        .setPlatform(SHARE_MEDIA.WEIXIN)
                        .setCallback(shareListener).share();
            }

            @Override
            public void onShareWexinFriend(CommonNewContentBean commonContentBean) {
                if (commonContentBean == null)
                    return;
                // Same steps as onShareWeiXin, with the timeline platform instead of chat.
                commonNewContentBean = commonContentBean;
                uploadLogs(commonContentBean.getContentId(), "");

                UMWeb web = new UMWeb(commonContentBean.getShareUrl());
                web.setTitle(commonContentBean.getTitle());//标题
                if(!TextUtils.isEmpty(commonContentBean.getSharePic()))
                {
                    web.setThumb(new UMImage(getContext(),commonContentBean.getSharePic()));  //缩略图
                }else {
                    web.setThumb(
                            new UMImage(getContext(), R.mipmap.app_logo));
                }

                web.setDescription(commonContentBean.getShareSummary());
                ShareUtil.checkUMWeb(web);
                if (!CheckPackage.isWeixinAvilible(getContext())) {
                    ToastUtils.show(mContext, R.string.share_error_package);
                    return;
                }
                new ShareAction(getActivity())
                        .withMedia(web)
                        .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                        .setCallback(shareListener).share();
            }

            @Override
            public void onShareWeibo(CommonNewContentBean commonContentBean) {
                if (commonContentBean == null)
                    return;
                // Same steps as onShareWeiXin, but it checks for the Weibo app and shares to SINA.
                commonNewContentBean = commonContentBean;

                uploadLogs(commonContentBean.getContentId(), "");

                UMWeb web = new UMWeb(commonContentBean.getShareUrl());
                web.setTitle(commonContentBean.getTitle());//标题
                if(!TextUtils.isEmpty(commonContentBean.getSharePic()))
                {
                    web.setThumb(new UMImage(getContext(),commonContentBean.getSharePic()));  //缩略图
                }else {
                    web.setThumb(
                            new UMImage(getContext(), R.mipmap.app_logo));
                }
                web.setDescription(commonContentBean.getShareSummary());//描述
                ShareUtil.checkUMWeb(web);
                if (!CheckPackage.isWeiboIAvilible(getContext())) {
                    ToastUtils.show(mContext, R.string.share_error_package);
                    return;
                }
                new ShareAction(getActivity())
                        .withMedia(web)
                        .setPlatform(SHARE_MEDIA.SINA)
                        .setCallback(shareListener).share();
            }

            @Override
            public void onShareHaibao(final CommonNewContentBean commonNewContentBean) {
                if (pictorialShareDialog == null) {
                    pictorialShareDialog = new PictorialShareDialog();
                }
                    // The error listener is set again on every call, so the fallback poster always
                    // shows the current item.
                    pictorialShareDialog.setOnApiErrorListener(new PictorialShareDialog.OnApiErrorListener() {
                        @Override
                        public void apiError() {
                            pictorialShareDialog.dismiss();
                            // If the pictorial card's request fails, that dialog closes and the
                            // locally built poster dialog opens instead.
                            mingpianShareDialog(commonNewContentBean.getShareUrl(),commonNewContentBean.getSharePic(), commonNewContentBean.getTitle());
                        }
                    });
                pictorialShareDialog.setContentId(commonNewContentBean.getContentId());
                pictorialShareDialog.show(MessageFragment.this.getChildFragmentManager(), "pictorial");
            }
        });
        //初始化bottomSheet的data
        initBean();
        //设置分享事件
        shareBottomSheet.setData(list);
        // Share sheet entries with no other type share a web card to their platform. The others
        // are "copy", "setfontsize" and "sharecard", and each of those has its own branch below.
        shareBottomSheet.setItemClick(new RecyclerViewItemClick<BTShareBean>() {
            @Override
            public void onItemClick(int adapterPosition, BTShareBean data, View view) {
                // Logged for every entry, including font size, whenever an item is stored.
                if (commonNewContentBean != null) {
                    uploadLogs(commonNewContentBean.getContentId(), "");
                }
                if (TextUtils.isEmpty(data.getOtherType())) {
                    if (commonNewContentBean == null)
                        return;
                    UMWeb web = new UMWeb(commonNewContentBean.getShareUrl());
                    web.setTitle(commonNewContentBean.getTitle());//标题
                    if(!TextUtils.isEmpty(commonNewContentBean.getSharePic())) {
                        web.setThumb(new UMImage(getContext(),commonNewContentBean.getSharePic()));  //缩略图
                    }else{
                        web.setThumb(
                                new UMImage(getContext(), R.mipmap.app_logo));
                    }
                    web.setDescription(commonNewContentBean.getShareSummary());//描述
                    ShareUtil.checkUMWeb(web);
                    // The sheet closes before the app check, so a missing app leaves the sheet
                    // closed with a toast shown.
                    shareBottomSheet.cancle();
                    switch (data.getType()) {
                        case WEIXIN:
                            if (!CheckPackage.isWeixinAvilible(getContext())) {
                                ToastUtils.show(mContext, R.string.share_error_package);
                                return;
                            }
                            break;
                        case WEIXIN_CIRCLE:
                            if (!CheckPackage.isWeixinAvilible(getContext())) {
                                ToastUtils.show(mContext, R.string.share_error_package);
                                return;
                            }
                            break;
                        case SINA:
                            if (!CheckPackage.isWeiboIAvilible(getContext())) {
                                ToastUtils.show(mContext, R.string.share_error_package);
                                return;
                            }
                            break;
                        case QQ:
                            if (!CheckPackage.isQQClientAvailable(getContext())) {
                                ToastUtils.show(mContext, R.string.share_error_package);
                                return;
                            }
                            break;
                        case QZONE:
                            if (!CheckPackage.isQQClientAvailable(getActivity())) {
                                ToastUtils.show(mContext, R.string.share_error_package);
                                return;
                            }
                            break;
                        // SMS and LAIWANG need no installed-app check and go straight to the share
                        // call.
                        case SMS:
                            break;
                        case LAIWANG:
                            break;
                    }
                    new ShareAction(getActivity())
                            .withMedia(web)
                            .setPlatform(data.getType())
                            .setCallback(shareListener).share();
                } else if (data.getOtherType().equals("copy")) {
                    ClipboardManager cmb = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                    // Copies the stored item's share URL as plain text, using a Chinese title
                    // label for the clip.
                    cmb.setPrimaryClip(ClipData.newPlainText("标题", commonNewContentBean.getShareUrl()));
                    ToastUtils.show(mContext, R.string.copy_hint);
                    shareBottomSheet.cancle();
                } else if ("setfontsize".equals(data.getOtherType())) {
                    // Font size is the only action that leaves the sheet open.
                    shareBottomSheet.setFontSize();
                } else if ("sharecard".equals(data.getOtherType())) {
                    // Closes the sheet, then opens the pictorial card for the stored item, with
                    // the same poster fallback as onShareHaibao.
                    shareBottomSheet.cancle();
                    if (pictorialShareDialog == null) {
                        pictorialShareDialog = new PictorialShareDialog();
                    }
                        pictorialShareDialog.setOnApiErrorListener(new PictorialShareDialog.OnApiErrorListener() {
                            @Override
                            public void apiError() {
                                pictorialShareDialog.dismiss();
                                mingpianShareDialog(commonNewContentBean.getShareUrl(),commonNewContentBean.getSharePic(), commonNewContentBean.getTitle());
                            }
                        });
                    pictorialShareDialog.setContentId(commonNewContentBean.getContentId());
                    pictorialShareDialog.show(MessageFragment.this.getChildFragmentManager(), "pictorial");
                }
            }
        });


    }

    /**
     * Builds the seven sheet entries: five platforms plus "sharecard" and "copy". The add calls
     * set the display order: timeline, Weibo, WeChat, poster, QQ, link, QQ zone.
     */
    public void initBean() {
        if (list.isEmpty()) {
            BTShareBean btShareBean_share0 = new BTShareBean(getResources().getString(R.string.pyq), R.mipmap.icon_pengyouquan_108_share, SHARE_MEDIA.WEIXIN_CIRCLE);
            BTShareBean btShareBean_share1 = new BTShareBean(getResources().getString(R.string.wx), R.mipmap.icon_weixin_108_share, SHARE_MEDIA.WEIXIN);
            BTShareBean btShareBean_share2 = new BTShareBean(getResources().getString(R.string.qq), R.mipmap.icon_qq_108_share, SHARE_MEDIA.QQ);
            BTShareBean btShareBean_share3 = new BTShareBean(getResources().getString(R.string.kongjian), R.mipmap.icon_qqkongjian_108_share, SHARE_MEDIA.QZONE);
            BTShareBean btShareBean_share4 = new BTShareBean(getResources().getString(R.string.s_wb), R.mipmap.icon_xinlangweibo_108_active, SHARE_MEDIA.SINA);
            BTShareBean btShareBean_share5 = new BTShareBean(getResources().getString(R.string.posters_to_share), R.mipmap.icon_haibaofenxiang_108_share, "sharecard");
            BTShareBean btShareBean_share6 = new BTShareBean(getResources().getString(R.string.share_link), R.mipmap.icon_fenxianglianjie_108_share, "copy");
            list.add(btShareBean_share0);
            list.add(btShareBean_share4);
            list.add(btShareBean_share1);
            list.add(btShareBean_share5);
            list.add(btShareBean_share2);
            list.add(btShareBean_share6);
            list.add(btShareBean_share3);
        }
    }

    //监听keyDown
    @Subscriber(tag = "onbackVideo", mode = ThreadMode.MAIN)
    public void onkeyDown(KeyForVideoEvent message){
        if (App.playingVideo){
            VideoPlayer videoPlayer = VideoPlayerManager.instance().getCurrentVideoPlayer();
            if (videoPlayer != null){
                videoPlayer.getmController().onkeyDown();
            }
        }
    }

    //锁屏或解锁屏后刷新界面
    @Subscriber(tag = "onScreenChange", mode = ThreadMode.MAIN)
    public void onScreen(ScreenEvent message) {
        if (message.isScreenLock())
            setFirstLoad(true);
    }


    @Override
    protected void initResumeData() {
        UserBean userBean = SharePreferenceUtils.getObject(ShareKey.userBean, UserBean.class);
        if (userBean!=null) {
            userId = userBean.getUserId();
        }
        if (tkRefreshLayout != null) {
            tkRefreshLayout.startRefresh();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        userInfoBean= SharePreferenceUtils.getObject(ShareKey.userInfo, UserInfoBean.class);
        if (tkRefreshLayout!=null) {
            //刷新一次列表
            tkRefreshLayout.startRefresh();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (llSnackbarRefreshHome != null) {
            llSnackbarRefreshHome.clearAnimation();
        }
        if (llSnackbarRefreshHome != null) {
            llSnackbarRefreshHome.setVisibility(View.GONE);
        }
        //判断有没有正在播放的item；如果有则释放
        if (commonMessageAdapter != null && -1 != playingPosition) {
            if (App.playingVideo){
                VideoPlayer videoPlayer = VideoPlayerManager.instance().getCurrentVideoPlayer();
                if (videoPlayer != null && videoPlayer.getmController() != null){
                    videoPlayer.getmController().onkeyDown();
                }
            }
            commonMessageAdapter.videoRelease();
            commonMessageAdapter.getmData().get(playingPosition).getContent().setPlaying(false);//不播放
            commonMessageAdapter.notifyItemChanged(realPosition);
            //初始化播放位置
            playingPosition = -1;
            realPosition = -1;

        }
    }


    @Override
    public void onDestroy() {
        //释放底部分享弹框
        shareBottomSheet.release();
        //释放MediaPlayer
        if (commonMessageAdapter != null) {
            VideoPlayerManager.instance().releaseVideoPlayer();
        }
        //释放隐藏刷新条的动画
        translateAniHide.cancel();
        if (llSnackbarRefreshHome != null) {
            llSnackbarRefreshHome.clearAnimation();
        }
        if (alertDialog != null&&alertDialog.isShowing()) {
            alertDialog.cancel();
        }
        alertDialog = null;

        super.onDestroy();
    }


    @Override
    public Context getViewContext() {
        return getContext();
    }

    @Override
    public void showData(List<?> totalMessageList) {
        if (totalMessageList != null && totalMessageList.size()>0) {
            if (isRefresh) {
                this.totalMessageList = (List<NotificationMessageBean.MsgUserMessageBean>) totalMessageList;
                tkRefreshLayout.setEnableLoadmore(true);
                removeFooterDecoration();
            } else {
                // The list handed in already holds the earlier pages as well.
                this.totalMessageList = (List<NotificationMessageBean.MsgUserMessageBean>) totalMessageList;
            }
            List<NoticeMessageViewModel> temp = new ArrayList<>();
            String mCreateTime = "";
            // Each bean becomes one row with copied fields. The category code comes from noteBean,
            // not from the bean.
            for (NotificationMessageBean.MsgUserMessageBean msgUserMessageBean : this.totalMessageList) {
                NoticeMessageViewModel noticeMessageViewModel = new NoticeMessageViewModel();
                noticeMessageViewModel.setCategoryId(msgUserMessageBean.getCategoryId());
                noticeMessageViewModel.setCategoryCode(noteBean.getCategoryCode());
                noticeMessageViewModel.setMessageId(msgUserMessageBean.getMessageId());
                noticeMessageViewModel.setChannelId(msgUserMessageBean.getChannelId());
                noticeMessageViewModel.setUserId(msgUserMessageBean.getUserId());
                noticeMessageViewModel.setMsgTitle(msgUserMessageBean.getMsgTitle());
                noticeMessageViewModel.setMsgContent(msgUserMessageBean.getMsgContent());
                noticeMessageViewModel.setMsgSender(msgUserMessageBean.getMsgSender());
                noticeMessageViewModel.setDispatchId(msgUserMessageBean.getDispatchId());
                noticeMessageViewModel.setCreateTime(msgUserMessageBean.getCreateTime());
                noticeMessageViewModel.setIsRead(msgUserMessageBean.getIsRead());
                noticeMessageViewModel.setInteractionType(msgUserMessageBean.getInteractionType());
                noticeMessageViewModel.setInteraction(msgUserMessageBean.getInteraction());
                noticeMessageViewModel.setContent(msgUserMessageBean.getContent());
                noticeMessageViewModel.setDialog(msgUserMessageBean.getDialog());
                noticeMessageViewModel.setComment(msgUserMessageBean.getComment());
                String mDateString = "";
                // A message without a create time is dated with today's date in the same format.
                if (!TextUtils.isEmpty(msgUserMessageBean.getCreateTime())) {
                    mDateString = DateFormatUtils.format(DateFormatUtils.toDate(msgUserMessageBean.getCreateTime()), DateFormatUtils.FORMAT_YMD_1);
                } else {
                    mDateString = DateFormatUtils.format(new Date().getTime(), DateFormatUtils.FORMAT_YMD_1);
                }
                // In the CONTENT category, PUSH_CONTENT, PUSH_LIVE and PUSH_YZB messages get a
                // header row when no header has been added yet or when the day differs from the
                // last header's day. Example: beans dated D1, D1, D2 give the rows header D1, m1,
                // m2, header D2, m3, so five rows come from three beans. Other categories get no
                // headers.
                if (noteBean.getCategoryCode().equals("CONTENT")//内容消息
                        && (msgUserMessageBean.getInteractionType().equals("PUSH_CONTENT")
                            ||  msgUserMessageBean.getInteractionType().equals("PUSH_LIVE")
                            ||  msgUserMessageBean.getInteractionType().equals("PUSH_YZB"))) {
                    //日期变化时先插入日期头
                    if (mCreateTime == "" || !mDateString.equals(mCreateTime)) {
                        NoticeMessageViewModel dateHeader = new NoticeMessageViewModel();
                        dateHeader.setNoticeHead(true);
                        dateHeader.setInteractionType(msgUserMessageBean.getInteractionType());
                        dateHeader.setCreateTime(msgUserMessageBean.getCreateTime());
                        dateHeader.setFormatTime(mDateString);
                        temp.add(dateHeader);
                        mCreateTime = mDateString;
                    }
                }else {
                    noticeMessageViewModel.setNoticeHead(false);
                }
                noticeMessageViewModel.setFormatTime(mDateString);
                temp.add(noticeMessageViewModel);
            }
            // The new list replaces the old one whole, so adapter positions are recounted from the
            // first row.
            messageViewModelList = temp;
            commonMessageAdapter.setmData(messageViewModelList);
            commonMessageAdapter.notifyDataSetChanged();
        }else {
            if (isRefresh) {
                if (noteBean.getCategoryCode().equals("SYS")) {
                    rlCommonFragment.setBackgroundColor(getResources().getColor(R.color.white));
                }
                // The recycler view's empty view is used here, not the fixed-header view that
                // setEmpty builds.
                mRecyclerView.setEmptyView(R.mipmap.notice_empty, R.string.empty_notice);
                commonMessageAdapter.notifyDataSetChanged();
                tkRefreshLayout.setEnableRefresh(true);
            }else
            {
                // An empty load-more means there is nothing further: the footer is added and
                // load-more is turned off.
                addFooterDecoration();
                tkRefreshLayout.setEnableLoadmore(false);
                commonMessageAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public Context getmContext() {
        return getContext();
    }

    @Override
    public void getlistusermsgoutlineResult(List<NotificationMessageBean.MsgUserMessageBean> totalMessageList) {
        if (isRefresh) {
            tkRefreshLayout.finishRefreshing();
        } else {
            tkRefreshLayout.finishLoadmore();
        }
        if (totalMessageList!=null && totalMessageList.size()>0)
        {
            // A non-empty refresh re-enables load-more, detaches any empty view and resets oldDate
            // to its sentinel so header tracking starts over.
            if (isRefresh) {
                tkRefreshLayout.setEnableLoadmore(true);
                removeEmptyView();
                oldDate="1990-08-22 00:00:00";
            }

            List<NoticeMessageViewModel> temp = new ArrayList<>();
            String mCreateTime = "";
            for (NotificationMessageBean.MsgUserMessageBean msgUserMessageBean : totalMessageList) {
                NoticeMessageViewModel noticeMessageViewModel = new NoticeMessageViewModel();
                noticeMessageViewModel.setCategoryId(msgUserMessageBean.getCategoryId());
                noticeMessageViewModel.setCategoryCode(noteBean.getCategoryCode());
                noticeMessageViewModel.setMessageId(msgUserMessageBean.getMessageId());
                noticeMessageViewModel.setChannelId(msgUserMessageBean.getChannelId());
                noticeMessageViewModel.setUserId(msgUserMessageBean.getUserId());
                noticeMessageViewModel.setMsgTitle(msgUserMessageBean.getMsgTitle());
                noticeMessageViewModel.setMsgContent(msgUserMessageBean.getMsgContent());
                noticeMessageViewModel.setMsgSender(msgUserMessageBean.getMsgSender());
                noticeMessageViewModel.setDispatchId(msgUserMessageBean.getDispatchId());
                noticeMessageViewModel.setCreateTime(msgUserMessageBean.getCreateTime());
                noticeMessageViewModel.setIsRead(msgUserMessageBean.getIsRead());
                noticeMessageViewModel.setInteractionType(msgUserMessageBean.getInteractionType());
                noticeMessageViewModel.setInteraction(msgUserMessageBean.getInteraction());
                noticeMessageViewModel.setContent(msgUserMessageBean.getContent());
                noticeMessageViewModel.setDialog(msgUserMessageBean.getDialog());
                noticeMessageViewModel.setComment(msgUserMessageBean.getComment());

                String mDateString = "";
                if (!TextUtils.isEmpty(msgUserMessageBean.getCreateTime())) {
                    mDateString = DateFormatUtils.format(DateFormatUtils.toDate(msgUserMessageBean.getCreateTime()), DateFormatUtils.FORMAT_YMD_1);
                } else {
                    long time=new Date().getTime();
                    mDateString = DateFormatUtils.format(new Date().getTime(), DateFormatUtils.FORMAT_YMD_1);
                }
                if (noteBean.getCategoryCode().equals("CONTENT")//内容消息
                        && (msgUserMessageBean.getInteractionType().equals("PUSH_CONTENT")
                            ||  msgUserMessageBean.getInteractionType().equals("PUSH_LIVE")
                            ||  msgUserMessageBean.getInteractionType().equals("PUSH_YZB"))) {
                    // A header needs a previous qualifying message, a day different from it, and a
                    // day different from the last header in this page. Example on refresh with
                    // days D1, D1, D2: the first message meets the sentinel and gets no header,
                    // the second is the same day, and the third gets header D2. On a later page
                    // that starts with D2 and then D3, only D3 gets a header because oldDate still
                    // holds the last D2 time.
                    if (!"1990-08-22 00:00:00".equals(oldDate)&& !DateUtil.isSameDay(oldDate,msgUserMessageBean.getCreateTime())
                            && (mCreateTime == "" || !mDateString.equals(mCreateTime))) {
                        NoticeMessageViewModel dateHeader = new NoticeMessageViewModel();
                        dateHeader.setNoticeHead(true);
                        dateHeader.setInteractionType(msgUserMessageBean.getInteractionType());
                        dateHeader.setCreateTime(msgUserMessageBean.getCreateTime());
                        dateHeader.setFormatTime(mDateString);
                        temp.add(dateHeader);
                        mCreateTime = mDateString;
                    }
                    // Updated for every qualifying message, whether or not a header was added, so
                    // the next comparison is always against the message just before.
                    oldDate=msgUserMessageBean.getCreateTime();
                } else {
                    noticeMessageViewModel.setNoticeHead(false);
                }
                noticeMessageViewModel.setFormatTime(mDateString);
                temp.add(noticeMessageViewModel);
            }
            // A refresh replaces the rows. A load-more appends this page, so headers from earlier
            // pages stay where they are.
            if (isRefresh) {
                messageViewModelList = temp;
                // For category id "2" the floating title is shown with the first row's date; every
                // other category hides it.
                if ("2".equals(noteBean.getCategoryId())&&messageViewModelList.size()>0) {
                    if (ic_pull_title.getVisibility() != View.VISIBLE)
                        ic_pull_title.setVisibility(View.VISIBLE);
                    if (messageViewModelList.size() > 0)
                        tvContentHead.setText(DateUtil.translateday(messageViewModelList.get(0).getCreateTime()));
                }else {
                    if (ic_pull_title.getVisibility()==View.VISIBLE)
                        ic_pull_title.setVisibility(View.GONE);
                }
            } else {
                messageViewModelList.addAll(temp);
            }
            commonMessageAdapter.setmData(messageViewModelList);
            commonMessageAdapter.notifyDataSetChanged();
        }else {
            if (isRefresh) {
                if (noteBean.getCategoryCode().equals("SYS")) {
                    rlCommonFragment.setBackgroundColor(getResources().getColor(R.color.white));
                }
                if (ic_pull_title.getVisibility()==View.VISIBLE)
                    ic_pull_title.setVisibility(View.GONE);
                // An empty refresh hides the floating title and adds a fresh notice empty view as
                // a fixed header.
                tkRefreshLayout.addFixedExHeader(setEmpty(R.mipmap.notice_empty, R.string.empty_notice, true));
                commonMessageAdapter.notifyDataSetChanged();
            }else
            {
                // An empty page on load-more means the end of the list: the footer is added and
                // load-more is disabled.
                addFooterDecoration();
                tkRefreshLayout.setEnableLoadmore(false);
                commonMessageAdapter.notifyDataSetChanged();
            }

        }

    }

    @Override
    public void getVideoPlayAuthResult(LiveVideoBean liveVideoBean) {
        //添加liveVideoBean
        if (playingPosition != -1) {
            commonMessageAdapter.getmData().get(playingPosition).getContent().setLiveVideoBean(liveVideoBean);
            commonMessageAdapter.getmData().get(playingPosition).getContent().setPlaying(true);
            commonMessageAdapter.notifyItemChanged(realPosition);
        }
        //完成一次任务	观看视频
        GlobalTaskHelper.instance(mContext).getPointsBeforeGetList(GlobalTaskHelper.TaskType.WATCH_VIDEOS);
    }
    /**
     * 上传分享动作记录
     * @param shareId：分享内容的ID；
     * @param shareName: 分享内容的名称
     */
    private void uploadLogs(String shareId, String shareName) {
        // The user id comes from the stored UserBean and is empty when none is stored; it hides
        // the userId field for this call.
        UserBean userBean = SharePreferenceUtils.getObject(ShareKey.userBean, UserBean.class);
        DeviceUserBean deviceUserBean = SharePreferenceUtils.getObject(ShareKey.deviceUserBean, DeviceUserBean.class);
        String userId = userBean != null ? userBean.getUserId() : "";
        String actionTypeName = "share";
        // Example: id 42 with an empty name gives "share|42||" followed by the current time.
        String transitParam = actionTypeName + "|" + shareId + "|" + shareName + "|" + DateFormatUtils.getCurrentTime();
        mPresenter.LogsUpload(userId, transitParam);
    }

    /**
     * Builds the poster dialog. It loads picUrl into the poster image and draws a QR code for url,
     * then offers six share targets in a horizontal row with picture download first. Clicking a
     * target captures rl_pic_root as a bitmap, so the poster is shared or saved as currently
     * drawn.
     */
    private void mingpianShareDialog(String url, String picUrl, String title) {

        View view = getLayoutInflater().inflate(R.layout.dialog_poster_share, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext(), R.style.CustomDialog1);
        builder.setView(view);
        ImageView ivPoster = view.findViewById(R.id.iv_poster);
        TextView tvTitle = view.findViewById(R.id.tv_title_desc);
        RelativeLayout rl_pic_root = view.findViewById(R.id.rl_pic_root);
        ImageView ivZxing = view.findViewById(R.id.iv_zxing);
        tvTitle.setText(title);
        // The QR code for the share URL is drawn at 800 by 800 pixels.
        ivZxing.setImageBitmap(EncodingUtils.createQRCode(url, 800, 800));
        RecyclerView mRvBottomSheetShare = view.findViewById(R.id.rvBottomSheetShare);
        TextView tvShareCancle = view.findViewById(R.id.tvShareCancle);
        AppComponent appComponent = ArmsUtils.obtainAppComponentFromContext(getContext());//获得inApp的全局配置
        // The poster picture loads through the app's image loader, centre-cropped with 6 px
        // rounded corners and a default poster placeholder. The wifi flag comes from App.wifi.
        appComponent.imageLoader().loadImage(getContext(), CommonImageConfigImpl.builder()
                .url(picUrl)
                .placeholder(R.mipmap.sharecard_default)
                .imageView(ivPoster)
                .wifi(App.wifi)
                .isCropCenter(true)
                .imageRadius(6)
                .build());
        tvShareCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (alertDialog != null&&alertDialog.isShowing()) {
                    alertDialog.cancel();
                }
            }
        });
        //RecyclerView添加rvPictrialShare
        mRvBottomSheetShare.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        // A new adapter and entry list are made for each dialog.
        btShareAdapter = new BTShareAdapter(getContext());
        mRvBottomSheetShare.setAdapter(btShareAdapter);
        List<BTShareBean> bottomLis = new ArrayList<>();
        bottomLis.clear();
        BTShareBean btShareBean_share1 = new BTShareBean(getResources().getString(R.string.wx), R.mipmap.icon_weixin_108_share, SHARE_MEDIA.WEIXIN);
        BTShareBean btShareBean_share2 = new BTShareBean(getResources().getString(R.string.pyq), R.mipmap.icon_pengyouquan_108_share, SHARE_MEDIA.WEIXIN_CIRCLE);
        BTShareBean btShareBean_share3 = new BTShareBean(getResources().getString(R.string.s_wb), R.mipmap.icon_xinlangweibo_108_active, SHARE_MEDIA.SINA);
        BTShareBean btShareBean_share4 = new BTShareBean(getResources().getString(R.string.qq), R.mipmap.icon_qq_108_share, SHARE_MEDIA.QQ);
        BTShareBean btShareBean_share5 = new BTShareBean(getResources().getString(R.string.kongjian), R.mipmap.icon_qqkongjian_108_share, SHARE_MEDIA.QZONE);
        BTShareBean btShareBean_share6 = new BTShareBean(getResources().getString(R.string.download_pic), R.mipmap.icon_xiazaitupian_108_active, "downloadpic");
        bottomLis.add(btShareBean_share6);
        bottomLis.add(btShareBean_share1);
        bottomLis.add(btShareBean_share2);
        bottomLis.add(btShareBean_share3);
        bottomLis.add(btShareBean_share4);
        bottomLis.add(btShareBean_share5);
        btShareAdapter.setmData(bottomLis);
        btShareAdapter.notifyDataSetChanged();

        // The new dialog replaces the reference in alertDialog, so the cancel button and onDestroy
        // act on the latest poster dialog.
        alertDialog = builder.create();
        if (!alertDialog.isShowing()) {
            alertDialog.show();
        }
        btShareAdapter.setRecyclerViewItemClick(new RecyclerViewItemClick<BTShareBean>() {
            @Override
            public void onItemClick(int adapterPosition, BTShareBean data, View view) {
                if (commonNewContentBean != null) {
                    uploadLogs(commonNewContentBean.getContentId(), "");
                }
                // Platform entries capture the poster view as a bitmap, scaled rather than
                // quality-compressed for sharing. The dialog closes before the installed-app
                // check.
                if (TextUtils.isEmpty(data.getOtherType())) {
                    Bitmap bitmap = ImageUtils.view2Bitmap(rl_pic_root);
                    UMImage image = new UMImage(getContext(), bitmap);//bitmap文件
                    image.compressStyle = UMImage.CompressStyle.SCALE;
                    if (alertDialog != null&&alertDialog.isShowing()) {
                        alertDialog.cancel();
                    }
                    switch (data.getType()) {
                        case WEIXIN:
                            if (!CheckPackage.isWeixinAvilible(getContext())) {
                                ToastUtils.show(mContext, R.string.share_error_package);
                                return;
                            }
                            break;
                        case WEIXIN_CIRCLE:
                            if (!CheckPackage.isWeixinAvilible(getContext())) {
                                ToastUtils.show(mContext, R.string.share_error_package);
                                return;
                            }
                            break;
                        case SINA:
                            if (!CheckPackage.isWeiboIAvilible(getContext())) {
                                ToastUtils.show(mContext, R.string.share_error_package);
                                return;
                            }
                            break;
                        case QQ:
                            if (!CheckPackage.isQQClientAvailable(getContext())) {
                                ToastUtils.show(mContext, R.string.share_error_package);
                                return;
                            }
                            break;
                        case QZONE:
                            if (!CheckPackage.isQQClientAvailable(getContext())) {
                                ToastUtils.show(mContext, R.string.share_error_package);
                                return;
                            }
                            break;
                        case SMS:
                            break;
                        case LAIWANG:
                            break;
                    }
                    new ShareAction(getActivity())
                            .withMedia(image)
                            .setPlatform(data.getType())
                            .setCallback(shareListener).share();
                } else if (data.getOtherType().equals("downloadpic")) {
                    Bitmap bitmap = ImageUtils.view2Bitmap(rl_pic_root);
                    addPictureToAlbum(getContext(), bitmap);
                }
            }
        });
    }

    public void addPictureToAlbum(Context context, Bitmap picBitmap) {
        // Images are saved under a folder named jwd inside the public DCIM directory. mkdir
        // creates only that last folder.
        String path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM) + File.separator + "jwd";
        File file = new File(path);
        if (!file.exists()) {
            file.mkdir();
        }
        long dateTaken = System.currentTimeMillis();
        // The file name is the current time in milliseconds with a .png suffix. If a file with
        // that name already exists, the method returns without saving.
        String filename = dateTaken + ".png";
        String filepath = path + File.separator + filename;
        File destFile = new File(filepath);
        if (destFile.exists()) {
            return;
        }
        int width = picBitmap.getWidth();
        int height = picBitmap.getHeight();
        ContentValues cv = new ContentValues();
        ContentResolver cr = context.getContentResolver();
        cv.put(MediaStore.Images.ImageColumns.DATA, filepath);
        cv.put(MediaStore.Images.ImageColumns.TITLE, filename);
        cv.put(MediaStore.Images.ImageColumns.DISPLAY_NAME, filename);
        cv.put(MediaStore.Images.ImageColumns.DATE_TAKEN, dateTaken);
        // DATE_TAKEN is stored in milliseconds, but DATE_ADDED and DATE_MODIFIED are stored in
        // seconds. For example, 5000 ms becomes 5.
        cv.put(MediaStore.Images.ImageColumns.DATE_ADDED, dateTaken / 1000);
        cv.put(MediaStore.Images.ImageColumns.DATE_MODIFIED, dateTaken / 1000);
        cv.put(MediaStore.Images.ImageColumns.MIME_TYPE, "image/png");
        cv.put(MediaStore.Images.ImageColumns.WIDTH, width);
        cv.put(MediaStore.Images.ImageColumns.HEIGHT, height);
        // The media store row is inserted first, and the image is written through the returned
        // content URI.
        Uri url = cr.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, cv);
        OutputStream out = null;
        try {
            out = cr.openOutputStream(url);
            // The quality value has no effect for PNG, which is lossless.
            picBitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.flush();
            out.close();
            ToastUtils.show(mContext, R.string.save_share_card_success);
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.show(mContext, R.string.share_card_error);
        }
        // After writing, the values are reused to store the file's byte size on the inserted row,
        // and only when the insert returned a URI.
        cv.clear();
        long size = new File(filepath).length();
        cv.put(MediaStore.Images.ImageColumns.SIZE, size);
        if (url != null) {
            cr.update(url, cv, null, null);
        }
    }
}
