/*
 * Shows a paged news list for one channel, with an optional carousel banner shown as a synthetic
 * CYCLE_BANNER item at position 0. Pull-down requests the carousel and page 1 together.
 * hasNewsBannerDatas and bannerRowPending let whichever response arrives second insert the banner
 * row. The fragment also manages inline video in list rows: it pauses a live player when its row
 * scrolls off, hides the title bar and bottom navigation around full screen, and closes full
 * screen on back. The presenter is started and stopped along with onStart and onStop.
 */
package net.dravator.mobile.wxgc.fragment.news;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import java.util.ArrayList;

import com.dravator.xinhuasdk.base.fragment.HBaseRecyclerViewFragment;
import com.dravator.xinhuasdk.widget.refresh_recyclerview.DividerItemDecoration;
import com.dravator.xinhuasdk.widget.refresh_recyclerview.adapter.BaseRecyclerAdapter;

import fm.jiecao.jcvideoplayer_lib2.JCVideoPlayer;

import mobile.dravator.alivcplayer.VideoPlayerView;
import mobile.xinhuamm.common.util.HDevice;
import mobile.xinhuamm.common.util.HToast;
import mobile.dravator.model.CarouselData;
import mobile.dravator.model.content.GetCarouselListResult;
import mobile.dravator.model.content.GetContentListData;
import mobile.dravator.model.content.GetContentListResult;

import net.dravator.mobile.presenter.news.CommonNewsListPresenter;
import net.dravator.mobile.presenter.news.CommonNewsListWrapper;
import net.dravator.mobile.wxgc.R;
import net.dravator.mobile.wxgc.activity.MainActivity;
import net.dravator.mobile.wxgc.activity.news.SearchActivity;
import net.dravator.mobile.wxgc.adapter.news.BannerViewPagerAdapter;
import net.dravator.mobile.wxgc.adapter.news.NewsListAdapter;
import net.dravator.mobile.wxgc.comm.NewsTypeEnum;
import net.dravator.mobile.wxgc.util.NetWork;
import net.dravator.mobile.wxgc.util.NewsSkipUtil;

public class CommonNewsListFragment extends HBaseRecyclerViewFragment<GetContentListData> implements CommonNewsListWrapper.ViewModel, NewsListAdapter.ILivePlayerFullScreenListener, NewsListAdapter.BannerOnItemClickListener {

    private CommonNewsListWrapper.Presenter mPresenter;

    /**
     * One-based page number. onPullDown resets it to 1, onLoadMore raises it, and a failed
     * load-more lowers it again.
     */
    private int page = 1;
    /**
     * Starts as true, so the first response replaces the list.
     */
    private boolean isRefresh = true;
    /**
     * Set once a carousel response has items. No shown code clears it, so it stays true
     * afterwards.
     */
    private boolean hasNewsBannerDatas = false;
    /**
     * Set when a refreshed list was shown without a banner row, so a later carousel response adds it.
     */
    private boolean bannerRowPending = false;
    private String channelId;
    private int channelType;

    /**
     * Distance that enter scrolled the list. exit scrolls back by it and then clears it.
     */
    private int lastScrollY2Top = 0;

    public static CommonNewsListFragment getInstance(String channelId, int channelType) {
        CommonNewsListFragment newsListFragment = new CommonNewsListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("channelId", channelId);
        bundle.putInt("channelType", channelType);
        newsListFragment.setArguments(bundle);
        return newsListFragment;
    }


    @Override
    public void initBundle(Bundle bundle) {
        super.initBundle(bundle);
        // Each key is read only if present, so a missing key leaves channelId null or channelType
        // 0.
        if (bundle != null && bundle.containsKey("channelId")) {
            channelId = bundle.getString("channelId");
        }
        if (bundle != null && bundle.containsKey("channelType")) {
            channelType = bundle.getInt("channelType");
        }
    }

    @Override
    protected boolean enableSearch() {
        return true;
    }

    @Override
    protected BaseRecyclerAdapter<GetContentListData> getRecyclerAdapter() {
        return new NewsListAdapter(mContext);
    }

