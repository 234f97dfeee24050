/*
 * Shows a pull-to-refresh list of content for one leader and sends each tapped item to a detail
 * screen or an in-place action. ARouter injection fills leadId, and startRefresh then fires the
 * refresh listener, which asks the presenter for content with that id. Results come back through
 * showData, which wraps each bean in a view model for the adapter. Taps are handled first by the
 * H5 flag and then by contentType: they open other screens through ARouter or call presenter
 * actions, whose answers return in the result callbacks. Inline video playback is tracked through
 * playingPosition and realPosition, which the click handler sets and getVideoPlayAuthResult reads.
 */
package com.raltetix.news.wuxirb.mvp.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.raltetix.news.wuxirb.R;
import com.raltetix.news.wuxirb.app.GlobalTaskHelper;
import com.raltetix.news.wuxirb.app.utils.ShareKey;
import com.raltetix.news.wuxirb.app.utils.SharePreferenceUtils;
import com.raltetix.news.wuxirb.di.component.DaggerAboutReportComponent;
import com.raltetix.news.wuxirb.mvp.contract.AboutReportContract;
import com.raltetix.news.wuxirb.mvp.model.bean.CommonNewContentBean;
import com.raltetix.news.wuxirb.mvp.model.bean.LiveVideoBean;
import com.raltetix.news.wuxirb.mvp.model.bean.UserInfoBean;
import com.raltetix.news.wuxirb.mvp.model.viewmodel.CommonNewsViewModel;
import com.raltetix.news.wuxirb.mvp.presenter.AboutReportPresenter;
import com.raltetix.news.wuxirb.mvp.ui.adapter.CommonNewsAdapter;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.GsonUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.DeviceUtils;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.yunzhou.libcommon.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import me.jessyan.armscomponent.commonres.base.BaseListActivity;
import me.jessyan.armscomponent.commonres.base.RecyclerViewItemClick;

public class AboutReportActivity extends BaseListActivity<AboutReportPresenter> implements AboutReportContract.View {
    @BindView(R.id.public_toolbar_title)
    TextView public_toolbar_title;
    private CommonNewsAdapter adapter;

