/*
 * Shows one news channel as a pull-to-refresh list. A refresh asks CommonPresenter for the channel
 * head data, for channel model 1, and that callback requests page 1 of the list; load-more
 * requests later pages. getUpdateContentResult merges non-empty results into newList and rebuilds
 * every adapter row, with the isRefresh flag telling it whether to replace or append. Video rows
 * play inline, started by AutoPlayObserver or by taps, and playingPosition names the active row.
 * Taps route to detail screens through ARouter. Share buttons go through Umeng ShareAction, either
 * directly, through a bottom sheet, or through a poster dialog with a locally drawn fallback.
 */
package com.raltetix.news.wuxirb.mvp.ui.fragment;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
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
import com.raltetix.news.wuxirb.di.component.DaggerCommonComponent;
import com.raltetix.news.wuxirb.entity.KeyForVideoEvent;
import com.raltetix.news.wuxirb.entity.ScreenEvent;
import com.raltetix.news.wuxirb.mvp.contract.CommonContract;
import com.raltetix.news.wuxirb.mvp.model.Convert.ContentConvert;
import com.raltetix.news.wuxirb.mvp.model.bean.BTShareBean;
import com.raltetix.news.wuxirb.mvp.model.bean.CommonNewContentBean;
import com.raltetix.news.wuxirb.mvp.model.bean.Component;
import com.raltetix.news.wuxirb.mvp.model.bean.DeviceUserBean;
import com.raltetix.news.wuxirb.mvp.model.bean.HeaderTemplate;
import com.raltetix.news.wuxirb.mvp.model.bean.HomeTitleBean;
import com.raltetix.news.wuxirb.mvp.model.bean.HomeTopBean;
import com.raltetix.news.wuxirb.mvp.model.bean.HourContent;
import com.raltetix.news.wuxirb.mvp.model.bean.JiFenTaskListBean;
import com.raltetix.news.wuxirb.mvp.model.bean.LiveVideoBean;
import com.raltetix.news.wuxirb.mvp.model.bean.TemplateConfig;
import com.raltetix.news.wuxirb.mvp.model.bean.UserBean;
import com.raltetix.news.wuxirb.mvp.model.bean.UserInfoBean;
import com.raltetix.news.wuxirb.mvp.model.viewmodel.CommonNewsViewModel;
import com.raltetix.news.wuxirb.mvp.presenter.CommonPresenter;
import com.raltetix.news.wuxirb.mvp.ui.adapter.BTShareAdapter;
import com.raltetix.news.wuxirb.mvp.ui.adapter.CommonNewsAdapter;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.gson.Gson;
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
import java.util.Collection;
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
 * Implements CommonContract.View, so the presenter reports back through the ...Result callbacks
 * below. mRecyclerView, tkRefreshLayout, mPresenter, mContext, enableLoadMore,
 * addFooterDecoration() and setFirstLoad all come from BaseListForViewPagerFragment.
 */
public class CommonFragment extends BaseListForViewPagerFragment<CommonPresenter> implements CommonContract.View {
    /**
     * Channel descriptor, injected from the arguments in loadViews. initData, onResume, the
     * refresh handlers and the list callbacks all call its getters directly, so the arguments must
     * carry it.
     */
    @Autowired
    HomeTitleBean homeTitleBean;
    /**
     * Dagger-injected adapter whose getmData() holds the CommonNewsViewModel rows. Every position
     * handled in this class, whether from auto-play, clicks or presenter callbacks, is an index
     * into that list.
     */
    @Inject
    CommonNewsAdapter commonAdapter;

    /**
     * Progress dialog created in initData; shareListener closes it on every share outcome.
     */
    ProgresDialog dialog;
    /**
     * Adapter index of the row whose video was last started, or -1 when none is. startPlay, video
     * taps and getVideoPlayAuthResult read it, and onPause resets it.
     */
    private int playingPosition = -1;
    /**
     * Set together with playingPosition everywhere in this class. It is the index passed to
     * notifyItemChanged when the playing row is redrawn, while playingPosition is the index used
     * to read the row's data.
     */
    private int realPosition = -1;


    @BindView(R.id.rlCommonFragment)
    RelativeLayout rlCommonFragment;
    @BindView(R.id.llSnackbar)
    LinearLayout llSnackbar;
    @BindView(R.id.llSnackbarRefreshHome)
    LinearLayout llSnackbarRefreshHome;
    /**
     * Slide-out animation for the refresh hint. showSnackBar sets its end listener and starts it,
     * and onDestroy cancels it.
     */
    @Inject
    TranslateAnimation translateAniHide;

    private AlertDialog alertDialog;
    /**
     * Entries of the share bottom sheet, filled once by initBean.
     */
    private List<BTShareBean> list = new ArrayList<>();
    @Inject
    ShareBottomSheet shareBottomSheet;
    @Inject
    CommonNewContentBean shareCommonContentBean;
    /**
     * Item being shared. onShareVideo and the row share buttons set it, and the sheet's click
     * handler, the poster fallback and shareListener.onResult read it.
     */
    private CommonNewContentBean commonNewContentBean;
    /**
     * Logged-in user, reloaded from preferences on each onResume. When it is null, taps on
     * collect, order-look, live reservation and account subscription open LoginActivity instead of
     * calling the presenter.
     */
    private UserInfoBean userInfoBean;
    private boolean isScrollDown;
    /**
     * Adapter for the fallback poster's share bar, rebuilt each time mingpianShareDialog runs.
     */
    private BTShareAdapter btShareAdapter;
    /**
     * Poster dialog, created lazily by onShareHaibao or by the sheet's "sharecard" entry and then
     * reused.
     */
    private PictorialShareDialog pictorialShareDialog;
    /**
     * Content beans loaded so far for this channel. A refresh result clears it first and a
     * load-more result appends to it, and getUpdateContentResult builds the rows from it. While it
     * is empty, onResume reloads and onFinishRefresh does not enable clicks.
     */
    private List<CommonNewContentBean> newList = new ArrayList<>();