    @Override
    protected void onSearchClick(View view) {
        SearchActivity.startAction(mContext, 1,channelId);
    }

    @Override
    public void initData() {
        super.initData();
        mPresenter = new CommonNewsListPresenter(mContext, this);
        // The detach listener is attached before the first refresh, so it already covers the first
        // rows shown.
        addScorllListener();
        ((NewsListAdapter) mAdapter).setLivePlayerFullScreenListener(this);
        if (NetWork.getNetworkStatus()) {
            mRefreshView.autoRefresh();
        } else {
            mEmptyLayout.setErrorType(1);
            mEmptyLayout.setErrorImag(R.mipmap.iv_no_common_network);
        }

    }

    @Override
    public void setPresenter(CommonNewsListWrapper.Presenter presenter) {
        mPresenter = presenter;

    }

    @Override
    public void handleGetContentListResult(GetContentListResult result) {
        mRefreshView.onRefreshCompleted();
        mEmptyLayout.setErrorType(4);
        if (result != null && result.isSucc()) {
            if (result.list != null && result.list.size() != 0) {
                // Every item is tagged with this fragment's channelType before it reaches the
                // adapter.
                for (GetContentListData data : result.list) {
                    data.channelType = channelType;
                }
                mAdapter.addList(isRefresh, result.list);
                if (isRefresh) {
                    // The banner row is added only after addList has replaced the list, so the
                    // replace does not wipe it. Without stored banner data it is added when the
                    // carousel response arrives.
                    if (hasNewsBannerDatas && ((NewsListAdapter) mAdapter).getBannerDatas() != null && ((NewsListAdapter) mAdapter).getBannerDatas().size() > 0) {
                        GetContentListData data = new GetContentListData();
                        data.contentType = NewsTypeEnum.CYCLE_BANNER;
                        mAdapter.add(0, data);
                        ((NewsListAdapter) mAdapter).startBannerRecycle();
                    } else {
                        bannerRowPending = true;
                    }
                }
            } else {
                // An empty refresh clears the adapter, banner row included, and shows the no-data
                // image.
                if (isRefresh) {
                    mAdapter.addList(true, new ArrayList<GetContentListData>());
                    mEmptyLayout.setErrorType(3);
                    mEmptyLayout.setErrorImag(R.mipmap.iv_no_common_data);

                }
                // An empty load-more page only shows the end-of-data toast. page keeps its raised
                // value here.
                if (!isRefresh) {
                    HToast.showShort(R.string.nomore_data);
                }
            }
        } else if (!isRefresh) {
            page--;
        }
    }

    @Override
    public void handleGetCarouseListResult(GetCarouselListResult result) {
        // Carousel data is stored here. The row is added now if the refreshed list is already shown
        // without it, otherwise when the next refreshed list is handled.
        if (result != null && result.isSucc()) {
            if (result.list != null && result.list.size() > 0) {
                hasNewsBannerDatas = true;

                ((NewsListAdapter) mAdapter).setBannerDatas(result.list);
                ((NewsListAdapter) mAdapter).setIndexBannerItemListener(this);
                if (bannerRowPending) {
                    bannerRowPending = false;
                    GetContentListData data = new GetContentListData();
                    data.contentType = NewsTypeEnum.CYCLE_BANNER;
                    mAdapter.add(0, data);
                    ((NewsListAdapter) mAdapter).startBannerRecycle();
                }
            }
        }
    }

