/*
 * Shows a paged list of content items for one leader, whose id comes from the arguments written by
 * newInstance. initData builds the presenter, installs a listener that pauses in-row video
 * players, and asks for page 1. onPullDown and onLoadMore set isRefresh and pageIndex before each
 * request, and hanglerLeaderContentResult reads both flags again to update the list, roll back the
 * page, or show the empty state. The enter and exit callbacks share lastScrollY2Top: enter scrolls
 * a player to the top and hides the MainActivity chrome, and exit undoes both. Lifecycle and
 * back-press handlers pause, release or close the adapter's video players.
 */
package net.dravator.mobile.wxgc.fragment.politics;

import android.os.Bundle;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.dravator.xinhuasdk.base.fragment.HBaseRecyclerViewFragment;
import com.dravator.xinhuasdk.widget.refresh_recyclerview.DividerItemDecoration;
import com.dravator.xinhuasdk.widget.refresh_recyclerview.adapter.BaseRecyclerAdapter;

import fm.jiecao.jcvideoplayer_lib2.JCVideoPlayer;

import java.util.ArrayList;

import mobile.dravator.alivcplayer.VideoPlayerView;
import mobile.xinhuamm.common.util.HDevice;
import mobile.dravator.model.CarouselData;
import mobile.dravator.model.content.GetContentListData;
import mobile.dravator.model.leader.LeaderContentResult;
import mobile.dravator.model.leader.LeaderDetailResult;
import mobile.dravator.model.leader.LeaderListResult;

import net.dravator.mobile.presenter.leader.LeaderPresent;
import net.dravator.mobile.presenter.leader.LeaderWrapper;
import net.dravator.mobile.wxgc.R;
import net.dravator.mobile.wxgc.activity.MainActivity;
import net.dravator.mobile.wxgc.adapter.news.NewsListAdapter;
import net.dravator.mobile.wxgc.util.NewsSkipUtil;

/**
 * 领导人言论
 */