    /**
     * Returns a fragment with no arguments. The caller must still set arguments holding
     * "homeTitleBean" before loadViews injects it.
     */
    public static CommonFragment newInstance() {
        CommonFragment mRecentNewsFragment = new CommonFragment();
        return mRecentNewsFragment;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Builds the Dagger component with this fragment as the contract view. It fills the
        // @Inject fields: the adapter, the hide animation, the share sheet and the share bean.
        DaggerCommonComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    /**
     * Looks up the list and refresh views and gives the pull-down header its default background,
     * which getHeadTemplateResult can replace later. Last, it lets ARouter fill homeTitleBean from
     * the arguments.
     */
    @Override
    protected void loadViews(View view) {
        mRecyclerView = view.findViewById(R.id.mRecyclerView);
        tkRefreshLayout = view.findViewById(R.id.tkRefreshLayout);
        tkRefreshLayout.getExtraHeaderView().setBackgroundResource(R.drawable.bg_home_banner);
        ARouter.getInstance().inject(this);
    }

    /**
     * Empty until a stored UserBean is found. It is refreshed from preferences in initData,
     * onResume and initResumeData, and passed to each presenter request that takes a user id.
     */
    private String userId = "";
    /**
     * Created in initData over mRecyclerView; onFinishRefresh calls playFirst on it after a
     * refresh that loaded rows.
     */
    private AutoPlayObserver autoPlayObserver;
    /**
     * Head data from the last getHomeHeadListContent callback. While it is null,
     * getUpdateContentResult adds no pinned, carousel or 24-hour rows. It is kept across
     * load-more, so those rows are rebuilt on every non-empty result.
     */
    private HomeTopBean homeTopBean = null;

    /**
     * Shows the refresh hint for about a second. After 100 ms it makes llSnackbarRefreshHome
     * visible, 1000 ms later it starts translateAniHide, and the animation's end listener hides
     * the view again. The null checks skip a step when the bound view is gone by the time its
     * timer fires.
     */
    private void showSnackBar() {
        translateAniHide.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if (llSnackbarRefreshHome != null) {
                    llSnackbarRefreshHome.clearAnimation();
                    llSnackbarRefreshHome.setVisibility(View.GONE);
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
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
                            Observable.timer(1000, TimeUnit.MILLISECONDS)
                                    .subscribeOn(AndroidSchedulers.mainThread())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(new Observer<Long>() {
                                        @Override
                                        public void onSubscribe(Disposable d) {

                                        }

                                        @Override
                                        public void onNext(Long aLong) {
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
     * Wires the screen in a fixed order: progress dialog and layout manager, then user id,
     * header-template request, auto-play and video callbacks, refresh listener, the adapter
     * itself, the click, collect, share and order listeners, and last the share sheet entries with
     * their click handler. List data is not requested here; it arrives through onResume,
     * initResumeData or a pull-down refresh.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        dialog = new ProgresDialog(getContext());
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        UserBean userBean = SharePreferenceUtils.getObject(ShareKey.userBean, UserBean.class);
        if (userBean != null) {
            userId = userBean.getUserId();
        }
        // Only the channel named "要闻" asks for the header template. getUpdateContentResult uses
        // the same name test for setShowZhuanTi and for the 24-hour row.
        if (homeTitleBean.getChannelName().equals("要闻")) {
            mPresenter.getHeadTemplate();
        }
        autoPlayObserver = new AutoPlayObserver(mRecyclerView);
        commonAdapter.setOnPlayCompleteListener(new CommonNewsAdapter.OnPlayCompleteListener() {
            @Override
            public void onComplete() {
            }
        });
        autoPlayObserver.setOnAutoPlayListener(new AutoPlayObserver.OnAutoPlayListener() {
            // Called by AutoPlayObserver with a candidate row. It returns true only when the row
            // is in range, holds a bean, and that bean has content type 4. A bean that already has
            // a LiveVideoBean is just marked playing. One with a play URL gets a LiveVideoBean
            // built from its video fields. One with only a video id triggers getVideoPlayAuth, and
            // getVideoPlayAuthResult fills the row later. Example: row 5 with only a video id sets
            // both positions to 5, sends the request and still returns true.
            @Override
            public boolean startPlay(int position) {

                // Rejects positions at or past the end; for example, position 10 on a 10-row list
                // returns false.
                if (position >= commonAdapter.getmData().size()) {
                    return false;
                }


                CommonNewContentBean commonNewContentBean = commonAdapter.getmData().get(position).getCommonNewContentBean();
                if (commonNewContentBean == null) {
                    return false;
                }
                if (commonNewContentBean.getContentType() != 4) {
                    return false;
                }
                // Both positions are set before any play-auth request, so getVideoPlayAuthResult
                // can find this row when the reply comes.
                playingPosition = position;
                realPosition = position;
                if (commonNewContentBean.getLiveVideoBean() == null) {
                    if (!TextUtils.isEmpty(commonNewContentBean.getVideo().getPlayUrl())) {
                        LiveVideoBean liveVideoBean = new LiveVideoBean();
                        liveVideoBean.setCoverURL(commonNewContentBean.getVideo().getVideoCoverUrl());
                        liveVideoBean.setPlayURL(commonNewContentBean.getVideo().getPlayUrl());
                        // The LiveVideoBean keeps its duration as a string, so the number is
                        // turned into text by string concatenation.
                        liveVideoBean.setDuration(commonNewContentBean.getVideo().getDuration() + "");
                        liveVideoBean.setVideoId(commonNewContentBean.getVideo().getVideoId());
                        commonAdapter.getmData().get(position).getCommonNewContentBean().setLiveVideoBean(liveVideoBean);
                        commonAdapter.getmData().get(position).getCommonNewContentBean().setPlaying(true);
                        commonAdapter.notifyItemChanged(position);
                    } else {
                        if (!TextUtils.isEmpty(commonNewContentBean.getVideo().getVideoId())) {
                            mPresenter.getVideoPlayAuth(commonNewContentBean.getVideo().getVideoId());
                        }
                    }
                } else {
                    commonAdapter.getmData().get(position).getCommonNewContentBean().setPlaying(true);
                    commonAdapter.notifyItemChanged(position);
                }
                return true;
            }

            // Acts only on video rows. It releases the adapter's player and clears the row's
            // playing flag, leaving playingPosition as it is.
            @Override
            public void stopPlay(int position) {
                CommonNewContentBean commonNewContentBean = commonAdapter.getmData().get(position).getCommonNewContentBean();
                if (commonNewContentBean == null) {
                    return;
                }
                if (commonNewContentBean.getContentType() != 4) {
                    return;
                }
                commonAdapter.videoRelease();
                commonNewContentBean.setPlaying(false);
                commonAdapter.notifyItemChanged(position);

            }
        });


        // Direction 0 sets the global App.playingVideo flag and any other value clears it.
        // onkeyDown and onPause only forward the back key to the player while that flag is set.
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

        // Handles the video row's own share button. It stores the bean for the sheet's click
        // handler and opens the sheet.
        commonAdapter.setOnShareVideoInterface(new CommonNewsAdapter.OnShareVideoInterface() {
            @Override
            public void onShareVideo(CommonNewContentBean bean) {
                commonNewContentBean = bean;
                shareBottomSheet.show(0);
            }
        });

        // 设置下拉刷新和上拉加载的监听
        tkRefreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            /**
             * 刷新结束（刷新动画回滚到初始位置时调用）
             */
            @Override
            public void onFinishRefresh() {
                super.onFinishRefresh();


                // Only a refresh that left rows and a non-empty newList shows the hint, sets
                // isRefreshed (which item clicks require), and hands off to the auto-play
                // observer. After an offline or empty refresh, isRefreshed stays false from
                // onRefresh, so taps on rows do nothing.
                if (!commonAdapter.getmData().isEmpty() && null != newList && !newList.isEmpty()) {

                    showSnackBar();
                    isRefreshed = true;
                    autoPlayObserver.playFirst();
                }
            }

            // Stops any video and clears isRefreshed first. With no network it empties newList,
            // ends the refresh, shows a toast, and shows the no-internet empty view only if the
            // adapter has no rows. Otherwise it resets the presenter and, only for channel model
            // 1, asks for the head data; getHomeHeadListContent then requests page 1. For other
            // channel models no request is sent here.
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                if (commonAdapter != null) {
                    commonAdapter.videoPause();
                    // Pausing and releasing before the reload means no player stays bound to a row
                    // that the refresh replaces.
                    commonAdapter.videoRelease();
                }
                isRefreshed = false;
                // Network type 0 is treated as offline here and in onLoadMore.
                if (DeviceUtils.getNetworkType(getmContext()) == 0) {
                    newList.clear();
                    endRefreshOrLoadMore(true, false);
                    ToastUtils.show(getmContext(), R.string.no_internet);

                    if (commonAdapter.getmData().isEmpty()) {
                        mRecyclerView.setEmptyView(R.mipmap.no_internet, R.string.no_internet);
                        commonAdapter.notifyDataSetChanged();
                    }
                } else {
                    mRecyclerView.updateView();
                    if (mPresenter != null) {
                        mPresenter.reset();
                        if (homeTitleBean.getChannelModel() == 1) {
                            mPresenter.getHomeHeadListContent(homeTitleBean.getChannelId(), userId);
                            // Makes the coming getUpdateContentResult clear newList and scroll
                            // back to the top.
                            isRefresh = true;
                        }
                    }
                }

            }

            // Releases the player. Offline, it ends load-more without touching mPage. Online, it
            // increments mPage before the request and sets isRefresh false, so the result is
            // appended. Example: after a refresh mPage is 1, so the first load-more asks for page
            // 2 and the next for page 3.
            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                //上拉加载更多
                commonAdapter.videoRelease();
                if (DeviceUtils.getNetworkType(getContext()) == 0) {
                    endRefreshOrLoadMore(false, true);

                    ToastUtils.show(getmContext(), R.string.no_internet);


                    if (commonAdapter.getmData().isEmpty()) {
                        mRecyclerView.setEmptyView(R.mipmap.no_internet, R.string.no_internet);
                        commonAdapter.notifyDataSetChanged();
                    }
                } else {
                    mRecyclerView.updateView();
                    mPage++;
                    isRefresh = false;
                    mPresenter.getListContent(homeTitleBean.getChannelId(), userId, false, true, mPage);
                }

            }
        });
        mRecyclerView.setAdapter(commonAdapter);

        // Routes taps only after onFinishRefresh has set isRefreshed. h5Detail 2 opens the H5 page
        // whatever the content type; otherwise the content type picks the screen, and for types 4,
        // 8 and 10 the tapped view matters as well. Content types with no case here do nothing.
        commonAdapter.setRecyclerViewItemClick(new RecyclerViewItemClick<CommonNewContentBean>() {
            @Override
            public void onItemClick(int position, CommonNewContentBean bean, View view) {
                //跳转到文章详情的逻辑都在这里
                if (isRefreshed) {
                    switch (bean.getH5Detail()) {
                        case 2://跳h5的详情页
                            ARouter.getInstance().build("/app/H5WebviewActivity")
                                    .withString("contentId", bean.getContentId())
                                    .withString("contentTitle", bean.getTitle())
                                    .withString("webviewUrl", bean.getH5Link())
                                    .withInt("mourningMode", bean.getMourningMode())
                                    .navigation(getContext());
                            break;
                        default:
                            switch (bean.getContentType()) {
                                case 1://普通新闻
                                    ARouter.getInstance().build("/app/NewsDetailActivity")
                                            .withString("tplId", bean.getTplId())
                                            .withString("contentId", bean.getContentId())
                                            .withInt("contentType", bean.getContentType())
                                            .withInt("listPattern", bean.getListPattern())
                                            .navigation(mContext);
                                    break;
                                case 2://图集/图说
                                    ARouter.getInstance().build("/app/PicMoreActivity")
                                            .withString("contentId", bean.getContentId())
                                            .withString("contentTitle", bean.getTitle())
                                            .withString("content_bean", GsonUtils.toJson(bean))
                                            .navigation(mContext);
                                    break;
                                case 4://视频
                                    // Tapping the video area plays inline. The previous row's
                                    // player is released and its flag cleared, both positions move
                                    // to the tapped row, and the observer's focus follows. The
                                    // same three cases as startPlay then decide between marking
                                    // the row, building a LiveVideoBean, or fetching play auth.
                                    if (view.getId() == R.id.clItemCommonVideo) {
                                        if (-1 != playingPosition) {
                                            commonAdapter.videoRelease();
                                            // The size check keeps the old playingPosition within
                                            // the current rows, for example after a refresh
                                            // returned fewer rows.
                                            if (commonAdapter.getmData() != null && commonAdapter.getmData().size() > 0 && commonAdapter.getmData().size() > playingPosition) {
                                                commonAdapter.getmData().get(playingPosition).getCommonNewContentBean().setPlaying(false);
                                                commonAdapter.notifyItemChanged(realPosition);
                                            }
                                        }
                                        realPosition = position;
                                        playingPosition = position;
                                        autoPlayObserver.setFocusIndex(position);
                                        if (bean.getLiveVideoBean() == null) {
                                            if (!TextUtils.isEmpty(bean.getVideo().getPlayUrl())) {
                                                LiveVideoBean liveVideoBean = new LiveVideoBean();
                                                liveVideoBean.setCoverURL(bean.getVideo().getVideoCoverUrl());
                                                liveVideoBean.setPlayURL(bean.getVideo().getPlayUrl());
                                                liveVideoBean.setDuration(bean.getVideo().getDuration() + "");
                                                liveVideoBean.setVideoId(bean.getVideo().getVideoId());
                                                if (commonAdapter.getmData() != null && commonAdapter.getmData().size() > 0 && commonAdapter.getmData().size() > playingPosition) {
                                                    commonAdapter.getmData().get(playingPosition).getCommonNewContentBean().setLiveVideoBean(liveVideoBean);
                                                    commonAdapter.getmData().get(playingPosition).getCommonNewContentBean().setPlaying(true);
                                                    commonAdapter.notifyItemChanged(realPosition);
                                                }
                                            } else {
                                                if (!TextUtils.isEmpty(bean.getVideo().getVideoId())) {
                                                    mPresenter.getVideoPlayAuth(bean.getVideo().getVideoId());
                                                }
                                            }
                                        } else {
                                            if (commonAdapter.getmData() != null && commonAdapter.getmData().size() > 0 && commonAdapter.getmData().size() > playingPosition) {
                                                commonAdapter.getmData().get(playingPosition).getCommonNewContentBean().setPlaying(true);
                                                commonAdapter.notifyItemChanged(position);
                                            }
                                        }
                                    } else if (view.getId() == R.id.tvItemCommonLargeVideoTitle) {
                                        // listPattern 1 opens VideoDetailActivity with comments
                                        // shown and 2 opens VerticalVideoActivity; other values do
                                        // nothing.
                                        if (bean.getListPattern() == 1) {
                                            ARouter.getInstance().build("/app/VideoDetailActivity")
                                                    .withString("contentId", bean.getContentId())
                                                    .withBoolean("isShowComment", true)
                                                    .navigation();
                                        } else if (bean.getListPattern() == 2) {
                                            ARouter.getInstance().build("/app/VerticalVideoActivity")
                                                    .withString("contentId", bean.getContentId())
                                                    .navigation();
                                        }

                                    }
                                    break;
                                case 6://专题/专辑
                                    ARouter.getInstance().build("/app/SpecialGroupActivity")
                                            .withString("commonContentBeanId", bean.getContentId())
                                            .withInt("mourningMode", bean.getMourningMode())
                                            .navigation(mContext);
                                    break;
                                case 7://活动报名
                                    ARouter.getInstance().build("/app/ActivitySignUpDetailActivity")
                                            .withString("tplId", bean.getTplId())
                                            .withString("contentId", bean.getContentId())
                                            .withString("topTitle", bean.getTitle())
                                            .withString("activityId", bean.getActivity().getActivityId())
                                            .navigation(mContext);
                                    break;
                                case 8://预约直播
                                    // Only the reserve button acts. A logged-in user with resState
                                    // 0 sends the reservation, and getReservationLiveResult then
                                    // sets resState to 1, so a later tap sends nothing.
                                    if (view.getId() == R.id.tv_yuyue_btn) {
                                        if (userInfoBean != null) {
                                            if (bean.getLive().getResState() == 0) {
                                                mPresenter.getReservationLive(userInfoBean.getUserId(), bean.getContentId(), position);
                                            }
                                        } else {
                                            ARouter.getInstance().build("/app/LoginActivity").navigation();
                                        }
                                    }
                                    break;
                                case 9://话题
                                    ARouter.getInstance().build("/app/TalkDetailActivity")
                                            .withString("contentId", bean.getContentId())
                                            .withInt("talkId", bean.getTalk().getTalkId())
                                            .withString("tplId", bean.getTplId())
                                            .withInt("contentType", bean.getContentType())
                                            .withString("topTitle", bean.getTitle())
                                            .withInt("listPattern", bean.getListPattern())
                                            .withString("titleShareCard", bean.getTitle())
                                            .withString("imgShareCardUrl", bean.getShareUrl())
                                            .withString("imgShareCardPic", bean.getSharePic())
                                            .withString("shareSummary", bean.getShareSummary())
                                            .navigation(mContext);
                                    break;
                                case 11://云展播
                                    ARouter.getInstance().build("/app/WebviewShowActivity")
                                            .withString("topTitle", bean.getTitle())
                                            .withString("contentId", bean.getContentId())
                                            .withString("tplId", bean.getTplId())
                                            .withString("contentType", "yunzhanbo")
                                            .withString("commonContentBeanId", bean.getExhibitionBean().getExhibitId())
                                            .navigation(mContext);
                                    break;
                                case 12://广告
                                    if (!TextUtils.isEmpty(bean.getAd().getAdUrl())) {
                                        String url = bean.getAd().getAdUrl();
                                        // The pattern needs an http, https or ftp scheme, then a
                                        // dotted host name ending in 2 to 6 letters or a dotted
                                        // IPv4 form, then an optional port and path. find()
                                        // matches anywhere in the string, so surrounding text is
                                        // allowed. A URL without a scheme never matches, and the
                                        // tap does nothing.
                                        String regex = "((http|ftp|https)://)(([a-zA-Z0-9\\._-]+\\.[a-zA-Z]{2,6})|([0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1," +
                                                "3}\\.[0-9]{1,3}))(:[0-9]{1,4})*(/[a-zA-Z0-9\\&%_\\./-~-]*)?";

                                        Pattern patt = Pattern.compile(regex, Pattern.CASE_INSENSITIVE);
                                        Matcher matcher = patt.matcher(url);
                                        boolean isMatch = matcher.find();
                                        if (isMatch) {

                                            ARouter.getInstance().build("/app/WebviewShowActivity")
                                                    .withString("topTitle", bean.getAd().getAdTitle())
                                                    .withString("webviewUrl", bean.getAd().getAdUrl())
                                                    .navigation(mContext);
                                        }
                                    }
                                    break;
                                case 10://微信公众号
                                    // The follow button toggles the bean before the request: isSub
                                    // 1 becomes 0 and sends "2", and anything else becomes 1 and
                                    // sends "1". The row is redrawn at once, and subAccountResult
                                    // only shows a toast. Other taps on the row open the account's
                                    // list screen.
                                    if (view.getId() == R.id.tvWXAccountGuanZhu) {
                                        if (userInfoBean == null) {
                                            ARouter.getInstance().build("/app/LoginActivity").navigation(mContext);
                                            return;
                                        }
                                        String isSub = "";
                                        if (bean.getMacc().getIsSub() == 1) {
                                            bean.getMacc().setIsSub(0);
                                            isSub = "2";
                                        } else {
                                            bean.getMacc().setIsSub(1);
                                            isSub = "1";
                                        }
                                        mPresenter.getSubAccount(bean.getMacc().getMaccId() + "", userId, isSub);
                                        commonAdapter.notifyItemChanged(position);
                                    } else {
                                        ARouter.getInstance().build("/app/PublicNumberListActivity")
                                                .withInt("maccId", bean.getMacc().getMaccId())
                                                .navigation(mContext);
                                    }
                                    break;
                            }
                            break;
                    }
                }

            }
        });
        //收藏和取消收藏
        commonAdapter.setOnSaveCollectInterface(new CommonNewsAdapter.OnSaveCollectInterface() {
            // isCollection is the row's current state: 0 sends 1 to collect, and anything else
            // sends 0 to cancel. saveCollectResult writes the returned value back. Without a login
            // it opens LoginActivity with request code 1003.
            @Override
            public void toCollectAndCancel(String id, int isCollection, int position) {
                if (userInfoBean == null) {
                    ARouter.getInstance().build("/app/LoginActivity")
                            .withInt("loginBackCode", 1003)
                            .navigation(getActivity(), 1003);
                    return;
                }
                if (isCollection == 0) {
                    mPresenter.saveCollect(id, userId, 1, position);
                } else {
                    mPresenter.saveCollect(id, userId, 0, position);
                }
            }
        });
        //微信，朋友圈，微博的分享
        commonAdapter.setOnShareClickListner(new CommonNewsAdapter.OnShareClickListner() {
            // Shares the row to WEIXIN as a web link built from its share URL, title and summary,
            // with the share picture or the app logo as thumbnail. uploadLogs runs before the
            // client check, so a share stopped for a missing client is still logged.
            @Override
            public void onShareWeiXin(CommonNewContentBean commonNewContentBean) {
                if (commonNewContentBean == null) {
                    return;
                }
                CommonFragment.this.commonNewContentBean = commonNewContentBean;

                uploadLogs(commonNewContentBean.getContentId(), "");

                UMWeb web = new UMWeb(commonNewContentBean.getShareUrl());
                web.setTitle(commonNewContentBean.getTitle());

                if (!TextUtils.isEmpty(commonNewContentBean.getSharePic())) {
                    UMImage image = new UMImage(getContext(), commonNewContentBean.getSharePic());
                    web.setThumb(image);
                } else {
                    UMImage image = new UMImage(getContext(), R.mipmap.app_logo);
                    web.setThumb(image);
                }
                web.setDescription(commonNewContentBean.getShareSummary());
                ShareUtil.checkUMWeb(web);
                //检查是否安装了微信客户端
                boolean weixinAvilible = CheckPackage.isWeixinAvilible(getContext());
                if (!weixinAvilible) {
                    ToastUtils.show(getmContext(), R.string.share_error_package);
                    return;
                }
                // shareListener handles the outcome. Its onResult reads the commonNewContentBean
                // field, set above to this parameter.
                ShareAction shareAction = new ShareAction(getActivity());
                shareAction.withMedia(web)
                        .setPlatform(SHARE_MEDIA.WEIXIN)
                        .setCallback(shareListener).share();
            }

            // Same steps as onShareWeiXin, with WEIXIN_CIRCLE as the target.
            @Override
            public void onShareWexinFriend(CommonNewContentBean commonNewContentBean) {
                if (commonNewContentBean == null) {
                    return;
                }
                CommonFragment.this.commonNewContentBean = commonNewContentBean;

                uploadLogs(commonNewContentBean.getContentId(), "");


                UMWeb web = new UMWeb(commonNewContentBean.getShareUrl());
                web.setTitle(commonNewContentBean.getTitle());

                if (!TextUtils.isEmpty(commonNewContentBean.getSharePic())) {
                    UMImage image = new UMImage(getContext(), commonNewContentBean.getSharePic());
                    web.setThumb(image);
                } else {
                    UMImage image = new UMImage(getContext(), R.mipmap.app_logo);
                    web.setThumb(image);
                }
                web.setDescription(commonNewContentBean.getShareSummary());
                ShareUtil.checkUMWeb(web);
                boolean weixinAvilible = CheckPackage.isWeixinAvilible(getContext());
                if (!weixinAvilible) {
                    ToastUtils.show(getmContext(), R.string.share_error_package);
                    return;
                }
                ShareAction shareAction = new ShareAction(getActivity());
                shareAction.withMedia(web)
                        .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                        .setCallback(shareListener).share();
            }

            // Same steps again with SINA as the target, with the client checked through
            // CheckPackage.isWeiboIAvilible.
            @Override
            public void onShareWeibo(CommonNewContentBean commonNewContentBean) {
                if (commonNewContentBean == null) {
                    return;
                }
                CommonFragment.this.commonNewContentBean = commonNewContentBean;

                uploadLogs(commonNewContentBean.getContentId(), "");

                UMWeb web = new UMWeb(commonNewContentBean.getShareUrl());
                web.setTitle(commonNewContentBean.getTitle());

                //判断视频内是否传分享图片，若没有则使用默认图标
                if (!TextUtils.isEmpty(commonNewContentBean.getSharePic())) {
                    UMImage image = new UMImage(getContext(), commonNewContentBean.getSharePic());
                    web.setThumb(image);
                } else {
                    UMImage image = new UMImage(getContext(), R.mipmap.app_logo);
                    web.setThumb(image);
                }
                web.setDescription(commonNewContentBean.getShareSummary());
                ShareUtil.checkUMWeb(web);
                //检查是否安装微博
                boolean weiboAvilible = CheckPackage.isWeiboIAvilible(getContext());
                if (!weiboAvilible) {
                    ToastUtils.show(mContext, R.string.share_error_package);
                    return;
                }

                ShareAction shareAction = new ShareAction(getActivity());
                shareAction.withMedia(web)
                        .setPlatform(SHARE_MEDIA.SINA)
                        .setCallback(shareListener).share();
            }

            @Override
            public void onShareHaibao(CommonNewContentBean commonNewContentBean) {
                // Created once and reused. If the poster API fails, the dialog is dismissed and
                // mingpianShareDialog builds a QR-code poster locally. The error listener is
                // set again on each call, so it uses the current item.
                if (pictorialShareDialog == null) {
                    pictorialShareDialog = new PictorialShareDialog();
                }
                    pictorialShareDialog.setOnApiErrorListener(new PictorialShareDialog.OnApiErrorListener() {
                        @Override
                        public void apiError() {
                            pictorialShareDialog.dismiss();
                            mingpianShareDialog(commonNewContentBean.getShareUrl(),commonNewContentBean.getSharePic(),commonNewContentBean.getTitle());
                        }
                    });
                // The content id is set on every call, so the reused dialog is pointed at the
                // tapped row before it is shown.
                pictorialShareDialog.setContentId(commonNewContentBean.getContentId());
                pictorialShareDialog.show(getChildFragmentManager(), "pictorial");
            }
        });

        //预约观看
        commonAdapter.setToYuYueLook(new CommonNewsAdapter.ToYuYueLook() {
            // isOrder is used as the row index here and is passed on to the presenter;
            // toOrderLookResult gets it back to mark that row. A row whose showResState is already
            // 1 sends nothing.
            @Override
            public void toOrderLook(int isOrder, String exhibitId) {
                if (userInfoBean == null) {
                    ARouter.getInstance().build("/app/LoginActivity")
                            .withInt("loginBackCode", 1003)
                            .navigation(getActivity(), 1003);
                    return;
                }
                if (commonAdapter.getmData().get(isOrder).getCommonNewContentBean().getExhibitionBean().getShowResState() == 1) {
                    return;
                }
                mPresenter.toOrderLook(exhibitId, userId, isOrder);
            }
        });

        // initBean runs before setData so the sheet gets its entries; it adds them only while the
        // list is empty.
        initBean();
        shareBottomSheet.setData(list);
        // Entries with an empty otherType are platforms: the handler builds the web link, closes
        // the sheet, checks the client for WEIXIN, WEIXIN_CIRCLE, SINA, QQ and QZONE, then shares
        // to bean.getType(). Other entries are actions named by otherType: "copy", "setfontsize"
        // and "sharecard". The log upload runs first whenever a shared item is stored.
        shareBottomSheet.setItemClick(new RecyclerViewItemClick<BTShareBean>() {
            @Override
            public void onItemClick(int position, BTShareBean bean, View view) {
                if(commonNewContentBean != null){
                    uploadLogs(commonNewContentBean.getContentId(),"");
                }
                // TextUtils.isEmpty also accepts null, so the equals calls below only see a
                // non-null otherType.
                if (TextUtils.isEmpty(bean.getOtherType())) {
                    if (commonNewContentBean == null) {
                        return;
                    }
                    UMWeb web = new UMWeb(commonNewContentBean.getShareUrl());
                    web.setTitle(commonNewContentBean.getTitle());

                    //判断视频内是否传分享图片，若没有则使用默认图标
                    if (!TextUtils.isEmpty(commonNewContentBean.getSharePic())) {
                        UMImage image = new UMImage(getContext(), commonNewContentBean.getSharePic());
                        web.setThumb(image);
                    } else {
                        UMImage image = new UMImage(getContext(), R.mipmap.app_logo);
                        web.setThumb(image);
                    }
                    web.setDescription(commonNewContentBean.getShareSummary());
                    ShareUtil.checkUMWeb(web);
                    // The sheet closes before the client check, so it is already gone when a
                    // missing-client toast appears.
                    shareBottomSheet.cancle();

                    switch (bean.getType()) {
                        case WEIXIN:
                        case WEIXIN_CIRCLE:
                            boolean weixinAvilible = CheckPackage.isWeixinAvilible(getContext());
                            if (!weixinAvilible) {
                                ToastUtils.show(getContext(), R.string.share_error_package);
                                return;
                            }
                            break;
                        case SINA:
                            boolean weiboAvilible = CheckPackage.isWeiboIAvilible(getContext());
                            if (!weiboAvilible) {
                                ToastUtils.show(getContext(), R.string.share_error_package);
                                return;
                            }
                            break;
                        case QQ:
                        case QZONE:
                            boolean qqAvilible = CheckPackage.isQQClientAvailable(getActivity());
                            if (!qqAvilible) {
                                ToastUtils.show(getContext(), R.string.share_error_package);
                                return;
                            }
                            break;
                        default:
                            break;
                    }
                    ShareAction shareAction = new ShareAction(getActivity());
                    shareAction.withMedia(web)
                            .setPlatform(bean.getType())
                            .setCallback(shareListener)
                            .share();
                } else if (bean.getOtherType().equals("copy")) {
                    //分享链接
                    ClipboardManager cm = (ClipboardManager) getContext().getSystemService(Context
                            .CLIPBOARD_SERVICE);
                    // 将文本内容放到系统剪贴板里。
                    cm.setPrimaryClip(ClipData.newPlainText("标题", commonNewContentBean.getShareUrl()));
                    ToastUtils.show(getContext(), R.string.copy_hint);
                    shareBottomSheet.cancle();
                } else if ("setfontsize".equals(bean.getOtherType())) {
                    //调整字体大小
                    shareBottomSheet.setFontSize();
                } else if ("sharecard".equals(bean.getOtherType())) {
                    //分享海报
                    shareBottomSheet.cancle();
                    // Same lazy creation and API-error fallback as onShareHaibao, reading the item
                    // stored in commonNewContentBean.
                    if (pictorialShareDialog == null) {
                        pictorialShareDialog = new PictorialShareDialog();
                    }
                        pictorialShareDialog.setOnApiErrorListener(new PictorialShareDialog.OnApiErrorListener() {
                            @Override
                            public void apiError() {
                                pictorialShareDialog.dismiss();
                                mingpianShareDialog(commonNewContentBean.getShareUrl(),commonNewContentBean.getSharePic(),commonNewContentBean.getTitle());
                            }
                        });
                    pictorialShareDialog.setContentId(commonNewContentBean.getContentId());
                    pictorialShareDialog.show(getChildFragmentManager(), "pictorial");
                }
            }
        });
    }

    @Override
    public void endRefreshOrLoadMore(boolean isRefresh, boolean mEnableLoadMore) {
        super.endRefreshOrLoadMore(isRefresh, mEnableLoadMore);
    }

    /**
     * True when the next getUpdateContentResult should replace newList and scroll to the top,
     * false for load-more. onRefresh and onResume set it true, and onLoadMore sets it false.
     */
    private boolean isRefresh = true;
    /**
     * Gate for item clicks. It is cleared at the start of each refresh and set in onFinishRefresh
     * only when rows were loaded.
     */
    private boolean isRefreshed = false;
    /**
     * Last page requested. getHomeHeadListContent resets it to 1, and onLoadMore increments it
     * before each request.
     */
    private int mPage = 1;

    /**
     * Returns the first daily task whose rule has task type 6, or null when there is no task list
     * or no such task.
     */
    private JiFenTaskListBean.DailyTasksBean getVideoMission() {
        if (App.jiFenTaskListBean != null) {
            List<JiFenTaskListBean.DailyTasksBean> dailyTasks = App.jiFenTaskListBean.getDailyTasks();
            for (JiFenTaskListBean.DailyTasksBean dailyTasksBean : dailyTasks) {
                if (dailyTasksBean.getTaskRule().getTaskType() == 6) {
                    return dailyTasksBean;
                }
            }
        }

        return null;
    }

    /**
     * Fills the sheet entries only while list is empty, so a second call adds nothing. The sheet's
     * click handler treats entries built with a SHARE_MEDIA value as platforms and those built
     * with a string as actions.
     */
    public void initBean() {
        if (list.isEmpty()) {
            BTShareBean btWXHYShareBean = new BTShareBean(getResources().getString(R.string.pyq), R.mipmap
                    .icon_pengyouquan_108_share, SHARE_MEDIA.WEIXIN_CIRCLE);
            BTShareBean btFriendShareBean = new BTShareBean(getResources().getString(R.string.wx), R.mipmap
                    .icon_weixin_108_share, SHARE_MEDIA.WEIXIN);
            BTShareBean btTxWbShareBean = new BTShareBean(getResources().getString(R.string.qq), R.mipmap
                    .icon_qq_108_share, SHARE_MEDIA.QQ);
            BTShareBean btXlWbShareBean = new BTShareBean(getResources().getString(R.string.kongjian), R.mipmap
                    .icon_qqkongjian_108_share, SHARE_MEDIA.QZONE);
            BTShareBean btTxWxShareBean = new BTShareBean(getResources().getString(R.string.s_wb), R.mipmap
                    .icon_xinlangweibo_108_active, SHARE_MEDIA.SINA);
            BTShareBean btMyShareBean = new BTShareBean(getResources().getString(R.string.posters_to_share), R.mipmap
                    .icon_haibaofenxiang_108_share, "sharecard");
            BTShareBean btCjShareBean = new BTShareBean(getResources().getString(R.string.share_link), R.mipmap
                    .icon_fenxianglianjie_108_share, "copy");
            // Display order is the order of the add calls: WEIXIN, WEIXIN_CIRCLE, SINA, poster,
            // QQ, copy link, QZONE. Go by each entry's SHARE_MEDIA or string argument, not by its
            // variable name.
            list.add(btFriendShareBean);
            list.add(btWXHYShareBean);
            list.add(btTxWxShareBean);
            list.add(btMyShareBean);
            list.add(btTxWbShareBean);
            list.add(btCjShareBean);
            list.add(btXlWbShareBean);
        }
    }

    @Override
    public Context getViewContext() {
        return getContext();
    }

    /**
     * Replaces newList with the given beans, cast unchecked to CommonNewContentBean, and redraws.
     * It does not rebuild the adapter's rows; only getUpdateContentResult does that, through
     * setmData.
     */
    @Override
    public void showData(List<?> data) {
        newList.clear();
        newList.addAll((Collection<? extends CommonNewContentBean>) data);
        commonAdapter.notifyDataSetChanged();
    }

    /**
     * Releases the share sheet and the app-wide video player, drops newList, stops the hide
     * animation, and closes the fallback poster dialog before the base class tears down.
     */
    @Override
    public void onDestroy() {
        shareBottomSheet.release();
        if (commonAdapter != null) {
            VideoPlayerManager.instance().releaseVideoPlayer();
        }
        newList.clear();
        translateAniHide.cancel();
        if (null != rlCommonFragment)
            rlCommonFragment.clearAnimation();

        if (null != alertDialog && alertDialog.isShowing()) {

            alertDialog.cancel();
        }

        alertDialog = null;

        super.onDestroy();
    }

    //收听返回键事件，由播放视屏时来关闭全屏显示
    @Subscriber(mode = ThreadMode.MAIN, tag = "onbackVideo")
    public void onkeyDown(KeyForVideoEvent keyForVideoEvent) {
        // Runs on the main thread for events tagged "onbackVideo". The back key goes to the
        // current player's controller only while App.playingVideo is set and a player exists.
        if (App.playingVideo) {
            VideoPlayer player = VideoPlayerManager.instance().getCurrentVideoPlayer();
            if (player != null) {
                player.getmController().onkeyDown();
            }
        }
    }

    /**
     * Handles "onScreenChange" events on the main thread. Only a lock event calls
     * setFirstLoad(true); unlock events change nothing.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "onScreenChange")
    public void onScreen(ScreenEvent event) {
        if (event.isScreenLock()) {
            setFirstLoad(true);
        }
    }

    /**
     * Hides the refresh hint and resets the presenter. When a video row is active, it passes the
     * back key to the player if App.playingVideo is set, releases the player, clears the row's
     * playing flag, and sets both positions to -1. With playingPosition at -1, a play-auth result
     * arriving after the pause changes no row.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (null != rlCommonFragment)
            rlCommonFragment.clearAnimation();
        if (llSnackbarRefreshHome != null) {
            llSnackbarRefreshHome.setVisibility(View.GONE);
        }
        if (mPresenter != null) {
            mPresenter.reset();
        }
        if (commonAdapter != null) {
            if (-1 != playingPosition) {
                if (App.playingVideo) {
                    VideoPlayer player = VideoPlayerManager.instance().getCurrentVideoPlayer();
                    if (player != null && player.getmController() != null) {
                        player.getmController().onkeyDown();
                    }
                }
                commonAdapter.videoRelease();
                if (commonAdapter.getmData() != null && commonAdapter.getmData().size() > 0 && commonAdapter.getmData().size() > playingPosition) {
                    commonAdapter.getmData().get(playingPosition).getCommonNewContentBean().setPlaying(false);
                    commonAdapter.notifyItemChanged(realPosition);
                }
                playingPosition = -1;
                realPosition = -1;
            }
        }
    }

    /**
     * Reloads the login state. Then, only when newList is empty, it resets the presenter and, for
     * channel model 1, requests the head data, which leads on to page 1 of the list. A channel
     * that already has rows is not fetched again on resume.
     */
    @Override
    public void onResume() {
        super.onResume();
        userInfoBean = SharePreferenceUtils.getObject(ShareKey.userInfo, UserInfoBean.class);
        UserBean userBean = SharePreferenceUtils.getObject(ShareKey.userBean, UserBean.class);
        if (userBean != null) {
            userId = userBean.getUserId();
        }

        if (null != tkRefreshLayout && (null == newList || newList.size() == 0)) {
            mPresenter.reset();
            if (homeTitleBean.getChannelModel() == 1) {
                mPresenter.getHomeHeadListContent(homeTitleBean.getChannelId(), userId);
                isRefresh = true;
            }
        }
    }

    /**
     * Refreshes userId and starts the pull-down refresh in code, which runs the onRefresh handler
     * set in initData.
     */
    @Override
    protected void initResumeData() {
        UserBean userBean = SharePreferenceUtils.getObject(ShareKey.userBean, UserBean.class);
        if (userBean != null) {
            userId = userBean.getUserId();

        }
        if (null != tkRefreshLayout) {
            tkRefreshLayout.startRefresh();
        }
    }

    @Override
    public Context getmContext() {
        return getContext();
    }

    @Override
    public void addFooterDecoration(String mStatus) {

    }

    //刷新列表
    @Override
    public void getUpdateContentResult(List<CommonNewContentBean> mdata) {
        // Stops the refresh or load-more spinner, as isRefresh chooses. A non-empty result is
        // merged into newList, which is cleared first on a refresh, and every adapter row is
        // rebuilt: head rows from homeTopBean, then one positionType 3 row per bean. A null or
        // empty result shows the empty view on a refresh, or turns off load-more and adds the
        // footer otherwise, and calls setmData only in the non-empty case.
        if (isRefresh) {
            tkRefreshLayout.finishRefreshing();
        } else {
            tkRefreshLayout.finishLoadmore();
        }
        if (null != mdata && mdata.size() != 0) {
            if (isRefresh) {
                newList.clear();

            }
            newList.addAll(mdata);
            // The "要闻" channel turns setShowZhuanTi on, and every other channel turns it off.
            if (homeTitleBean.getChannelName().equals("要闻")) {
                commonAdapter.setShowZhuanTi(true);
            } else {
                commonAdapter.setShowZhuanTi(false);
            }
            // Example: three pinned items A, B and C, two carousels, the "要闻" channel with 24-hour
            // news, and ten plain beans give 14 rows. They are A (type 0), a type 1 row holding B
            // and C, a type 1 carousel row, a type 2 row, and then ten type 3 rows.
            List<CommonNewsViewModel> commonNewsViewModelList = new ArrayList<>();
            List<CommonNewContentBean> topCarouselList = new ArrayList<>();
            if (homeTopBean != null) {
                //顶部置顶的数据
                if (homeTopBean.getListTopNews() != null && homeTopBean.getListTopNews().size() > 0) {
                    // The first pinned item gets its own positionType 0 row. The rest are
                    // collected for a single carousel row, added after the loop.
                    for (int j = 0; j < homeTopBean.getListTopNews().size(); j++) {
                        CommonNewContentBean bean = homeTopBean.getListTopNews().get(j);
                        CommonNewsViewModel model = new CommonNewsViewModel();
                        // Every pinned row carries the same fixed site id, and its channel id
                        // field holds the item's content id, not the channel's.
                        model.setSiteId("BDF761C7DFF141B486E34383312E1708");
                        model.setChannelId(bean.getContentId());
                        model.setTop(true);
                        if (j == 0) {//取第一条。
                            model.setPositionType(0);
                            model.setCommonNewContentBean(bean);
                            commonNewsViewModelList.add(model);
                        } else {
                            topCarouselList.add(bean);
                        }

                        // A pinned type 10 item with account content adds an extra row from
                        // ContentConvert. For items after the first, that row lands before the
                        // carousel row that holds the item itself.
                        if (bean.getContentType() == 10) {//是公众号消息的时候插一条
                            if (bean.getMacc() != null && bean.getMacc().getContent() != null) {
                                CommonNewContentBean.MaccBean.ContentBean contentBean = bean.getMacc().getContent();
                                CommonNewsViewModel newsViewModel = new CommonNewsViewModel();
                                newsViewModel.setPositionType(0);
                                newsViewModel.setTop(true);
                                newsViewModel.setCommonNewContentBean(ContentConvert.getContent(contentBean));
                                commonNewsViewModelList.add(newsViewModel);
                            }
                        }
                    }
                }
                //滚动条
                if (topCarouselList.size() > 0) {
                    CommonNewsViewModel model = new CommonNewsViewModel();
                    model.setPositionType(1);
                    model.setTop(true);
                    model.setTopCarouselList(topCarouselList);
                    model.setChannelId(homeTitleBean.getChannelId());
                    commonNewsViewModelList.add(model);
                }
                // Carousel items go into a further positionType 1 row through setTopNewList,
                // unlike the pinned carousel above, which uses setTopCarouselList.
                if (homeTopBean.getListCarousels() != null && homeTopBean.getListCarousels().size() > 0) {

                    CommonNewsViewModel model = new CommonNewsViewModel();
                    model.setPositionType(1);
                    model.setTopNewList(homeTopBean.getListCarousels());
                    model.setChannelId(homeTitleBean.getChannelId());
                    commonNewsViewModelList.add(model);
                }
                if (homeTitleBean.getChannelName().equals("要闻")) {
                    if (homeTopBean.getList24hNews() != null && homeTopBean.getList24hNews().size() > 0) {

                        CommonNewsViewModel model = new CommonNewsViewModel();
                        model.setPositionType(2);//24小时新闻
                        // The 24-hour items are copied into new beans that carry only the content
                        // id and title.
                        List<CommonNewContentBean> newlist = new ArrayList<>();
                        for (int i = 0; i < homeTopBean.getList24hNews().size(); i++) {
                            HourContent bean = homeTopBean.getList24hNews().get(i);
                            CommonNewContentBean newdata = new CommonNewContentBean();
                            newdata.setContentId(bean.getContentId());
                            newdata.setTitle(bean.getTitle());
                            newlist.add(newdata);
                        }
                        model.setTopNewList(newlist);
                        model.setChannelId(homeTitleBean.getChannelId());
                        commonNewsViewModelList.add(model);
                    }
                }
            }

            if (isRefresh) {
                // On a refresh, the "云展播" channel builds its rows from this page (mdata) and puts
                // one positionType 4 row before the first exhibition with showState 3. Example:
                // show states 1, 3, 3 give rows of type 3, 4, 3, 3. On load-more, every channel
                // goes through the generic loop in the else branch below.
                if (homeTitleBean.getChannelName().equals("云展播")) {
                    boolean wykzday = false;
                    for (int i = 0; i < mdata.size(); i++) {

                        CommonNewsViewModel model = new CommonNewsViewModel();
                        model.setPositionType(3);
                        model.setTop(false);
                        model.setCommonNewContentBean(mdata.get(i));
                        if (mdata.get(i).getExhibitionBean() != null) {
                            if (mdata.get(i).getExhibitionBean().getShowState() == 3) {
                                if (!wykzday) {
                                    CommonNewsViewModel models = new CommonNewsViewModel();
                                    models.setPositionType(4);
                                    models.setTop(false);
                                    commonNewsViewModelList.add(models);
                                    commonNewsViewModelList.add(model);
                                    wykzday = true;
                                } else {
                                    commonNewsViewModelList.add(model);
                                }
                            } else {
                                commonNewsViewModelList.add(model);
                            }
                        } else {
                            commonNewsViewModelList.add(model);
                        }
                    }
                } else {
                    // Rows come from the whole of newList, so earlier pages are rebuilt too. Each
                    // type 10 bean with account content is followed by its converted row.
                    for (CommonNewContentBean bean : newList) {
                        CommonNewsViewModel model = new CommonNewsViewModel();
                        model.setPositionType(3);
                        model.setTop(false);
                        model.setCommonNewContentBean(bean);
                        commonNewsViewModelList.add(model);
                        if (bean.getContentType() == 10) {//是公众号消息的时候插一条
                            if (bean.getMacc() != null && bean.getMacc().getContent() != null) {
                                CommonNewContentBean.MaccBean.ContentBean contentBean = bean.getMacc().getContent();
                                CommonNewsViewModel newsViewModel = new CommonNewsViewModel();
                                newsViewModel.setPositionType(3);
                                newsViewModel.setTop(false);
                                newsViewModel.setCommonNewContentBean(ContentConvert.getContent(contentBean));
                                commonNewsViewModelList.add(newsViewModel);
                            }
                        }
                    }
                }
            } else {
                // Same construction as the refresh branch above; newList already holds the earlier
                // pages plus this one.
                for (CommonNewContentBean bean : newList) {
                    CommonNewsViewModel model = new CommonNewsViewModel();
                    model.setPositionType(3);
                    model.setTop(false);
                    model.setCommonNewContentBean(bean);
                    commonNewsViewModelList.add(model);
                    if (bean.getContentType() == 10) {//是公众号消息的时候插一条
                        if (bean.getMacc() != null && bean.getMacc().getContent() != null) {
                            CommonNewContentBean.MaccBean.ContentBean contentBean = bean.getMacc().getContent();
                            CommonNewsViewModel newsViewModel = new CommonNewsViewModel();
                            newsViewModel.setPositionType(3);
                            newsViewModel.setTop(false);
                            newsViewModel.setCommonNewContentBean(ContentConvert.getContent(contentBean));
                            commonNewsViewModelList.add(newsViewModel);
                        }
                    }
                }
            }
            commonAdapter.setmData(commonNewsViewModelList);
            commonAdapter.notifyDataSetChanged();
            // Only a refresh jumps back to the top; load-more leaves the scroll position alone.
            if (isRefresh) {
                mRecyclerView.scrollToPosition(0);
            }
        } else {
            if (isRefresh) {
                mRecyclerView.setEmptyView(R.mipmap.comments_empty, R.string.empty_publicnumber);
            } else {
                // A load-more with no items disables further load-more and adds the base class
                // footer; the rows already shown stay.
                enableLoadMore(false);
                addFooterDecoration();
            }
            commonAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 获取头布局的数据之后的网络请求刷新数据
     *
     * @param homeTopBean
     */
    @Override
    public void getHomeHeadListContent(HomeTopBean homeTopBean) {
        // Keeps the head data for getUpdateContentResult, then requests page 1 with mPage reset,
        // so the head rows are in place before the list result arrives.
        this.homeTopBean = homeTopBean;
        mPage = 1;
        mPresenter.getListContent(homeTitleBean.getChannelId(), userId, true, false, mPage);
    }

    /**
     * Attaches the fetched LiveVideoBean to the row at playingPosition and marks it playing, but
     * only if a row is still active and in range. Either way, it reports the watch-video task to
     * GlobalTaskHelper.
     */
    @Override
    public void getVideoPlayAuthResult(LiveVideoBean liveVideoBean) {
        if (playingPosition != -1 && playingPosition < commonAdapter.getmData().size()) {
            commonAdapter.getmData().get(playingPosition).getCommonNewContentBean().setLiveVideoBean(liveVideoBean);
            commonAdapter.getmData().get(playingPosition).getCommonNewContentBean().setPlaying(true);

            commonAdapter.notifyItemChanged(realPosition);
        }

        //观看视频积分任务
        GlobalTaskHelper.instance(getContext()).getPointsBeforeGetList(GlobalTaskHelper.TaskType.WATCH_VIDEOS);
    }

    //收藏或者取消收藏结果
    @Override
    public void saveCollectResult(int result, int position) {
        // Writes the returned state into the row's video bean; 1 shows the collected toast and any
        // other value shows the cancelled one.
        if (commonAdapter != null) {
            commonAdapter.getmData().get(position).getCommonNewContentBean().getVideo().setIsCollection(result);
            if (result == 1) {
                ToastUtils.show(getContext(), "收藏成功");
            } else {
                ToastUtils.show(getContext(), "取消收藏成功");
            }
        }
    }

    //预约结果
    @Override
    public void toOrderLookResult(int isOrder) {
        // isOrder is the row index sent by toOrderLook. Setting showResState to 1 makes later
        // toOrderLook calls for that row return early.
        if (commonAdapter != null) {
            commonAdapter.getmData().get(isOrder).getCommonNewContentBean().getExhibitionBean().setShowResState(1);
            commonAdapter.notifyItemChanged(isOrder);
        }
    }

    //订阅或者取消订阅公众号
    @Override
    public void subAccountResult(String isSub) {
        // The bean was already toggled on tap. This only reports "1" as subscribed and anything
        // else as unsubscribed.
        if (isSub.equals("1")) {
            ToastUtils.show(getContext(), "订阅成功");
        } else {
            ToastUtils.show(getContext(), "取消订阅成功");
        }

    }

    /**
     * Marks the reserved row's live state as 1 and redraws it, which keeps the reserve tap from
     * sending again.
     */
    @Override
    public void getReservationLiveResult(String id, int position) {
        if (commonAdapter == null) {
            return;
        }
        commonAdapter.getmData().get(position).getCommonNewContentBean().getLive().setResState(1);
        commonAdapter.notifyItemChanged(position);
    }

    /**
     * Copies the sign task into a DailyTasksBean through a Gson JSON round trip, so fields with
     * matching names carry over. It then swaps the copy into App.jiFenTaskListBean's daily list at
     * the index of the task with the same id. Example: a match at index 2 is removed and the copy
     * added at 2, keeping order and size; with no match the list is unchanged. The global task
     * list must already be loaded.
     */
    @Override
    public void getSignResult(JiFenTaskListBean.SignTasksBean signBean) {
        if (signBean != null) {
            Gson gson = new Gson();
            String json = gson.toJson(signBean);
            JiFenTaskListBean.DailyTasksBean dailyTasksBean = gson.fromJson(json, JiFenTaskListBean.DailyTasksBean.class);
            int postion = -1;
            for (int i = 0; i < App.jiFenTaskListBean.getDailyTasks().size(); i++) {
                JiFenTaskListBean.DailyTasksBean bean = App.jiFenTaskListBean.getDailyTasks().get(i);
                if (bean != null && bean.getId().equals(dailyTasksBean.getId())) {
                    postion = i;
                    break;
                }
            }
            if (postion != -1) {
                App.jiFenTaskListBean.getDailyTasks().remove(postion);
                App.jiFenTaskListBean.getDailyTasks().add(postion, dailyTasksBean);
            }
        }

    }

    /**
     * 根据头部模板设置下拉背景和头部配置
     */
    @Override
    public void getHeadTemplateResult(HeaderTemplate headerTemplate) {
        // Applies each component of type "type3": its background image, when present, is loaded
        // into the pull-down header view, and its config goes to the adapter. With several such
        // components, the last config stays on the adapter.
        if (headerTemplate != null && headerTemplate.getComponents() != null) {
            List<Component> components = headerTemplate.getComponents();
            for (Component component : components) {
                if (component.getType().equals("type3")) {
                    TemplateConfig config = component.getConfig();
                    View bgView = tkRefreshLayout.getExtraHeaderView();
                    if (config.getBackgroundImage() != null) {
                        // Glide.with(this) ties the load to this fragment's lifecycle; the
                        // SimpleTarget sets the loaded drawable as the header background.
                        Glide.with(this)
                                .load(config.getBackgroundImage())
                                .into(new SimpleTarget<Drawable>() {
                                    @Override
                                    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                                        bgView.setBackground(resource);
                                    }
                                });
                    }
                    commonAdapter.setHeaderTemplate(config);
                }
            }
        }
    }

    /**
     * Sends a pipe-separated share log "share|contentId|article|time" through the presenter,
     * re-reading the user id from preferences (empty when logged out). Every caller here passes an
     * empty article, so content 42 gives "share|42||" followed by the current time.
     */
    private void uploadLogs(String contentId, String article) {
        UserBean userBean = SharePreferenceUtils.getObject(ShareKey.userBean, UserBean.class);
        DeviceUserBean deviceUserBean = SharePreferenceUtils.getObject(ShareKey.deviceUserBean, DeviceUserBean.class);
        String userId = "";
        if(userBean != null){
            userId = userBean.getUserId();
        }
        String logs = "";
        logs = "share"+"|"+contentId+"|"+article+"|"+DateFormatUtils.getCurrentTime();
        mPresenter.LogsUpload(userId, logs);
    }

    /**
     * Shared by every ShareAction in this class. Each outcome closes the progress dialog, and only
     * a success records a "news_share" analytics event with the shared content id and, when logged
     * in, the user id.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
            SocializeUtils.safeCloseDialog(dialog);
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            SocializeUtils.safeCloseDialog(dialog);
            Map<String, String> map = new HashMap<>();
            map.put("contentId", commonNewContentBean.getContentId());
            if (userInfoBean != null) {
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


    /**
     * Inflates the poster layout and fills it with sharedesc as the title text, a QR code for url,
     * and img loaded with a placeholder and radius-6 corners. Its bar offers download plus WEIXIN,
     * WEIXIN_CIRCLE, SINA, QQ and QZONE. Platform taps share rl_pic_root drawn as a bitmap, and
     * the download entry saves that bitmap to the album. The dialog is kept in alertDialog so the
     * cancel button and onDestroy can close it.
     */
    private void mingpianShareDialog(String url, String img,String sharedesc) {

        View dialogView = getLayoutInflater().inflate(R.layout.dialog_poster_share, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext(), R.style.CustomDialog1);
        builder.setView(dialogView);

        ImageView imageView_share = dialogView.findViewById(R.id.iv_poster);
        TextView tv_title_desc = dialogView.findViewById(R.id.tv_title_desc);
        RelativeLayout rl_pic_root = dialogView.findViewById(R.id.rl_pic_root);
        ImageView iv_zxing = dialogView.findViewById(R.id.iv_zxing);

        tv_title_desc.setText(sharedesc);
        // The QR bitmap is 800 by 800 pixels and encodes the share URL.
        iv_zxing.setImageBitmap(EncodingUtils.createQRCode(url, 800, 800));


        RecyclerView rvBottomSheetShare = (RecyclerView) dialogView.findViewById(R.id.rvBottomSheetShare);
        TextView tvShareCancle = (TextView) dialogView.findViewById(R.id.tvShareCancle);

        ArmsUtils.obtainAppComponentFromContext(getContext()).imageLoader()
                .loadImage(getContext(),
                        CommonImageConfigImpl
                                .builder()
                                .url(img)
                                .placeholder(R.mipmap.sharecard_default)
                                .imageView(imageView_share)
                                .wifi(App.wifi)
                                .isCropCenter(true)
                                .imageRadius(6)
                                .build());
        tvShareCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (null != alertDialog && alertDialog.isShowing()) {

                    alertDialog.cancel();
                }

            }
        });


