/*
 * Shows a scene's live reports as a paged list, ten per request, whose rows can hold inline video
 * players. newInstance stores the scene id, and initData builds the presenter, attaches a
 * child-detach listener and asks for page 1 when a connection is reported. Here pageIndex alone
 * decides whether a response replaces or extends the rows. Full-screen requests from the adapter
 * go to a GailanLiveActivity host. Back presses and destruction go through the adapter's playing
 * video, which either leaves full screen or is torn down.
 */
package net.dravator.mobile.wxgc.fragment.live;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.dravator.xinhuasdk.base.fragment.HBaseRecyclerViewFragment;
import com.dravator.xinhuasdk.widget.refresh_recyclerview.DividerItemDecoration;
import com.dravator.xinhuasdk.widget.refresh_recyclerview.adapter.BaseRecyclerAdapter;

import mobile.dravator.alivcplayer.VideoPlayerView;
import mobile.dravator.model.scene.GetReportListResult;
import mobile.dravator.model.scene.ReportData;

import net.dravator.mobile.presenter.live.LiveReportPresenter;
import net.dravator.mobile.presenter.live.LiveReportWrapper;
import net.dravator.mobile.wxgc.R;
import net.dravator.mobile.wxgc.activity.live.GailanLiveActivity;
import net.dravator.mobile.wxgc.adapter.live.LiveReportAdapter;
import net.dravator.mobile.wxgc.adapter.news.BannerViewPagerAdapter;
import net.dravator.mobile.wxgc.util.NetWork;

/**
 * 直播间动态文本fragment
 */
public class LiveReportFragment extends HBaseRecyclerViewFragment<ReportData> implements LiveReportWrapper.ViewModel, LiveReportAdapter.ILivePlayerFullScreenListener {
    private int pageIndex = 1;
    private String sceneId;
    private LiveReportWrapper.Presenter presenter;
    /**
     * Stored here and forwarded to the adapter by setPlayOnTop.
     */
    private boolean isPlayOnTop = false;

    public static LiveReportFragment newInstance(String sceneId) {
        LiveReportFragment fragmentLiveReport = new LiveReportFragment();
        Bundle bundle = new Bundle();
        bundle.putString("sceneId", sceneId);
        fragmentLiveReport.setArguments(bundle);
        return fragmentLiveReport;
    }

    /**
     * If the adapter does not exist yet, only the field is set. Passing false also registers this
     * fragment as the adapter's full-screen listener, so enter and exit below can be reached;
     * passing true leaves any earlier registration in place.
     */
    public void setPlayOnTop(boolean isPlayOnTop) {
        this.isPlayOnTop = isPlayOnTop;
        if (mAdapter != null) {
            ((LiveReportAdapter) mAdapter).setPlayOnTop(isPlayOnTop);
            if (!isPlayOnTop) {
                ((LiveReportAdapter) mAdapter).setLivePlayerFullScreenListener(this);
            }
        }
    }

    @Override
    public void initData() {
        super.initData();
        presenter = new LiveReportPresenter(getActivity(), this);
        Bundle bundle = getArguments();
        // The listener is attached before the first request, so rows built from that response are
        // already watched.
        addScorllListener();
        if (null != bundle) {
            sceneId = bundle.getString("sceneId");
            if (NetWork.getNetworkStatus()) {
                mEmptyLayout.setErrorType(2);
                presenter.getReportList(sceneId, 10, pageIndex);
            }
        }
    }

    @Override
    protected BaseRecyclerAdapter getRecyclerAdapter() {
        // The adapter starts without a list; rows arrive through addList in handleGetReportList.
        mAdapter = new LiveReportAdapter(getActivity(), null);
        return mAdapter;
    }

    @Override
    protected DividerItemDecoration getDividerItemDecoration() {
        return null;
    }

