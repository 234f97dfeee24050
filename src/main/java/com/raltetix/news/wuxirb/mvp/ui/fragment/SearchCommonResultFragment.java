/*
 * Shows one channel's tab of search results inside SearchResultActivity and handles every action
 * on those rows. Pull-to-refresh and load-more call the presenter's appSearch with the keyword
 * read from the activity. appSearchResult keeps only the SearchBean whose channel equals
 * channelId, replaces or extends newList, and rebuilds the adapter's data from it. Inline video
 * playback is driven by AutoPlayObserver and by row clicks, and both share playingPosition and
 * realPosition with onPause and the play-auth callback. The share sheet, the in-row share buttons
 * and the poster-card dialog all report to shareListener and write records through uploadLogs.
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
import android.util.Log;
import android.view.View;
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
import com.raltetix.news.wuxirb.app.AutoPlayObserver;
import com.raltetix.news.wuxirb.app.GlobalTaskHelper;
import com.raltetix.news.wuxirb.app.dialog.PictorialShareDialog;
import com.raltetix.news.wuxirb.app.utils.CheckPackage;
import com.raltetix.news.wuxirb.app.utils.ShareBottomSheet;
import com.raltetix.news.wuxirb.app.utils.ShareKey;
import com.raltetix.news.wuxirb.app.utils.SharePreferenceUtils;
import com.raltetix.news.wuxirb.app.utils.ShareUtil;
import com.raltetix.news.wuxirb.di.component.DaggerSearchCommonResultComponent;
import com.raltetix.news.wuxirb.entity.KeyForVideoEvent;
import com.raltetix.news.wuxirb.mvp.contract.SearchCommonResultContract;
import com.raltetix.news.wuxirb.mvp.model.bean.BTShareBean;
import com.raltetix.news.wuxirb.mvp.model.bean.CommonNewContentBean;
import com.raltetix.news.wuxirb.mvp.model.bean.DeviceUserBean;
import com.raltetix.news.wuxirb.mvp.model.bean.LiveVideoBean;
import com.raltetix.news.wuxirb.mvp.model.bean.SearchAnalyticBean;
import com.raltetix.news.wuxirb.mvp.model.bean.SearchBean;
import com.raltetix.news.wuxirb.mvp.model.bean.UserBean;
import com.raltetix.news.wuxirb.mvp.model.bean.UserInfoBean;
import com.raltetix.news.wuxirb.mvp.model.viewmodel.CommonNewsViewModel;
import com.raltetix.news.wuxirb.mvp.presenter.SearchCommonResultPresenter;
import com.raltetix.news.wuxirb.mvp.ui.activity.SearchResultActivity;
import com.raltetix.news.wuxirb.mvp.ui.adapter.BTShareAdapter;
import com.raltetix.news.wuxirb.mvp.ui.adapter.CommonNewsAdapter;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ImageUtils;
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
import me.jessyan.armscomponent.commonres.views.EmptyRecyclerView;
import me.jessyan.armscomponent.commonsdk.imgaEngine.config.CommonImageConfigImpl;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

/**
 * 搜索结果-其他频道中间列表
 */
public class SearchCommonResultFragment extends BaseListForViewPagerFragment<SearchCommonResultPresenter> implements SearchCommonResultContract.View {

    /**
     * Container that translateAniHide runs on after a refresh. The animation is cleared when it
     * ends, in onPause and in onDestroy.
     */
    @BindView(R.id.llCommonFragment)
    LinearLayout llCommonFragment;

    @BindView(R.id.llSnackbar)
    LinearLayout llSnackbar;

    /**
     * Refresh notice shown by showSnackBar 1400 ms after a refresh finishes. It is hidden again
     * when the hide animation ends and in onPause.
     */
    @BindView(R.id.llSnackbarRefreshHome)
    LinearLayout llSnackbarRefreshHome;

    /**
     * Bottom sheet whose targets come from initBean. onShareVideo opens it with show(0), and
     * onDestroy releases it.
     */
    @Inject
    ShareBottomSheet shareBottomSheet;

    //分享弹窗实体类
    @Inject
    CommonNewContentBean shareCommonContentBean;

    /**
     * Its getmData() list of CommonNewsViewModel is what every position in this class indexes,
     * including playingPosition and the positions passed back by the presenter callbacks.
     */
    @Inject
    CommonNewsAdapter commonAdapter;

    @Inject
    RecyclerView.LayoutManager layoutManager;

    /**
     * Animation played on llCommonFragment. showSnackBar sets its listener again on each call,
     * replacing the previous one.
     */
    @Inject
    TranslateAnimation translateAniHide;

    /**
     * Holds the poster-card dialog built by mingpianShareDialog. It is closed by the dialog's
     * cancel label or by a share click, and onDestroy cancels it and sets it to null.
     */
    private AlertDialog alertDialog;
    /**
     * Progress dialog created in initData. Every shareListener callback closes it.
     */
    ProgresDialog dialog;
    //分享
    private CommonNewContentBean commonNewContentBean;
    //用户信息
    private UserInfoBean userInfoBean;

    /**
     * Current keyword. It is read from SearchResultActivity in initData, initResumeData and
     * onResume, sent with every appSearch call, and handed to the adapter in appSearchResult.
     */
    private String search = "";
    /**
     * Replaced with a new adapter each time mingpianShareDialog builds a poster dialog.
     */
    private BTShareAdapter btShareAdapter;

    /**
     * This field and the next three are filled from the fragment arguments by the ARouter inject
     * in loadViews. channelId also picks this tab's SearchBean out of each response and is written
     * into the log records.
     */
    String channel;
    String searchType;
    String eventId;
    String channelId;


    /**
     * Created on first use and reused afterwards. Each use sets a fresh error listener, so the
     * fallback card always uses the item being shared at that moment.
     */
    private PictorialShareDialog pictorialShareDialog;

    /**
     * Picks which row's video plays as the list scrolls. It calls back into startPlay and stopPlay
     * in initData.
     */
    private AutoPlayObserver mAutoPlayObserver;
    /**
     * Adapter index of the row whose video is playing, or -1 when none is playing. Both fields are
     * assigned together with the same value wherever they are set or reset.
     */
    private int playingPosition = -1, realPosition = -1;
    /**
     * True after onRefresh and false after onLoadMore. appSearchResult reads it to decide between
     * replacing newList and appending to it.
     */
    private boolean isRefresh = true;
    /**
     * Share targets for the bottom sheet. initBean fills it only once.
     */
    private List<BTShareBean> list = new ArrayList<>();
    /**
     * Result beans shown in this tab. A refresh that finds data replaces it, load-more appends to
     * it, and an offline refresh sets it to null. After that, onFinishRefresh skips the notice,
     * and the next load-more rebuilds it from the adapter rows.
     */
    private List<CommonNewContentBean> newList = new ArrayList<>();
    private String oldSearch = "";