        rvBottomSheetShare.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));

        btShareAdapter = new BTShareAdapter(getContext());
        rvBottomSheetShare.setAdapter(btShareAdapter);
        // Shown in this order: download, WEIXIN, WEIXIN_CIRCLE, SINA, QQ, QZONE. The download
        // entry is the only one with an otherType.
        List<BTShareBean> listImage = new ArrayList<>();
        listImage.clear();

        BTShareBean btWXHYShareBean = new BTShareBean(getResources().getString(R.string.wx), R.mipmap
                .icon_weixin_108_share, SHARE_MEDIA.WEIXIN);
        BTShareBean btWXPYQShareBean = new BTShareBean(getResources().getString(R.string.pyq), R.mipmap
                .icon_pengyouquan_108_share, SHARE_MEDIA.WEIXIN_CIRCLE);
        BTShareBean btTxWbShareBean = new BTShareBean(getResources().getString(R.string.s_wb), R.mipmap
                .icon_xinlangweibo_108_active, SHARE_MEDIA.SINA);
        BTShareBean btTxMFQQShareBean = new BTShareBean(getResources().getString(R.string.qq), R.mipmap
                .icon_qq_108_share, SHARE_MEDIA.QQ);
        BTShareBean btOtherShareBean = new BTShareBean(getResources().getString(R.string.kongjian), R.mipmap
                .icon_qqkongjian_108_share, SHARE_MEDIA.QZONE);
        BTShareBean downLoadPicShareBean = new BTShareBean(getResources().getString(R.string.download_pic), R.mipmap
                .icon_xiazaitupian_108_active, "downloadpic");
        listImage.add(downLoadPicShareBean);
        listImage.add(btWXHYShareBean);
        listImage.add(btWXPYQShareBean);
        listImage.add(btTxWbShareBean);
        listImage.add(btTxMFQQShareBean);
        listImage.add(btOtherShareBean);

        btShareAdapter.setmData(listImage);
        btShareAdapter.notifyDataSetChanged();

        // Each call replaces alertDialog with the new dialog.
        alertDialog = builder.create();
        if (!alertDialog.isShowing())
            alertDialog.show();

        btShareAdapter.setRecyclerViewItemClick(new RecyclerViewItemClick<BTShareBean>() {
            @Override
            public void onItemClick(int position, BTShareBean bean, View view) {
                if(commonNewContentBean != null){
                    uploadLogs(commonNewContentBean.getContentId(),"");
                }
                if (TextUtils.isEmpty(bean.getOtherType())) {
                    // The poster is captured before the dialog is cancelled, while its views are
                    // still laid out in the showing dialog.
                    Bitmap bitmap = ImageUtils.view2Bitmap(rl_pic_root);
                    UMImage image = new UMImage(getContext(), bitmap);
                    image.compressStyle = UMImage.CompressStyle.SCALE;
                    if (null != alertDialog && alertDialog.isShowing()) {

                        alertDialog.cancel();
                    }

                    switch (bean.getType()) {
                        case WEIXIN:
                            boolean weixinAvilible = CheckPackage.isWeixinAvilible(getContext());
                            if (!weixinAvilible) {
                                ToastUtils.show(mContext, R.string.share_error_package);
                                return;
                            }
                            break;
                        case WEIXIN_CIRCLE:
                            boolean weixinAvilible1 = CheckPackage.isWeixinAvilible(getContext());
                            if (!weixinAvilible1) {
                                ToastUtils.show(mContext, R.string.share_error_package);
                                return;
                            }
                            break;
                        case SINA:
                            boolean weiboAvilible = CheckPackage.isWeiboIAvilible(getContext());
                            if (!weiboAvilible) {
                                ToastUtils.show(mContext, R.string.share_error_package);
                                return;
                            }
                            break;
                        case QQ:
                            boolean qqAvilible = CheckPackage.isQQClientAvailable(getContext());
                            if (!qqAvilible) {
                                ToastUtils.show(mContext, R.string.share_error_package);
                                return;
                            }
                            break;
                        case QZONE:
                            boolean qqAvilible1 = CheckPackage.isQQClientAvailable(getContext());
                            if (!qqAvilible1) {
                                ToastUtils.show(mContext, R.string.share_error_package);
                                return;
                            }
                            break;
                        default:
                            break;
                    }
                    ShareAction shareAction = new ShareAction(getActivity());
                    shareAction.withMedia(image)
                            .setPlatform(bean.getType())
                            .setCallback(shareListener).share();
                } else if (bean.getOtherType().equals("downloadpic")) {
                    Bitmap bitmap = ImageUtils.view2Bitmap(rl_pic_root);
                    addPictureToAlbum(getContext(), bitmap);

                }
            }
        });
    }


    /**
     * 将bitmap图片对象保存到相册
     *
     * @param context
     * @param bitmap  真正用于保存的图片对象
     */
    public void addPictureToAlbum(Context context, Bitmap bitmap) {
        // Saves under DCIM/jwd with a name taken from the current time in milliseconds. If that
        // file already exists, it returns without saving.
        File appDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "jwd");
        if (!appDir.exists()) {
            appDir.mkdir();
        }
        long dateLong = System.currentTimeMillis();
        String fileName = dateLong + ".png";
        String dirStr = appDir.toString() + File.separator + fileName;
        File file = new File(dirStr);
        //首先判断文件是否存在
        if (file.exists()) {
            //存在则直接返回
            return;
        }
        //图片宽
        int width = bitmap.getWidth();
        //图片高
        int height = bitmap.getHeight();

        // The MediaStore row records the path, name, PNG type and size. DATE_TAKEN is in
        // milliseconds while DATE_ADDED and DATE_MODIFIED are in seconds; for example, 5000 ms
        // gives 5.
        ContentValues values = new ContentValues();
        ContentResolver contentResolver = context.getContentResolver();
        //准备ContentValues
        values.put(MediaStore.Images.ImageColumns.DATA, dirStr);
        values.put(MediaStore.Images.ImageColumns.TITLE, fileName);
        values.put(MediaStore.Images.ImageColumns.DISPLAY_NAME, fileName);
        values.put(MediaStore.Images.ImageColumns.DATE_TAKEN, dateLong);
        values.put(MediaStore.Images.ImageColumns.DATE_ADDED, dateLong / 1000);
        values.put(MediaStore.Images.ImageColumns.DATE_MODIFIED, dateLong / 1000);
        values.put(MediaStore.Images.ImageColumns.MIME_TYPE, "image/png");
        values.put(MediaStore.Images.ImageColumns.WIDTH, width);
        values.put(MediaStore.Images.ImageColumns.HEIGHT, height);


        //通过contentResolver获取MediaStore.Images.Media.EXTERNAL_CONTENT_URI生产的文件路径
        Uri url = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        //通过contentresolver获取的路径创建输出流
        try (OutputStream outStream = contentResolver.openOutputStream(url)) {
            //将bitmap图片写入到指定的路径
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, outStream);
            // PNG is lossless, so the quality value 100 does not change the output. Success and
            // failure each show their own toast.
            outStream.flush();

            ToastUtils.show(mContext, R.string.save_share_card_success);

        } catch (Exception e) {
            e.printStackTrace();

            ToastUtils.show(mContext, R.string.share_card_error);
        }

        // The size is written in a second update, after the bytes are stored, from the length of
        // the file at dirStr. The update is skipped when insert returned no uri.
        values.clear();
        values.put(MediaStore.Images.ImageColumns.SIZE, new File(dirStr).length());
        if (url != null) {
            contentResolver.update(url, values, null, null);
        }

    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_common;
    }

    @Override
    public void setData(Object data) {

    }
}