    @Override
    public void itemClick(int position, ReportData data) {
        super.itemClick(position, data);
        if (data != null && data.reportType != 4) {
            int reportType = data.reportType;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_live_report;
    }

    @Override
    public void onStart() {
        super.onStart();
        presenter.start();
    }

    @Override
    public void onStop() {
        super.onStop();
        presenter.stop();
    }

    @Override
    public void setPresenter(LiveReportWrapper.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onPullDown() {
        // Only the page number is reset; the old rows stay until the page 1 response replaces
        // them.
        pageIndex = 1;
        presenter.getReportList(sceneId, 10, pageIndex);
    }

    @Override
    public void onLoadMore() {
        pageIndex++;
        presenter.getReportList(sceneId, 10, pageIndex);
    }

    @Override
    public void handleGetReportList(GetReportListResult result) {
        mRefreshView.onRefreshCompleted();
        mEmptyLayout.setErrorType(4);
        if (result != null && result.isSucc() && result.list != null && result.list.size() > 0) {
            // Page 1 replaces the rows (true), and any later page is appended (false).
            if (pageIndex == 1) {
                mAdapter.addList(true, result.list);
            } else {
                mAdapter.addList(false, result.list);
            }
        }
        if (pageIndex == 1 && (result == null || result.list == null || result.list.size() <= 0)) {
            mEmptyLayout.setErrorType(3);
            mEmptyLayout.setErrorImag(R.mipmap.iv_no_common_data);
        }
        // Only a null or failed result steps back; a successful empty page keeps its number.
        // Example: page 2 fails, so pageIndex goes back to 1 and the next load-more asks for page
        // 2 again. If page 3 succeeds with no rows, pageIndex stays 3 and the next load-more asks
        // for page 4.
        if (pageIndex > 1 && (result == null || !result.isSucc())) {
            pageIndex--;
        }
    }

    @Override
    public void enter(View view) {
        // Does nothing unless the context is a GailanLiveActivity; exit below follows the same
        // rule.
        if (mContext instanceof GailanLiveActivity) {
            ((GailanLiveActivity) mContext).enterFull(view);
        }
    }

    @Override
    public void exit(View view) {
        if (mContext instanceof GailanLiveActivity) {
            ((GailanLiveActivity) mContext).exitFull(view);
        }
    }

    /**
     * Scrolls the list vertically by y, with no horizontal movement.
     */
    public void scrollY4VideoPlay(int y) {
        mRefreshView.scrollBy(0, y);
    }

    @Override
    public boolean onBackPressed() {
        // Returns true only when the playing video was in full screen and has now been closed,
        // which consumes the back press. Otherwise the playing video is destroyed and false lets
        // the host handle back.
        if (mAdapter != null) {
            VideoPlayerView videoPlayerView = ((LiveReportAdapter) mAdapter).getPlayingVideoView();
            if (null != videoPlayerView) {
                if (videoPlayerView.isFullScrenn()) {
                    videoPlayerView.closeFullScreen();
                    return true;
                } else {
                    ((LiveReportAdapter) mAdapter).getPlayingVideoView().onDestroy();
                }
            }
        }
        return false;
    }

    @Override
    public void onDestroy() {
        // Reuses onBackPressed to release the playing video; its return value does not matter
        // while the fragment is being destroyed.
        onBackPressed();
        super.onDestroy();
    }

    private void addScorllListener() {
        mRefreshView.real().addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(View view) {
            }

            @Override
            public void onChildViewDetachedFromWindow(View view) {
                // 子项移出列表时停止其中的视频并恢复封面
                VideoPlayerView videoPlayer = (VideoPlayerView) view.findViewById(R.id.livePlayer);
                if (null != videoPlayer ) {
                    videoPlayer.stop();
                    videoPlayer.removeSurfaceView();
                    videoPlayer.setVisibility(View.GONE);
                    ImageView ivVideoIcon = (ImageView) view.findViewById(R.id.ivVideoIcon);
                    ImageView ivImgOne = (ImageView) view.findViewById(R.id.ivImgOne);
                    // Each cover view is looked up and shown separately, so a row layout that has
                    // only one of them still works.
                    if (null != ivVideoIcon) {
                        ivVideoIcon.setVisibility(View.VISIBLE);
                    }
                    if (null != ivImgOne) {
                        ivImgOne.setVisibility(View.VISIBLE);
                    }
                }
                ViewPager mViewPager = (ViewPager) view.findViewById(R.id.viewPager);
                if (null != mViewPager) {
                    BannerViewPagerAdapter mAdapter = (BannerViewPagerAdapter) mViewPager.getAdapter();
                }
            }
        });
    }
}