    public static SearchCommonResultFragment newInstance() {
        return new SearchCommonResultFragment();
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerSearchCommonResultComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_search_common_result;
    }

    /**
     * Binds the base class's list and refresh views, then runs ARouter injection. channel,
     * searchType, eventId and channelId must be set here before the listeners wired in initData
     * send any search.
     */
    @Override
    protected void loadViews(View view) {
        mRecyclerView = (EmptyRecyclerView) view.findViewById(R.id.mRecyclerView);
        tkRefreshLayout = (TwinklingRefreshLayout) view.findViewById(R.id.tkRefreshLayout);
        ARouter.getInstance().inject(this);  // 依赖注入
    }

    /**
     * 显示刷新提醒
     */
    private void showSnackBar() {
        //刷新完成
        //自定义动画结束事件
        translateAniHide.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            // Clearing the animation returns the container to its laid-out place before the notice
            // is hidden. The null checks cover views that were released before the animation
            // ended.
            @Override
            public void onAnimationEnd(Animation animation) {
                if (null != llCommonFragment) {
                    llCommonFragment.clearAnimation();
                }

                if (null != llSnackbarRefreshHome) {
                    llSnackbarRefreshHome.setVisibility(View.GONE);
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        // Timeline: 1400 ms after the call the notice becomes visible. 1000 ms after that, at 2400
        // ms in total, the container starts translateAniHide, and the end of that animation hides
        // the notice. Both timers deliver on the main thread because they touch views.
        Observable.timer(1400, TimeUnit.MILLISECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Long aLong) {

                        // If the view was released during the first wait, the notice stays hidden
                        // and the second timer is never started.
                        if (null != llSnackbarRefreshHome) {
                            llSnackbarRefreshHome.setVisibility(View.VISIBLE);
                            Observable.timer(1000, TimeUnit.MILLISECONDS)
                                    .subscribeOn(AndroidSchedulers.mainThread())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(new Observer<Long>() {
                                        @Override
                                        public void onSubscribe(Disposable d) {

                                        }

                                        @Override
                                        public void onNext(Long aLong) {

                                            // Checked again because the view can be released
                                            // during the second 1000 ms wait.
                                            if (null != llCommonFragment) {
                                                llCommonFragment.startAnimation(translateAniHide);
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
     * Runs when the tab becomes visible again. It reads the keyword once more and starts a refresh
     * in code, which runs onRefresh and sends a new first-page search. The cast requires the host
     * to be SearchResultActivity; any other host throws ClassCastException.
     */
    @Override
    protected void initResumeData() {
        //从SearchResultActivity中取出search的关键字
        search = ((SearchResultActivity) getActivity()).getSearchContent();
        if (null != tkRefreshLayout) {
            tkRefreshLayout.startRefresh();
        }
    }

    /**
     * Wires every list, refresh and share callback. The layout manager is set before
     * AutoPlayObserver is attached to mRecyclerView, and all adapter callbacks are in place before
     * the adapter is attached at the end of the refresh setup.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        //从SearchResultActivity中取出search的关键字
        search = ((SearchResultActivity) getActivity()).getSearchContent();
        dialog = new ProgresDialog(getContext());
        // A null userInfoBean means no logged-in user. That sends the collect, reserve and
        // subscribe actions to login and passes a null userId to appSearch.
        userInfoBean = SharePreferenceUtils.getObject(ShareKey.userInfo, UserInfoBean.class);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mAutoPlayObserver = new AutoPlayObserver(mRecyclerView);
        mAutoPlayObserver.setOnAutoPlayListener(new AutoPlayObserver.OnAutoPlayListener() {
            // startPlay returns false for a row with no bean or a bean whose contentType is not 4,
            // so the observer does not treat it as a video. For a video row it records the index
            // and either builds a LiveVideoBean from the item's video, or asks the presenter for
            // play auth when only a videoId exists; getVideoPlayAuthResult later applies that
            // answer to playingPosition. Example: index 2 is a type 4 item with a non-empty play
            // URL, so a LiveVideoBean is made from its cover, URL, duration and id, the item is
            // marked playing, and row 2 is redrawn.
            @Override
            public boolean startPlay(int index) {
                Log.d("mAutoPlayObserver", "startPlay>>>" + index);
                // An index at or past the end of the adapter data plays nothing, yet it still
                // reaches the return true below.
                if (commonAdapter.getmData().size() > index) {

                    CommonNewContentBean allBean = commonAdapter.getmData().get(index).getCommonNewContentBean();
                    if (null == allBean) {
                        return false;
                    }

                    if (allBean.getContentType() != 4) {
                        return false;
                    }

                    playingPosition = index;
                    realPosition = index;
                    // An existing LiveVideoBean is reused, so a row that played once before only
                    // needs its playing flag set again.
                    if (null == allBean.getLiveVideoBean()) {
                        if (!TextUtils.isEmpty(allBean.getVideo().getPlayUrl())) {
                            LiveVideoBean liveVideoBean = new LiveVideoBean();
                            liveVideoBean.setCoverURL(allBean.getVideo().getVideoCoverUrl());
                            liveVideoBean.setPlayURL(allBean.getVideo().getPlayUrl());
                            liveVideoBean.setDuration("" + allBean.getVideo().getDuration());
                            liveVideoBean.setVideoId(allBean.getVideo().getVideoId());
                            commonAdapter.getmData().get(index).getCommonNewContentBean().setLiveVideoBean(liveVideoBean);
                            commonAdapter.getmData().get(index).getCommonNewContentBean().setPlaying(true);
                            commonAdapter.notifyItemChanged(index);
                        } else if (!TextUtils.isEmpty(allBean.getVideo().getVideoId())) {
                            mPresenter.getVideoPlayAuth(allBean.getVideo().getVideoId());
                        }

                    } else {
                        commonAdapter.getmData().get(index).getCommonNewContentBean().setPlaying(true);
                        commonAdapter.notifyItemChanged(index);
                    }
                }
                return true;
            }

            // Releases the player, clears the item's playing flag and redraws the row. It resets
            // the tracked positions only when the stopped index is the one recorded as playing, so
            // stopping some other row keeps the current one tracked.
            @Override
            public void stopPlay(int index) {
                if (commonAdapter.getmData().size() > index) {

                    CommonNewContentBean allBean = commonAdapter.getmData().get(index).getCommonNewContentBean();
                    if (null == allBean) {
                        return;
                    }

                    if (allBean.getContentType() != 4) {
                        return;
                    }
                    commonAdapter.videoRelease();
                    allBean.setPlaying(false);
                    commonAdapter.notifyItemChanged(index);
                    if (index == playingPosition) {
                        playingPosition = -1;
                        realPosition = -1;
                    }
                }
            }
        });
        // Stores the tapped item in commonNewContentBean before opening the sheet. The sheet's
        // item click and shareListener both read that field.
        commonAdapter.setOnShareVideoInterface(new CommonNewsAdapter.OnShareVideoInterface() {
            @Override
            public void onShareVideo(CommonNewContentBean commonContentBean) {
                commonNewContentBean = commonContentBean;
                shareBottomSheet.show(0);
            }
        });

        // Direction 0 sets the app-wide App.playingVideo flag and any other value clears it.
        // onkeyDown and onPause check this flag before passing a back key to the player
        // controller.
        commonAdapter.setPlayerDirection(new VideoPlayer.PlayerDirection() {
            @Override
            public void playerDirectionChange(int direction) {
                if (direction == 0) {
                    App.playingVideo = true;
                } else {
                    App.playingVideo = false;

                }
            }
        });

        tkRefreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onFinishRefresh() {
                super.onFinishRefresh();
                if (!commonAdapter.getmData().isEmpty() && newList != null && !newList.isEmpty()) {
                    showSnackBar();
                    mAutoPlayObserver.playFirst();
                }
            }

            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                if (commonAdapter != null) {
                    commonAdapter.videoPause();
                    commonAdapter.videoRelease();
                    playingPosition = -1;
                    realPosition = -1;
                }
                // A detached fragment has no context, so it returns here without sending a search
                // or ending the refresh.
                if (getContext() == null) {
                    return;
                }
                // A network type of 0 is treated as offline. The refresh is ended and a toast
                // shown, and the no-network empty view appears only when no rows are loaded, so
                // existing results stay visible.
                if (DeviceUtils.getNetworkType(getContext()) == 0) {
                    newList = null;
                    endRefreshOrLoadMore(true, false);
                    ToastUtils.show(mContext, R.string.no_internet);
                    if (commonAdapter.getmData().isEmpty()) {
                        mRecyclerView.setEmptyView(R.mipmap.no_internet, R.string.no_internet);
                        commonAdapter.notifyDataSetChanged();
                    }
                    return;
                }

                if (mPresenter != null) {
                    oldSearch = search;
                    //刷新场景，先初始化
                    mPresenter.reset();
                    // The first argument true requests the first page, which follows the presenter
                    // reset above. userId is null for a logged-out user.
                    if (userInfoBean == null) {
                        mPresenter.appSearch(true, channel, search, searchType, eventId, null);

                    } else {
                        mPresenter.appSearch(true, channel, search, searchType, eventId, userInfoBean.getUserId());

                    }
                    isRefresh = true;
                }
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                commonAdapter.videoPause();

                commonAdapter.videoRelease();
                if (DeviceUtils.getNetworkType(getContext()) == 0) {
                    endRefreshOrLoadMore(false, true);
                    ToastUtils.show(mContext, R.string.no_internet);
                    if (commonAdapter.getmData().isEmpty()) {
                        mRecyclerView.setEmptyView(R.mipmap.no_internet, R.string.no_internet);
                        commonAdapter.notifyDataSetChanged();
                    }
                    return;
                }
                if (userInfoBean == null) {
                    mPresenter.appSearch(false, channel, search, searchType, eventId, null);

                } else {
                    mPresenter.appSearch(false, channel, search, searchType, eventId, userInfoBean.getUserId());

                }
                isRefresh = false;

            }
        });

        mRecyclerView.setAdapter(commonAdapter);
        // Every click first logs a "search" record with this tab's channelId. An item with
        // H5Detail 2 always opens the H5 webview with its link, whatever its type. Any other item
        // is routed by contentType in the switch below.
        commonAdapter.setRecyclerViewItemClick(new RecyclerViewItemClick<CommonNewContentBean>() {
            @Override
            public void onItemClick(int position, CommonNewContentBean commonContentBean, View view) {
                uploadLogs(commonContentBean.getContentId(), channelId, 0);
                if (commonContentBean.getH5Detail() == 2) {
                    ARouter.getInstance().build("/app/H5WebviewActivity")
                            .withString("contentId", commonContentBean.getContentId())
                            .withString("contentTitle", commonContentBean.getTitle())
                            .withString("webviewUrl", commonContentBean.getH5Link())
                            .withInt("mourningMode", commonContentBean.getMourningMode())
                            .navigation(getContext());
                } else {

                    // Types 1, 2, 6, 7, 9 and 11 open a route, 4 plays a video or opens its
                    // detail, 8 reserves a live, 10 toggles an account subscription, 12 opens an
                    // ad link, and any other type does nothing.
                    switch (commonContentBean.getContentType()) {
                        case 1:
                            //正常资讯新闻
                            ARouter.getInstance().build("/app/NewsDetailActivity")
                                    .withString("tplId", commonContentBean.getTplId())
                                    .withString("contentId", commonContentBean.getContentId())
                                    .withInt("contentType", commonContentBean.getContentType())
                                    .withInt("listPattern", commonContentBean.getListPattern())
                                    .navigation(mContext);
                            break;

                        case 2:
                            //图集资讯
                            //点击跳轉資訊列表頁面
                            ARouter.getInstance().build("/app/PicMoreActivity")
                                    .withString("contentId", commonContentBean.getContentId())
                                    .withString("contentTitle", commonContentBean.getTitle())
                                    .withString("content_bean", GsonUtils.toJson(commonContentBean))
                                    .navigation(mContext);
                            break;
                        case 4:
                            // A tap on the title opens a detail screen, VideoDetailActivity when
                            // listPattern is 1 and VerticalVideoActivity otherwise. A tap on the
                            // video area plays the video inline. Any other view in the row does
                            // nothing.
                            if (view.getId() == R.id.tvItemCommonLargeVideoTitle) {
                                if (commonContentBean.getListPattern() == 1) {
                                    ARouter.getInstance().build("/app/VideoDetailActivity")
                                            .withString("contentId", commonContentBean.getContentId())
                                            .navigation(mContext);
                                } else {
                                    ARouter.getInstance().build("/app/VerticalVideoActivity")
                                            .withString("contentId", commonContentBean.getContentId())
                                            .navigation(mContext);
                                }
                            } else if (view.getId() == R.id.clItemCommonVideo) {
                                // Stops the row that is playing now before switching. Its flag is
                                // cleared and realPosition is redrawn, since the fields still hold
                                // the old index at this point.
                                if (-1 != playingPosition) {
                                    commonAdapter.videoRelease();
                                    commonAdapter.getmData().get(playingPosition).getCommonNewContentBean().setPlaying(false);
                                    commonAdapter.notifyItemChanged(realPosition);
                                }
                                // Gives the clicked index to the observer and records it in both
                                // position fields before playback starts, so a play-auth answer
                                // arriving later lands on this row.
                                mAutoPlayObserver.setFocusIndex(position);
                                realPosition = position;
                                playingPosition = position;

                                if (null == commonContentBean.getLiveVideoBean()) {
                                    if (!TextUtils.isEmpty(commonContentBean.getVideo().getPlayUrl())) {
                                        LiveVideoBean liveVideoBean = new LiveVideoBean();
                                        liveVideoBean.setCoverURL(commonContentBean.getVideo().getVideoCoverUrl());
                                        liveVideoBean.setPlayURL(commonContentBean.getVideo().getPlayUrl());
                                        liveVideoBean.setDuration("" + commonContentBean.getVideo().getDuration());
                                        liveVideoBean.setVideoId(commonContentBean.getVideo().getVideoId());
                                        commonAdapter.getmData().get(position).getCommonNewContentBean().setLiveVideoBean(liveVideoBean);
                                        commonAdapter.getmData().get(position).getCommonNewContentBean().setPlaying(true);
                                        commonAdapter.notifyItemChanged(position);
                                    } else if (!TextUtils.isEmpty(commonContentBean.getVideo().getVideoId())) {
                                        mPresenter.getVideoPlayAuth(commonContentBean.getVideo().getVideoId());
                                    }

                                } else {
                                    // playingPosition equals position at this point, so this marks
                                    // the clicked row as playing.
                                    commonAdapter.getmData().get(playingPosition).getCommonNewContentBean().setPlaying(true);
                                    commonAdapter.notifyItemChanged(position);
                                }
                            }
                            break;
                        case 6:
                            //详细信息  ARouter
                            ARouter.getInstance().build("/app/SpecialGroupActivity")
                                    .withString("commonContentBeanId", commonContentBean.getContentId())
                                    .navigation(mContext);
                            break;
                        case 7:
                            ARouter.getInstance().build("/app/ActivitySignUpDetailActivity")
                                    .withString("tplId", commonContentBean.getTplId())
                                    .withString("contentId", commonContentBean.getContentId())
                                    .withString("topTitle", commonContentBean.getTitle())
                                    .withString("activityId", commonContentBean.getActivity().getActivityId())
                                    .navigation(mContext);
                            break;

                        case 8:
                            //预约直播
                            if (view.getId() == R.id.tv_yuyue_btn) {
                                if (userInfoBean != null) {
                                    if (commonContentBean.getLive().getResState() == 0) {
                                        mPresenter.getReservationLive(userInfoBean.getUserId(), commonContentBean.getContentId(), position);
                                    }

                                } else {
                                    ARouter.getInstance().build("/app/LoginActivity")
                                            .navigation();
                                }
                            }
                            break;
                        case 9:
                            //围观
                            ARouter.getInstance().build("/app/TalkDetailActivity")
                                    .withString("contentId", commonContentBean.getContentId())
                                    .withInt("talkId", commonContentBean.getTalk().getTalkId())
                                    .withString("tplId", commonContentBean.getTplId())
                                    .withInt("contentType", commonContentBean.getContentType())
                                    .withString("topTitle", commonContentBean.getTitle())
                                    .withInt("listPattern", commonContentBean.getListPattern())
                                    .withString("titleShareCard", commonContentBean.getTitle())
                                    .withString("imgShareCardUrl", commonContentBean.getShareUrl())
                                    .withString("imgShareCardPic", commonContentBean.getSharePic())
                                    .withString("shareSummary", commonContentBean.getShareSummary())
                                    .navigation(getContext());
                            break;
                        case 10:
                            if (view.getId() == R.id.tvWXAccountGuanZhu) {
                                // The subscription is toggled on the item before any request is
                                // sent. Example: isSub is 0, so it becomes 1 and state is "1". If
                                // no user is logged in, "1".equals(state) sets it back to 0 and
                                // login opens, leaving the item as it was.
                                String state;
                                if (commonContentBean.getMacc().getIsSub() == 1) {
                                    commonContentBean.getMacc().setIsSub(0);
                                    state = "2";
                                } else {
                                    commonContentBean.getMacc().setIsSub(1);
                                    state = "1";
                                }

                                if (userInfoBean == null) {
                                    commonContentBean.getMacc().setIsSub("1".equals(state) ? 0 : 1);
                                    ARouter.getInstance().build("/app/LoginActivity")
                                            .navigation(getContext());
                                } else {
                                    // The row is redrawn from the toggled value straight away.
                                    // subAccountResult only shows a toast based on the same state
                                    // string.
                                    mPresenter.getSubAccount(commonContentBean.getMacc().getMaccId() + "", userInfoBean.getUserId(), state);
                                    commonAdapter.notifyItemChanged(position);
                                }
                            } else {
                                ARouter.getInstance().build("/app/PublicNumberListActivity")
                                        .withInt("maccId", commonContentBean.getMacc().getMaccId())
                                        .navigation(getContext());
                            }


                            break;
                        case 11:
                            ARouter.getInstance().build("/app/WebviewShowActivity")
                                    .withString("topTitle", commonContentBean.getTitle())
                                    .withString("contentType", "yunzhanbo")
                                    .withString("commonContentBeanId", commonContentBean.getExhibitionBean().getExhibitId())
                                    .withString("webviewUrl", commonContentBean.getActivity() == null ? null : commonContentBean.getActivity().getActivityUrl())
                                    .navigation(getContext());
                            break;
                        case 12:
                            if (!TextUtils.isEmpty(commonContentBean.getAd().getAdUrl())) {
                                String url = commonContentBean.getAd().getAdUrl();
                                Pattern pattern = Pattern.compile("((http|ftp|https)://)(([a-zA-Z0-9\\._-]+\\.[a-zA-Z]{2,6})|([0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}))(:[0-9]{1,4})*(/[a-zA-Z0-9\\&%_\\./-~-]*)?", Pattern.CASE_INSENSITIVE);
                                Matcher matcher = pattern.matcher(url);
                                if (matcher.find()) {
                                    //URL格式正确
                                    ARouter.getInstance().build("/app/WebviewShowActivity")
                                            .withString("topTitle", commonContentBean.getAd().getAdTitle())
                                            .withString("webviewUrl", commonContentBean.getAd().getAdUrl())
                                            .navigation(mContext);
                                } else {
                                    //URL格式不正确
                                    ToastUtils.show(mContext, "URL格式不正确");
                                }
                            }
                            break;
                        default:
                            break;
                    }
                }
            }

        });

        // collectState 0 sends 1 and any other value sends 0, so each tap asks for the opposite
        // state. A logged-out user is sent to login with request code 1003 instead.
        commonAdapter.setOnSaveCollectInterface(new CommonNewsAdapter.OnSaveCollectInterface() {
            @Override
            public void toCollectAndCancel(String contentId, int collectState, int position) {
                if (userInfoBean == null) {
                    ARouter.getInstance().build("/app/LoginActivity")
                            .withInt("loginBackCode", 1003)
                            .navigation(getActivity(), 1003);
                    return;
                }

                if (collectState == 0) {
                    mPresenter.saveCollect(contentId, userInfoBean.getUserId(), 1, position);
                } else {
                    mPresenter.saveCollect(contentId, userInfoBean.getUserId(), 0, position);
                }
            }
        });

        // Each in-row share logs a "share" record with an empty channel. It then builds a web link
        // from the item's share URL, title and summary, with the share picture as the thumbnail or
        // the app logo when the picture is empty. The link goes through ShareUtil.checkUMWeb
        // before the platform app check.
        commonAdapter.setOnShareClickListner(new CommonNewsAdapter.OnShareClickListner() {
            @Override
            public void onShareWeiXin(CommonNewContentBean commonContentBean) {


                if (commonContentBean == null) {
                    return;
                }
                uploadLogs(commonContentBean.getContentId(), "", 1);
                UMWeb web = new UMWeb(commonContentBean.getShareUrl());
                web.setTitle(commonContentBean.getTitle());
                if (!TextUtils.isEmpty(commonContentBean.getSharePic())) {
                    web.setThumb(new UMImage(getContext(), commonContentBean.getSharePic()));
                } else {
                    web.setThumb(new UMImage(getContext(), R.mipmap.app_logo));
                }
                web.setDescription(commonContentBean.getShareSummary());
                ShareUtil.checkUMWeb(web);
                // The app check comes after the link is built. When WeChat is missing, only the
                // toast is shown and nothing is shared.
                if (!CheckPackage.isWeixinAvilible(getContext())) {
                    ToastUtils.show(mContext, R.string.share_error_package);
                    return;
                }
                new ShareAction(getActivity()).withMedia(web)
                        .setPlatform(SHARE_MEDIA.WEIXIN)
                        .setCallback(shareListener)
                        .share();
            }

            @Override
            public void onShareWexinFriend(CommonNewContentBean commonContentBean) {

                if (commonContentBean == null) {
                    return;
                }
                uploadLogs(commonContentBean.getContentId(), "", 1);
                UMWeb web = new UMWeb(commonContentBean.getShareUrl());
                web.setTitle(commonContentBean.getTitle());
                if (!TextUtils.isEmpty(commonContentBean.getSharePic())) {
                    web.setThumb(new UMImage(getContext(), commonContentBean.getSharePic()));
                } else {
                    web.setThumb(new UMImage(getContext(), R.mipmap.app_logo));
                }
                web.setDescription(commonContentBean.getShareSummary());
                ShareUtil.checkUMWeb(web);
                if (!CheckPackage.isWeixinAvilible(getContext())) {
                    ToastUtils.show(mContext, R.string.share_error_package);
                    return;
                }
                new ShareAction(getActivity()).withMedia(web)
                        .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                        .setCallback(shareListener)
                        .share();
            }

            @Override
            public void onShareWeibo(CommonNewContentBean commonContentBean) {
                if (commonContentBean == null) {
                    return;
                }
                uploadLogs(commonContentBean.getContentId(), "", 1);
                UMWeb web = new UMWeb(commonContentBean.getShareUrl());
                web.setTitle(commonContentBean.getTitle());
                if (!TextUtils.isEmpty(commonContentBean.getSharePic())) {
                    web.setThumb(new UMImage(getContext(), commonContentBean.getSharePic()));
                } else {
                    web.setThumb(new UMImage(getContext(), R.mipmap.app_logo));
                }
                web.setDescription(commonContentBean.getShareSummary());
                ShareUtil.checkUMWeb(web);
                if (!CheckPackage.isWeiboIAvilible(getContext())) {
                    ToastUtils.show(mContext, R.string.share_error_package);
                    return;
                }
                new ShareAction(getActivity()).withMedia(web)
                        .setPlatform(SHARE_MEDIA.SINA)
                        .setCallback(shareListener)
                        .share();
            }

            @Override
            public void onShareHaibao(CommonNewContentBean commonContentBean) {
                if (pictorialShareDialog == null) {
                    pictorialShareDialog = new PictorialShareDialog();
                }
                    pictorialShareDialog.setOnApiErrorListener(new PictorialShareDialog.OnApiErrorListener() {
                        @Override
                        public void apiError() {
                            pictorialShareDialog.dismiss();
                            mingpianShareDialog(commonContentBean.getShareUrl(), commonContentBean.getSharePic(), commonContentBean.getTitle());
                        }
                    });
                pictorialShareDialog.setContentId(commonContentBean.getContentId());
                pictorialShareDialog.show(getChildFragmentManager(), "pictorial");

            }
        });

        // A logged-out user is sent to login with request code 1003. An exhibition whose
        // showResState is already 1 is ignored, and toOrderLookResult sets that value after a
        // successful request.
        commonAdapter.setToYuYueLook(new CommonNewsAdapter.ToYuYueLook() {
            @Override
            public void toOrderLook(int position, String contentId) {

                if (userInfoBean == null) {
                    ARouter.getInstance().build("/app/LoginActivity")
                            .withInt("loginBackCode", 1003)
                            .navigation(getActivity(), 1003);
                    return;
                }
                if (commonAdapter.getmData().get(position).getCommonNewContentBean().getExhibitionBean().getShowResState() == 1) {
                    return;
                }

                mPresenter.toOrderLook(contentId, userInfoBean.getUserId(), position);
            }
        });

        // The targets must exist before setData hands the list to the sheet.
        initBean();
        shareBottomSheet.setData(list);
        shareBottomSheet.setItemClick(new RecyclerViewItemClick<BTShareBean>() {
            @Override
            public void onItemClick(int position, BTShareBean btShareBean, View view) {
                if (commonNewContentBean != null) {
                    uploadLogs(commonNewContentBean.getContentId(), channelId, 1);
                }
                if (TextUtils.isEmpty(btShareBean.getOtherType())) {
                    if (commonNewContentBean == null) {
                        return;
                    }
                    UMWeb web = new UMWeb(commonNewContentBean.getShareUrl());
                    web.setTitle(commonNewContentBean.getTitle());
                    if (!TextUtils.isEmpty(commonNewContentBean.getSharePic())) {
                        web.setThumb(new UMImage(getContext(), commonNewContentBean.getSharePic()));
                    } else {
                        web.setThumb(new UMImage(getContext(), R.mipmap.app_logo));
                    }
                    web.setDescription(commonNewContentBean.getShareSummary());
                    ShareUtil.checkUMWeb(web);
                    // The sheet is closed before the app check, so a missing app leaves it closed
                    // and shows a toast.
                    shareBottomSheet.cancle();
                    // WeChat, Moments, Weibo, QQ and Qzone each need their app installed. Any
                    // other platform goes straight to ShareAction.
                    switch (btShareBean.getType()) {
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

                        default:
                            break;
                    }
                    new ShareAction(getActivity()).withMedia(web)
                            .setPlatform(btShareBean.getType())
                            .setCallback(shareListener)
                            .share();

                } else if (btShareBean.getOtherType().equals("copy")) {
                    // Puts the item's share URL on the clipboard as plain text under the label 标题,
                    // then closes the sheet.
                    ClipboardManager cm = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                    ClipData mClipData = ClipData.newPlainText("标题", commonNewContentBean.getShareUrl());
                    cm.setPrimaryClip(mClipData);
                    ToastUtils.show(mContext, R.string.copy_hint);
                    shareBottomSheet.cancle();
                } else if ("setfontsize".equals(btShareBean.getOtherType())) {
                    shareBottomSheet.setFontSize();
                } else if ("sharecard".equals(btShareBean.getOtherType())) {
                    shareBottomSheet.cancle();
                    if (pictorialShareDialog == null) {
                        pictorialShareDialog = new PictorialShareDialog();
                    }
                        pictorialShareDialog.setOnApiErrorListener(new PictorialShareDialog.OnApiErrorListener() {
                            @Override
                            public void apiError() {
                                pictorialShareDialog.dismiss();
                                mingpianShareDialog(commonNewContentBean.getShareUrl(), commonNewContentBean.getSharePic(), commonNewContentBean.getTitle());
                            }
                        });
                    pictorialShareDialog.setContentId(commonNewContentBean.getContentId());
                    pictorialShareDialog.show(getChildFragmentManager(), "pictorial");
                }
            }
        });

    }

    /**
     * Fills the list only when it is empty, so repeated calls add nothing. The sheet shows targets
     * in the order added: WeChat, Moments, Weibo, poster card, QQ, copy link, then Qzone.
     */
    public void initBean() {
        if (list.isEmpty()) {
            BTShareBean bean = new BTShareBean(getResources().getString(R.string.pyq), R.mipmap.icon_pengyouquan_108_share, SHARE_MEDIA.WEIXIN_CIRCLE);
            BTShareBean bean1 = new BTShareBean(getResources().getString(R.string.wx), R.mipmap.icon_weixin_108_share, SHARE_MEDIA.WEIXIN);
            BTShareBean bean2 = new BTShareBean(getResources().getString(R.string.qq), R.mipmap.icon_qq_108_share, SHARE_MEDIA.QQ);
            BTShareBean bean3 = new BTShareBean(getResources().getString(R.string.kongjian), R.mipmap.icon_qqkongjian_108_share, SHARE_MEDIA.QZONE);
            BTShareBean bean4 = new BTShareBean(getResources().getString(R.string.s_wb), R.mipmap.icon_xinlangweibo_108_active, SHARE_MEDIA.SINA);
            BTShareBean bean5 = new BTShareBean(getResources().getString(R.string.posters_to_share), R.mipmap.icon_haibaofenxiang_108_share, "sharecard");
            BTShareBean bean6 = new BTShareBean(getResources().getString(R.string.share_link), R.mipmap.icon_fenxianglianjie_108_share, "copy");
            list.add(bean1);
            list.add(bean);
            list.add(bean4);
            list.add(bean5);
            list.add(bean2);
            list.add(bean6);
            list.add(bean3);
        }
    }

    /**
     * Does nothing. Results reach this view through appSearchResult.
     */
    @Override
    public void setData(Object data) {

    }

    @Override
    public void showData(List<?> list) {

    }

    /**
     * Releases the share sheet and the shared video player, stops the hide animation and closes
     * any poster dialog, all before the base class tears down.
     */
    @Override
    public void onDestroy() {
        shareBottomSheet.release();

        if (null != commonAdapter) {
            // VideoPlayerManager.instance() is a single shared manager, so this releases its
            // current player.
            VideoPlayerManager.instance().releaseVideoPlayer();
        }

        translateAniHide.cancel();

        if (null != llCommonFragment) {
            llCommonFragment.clearAnimation();
        }

        if (null != alertDialog && alertDialog.isShowing()) {
            alertDialog.cancel();
        }
        alertDialog = null;

        super.onDestroy();
    }


    /**
     * Main-thread EventBus handler for events tagged "onbackVideo". It passes the back key to the
     * current player's controller only while App.playingVideo is set.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "onbackVideo")
    public void onkeyDown(KeyForVideoEvent keyForVideoEvent) {

        if (App.playingVideo) {
            VideoPlayer videoPlayer = VideoPlayerManager.instance().getCurrentVideoPlayer();
            if (videoPlayer != null) {
                videoPlayer.getmController().onkeyDown();
            }
        }
    }

    /**
     * Does nothing. The presenter's own reset is what onRefresh calls before a first-page search.
     */
    @Override
    public void reset() {

    }

    @Override
    public Context getViewContext() {
        return getContext();
    }

    /**
     * Hides the refresh notice and stops inline playback. If App.playingVideo is set, the
     * controller first receives a back key. The player is then released, the row is marked not
     * playing, and both positions are cleared, so playback does not continue behind another
     * screen.
     */
    @Override
    public void onPause() {
        super.onPause();

        if (null != llCommonFragment) {
            llCommonFragment.clearAnimation();
        }

        if (null != llSnackbarRefreshHome) {
            llSnackbarRefreshHome.setVisibility(View.GONE);
        }

        if (null != commonAdapter && -1 != playingPosition) {
            if (App.playingVideo) {
                VideoPlayer videoPlayer = VideoPlayerManager.instance().getCurrentVideoPlayer();
                if (videoPlayer != null && videoPlayer.getmController() != null) {
                    videoPlayer.getmController().onkeyDown();
                }
            }
            commonAdapter.videoRelease();
            commonAdapter.getmData().get(playingPosition).getCommonNewContentBean().setPlaying(false);
            commonAdapter.notifyItemChanged(realPosition);
            playingPosition = -1;
            realPosition = -1;
        }
    }

    /**
     * Reads the user and keyword again, so a login or a new keyword from another screen applies to
     * the next search.
     */
    @Override
    public void onResume() {
        super.onResume();
        userInfoBean = SharePreferenceUtils.getObject(ShareKey.userInfo, UserInfoBean.class);
        search = ((SearchResultActivity) getActivity()).getSearchContent();
    }

    @Override
    public String getFooterDesc() {
        return getString(R.string.public_nomore);
    }

    /**
     * Every callback closes the progress dialog. A successful share also sends a "news_share"
     * event carrying contentId and userId whenever each one is available.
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
            SocializeUtils.safeCloseDialog(dialog);


            Map<String, String> map = new HashMap<>();
            // 列表内直接分享时未设置commonNewContentBean
            if (commonNewContentBean != null) {
                map.put("contentId", commonNewContentBean.getContentId());
            }
            if (userInfoBean != null) {
                map.put("userId", userInfoBean.getUserId());
            }
            MobclickAgent.onEvent(getContext(), "news_share", map);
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

    /**
     * optype 0 writes "search" and any other value writes "share", joined by "|" with contentId,
     * channelId and the current time. Example: ("123", "2", 0) gives "search|123|2|" followed by
     * the time. The user id is read from the userBean key, not userInfo, and is "" when absent.
     */
    private void uploadLogs(String contentId, String channelId, int optype) {
        UserBean userBean = SharePreferenceUtils.getObject(ShareKey.userBean, UserBean.class);
        DeviceUserBean deviceUserBean = SharePreferenceUtils.getObject(ShareKey.deviceUserBean, DeviceUserBean.class);
        String uId = "";
        if (null != userBean) {
            uId = userBean.getUserId();
        }
        String nowTime = DateFormatUtils.getCurrentTime();

        String optContent = (optype == 0 ? "search" : "share") + "|" + contentId + "|" + channelId + "|" + nowTime;
        mPresenter.LogsUpload(uId, optContent);

    }

    /**
     * 底部弹窗生成分享卡片
     */
    private void mingpianShareDialog(String shareUrl, String sharePic, String title) {
        // Builds a poster card with the title, an 800 by 800 QR code of shareUrl, and sharePic
        // loaded into the poster image with a placeholder and 6 px corners. It lists share targets
        // with "downloadpic" first and shows the dialog. On click, the rl_pic_root area is
        // captured as the image to share or save.
        View dialog_view = getLayoutInflater().inflate(R.layout.dialog_poster_share, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext(), R.style.CustomDialog1);
        builder.setView(dialog_view);
        ImageView iv_poster = (ImageView) dialog_view.findViewById(R.id.iv_poster);
        //作为分享的图片，需要截取内容
        TextView tv_title_desc = (TextView) dialog_view.findViewById(R.id.tv_title_desc);
        RelativeLayout rl_pic_root = (RelativeLayout) dialog_view.findViewById(R.id.rl_pic_root);
        ImageView iv_zxing = (ImageView) dialog_view.findViewById(R.id.iv_zxing);
        tv_title_desc.setText(title);
        Bitmap qrcode = EncodingUtils.createQRCode(shareUrl, 800, 800);
        iv_zxing.setImageBitmap(qrcode);
        RecyclerView rvBottomSheetShare = (RecyclerView) dialog_view.findViewById(R.id.rvBottomSheetShare);
        TextView tvShareCancle = (TextView) dialog_view.findViewById(R.id.tvShareCancle);
        ArmsUtils.obtainAppComponentFromContext(getContext()).imageLoader().loadImage(getContext(), CommonImageConfigImpl
                .builder()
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
                if (null != alertDialog && alertDialog.isShowing()) {
                    alertDialog.cancel();
                }
            }
        });

        rvBottomSheetShare.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        btShareAdapter = new BTShareAdapter(getContext());
        rvBottomSheetShare.setAdapter(btShareAdapter);

        // This local list hides the field of the same name, so the bottom sheet's targets are left
        // untouched.
        List<BTShareBean> list = new ArrayList<>();
        list.clear();
        BTShareBean bean1 = new BTShareBean(getResources().getString(R.string.wx), R.mipmap.icon_weixin_108_share, SHARE_MEDIA.WEIXIN);
        BTShareBean bean = new BTShareBean(getResources().getString(R.string.pyq), R.mipmap.icon_pengyouquan_108_share, SHARE_MEDIA.WEIXIN_CIRCLE);
        BTShareBean bean4 = new BTShareBean(getResources().getString(R.string.s_wb), R.mipmap.icon_xinlangweibo_108_active, SHARE_MEDIA.SINA);
        BTShareBean bean2 = new BTShareBean(getResources().getString(R.string.qq), R.mipmap.icon_qq_108_share, SHARE_MEDIA.QQ);
        BTShareBean bean3 = new BTShareBean(getResources().getString(R.string.kongjian), R.mipmap.icon_qqkongjian_108_share, SHARE_MEDIA.QZONE);
        BTShareBean bean5 = new BTShareBean(getResources().getString(R.string.download_pic), R.mipmap.icon_xiazaitupian_108_active, "downloadpic");

        list.add(bean5);
        list.add(bean1);
        list.add(bean);

        list.add(bean4);
        list.add(bean2);
        list.add(bean3);


        btShareAdapter.setmData(list);
        btShareAdapter.notifyDataSetChanged();

        //显示出提示框
        alertDialog = builder.create();
        // The dialog is stored in alertDialog before the click listener is set, because the
        // listener and onDestroy close it through that field.
        if (!alertDialog.isShowing())
            alertDialog.show();

        btShareAdapter.setRecyclerViewItemClick(new RecyclerViewItemClick<BTShareBean>() {
            @Override
            public void onItemClick(int position, BTShareBean bean, View itemView) {
                // The log record is written for every target here, including the image download.
                if (commonNewContentBean != null) {
                    uploadLogs(commonNewContentBean.getContentId(), channelId, 1);
                }
                if (TextUtils.isEmpty(bean.getOtherType())) {
                    // Captures the card as drawn at click time, with title, poster and QR code,
                    // and shares it with SCALE compression.
                    Bitmap bitmap = ImageUtils.view2Bitmap(rl_pic_root);
                    UMImage image = new UMImage(getContext(), bitmap);
                    image.compressStyle = UMImage.CompressStyle.SCALE;
                    // The dialog is closed before the app check, so a missing app leaves it closed
                    // and shows a toast.
                    if (null != alertDialog && alertDialog.isShowing()) {
                        alertDialog.cancel();
                    }
                    switch (bean.getType()) {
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
                        default:
                            break;
                    }
                    new ShareAction(getActivity()).withMedia(image)
                            .setPlatform(bean.getType())
                            .setCallback(shareListener)
                            .share();

                } else if (bean.getOtherType().equals("downloadpic")) {
                    // Captures the same card area and saves it to the album instead of sharing it.
                    Bitmap bitmap = ImageUtils.view2Bitmap(rl_pic_root);
                    addPictureToAlbum(getContext(), bitmap);
                }
            }
        });

    }

    /**
     * 保存图片至本地
     *
     * @param context
     * @param bitmap
     */
    public void addPictureToAlbum(Context context, Bitmap bitmap) {

        // Saves the bitmap as a PNG in DCIM/jwd. The folder is created when missing, and the file
        // is named after the current time in milliseconds.
        String folderName = "jwd";

        String path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM)
                + File.separator + folderName;
        File file = new File(path);
        if (!file.exists()) {
            file.mkdir();
        }

        // One timestamp supplies the file name and DATE_TAKEN in milliseconds, and DATE_ADDED and
        // DATE_MODIFIED in seconds. Example: l = 5000 gives 5000.png with DATE_ADDED 5.
        long l = System.currentTimeMillis();
        String filename = l + ".png";
        String filepath = path + File.separator + filename;
        File file1 = new File(filepath);
        // Two saves in the same millisecond map to the same path, and the second returns without
        // saving or showing a toast.
        if (file1.exists()) {
            return;
        }

        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        ContentValues values = new ContentValues();
        ContentResolver resolver = context.getContentResolver();
        // The row is inserted with the target path first, then the bitmap is written through the
        // content resolver's stream for the returned uri.
        values.put(MediaStore.Images.ImageColumns.DATA, filepath);
        values.put(MediaStore.Images.ImageColumns.TITLE, filename);
        values.put(MediaStore.Images.ImageColumns.DISPLAY_NAME, filename);//显示的名字
        values.put(MediaStore.Images.ImageColumns.DATE_TAKEN, l);
        values.put(MediaStore.Images.ImageColumns.DATE_ADDED, l / 1000);
        values.put(MediaStore.Images.ImageColumns.DATE_MODIFIED, l / 1000);

        values.put(MediaStore.Images.ImageColumns.MIME_TYPE, "image/png");
        values.put(MediaStore.Images.ImageColumns.WIDTH, w);
        values.put(MediaStore.Images.ImageColumns.HEIGHT, h);

        //调用insert只返回uri,需要对文件写入他返回OutputStream才能的输出流才能复制文件过去
        Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        try {
            OutputStream outputStream = resolver.openOutputStream(uri);
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
            outputStream.flush();
            outputStream.close();
            // The success toast only appears when compressing and closing the stream threw
            // nothing. Any exception shows the error toast instead.
            ToastUtils.show(mContext, R.string.save_share_card_success);
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.show(mContext, R.string.share_card_error);
        }

        // SIZE is set in a second update because the file length is only known after writing. That
        // update runs only when the insert returned a uri.
        values.clear();
        values.put(MediaStore.Images.ImageColumns.SIZE, new File(filepath).length()); //刷新数据
        if (uri != null) {
            resolver.update(uri, values, null, null);
        }
    }


    /**
     * On refresh, the entry whose channel equals channelId replaces newList when it has results.
     * When it is empty, the empty view is shown and the method returns with the old rows kept. If
     * no entry matches, newList is kept and redrawn. On load-more, the page is appended to
     * newList. Either way, every bean is wrapped with positionType 3 and not top, and the
     * adapter's whole list is replaced.
     */
    @Override
    public void appSearchResult(SearchAnalyticBean searchContentBean) {
        List<SearchBean> allResultList = searchContentBean.getResultList();
        if (isRefresh) {
            for (SearchBean analyticBean : allResultList) {
                if (analyticBean.getChannel().equals(channelId)) {
                    //有值
                    if (analyticBean.getSearchResultList() != null && analyticBean.getSearchResultList().size() > 0) {
                        newList = analyticBean.getSearchResultList();
                        mRecyclerView.updateView();
                        removeFooterDecoration();
                        // Load-more is enabled again here because a previous last page may have
                        // switched it off.
                        tkRefreshLayout.setEnableLoadmore(true);
                    } else {
                        //没有数据
                        mRecyclerView.setEmptyView(R.mipmap.wxhsearch, R.string.empty_result);
                        commonAdapter.notifyDataSetChanged();
                        return;
                    }
                }
            }
        } else {
            //分页数据没有数据
            if (searchContentBean.getResultList().size() <= 0 ||
                    allResultList == null ||
                    allResultList.isEmpty() ||
                    searchContentBean.getResultList().get(Integer.parseInt(channelId) - 1).getSearchResultList().size() <= 0) {
                // The end-of-data test reads the response entry at index channelId minus 1.
                // Example: channelId "2" checks getResultList().get(1). The || stops at the first
                // true test, so an empty list never reaches that lookup. When the test holds, the
                // footer is added and load-more is switched off.
                addFooterDecoration();
                tkRefreshLayout.setEnableLoadmore(false);
            }
            // newList is null after an offline refresh. It is rebuilt from the rows on screen so
            // the new page is appended to them.
            if (newList == null) {
                newList = new ArrayList<>();
                for (CommonNewsViewModel model : commonAdapter.getmData()) {
                    newList.add(model.getCommonNewContentBean());
                }
            }
            for (SearchBean analyticBean : allResultList) {
                if (analyticBean.getChannel().equals(channelId)) {
                    newList.addAll(analyticBean.getSearchResultList());
                }
            }
        }

        // The view models are rebuilt from newList every time, so the adapter always holds exactly
        // newList in order.
        List<CommonNewsViewModel> list = new ArrayList<>();
        for (CommonNewContentBean commonNewContentBean : newList) {
            CommonNewsViewModel model = new CommonNewsViewModel();
            model.setPositionType(3);
            model.setTop(false);
            model.setCommonNewContentBean(commonNewContentBean);
            list.add(model);
        }
        commonAdapter.setSearchContent(search);
        commonAdapter.setmData(list);
        commonAdapter.notifyDataSetChanged();
    }

    /**
     * Play auth is applied to whichever row playingPosition names when it arrives. If playback was
     * stopped meanwhile (-1), it is dropped. The watch-videos task check runs in either case.
     */
    @Override
    public void getVideoPlayAuthResult(LiveVideoBean liveVideoBean) {
        if (playingPosition != -1) {
            commonAdapter.getmData().get(playingPosition).getCommonNewContentBean().setLiveVideoBean(liveVideoBean);
            commonAdapter.getmData().get(playingPosition).getCommonNewContentBean().setPlaying(true);
            commonAdapter.notifyItemChanged(realPosition);
        }

        GlobalTaskHelper.instance(mContext).getPointsBeforeGetList(GlobalTaskHelper.TaskType.WATCH_VIDEOS);
    }

    /**
     * Stores the returned flag in the item's video isCollection, which the next toCollectAndCancel
     * reads as collectState. A flag of 1 shows the collected toast, and any other value the
     * removed toast.
     */
    @Override
    public void saveCollectResult(int collectFlag, int position) {
        if (null != commonAdapter) {
            commonAdapter.getmData().get(position).getCommonNewContentBean().getVideo().setIsCollection(collectFlag);
            if (collectFlag == 1) {
                ToastUtils.show(mContext, "收藏成功");
            } else {
                ToastUtils.show(mContext, "取消收藏成功");
            }
        }
    }

    @Override
    public void addFooterDecoration(String footerDesc) {

    }

    @Override
    public void removeFooterDecoration() {

    }

    /**
     * Setting showResState to 1 makes toOrderLook ignore any further tap on this exhibition row.
     */
    @Override
    public void toOrderLookResult(int position) {
        if (null != commonAdapter) {
            commonAdapter.getmData().get(position).getCommonNewContentBean().getExhibitionBean().setShowResState(1);
            commonAdapter.notifyItemChanged(position);
        }
    }

    /**
     * Setting resState to 1 stops the reservation button from sending a second request, because
     * the click path only sends at 0.
     */
    @Override
    public void getReservationLiveResult(String contentId, int position) {
        if (null == commonAdapter) {
            return;
        }

        commonAdapter.getmData().get(position).getCommonNewContentBean().getLive().setResState(1);
        commonAdapter.notifyItemChanged(position);

    }

    /**
     * "1" is the subscribe state sent from the account toggle. Any other value shows the
     * unsubscribed toast.
     */
    @Override
    public void subAccountResult(String state) {
        if (state.equals("1")) {
            ToastUtils.show(mContext, "订阅成功");
        } else {
            ToastUtils.show(mContext, "取消订阅成功");
        }
    }
}