    @BindView(R.id.ll_back)
    LinearLayout ll_back;
    private List<CommonNewContentBean> newList = new ArrayList<>();
    /**
     * Adapter index of the video item last started from a click, or -1 before any video item is
     * tapped; it is never reset to -1 afterwards.
     */
    private int playingPosition = -1;
    /**
     * Index passed to notifyItemChanged when a video starts or stops; the click handler always
     * sets it to the same value as playingPosition.
     */
    private int realPosition = -1;
    /**
     * Package-private so the generated ARouter injector can assign it from the "leaderId" extra.
     */
    String leadId;
    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this).statusBarDarkFont(true).statusBarColor(R.color.white).titleBar(R.id.public_toolbar).init();
    }

    private UserInfoBean userInfoBean;

    /**
     * Set to true before a pull-to-refresh request and to false before a load-more request.
     * showData uses it to decide what an empty result means.
     */
    private boolean isRefresh = false;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerAboutReportComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_about_report;
    }

    @Override
    public void noInternet() {
        // The no-network empty view is shown only when nothing is loaded yet, so items already on
        // screen stay visible.
        if(adapter.getmData().isEmpty()){
            mRecyclerView.setEmptyView(R.mipmap.no_internet,R.string.no_internet);
            adapter.notifyDataSetChanged();
        }
    }

    //页面初始化 内容区的初始化
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Must run before startRefresh below, because the refresh listener sends leadId with its
        // request.
        ARouter.getInstance().inject(this);
        // Read when the page is created and again on resume. A null value is treated as logged
        // out by the reservation and subscribe handlers.
        userInfoBean = SharePreferenceUtils.getObject(ShareKey.userInfo, UserInfoBean.class);
        setTitle(" ");
        tkRefreshLayout = findViewById(R.id.tkRefreshLayout);
        mRecyclerView = findViewById(R.id.mRecyclerView);
        adapter = new CommonNewsAdapter(this);
        mPresenter.getDataSource();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(adapter);
        ll_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                killMyself();
            }
        });

        tkRefreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                // A network type of 0 is treated as offline; the refresh is ended at once so the
                // spinner does not stay up with no request behind it.
                if(DeviceUtils.getNetworkType(getViewContext())==0){
                    mRecyclerView.setEmptyView(R.mipmap.no_internet,R.string.no_internet_toast);
                    refreshLayout.finishRefreshing();
                    return;
                }

                if (mPresenter != null) {
                    isRefresh = true;
                    // The presenter is reset before the request flagged true, while load more
                    // sends false and skips the reset.
                    mPresenter.reset();
                    mPresenter.listLeaderContent(true, leadId);
                }
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                if(DeviceUtils.getNetworkType(getViewContext())==0){
                    mRecyclerView.setEmptyView(R.mipmap.comments_empty,R.string.empty_publicnumber);
                }
                isRefresh = false;
                mPresenter.listLeaderContent(false, leadId);
            }
        });
        // Triggers onRefresh, so the first page also loads through the refresh path with isRefresh
        // set to true.
        tkRefreshLayout.startRefresh();
        adapter.setRecyclerViewItemClick(new RecyclerViewItemClick<CommonNewContentBean>() {
            @Override
            public void onItemClick(int position, CommonNewContentBean rankHomeBean, View view) {
                // An H5Detail value of 2 opens the item's H5 link in the web view whatever its
                // contentType is.
                if (rankHomeBean.getH5Detail() == 2) {
                    ARouter.getInstance().build("/app/H5WebviewActivity")
                            .withString("contentId",rankHomeBean.getContentId())
                            .withString("contentTitle", rankHomeBean.getTitle())
                            .withString("webviewUrl", rankHomeBean.getH5Link())
                            .withInt("mourningMode",rankHomeBean.getMourningMode())
                            .navigation(getContext());
                } else {
                    // Content types with no case here, such as 3 or 5, do nothing on tap.
                    switch (rankHomeBean.getContentType()) {
                        case 1:
                            ARouter.getInstance().build("/app/NewsDetailActivity")
                                    .withString("tplId", rankHomeBean.getTplId())
                                    .withString("contentId", rankHomeBean.getContentId())
                                    .withInt("contentType", rankHomeBean.getContentType())
                                    .withInt("listPattern", rankHomeBean.getListPattern())
                                    .navigation(getContext());
                            break;
                        case 2:
                            ARouter.getInstance().build("/app/PicMoreActivity")
                                    .withString("contentId", rankHomeBean.getContentId())
                                    .withString("contentTitle", rankHomeBean.getTitle())
                                    .withString("content_bean", GsonUtils.toJson(rankHomeBean))
                                    .navigation(getContext());
                            break;
                        case 4:
                            // stop the video that is currently playing before starting the clicked one
                            if (-1 != playingPosition) {
                                adapter.videoRelease();
                                // The bounds check is needed because showData may have replaced
                                // the adapter data with a shorter list since that video started.
                                if (playingPosition < adapter.getmData().size()) {
                                    adapter.getmData().get(playingPosition).getCommonNewContentBean().setPlaying(false);
                                    adapter.notifyItemChanged(realPosition);
                                }

                            }
                            // Both indexes are set before the play URL is resolved, so a later
                            // getVideoPlayAuthResult call attaches its video to this item.
                            realPosition = position;
                            playingPosition = position;
                            if (adapter.getmData().size() > playingPosition) {
                                // With no LiveVideoBean yet, a bean is built from the play URL if
                                // there is one. Otherwise play auth is requested by video id, and
                                // playback starts in getVideoPlayAuthResult. If both are empty,
                                // nothing plays.
                                if (rankHomeBean.getLiveVideoBean() == null) {
                                    if(!TextUtils.isEmpty(rankHomeBean.getVideo().getPlayUrl())){
                                        LiveVideoBean liveVideoBean =new LiveVideoBean();
                                        liveVideoBean.setCoverURL(rankHomeBean.getVideo().getVideoCoverUrl());
                                        liveVideoBean.setPlayURL(rankHomeBean.getVideo().getPlayUrl());
                                        // The duration is turned into a string by concatenating it
                                        // with an empty string.
                                        liveVideoBean.setDuration(rankHomeBean.getVideo().getDuration()+"");
                                        liveVideoBean.setVideoId(rankHomeBean.getVideo().getVideoId());
                                        adapter.getmData().get(playingPosition).getCommonNewContentBean().setLiveVideoBean(liveVideoBean);
                                        adapter.getmData().get(playingPosition).getCommonNewContentBean().setPlaying(true);
                                        adapter.notifyItemChanged(realPosition);
                                    }else {
                                        if(!TextUtils.isEmpty(rankHomeBean.getVideo().getVideoId()))
                                            mPresenter.getVideoPlayAuth(rankHomeBean.getVideo().getVideoId());
                                    }
                                }else {
                                    // An existing LiveVideoBean is reused, and only the playing
                                    // flag is set.
                                    adapter.getmData().get(playingPosition).getCommonNewContentBean().setPlaying(true);
                                    adapter.notifyItemChanged(position);
                                }
                            }
                            break;
                        case 6:
                            ARouter.getInstance().build("/app/SpecialGroupActivity")
                                    .withString("commonContentBeanId", rankHomeBean.getContentId())
                                    .navigation(getContext());
                            break;
                        case 7:
                            ARouter.getInstance().build("/app/ActivitySignUpDetailActivity")
                                    .withString("tplId", rankHomeBean.getTplId())
                                    .withString("contentId", rankHomeBean.getContentId())
                                    .withString("topTitle", rankHomeBean.getTitle())
                                    .withString("activityId", rankHomeBean.getActivity().getActivityId())
                                    .navigation(getContext());
                            break;
                        case 8:
                            // Only the reservation button acts on a live item; taps elsewhere on
                            // it do nothing. A resState of 0 means not yet reserved, and
                            // getReservationLiveResult sets it to 1.
                            if (view.getId() == R.id.tv_yuyue_btn) {
                                if (userInfoBean != null) {
                                    if(rankHomeBean.getLive().getResState()==0)
                                        mPresenter.getReservationLive(userInfoBean.getUserId(), rankHomeBean.getContentId(), position);
                                }else {
                                    // The login screen is opened for a result with request code
                                    // 1003, and the same code is passed as loginBackCode.
                                    ARouter.getInstance().build("/app/LoginActivity")
                                            .withInt("loginBackCode", 1003)
                                            .navigation(AboutReportActivity.this, 1003);
                                }
                            }
                            break;
                        case 9:
                            ARouter.getInstance().build("/app/TalkDetailActivity")
                                    .withString("contentId", rankHomeBean.getContentId())
                                    .withInt("talkId", rankHomeBean.getTalk().getTalkId())
                                    .withString("tplId", rankHomeBean.getTplId())
                                    .withInt("contentType", rankHomeBean.getContentType())
                                    .withString("topTitle", rankHomeBean.getTitle())
                                    .withInt("listPattern", rankHomeBean.getListPattern())
                                    .withString("titleShareCard", rankHomeBean.getTitle())
                                    .withString("imgShareCardUrl", rankHomeBean.getShareUrl())
                                    .withString("imgShareCardPic", rankHomeBean.getSharePic())
                                    .withString("shareSummary", rankHomeBean.getShareSummary())
                                    .navigation(getContext());
                            break;
                        case 10:
                            if (view.getId() == R.id.tvWXAccountGuanZhu){
                                String type;
                                // isSub is flipped locally after the login check. An isSub of 1
                                // sends type "2"; any other value sends "1". subAccountResult
                                // reads the same codes.
                                if (userInfoBean == null) {
                                    ARouter.getInstance().build("/app/LoginActivity").navigation(getContext());
                                } else {
                                    if (rankHomeBean.getMacc().getIsSub()==1) {
                                        rankHomeBean.getMacc().setIsSub(0);
                                        type="2";
                                    }else {
                                        rankHomeBean.getMacc().setIsSub(1);
                                        type="1";
                                    }
                                    mPresenter.getSubAccount(rankHomeBean.getMacc().getMaccId() + "", userInfoBean.getUserId(),type);
                                    // The item is redrawn with the flipped isSub at once, before
                                    // the presenter reports back.
                                    adapter.notifyItemChanged(position);
                                }

                            }else {
                                // Taps outside the subscribe button open the account's list screen
                                // by maccId.
                                ARouter.getInstance().build("/app/PublicNumberListActivity")
                                        .withInt("maccId", rankHomeBean.getMacc().getMaccId())
                                        .navigation(getContext());
                            }
                            break;
                        case 11:
                            ARouter.getInstance().build("/app/WebviewShowActivity")
                                    .withString("topTitle", rankHomeBean.getTitle())
                                    .withString("contentType", "yunzhanbo")
                                    .withString("commonContentBeanId", rankHomeBean.getExhibitionBean().getExhibitId())
                                    .withString("webviewUrl", rankHomeBean.getActivity() == null ? null : rankHomeBean.getActivity().getActivityUrl())
                                    .navigation(getContext());
                            break;
                        case 12:
                            // An empty ad URL makes the tap do nothing, with no message.
                            if (!TextUtils.isEmpty(rankHomeBean.getAd().getAdUrl())) {
                                String url = rankHomeBean.getAd().getAdUrl();
                                // only open ad links that look like a valid URL
                                Pattern pattern2 = Pattern.compile("((http|ftp|https)://)(([a-zA-Z0-9\\._-]+\\.[a-zA-Z]{2,6})|([0-9]{1,3}\\.[0-9]{1,3}\\" + ".[0-9]{1,3}\\.[0-9]{1,3}))(:[0-9]{1,4})*(/[a-zA-Z0-9\\&%_\\./-~-]*)?", Pattern.CASE_INSENSITIVE);
                                Matcher matcher = pattern2.matcher(url);
                                // find() looks for a match anywhere in the string, so the check
                                // passes if any part of the ad URL has the pattern's shape.
                                if (matcher.find()) {
                                    ARouter.getInstance().build("/app/WebviewShowActivity")
                                            .withString("topTitle", rankHomeBean.getAd().getAdTitle())
                                            .withString("webviewUrl", rankHomeBean.getAd().getAdUrl())
                                            .navigation(getContext());
                                } else {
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

    }

    @Override
    public void showData(List<?> list) {
        // Unchecked cast; the presenter is expected to deliver CommonNewContentBean items.
        newList = (List<CommonNewContentBean>) list;
        List<CommonNewsViewModel> newsViewModels = new ArrayList<>();

        // A non-empty result replaces the adapter's whole list. Each bean is wrapped with
        // positionType 3 and is not marked as top.
        if (newList != null && newList.size() > 0) {
            CommonNewsViewModel commonNewsViewModel;
            for (CommonNewContentBean newsBean : newList) {
                commonNewsViewModel = new CommonNewsViewModel();
                commonNewsViewModel.setPositionType(3);
                commonNewsViewModel.setTop(false);
                commonNewsViewModel.setCommonNewContentBean(newsBean);
                newsViewModels.add(commonNewsViewModel);
            }
            adapter.setmData(newsViewModels);
        } else {
            // An empty refresh clears the list and shows the empty view. An empty load-more keeps
            // the current items, adds the footer and turns off further load-more.
            if (isRefresh) {
                adapter.setmData(newsViewModels);
                mRecyclerView.setEmptyView(R.mipmap.comments_empty,R.string.empty_publicnumber);
            } else {
                addFooterDecoration();
                tkRefreshLayout.setEnableLoadmore(false);
            }
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void getVideoPlayAuthResult(LiveVideoBean liveVideoBean) {
        // Uses the index recorded when the video item was tapped, and redraws the item at
        // realPosition.
        adapter.getmData().get(playingPosition).getCommonNewContentBean().setLiveVideoBean(liveVideoBean);
        adapter.getmData().get(playingPosition).getCommonNewContentBean().setPlaying(true);
        adapter.notifyItemChanged(realPosition);
        // Reports a watch-videos task through GlobalTaskHelper. This happens only on the play-auth
        // path, not when the item already had a play URL.
        GlobalTaskHelper.instance(this).getPointsBeforeGetList(GlobalTaskHelper.TaskType.WATCH_VIDEOS);
    }
    @Override
    public void subAccountResult(String type) {
        // Type "1" was sent for a subscribe and any other value for an unsubscribe, matching the
        // codes chosen in the click handler.
        if (type.equals("1")) ToastUtils.show(this,"订阅成功");
        else ToastUtils.show(this,"取消订阅成功");
    }

    @Override
    public void getReservationLiveResult(String msg,int position) {
        if(adapter!=null){
            // position is the one given to getReservationLive, so the tapped item is marked as
            // reserved locally.
            adapter.getmData().get(position).getCommonNewContentBean().getLive().setResState(1);
            adapter.notifyItemChanged(position);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-read on every resume, so a login finished in LoginActivity takes effect for
        // reservation and subscribe taps as soon as the user returns.
        userInfoBean = SharePreferenceUtils.getObject(ShareKey.userInfo, UserInfoBean.class);
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public Context getViewContext() {
        return this;
    }
}