public class LeaderReportsFragment extends HBaseRecyclerViewFragment<GetContentListData> implements
        LeaderWrapper.ViewModel, NewsListAdapter.ILivePlayerFullScreenListener, NewsListAdapter.BannerOnItemClickListener {

    /**
     * Created in initData with this fragment as its view. onStart and onStop start and stop it.
     */
    public LeaderWrapper.Presenter presenter;

    /**
     * Stays empty until initData reads the "leaderId" argument. Every request from this fragment
     * passes it.
     */
    private String leaderId = "";

    /**
     * Both fields are written just before each request and read again when the result arrives, so
     * the callback can tell a pull-down (page 1) from a load-more.
     */
    public boolean isRefresh = true;
    public int pageIndex = 1;

    /**
     * 全屏之前将视频View滚到Top需要多少距离
     */
    private int lastScrollY2Top = 0;

    /**
     * Stores the id under "leaderId" in the fragment arguments, which initData reads back with the
     * same key.
     */
    public static LeaderReportsFragment newInstance(String id) {
        LeaderReportsFragment fragment = new LeaderReportsFragment();
        Bundle bundle = new Bundle();
        bundle.putString("leaderId", id);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected BaseRecyclerAdapter getRecyclerAdapter() {
        // Starts with an empty list. The fragment later casts mAdapter back to NewsListAdapter for
        // its video-player calls.
        mAdapter = new NewsListAdapter(getActivity(), new ArrayList());
        return mAdapter;
    }

    @Override
    protected void initWidget(View root) {
        super.initWidget(root);
        // 加载中
        mEmptyLayout.setErrorType(2);
    }

    @Override
    public void initData() {
        super.initData();
        presenter = new LeaderPresent(getActivity(), this);
        // Pauses the in-row player of any row that is detached from the window, so playback stops
        // once the row leaves the list.
        addScorllListener();

        ((NewsListAdapter) mAdapter).setLivePlayerFullScreenListener(this);

        // Without arguments no first request is sent; the list then waits for a pull-down, such as
        // the one setUserVisibleHint triggers.
        if (getArguments() != null) {
            leaderId = getArguments().getString("leaderId");
            presenter.getLeaderContent(leaderId, pageIndex);
        }

    }

    private void addScorllListener() {
        mRefreshView.real().addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(final View view) {

            }

            @Override
            public void onChildViewDetachedFromWindow(final View view) {//先暂停
                // Only rows holding a view with id livePlayer return a player. Other rows give
                // null and are skipped.
                VideoPlayerView videoPlayerViews = (VideoPlayerView) view.findViewById(R.id.livePlayer);
                if (null != videoPlayerViews) {
                    videoPlayerViews.onPasue();
                }
            }
        });
    }


    @Override
    public void setPresenter(LeaderWrapper.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void handleLeaderListResult(LeaderListResult result) {


    }

    @Override
    public void handlerLeaderDetailResult(LeaderDetailResult result) {
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_leader_reports;
    }

    @Override
    public void hanglerLeaderContentResult(LeaderContentResult result) {
        // Ends the refresh or load indicator and sets error type 4 first, so every outcome starts
        // from the same state; the checks below may still override it.
        mRefreshView.onRefreshCompleted();
        mEmptyLayout.setErrorType(4);
        if (null != result) {
            if (result.isSucc()) {
                // The same isRefresh flag that the request was made with is passed on to the
                // adapter.
                mAdapter.addList(isRefresh, result.list);
                mAdapter.notifyDataSetChanged();
            }
        }
        // Undoes the increment from onLoadMore when a load-more fails. For example, if page 3
        // fails, pageIndex returns to 2 and the next load-more asks for 3 again. An empty but
        // successful page keeps the new index.
        if (!isRefresh && (null == result || !result.isSucc())) {
            pageIndex--;
        }

        // Only a pull-down with no usable rows switches to error type 3 with the no-data image. An
        // empty load-more leaves the current rows in place.
        if (isRefresh && (null == result || null == result.list || result.list.size() <= 0)) {
            mEmptyLayout.setErrorType(3);
            mEmptyLayout.setErrorImag(R.mipmap.iv_no_common_data);

        }
    }

    @Override
    protected DividerItemDecoration getDividerItemDecoration() {
        return new DividerItemDecoration(mContext, OrientationHelper.VERTICAL,
                mContext.getResources().getColor(R.color.dialog_line), 1);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Releases every player of the JC video library and also pauses the adapter's own players
        // when the fragment pauses.
        JCVideoPlayer.releaseAllVideos();
        ((NewsListAdapter) mAdapter).onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ((NewsListAdapter) mAdapter).onDestory();
    }

    @Override
    public void onPullDown() {
        isRefresh = true;
        // Resets to page 1 before the request, so the result callback treats the reply as a
        // refresh.
        pageIndex = 1;


        presenter.getLeaderContent(leaderId, pageIndex);
    }

    @Override
    public void onLoadMore() {
        isRefresh = false;
        // Moves to the next page before the request. The result callback steps back if that page
        // fails.
        pageIndex++;

        presenter.getLeaderContent(leaderId, pageIndex);
    }

    @Override
    public void itemClick(int position, GetContentListData data) {
        super.itemClick(position, data);
        // List rows open through NewsSkipUtil.skip, the same route that onBannerItemClick uses.
        NewsSkipUtil.skip(getActivity(), data);
    }

    @Override
    public void enter(View view) {
        // Does nothing unless hosted by MainActivity, because it hides that activity's title bar
        // and bottom navigation.
        if (!(mContext instanceof MainActivity)) return;
        int [] loc = new int[2];
        view.getLocationOnScreen(loc);
        // Distance from the player's top to the line below the title bar and status bar. For
        // example, a player top at 900 px with a 120 px title and a 60 px status bar gives 720,
        // and scrolling by 720 lifts the player to y 180. exit later scrolls back by the same
        // amount.
        lastScrollY2Top = loc[1] -((MainActivity)mContext).rlTitleLayout.getHeight() -
                HDevice.getStatusBarHeight(getActivity());
        mRefreshView.scrollBy(0, lastScrollY2Top);
        ((MainActivity)mContext).rlTitleLayout.setVisibility(View.GONE);
        ((MainActivity)mContext).setBottomNavVisiable(View.GONE);
    }

    @Override
    public void exit(View view) {
        // Same host guard as enter, so a non-MainActivity host skips both the chrome change and
        // the scroll-back.
        if (!(mContext instanceof MainActivity)) return;
        ((MainActivity)mContext).rlTitleLayout.setVisibility(View.VISIBLE);
        ((MainActivity)mContext).setBottomNavVisiable(View.VISIBLE);
        // Scrolls back by the amount stored in enter, then clears it, so a second exit without an
        // enter scrolls by 0.
        mRefreshView.scrollBy(0, -lastScrollY2Top);
        lastScrollY2Top = 0;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The presenter runs only between onStart and onStop.
        presenter.start();
    }

    @Override
    public void onStop() {
        super.onStop();
        presenter.stop();
    }

    @Override
    public void onBannerItemClick(int position, View view, CarouselData bannerData) {
        if (bannerData != null) {
            // Copies only id, contentType and url into a new list item, so banner clicks go
            // through the same skip route as rows.
            GetContentListData contentData = new GetContentListData();
            contentData.id = bannerData.id;
            contentData.contentType = bannerData.contentType;
            contentData.url = bannerData.url;
            NewsSkipUtil.skip(getActivity(), contentData);
        }
    }

    @Override
    public boolean onBackPressed() {
        if (mAdapter != null) {
            // Asks the adapter for its currently playing player. When there is none, the back
            // press is not consumed.
            VideoPlayerView view = ((NewsListAdapter)mAdapter).getPlayingVideoView();
            if (view != null) {
                // Returns true when the press only leaves full screen, so the host does not also
                // go back. Otherwise the player is destroyed, and false lets the back press
                // continue.
                if (view.isFullScrenn()) {
                    view.closeFullScreen();
                    return true;
                } else {
                    ((NewsListAdapter) mAdapter).getPlayingVideoView().onDestroy();
                    return false;
                }
            }
        }
        return false;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            // Becoming visible with no rows triggers a pull-down for page 1. The mAdapter null
            // check covers hints that arrive before the adapter is built.
            if (mAdapter != null && (mAdapter.getDataList() == null || mAdapter.getDataList().size() == 0)) {
                onPullDown();
            }
        }
    }

}
