/*
 * Lists news flashes for one channel. ARouter supplies the channel id, and Dagger supplies the
 * presenter, adapter and layout manager; initData wires these together before asking the presenter
 * for content. The presenter answers through the view callbacks. getNewsFlashContentListResult
 * flattens each day into a date row followed by one row per news item and pushes the rows to the
 * adapter. Tapping an item routes to a detail screen chosen by content type. Two position fields
 * track an inline-playing video so that onPause can stop it and reset its row.
 */
package com.raltetix.news.wuxirb.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.raltetix.news.wuxirb.R;
import com.raltetix.news.wuxirb.app.App;
import com.raltetix.news.wuxirb.app.GlobalTaskHelper;
import com.raltetix.news.wuxirb.di.component.DaggerNewsFlashComponent;
import com.raltetix.news.wuxirb.mvp.contract.NewsFlashContract;
import com.raltetix.news.wuxirb.mvp.model.bean.CommonNewContentBean;
import com.raltetix.news.wuxirb.mvp.model.bean.HourContentModel;
import com.raltetix.news.wuxirb.mvp.model.bean.LiveVideoBean;
import com.raltetix.news.wuxirb.mvp.model.bean.NewsFlashBean;
import com.raltetix.news.wuxirb.mvp.model.viewmodel.NewsFlashViewModel;
import com.raltetix.news.wuxirb.mvp.presenter.NewsFlashPresenter;
import com.raltetix.news.wuxirb.mvp.ui.adapter.NewsFlashAdapter;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.GsonUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.fenrotra.aliplayer.manager.VideoPlayerManager;
import com.fenrotra.aliplayer.video.VideoPlayer;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonres.base.BaseListActivity;
import me.jessyan.armscomponent.commonres.base.RecyclerViewItemClick;

/**
 * 新闻快讯
 */
public class NewsFlashActivity extends BaseListActivity<NewsFlashPresenter> implements NewsFlashContract.View {