    @Override
    public void onBannerItemClick(int position, View view, CarouselData carouselData) {
        if (carouselData != null) {
            GetContentListData contentListData = new GetContentListData();
            contentListData.id = carouselData.id;
            contentListData.contentType = carouselData.contentType;
            contentListData.url = carouselData.url;
            NewsSkipUtil.skip(getActivity(), contentListData);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // The presenter runs only between onStart and onStop, and it needs initData to have
        // created it.
        mPresenter.start();
    }

    @Override
    public void onStop() {
        super.onStop();
        mPresenter.stop();
    }

    @Override
    public void itemClick(int position, GetContentListData data) {
        // Items with an id open their content. Id-less items are local action rows, and of these
        // only SEARCH_NEW_BTN does anything: it opens search in mode 1.
        if (data != null) {
            if (!TextUtils.isEmpty(data.id)) {
                NewsSkipUtil.skip(getActivity(), data);
            } else {
                switch (data.contentType) {
                    case NewsTypeEnum.SEARCH_NEW_BTN:
                        SearchActivity.startAction(mContext, 1,channelId);
                        break;
                }
            }
        }
    }

    @Override
    protected DividerItemDecoration getDividerItemDecoration() {
        return new DividerItemDecoration(mContext, 1, mContext.getResources().getColor(R.color.dialog_line), 1);
    }


    /**
     * A row leaving the screen has its live player paused, so off-screen video stops playing.
     */
    private void addScorllListener() {
        mRefreshView.real().addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(View view) {

            }

            @Override
            public void onChildViewDetachedFromWindow(View view) {
                VideoPlayerView videoPlayerView = (VideoPlayerView) view.findViewById(R.id.livePlayer);
                if (videoPlayerView != null) {
                    videoPlayerView.onPasue();
                }

                ViewPager viewPager = (ViewPager) view.findViewById(R.id.viewPager);
                if (viewPager != null) {
                    BannerViewPagerAdapter bannerViewPagerAdapter = (BannerViewPagerAdapter) viewPager.getAdapter();
                }
            }
        });
    }


    @Override
    public void onPause() {
        super.onPause();
        // All JCVideoPlayer instances are released and the adapter's own players are paused.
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
        page = 1;
        isRefresh = true;
        bannerRowPending = false;


        // The carousel is requested alongside page 1. The banner row is inserted by whichever of
        // the list and carousel responses is handled last.
        mPresenter.getCarouseList(channelId);
        mPresenter.getContentList(channelId, 0, 10, page);
    }

    @Override
    public void onLoadMore() {
        // Incremented before the request. handleGetContentListResult undoes this on failure.
        page++;
        isRefresh = false;

        mPresenter.getContentList(channelId, 0, 10, page);
    }

    @Override
    public void enter(View videoView) {
        // Scrolls the list so the video's top sits right under where the title bar was. For
        // example, a view at screen y 900, a 150 title bar and a 60 status bar give a scroll of
        // 690.
        int[] videoViewLocation = new int[2];
        videoView.getLocationOnScreen(videoViewLocation);
        lastScrollY2Top = videoViewLocation[1] - ((MainActivity) mContext).rlTitleLayout.getHeight() - HDevice.getStatusBarHeight(getActivity());
        mRefreshView.scrollBy(0, lastScrollY2Top);

        ((MainActivity) mContext).rlTitleLayout.setVisibility(View.GONE);
        ((MainActivity) mContext).setBottomNavVisiable(View.GONE);


    }

    @Override
    public void exit(View videoView) {
        ((MainActivity) mContext).rlTitleLayout.setVisibility(View.VISIBLE);
        ((MainActivity) mContext).setBottomNavVisiable(View.VISIBLE);
        // Undoes the scroll made in enter. Clearing the value afterwards means a second exit does
        // not scroll again.
        mRefreshView.scrollBy(0, -lastScrollY2Top);
        lastScrollY2Top = 0;
    }


    /**
     * 返回键对视频控件的处理
     *
     * @return
     */
    @Override
    public boolean onBackPressed() {
        // Back on a full-screen player leaves full screen and consumes the key. Back on a player
        // that is not full screen destroys it and returns false, so the page still closes. With no
        // playing view, false is returned.
        if (mAdapter != null) {
            VideoPlayerView videoPlayerView = ((NewsListAdapter) mAdapter).getPlayingVideoView();
            if (videoPlayerView != null) {
                if (videoPlayerView.isFullScrenn()) {
                    videoPlayerView.closeFullScreen();
                    return true;
                } else {
                    //返回键退出页面销毁播放控件
                    ((NewsListAdapter) mAdapter).getPlayingVideoView().onDestroy();
                    return false;
                }
            }
        }
        return false;
    }
}
