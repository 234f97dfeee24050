/*
 * Shows a refreshable, pageable list of content items for one channel, with inline video playback
 * and a share sheet. Dagger fills the adapter, layout manager, share sheet and share bean, and the
 * intent extras give the title and channel id. initData wires the list, the refresh callbacks and
 * the share actions, then starts the first refresh. The presenter owns the item list the adapter
 * reads, and results come back through the RongMeiContract.View callbacks. The scroll listener,
 * onPause and the video result callback read and reset playingPosition and realPosition together.
 */
package com.raltetix.news.wuxirb.mvp.ui.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.raltetix.news.wuxirb.R;
import com.raltetix.news.wuxirb.app.App;
import com.raltetix.news.wuxirb.app.GlobalTaskHelper;
import com.raltetix.news.wuxirb.app.utils.ShareBottomSheet;
import com.raltetix.news.wuxirb.di.component.DaggerRongMeiComponent;
import com.raltetix.news.wuxirb.entity.ScreenEvent;
import com.raltetix.news.wuxirb.mvp.contract.RongMeiContract;
import com.raltetix.news.wuxirb.mvp.model.bean.BTShareBean;
import com.raltetix.news.wuxirb.mvp.model.bean.CommonContentBean;
import com.raltetix.news.wuxirb.mvp.model.bean.LiveVideoBean;
import com.raltetix.news.wuxirb.mvp.presenter.RongMeiPresenter;
import com.raltetix.news.wuxirb.mvp.ui.adapter.CommonAdapter;
import com.alibaba.android.arouter.launcher.ARouter;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.di.component.AppComponent;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.fenrotra.aliplayer.manager.VideoPlayerManager;
import com.fenrotra.aliplayer.video.VideoPlayer;
import com.yunzhou.libcommon.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonres.base.BaseListActivity;
import me.jessyan.armscomponent.commonres.base.RecyclerViewItemClick;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

public class RongMeiActivity extends BaseListActivity<RongMeiPresenter> implements RongMeiContract.View {