    /**
     * Set by the Dagger component in setupActivityComponent; initData dereferences both, so
     * injection must already have happened by then.
     */
    @Inject
    NewsFlashAdapter newsFlashAdapter;
    @Inject
    LinearLayoutManager linearLayoutManager;
    @BindView(R.id.public_toolbar_back)
    RelativeLayout public_toolbar_back;
    @BindView(R.id.public_toolbar_title)
    TextView public_toolbar_title;

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // Dark status-bar text on white, with the content_detail_toolbar view treated as the title
        // bar so it is offset below the status bar.
        ImmersionBar.with(this).statusBarDarkFont(true).statusBarColor(R.color.white).titleBar(R.id.content_detail_toolbar).init();
    }

    /**
     * Both hold -1 when no video is playing. playingPosition indexes the adapter's data list,
     * while realPosition is the index passed to notifyItemChanged; the two are always cleared
     * together.
     */
    private int playingPosition = -1;//当前正在播放 视频的item
    private int realPosition = -1;//当前正在播放 视频的真实item角标

    /**
     * Filled by ARouter.inject in initData from the intent's "channelId" extra.
     */
    @Autowired
    String channelId;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds a component for this view and injects the presenter, adapter and layout manager
        // into this activity.
        DaggerNewsFlashComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_news_flash;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Must run before getNewsFlashContentList below, because channelId stays null until this
        // injection copies it from the intent.
        ARouter.getInstance().inject(this);

        setTitle(R.string.empty);

        public_toolbar_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // mRecyclerView is inherited from BaseListActivity and is looked up by id here.
        mRecyclerView = findViewById(R.id.mRecyclerView);

        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.setAdapter(newsFlashAdapter);

        //请求获取新闻列表服务
        mPresenter.reset();
        // The presenter is reset before the request; the result arrives later through
        // getNewsFlashContentListResult.
        mPresenter.getNewsFlashContentList(channelId);

        //播放器屏幕Direction 回调
        newsFlashAdapter.setPlayerDirection(new VideoPlayer.PlayerDirection() {
            @Override
            public void playerDirectionChange(int screen) {
                // A screen value of 0 sets the global App.playingVideo flag, and any other value
                // clears it. onPause reads this flag to decide whether to close the player through
                // its controller.
                if (screen == 0) {
                    //竖屏
                    App.playingVideo = true;
                } else {
                    App.playingVideo = false;
                }
            }
        });

        newsFlashAdapter.setRecyclerViewItemClick(new RecyclerViewItemClick<CommonNewContentBean>() {
            @Override
            public void onItemClick(int position, CommonNewContentBean bean, View view) {
                // Only content types 1, 2 and 9 navigate; any other type is ignored. Type 2 also
                // passes the whole bean as JSON. Type 9 reads the talk id from the bean's talk
                // object, so that object must be present.
                switch (bean.getContentType()) {
                    case 1:
                        ARouter.getInstance().build("/app/NewsDetailActivity")
                                .withString("tplId", bean.getTplId())
                                .withString("contentId", bean.getContentId())
                                .withInt("contentType", bean.getContentType())
                                .withInt("listPattern", bean.getListPattern())
                                .navigation(NewsFlashActivity.this);
                        break;
                    case 2:
                        ARouter.getInstance().build("/app/PicMoreActivity")
                                .withString("contentId", bean.getContentId())
                                .withString("contentTitle", bean.getTitle())
                                .withString("content_bean", GsonUtils.toJson(bean))
                                .navigation(NewsFlashActivity.this);
                        break;
                    case 9:
                        //活动帖子详情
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
                                .navigation(NewsFlashActivity.this);
                        break;
                }
            }
        });

    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    /**
     * The loading callbacks and showData do nothing; list updates go through
     * getNewsFlashContentListResult instead.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showData(List<?> list) {

    }

    /**
     * Both context getters return this activity.
     */
    @Override
    public Context getmContext() {
        return NewsFlashActivity.this;
    }

    @Override
    public Context getViewContext() {
        return this;
    }

    @Override
    public void getVideoPlayAuthResult(LiveVideoBean result) {
        // Leaves the list alone unless a row is recorded as playing. Otherwise the result is
        // attached to that row's content bean, which is marked as playing and redrawn at
        // realPosition.
        if (playingPosition != -1) {//展示播放
            newsFlashAdapter.getmData().get(playingPosition).getCommonNewContentBean().setLiveVideoBean(result);
            newsFlashAdapter.getmData().get(playingPosition).getCommonNewContentBean().setPlaying(true);
            newsFlashAdapter.notifyItemChanged(realPosition);
        }

        // Runs on every play-auth result, whether or not a row was updated.
        GlobalTaskHelper.instance(this).getPointsBeforeGetList(GlobalTaskHelper.TaskType.WATCH_VIDEOS);
    }

    @Override
    public void get24HourListResult(HourContentModel result) {
    }

    /**
     * Kept across calls, so the rows from each result are appended after the ones already there.
     */
    private List<NewsFlashViewModel> newsFlashViewModelList = new ArrayList<>();

    /**
     * Example: one day with three items and a second day with none yield five rows: date, item,
     * item, item, date. result and every appFastNewsVOS list must be non-null, because both are
     * iterated or sized without checks.
     */
    @Override
    public void getNewsFlashContentListResult(List<NewsFlashBean> result) {
        for (NewsFlashBean newsFlashBean : result) {
            NewsFlashViewModel newsFlashViewModel = new NewsFlashViewModel();
            newsFlashViewModel.setDate(newsFlashBean.date);
            newsFlashViewModel.setDayOfWeek(newsFlashBean.dayOfWeek);
            newsFlashViewModel.setChannelId(newsFlashBean.channelId);
            newsFlashViewModel.setPositionType(0);//0 日期行
            newsFlashViewModelList.add(newsFlashViewModel);
            if (newsFlashBean.appFastNewsVOS.size() > 0) {
                for (CommonNewContentBean commonNewContentBean : newsFlashBean.appFastNewsVOS) {
                    NewsFlashViewModel newsFlashViewModel1 = new NewsFlashViewModel();
                    newsFlashViewModel1.setChannelId(newsFlashBean.channelId);
                    newsFlashViewModel1.setPositionType(1);//1 24小时快讯
                    newsFlashViewModel1.setCommonNewContentBean(commonNewContentBean);
                    newsFlashViewModelList.add(newsFlashViewModel1);
                }
            }
        }
        // The adapter is given this same list instance and is refreshed in full.
        newsFlashAdapter.setmData(newsFlashViewModelList);
        newsFlashAdapter.notifyDataSetChanged();
    }

    @Override
    public void noInterNet() {
        // The no-network view appears only when nothing is listed yet, so content already on
        // screen stays when a later request fails.
        if (newsFlashAdapter.getmData().isEmpty()) {//无网 显示无网友好提示
            mRecyclerView.setEmptyView(R.mipmap.no_internet, R.string.no_internet);
            newsFlashAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onDestroy() {
        // Releases the shared player held by VideoPlayerManager before the base class tears the
        // activity down.
        if (newsFlashAdapter != null) {
            VideoPlayerManager.instance().releaseVideoPlayer();
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Resets the presenter on every pause, whether or not a video is playing.
        if (mPresenter != null)
            mPresenter.reset();
        if (newsFlashAdapter != null) {
            if (-1 != playingPosition) {
                // Order matters here. The row is marked as not playing using playingPosition
                // before both indices are cleared to -1; clearing them first would index the list
                // with -1.
                if (App.playingVideo) {//仅仅 关闭屏幕竖屏播放
                    VideoPlayer currentPlayer = VideoPlayerManager.instance().getCurrentVideoPlayer();//当前播放的VideoPlayer
                    if (currentPlayer != null && currentPlayer.getmController() != null) {
                        currentPlayer.getmController().onkeyDown();//关闭屏幕竖屏播放
                    }
                }
                newsFlashAdapter.videoRelease();//释放资源 处理播放
                newsFlashAdapter.getmData().get(playingPosition).getCommonNewContentBean().setPlaying(false);
                newsFlashAdapter.notifyItemChanged(realPosition);
                playingPosition = -1;//清楚记录position
                realPosition = -1;
            }
        }
    }
}