    /**
     * Filled from intent extras by ARouter's inject call in initData; null if the extra was not
     * passed.
     */
    String title;
    String channelId;
    @Inject
    LinearLayoutManager layoutManager;
    @Inject
    CommonAdapter commonAdapter;
    @BindView(R.id.public_toolbar_title)
    TextView public_toolbar_title;
    @Inject
    ShareBottomSheet shareBottomSheet;
    @Inject
    CommonContentBean shareCommonContentBean;
    /**
     * Index into the adapter's data of the item marked as playing, or -1 when nothing plays.
     */
    private int playingPosition = -1;//当前播放的位置
    /**
     * Adapter position passed to notifyItemChanged for the playing row; it is set and reset
     * together with playingPosition.
     */
    private int realPosition = -1;//当前真实播放的位置
    /**
     * Share targets shown by shareBottomSheet; initBean fills the list once.
     */
    private List<BTShareBean> list = new ArrayList<>();

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this).statusBarDarkFont(true)
                .statusBarColor(R.color.white)
                .titleBar(R.id.public_toolbar)
                .init();
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Injects this activity's @Inject fields and its presenter, with this activity as the
        // contract view; those fields stay null until this runs.
        DaggerRongMeiComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_rong_mei;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Must run first so that title and channelId hold the extras before setTitle and before
        // the refresh that loads by channelId.
        ARouter.getInstance().inject(this);
        public_toolbar_title.setTextColor(ContextCompat.getColor(this, R.color.cda2d29));
        setTitle(title);
        // tkRefreshLayout and mRecyclerView are inherited fields, assigned here by id rather than
        // through view binding.
        tkRefreshLayout = findViewById(R.id.tkRefreshLayout);
        mRecyclerView = findViewById(R.id.mRecyclerView);
        mRecyclerView.setLayoutManager(layoutManager);
        // The check runs only when the scroll state changes, not on every scrolled pixel.
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (mRecyclerView != null && mRecyclerView.getLayoutManager() != null) {
                    LinearLayoutManager layoutManager = (LinearLayoutManager) mRecyclerView.getLayoutManager();
                    int firstItemPosition = layoutManager.findFirstVisibleItemPosition();
                    int lastItemPosition = layoutManager.findLastVisibleItemPosition();
                    if (-1 != realPosition) {
                        // Releases the player once its row is wholly outside the visible range.
                        // With realPosition 5, a visible range of 7 to 12 releases it because 7 >
                        // 5, while a range of 3 to 8 keeps it.
                        if (firstItemPosition > realPosition || lastItemPosition < realPosition) {
                            if (commonAdapter != null) {
                                // Stops the player, unmarks the item, redraws its row and resets
                                // both positions to -1, so this check stays idle until another row
                                // plays.
                                commonAdapter.videoRelease();
                                ((CommonContentBean) commonAdapter.getmData().get(playingPosition)).setPlaying(false);
                                commonAdapter.notifyItemChanged(realPosition);
                                playingPosition = -1;
                                realPosition = -1;
                            }
                        }
                    }
                }
            }
        });
        mRecyclerView.setEmptyView(R.mipmap.rongmei_empty, R.string.empty_publicnumber);
        // The adapter shares the presenter's list, so later loads only need notifyDataSetChanged
        // in showData.
        commonAdapter.setmData(mPresenter.getDataSource());
        tkRefreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                // Pull-to-refresh calls reset on the presenter before loading with the flags
                // (true, false). Load-more calls getListContent with the flags reversed and no
                // reset.
                mPresenter.reset();
                mPresenter.getListContent(channelId, true, false);
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                mPresenter.getListContent(channelId, false, true);
            }
        });

        mRecyclerView.setAdapter(commonAdapter);
        commonAdapter.setPlayerDirection(new VideoPlayer.PlayerDirection() {
            @Override
            public void playerDirectionChange(int direction) {
                // Direction 0 sets App.playingVideo and any other value clears it. onKeyDown and
                // onPause read this flag to route the back action to the player's controller.
                if (direction == 0) {
                    App.playingVideo = true;
                } else {
                    App.playingVideo = false;
                }

            }
        });
        // The list is built before it is handed to the sheet.
        initBean();
        shareBottomSheet.setData(this.list);
        shareBottomSheet.setItemClick(new RecyclerViewItemClick<BTShareBean>() {
            @Override
            public void onItemClick(int position, BTShareBean data, View view) {
                // Items whose otherType is null or empty get no action from this listener.
                if (!TextUtils.isEmpty(data.getOtherType())) {
                    if (data.getOtherType().equals("copy")) {
                        // Puts the share URL of shareCommonContentBean on the clipboard, shows a
                        // hint and closes the sheet.
                        ClipboardManager cmb = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                        cmb.setPrimaryClip(ClipData.newPlainText("\u6807\u9898", shareCommonContentBean.getShareUrl()));
                        ToastUtils.show(mContext, R.string.copy_hint);
                        shareBottomSheet.cancle();
                    } else if ("setfontsize".equals(data.getOtherType())) {
                        shareBottomSheet.setFontSize();
                    } else if ("sharecard".equals(data.getOtherType())) {

                        shareBottomSheet.cancle();
                        // After the sheet closes, the only visible result is a hint toast, shown
                        // when the title or share URL is null or empty.
                        if (shareCommonContentBean.getTitle() == null || shareCommonContentBean.getTitle().isEmpty() || shareCommonContentBean.getShareUrl() == null || shareCommonContentBean.getShareUrl().isEmpty()) {
                            ToastUtils.show(mContext, R.string.share_card_hint);
                        }

                    }
                }

            }
        });
        // Called last so the refresh listener and adapter are already in place when onRefresh
        // fires and the first page loads.
        tkRefreshLayout.startRefresh();
    }

    public void initBean() {
        // The guard stops repeated calls from adding duplicate entries.
        if (list.isEmpty()) {
            BTShareBean btShareBean1 = new BTShareBean(getResources().getString(R.string.pyq), R.mipmap.icon_pengyouquan_108_share, SHARE_MEDIA.WEIXIN_CIRCLE);
            BTShareBean btShareBean2 = new BTShareBean(getResources().getString(R.string.wx), R.mipmap.icon_weixin_108_share, SHARE_MEDIA.WEIXIN);
            BTShareBean btShareBean3 = new BTShareBean(getResources().getString(R.string.qq), R.mipmap.icon_qq_108_share, SHARE_MEDIA.QQ);
            BTShareBean btShareBean4 = new BTShareBean(getResources().getString(R.string.kongjian), R.mipmap.icon_qqkongjian_108_share, SHARE_MEDIA.QZONE);
            BTShareBean btShareBean5 = new BTShareBean(getResources().getString(R.string.s_wb), R.mipmap.icon_xinlangweibo_108_active, SHARE_MEDIA.SINA);
            BTShareBean btShareBean7 = new BTShareBean(getResources().getString(R.string.posters_to_share), R.mipmap.icon_haibaofenxiang_108_share, "sharecard");
            BTShareBean btShareBean6 = new BTShareBean(getResources().getString(R.string.share_link), R.mipmap.icon_fenxianglianjie_108_share, "copy");
            // Display order follows these add calls, not the construction order above. The two
            // items built last carry the sharecard and copy type strings that the click listener
            // checks.
            list.add(btShareBean1);
            list.add(btShareBean5);
            list.add(btShareBean2);
            list.add(btShareBean7);
            list.add(btShareBean3);
            list.add(btShareBean6);
            list.add(btShareBean4);
        }
    }


    @Override
    public void showData(List<?> data) {
        // The data argument is not read. The adapter already holds the presenter's list, so this
        // only restores the default empty view and redraws.
        mRecyclerView.setEmptyView(R.mipmap.rongmei_empty, R.string.empty_publicnumber);
        commonAdapter.notifyDataSetChanged();
    }

    @Override
    public Context getViewContext() {
        return this;
    }


    /**
     * Attaches the play result to the item at playingPosition and marks it playing, so
     * playingPosition must already hold a valid index; with -1 the list lookup throws. It then
     * reports a watch-video task through GlobalTaskHelper.
     */
    @Override
    public void getVideoPlayAuthResult(LiveVideoBean liveVideoBean) {
        ((CommonContentBean) commonAdapter.getmData().get(playingPosition)).setLiveVideoBean(liveVideoBean);
        ((CommonContentBean) commonAdapter.getmData().get(playingPosition)).setPlaying(true);
        commonAdapter.notifyItemChanged(realPosition);
        GlobalTaskHelper.instance(this).getPointsBeforeGetList(GlobalTaskHelper.TaskType.WATCH_VIDEOS);
    }

    @Override
    public void noInterNet() {
        // Switches to the no-internet empty view only when nothing is loaded, so a failed refresh
        // keeps items already shown.
        if (commonAdapter.getmData().isEmpty()) {
            mRecyclerView.setEmptyView(R.mipmap.no_internet, R.string.no_internet);
            commonAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // While App.playingVideo is set, the back key goes to the current player's controller and
        // is consumed, so the activity does not close; otherwise default handling applies.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (App.playingVideo) {
                VideoPlayer videoPlayer = VideoPlayerManager.instance().getCurrentVideoPlayer();
                if (videoPlayer != null) {
                    if (videoPlayer.getmController() != null) {
                        videoPlayer.getmController().onkeyDown();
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

    @Override
    public Context getmContext() {
        return this;
    }


    @Override
    public void onDestroy() {
        // Releases the share sheet and the shared video player before the base teardown.
        shareBottomSheet.release();
        VideoPlayerManager.instance().releaseVideoPlayer();
        super.onDestroy();
    }

    /**
     * Receives EventBus posts tagged onScreenChange on the main thread and reloads the list when
     * the event reports a screen lock.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "onScreenChange")
    public void onScreen(ScreenEvent event) {
        if (event.isScreenLock()) {
            tkRefreshLayout.startRefresh();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops playback on every pause. If a row is marked playing, it also sends the back action
        // to the controller when App.playingVideo is set. It then releases the player and resets
        // both positions, as the scroll listener does.
        if (commonAdapter != null) {
            commonAdapter.stopPlay();
            if (-1 != playingPosition) {
                if (App.playingVideo) {
                    VideoPlayer videoPlayer = VideoPlayerManager.instance().getCurrentVideoPlayer();
                    if (videoPlayer != null) {
                        if (videoPlayer.getmController() != null) {
                            videoPlayer.getmController().onkeyDown();
                        }
                    }
                }
                commonAdapter.videoRelease();
                ((CommonContentBean) commonAdapter.getmData().get(playingPosition)).setPlaying(false);
                commonAdapter.notifyItemChanged(realPosition);
                playingPosition = -1;
                realPosition = -1;
            }
        }

    }
}
