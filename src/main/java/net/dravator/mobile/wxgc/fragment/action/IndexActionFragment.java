/*
 * Shows one channel's activity content as a pull-to-refresh, paged list, driven by a NewsWrapper
 * presenter that calls back into the handle methods. A pull-down with no channel id yet first asks
 * the presenter for the channel detail; handleGetDetailByCode stores the id and requests the
 * content page. handleGetContentListResult then replaces or appends rows and, on refresh, puts a
 * banner row first once carousel data has arrived. Load-more steps pageIndex forward and steps it
 * back on failure. Video players are paused as their rows leave the screen, and enter/exit hide
 * the host activity's title bar and bottom nav, scrolling the list and back.
 */
package net.dravator.mobile.wxgc.fragment.action;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import com.dravator.xinhuasdk.base.fragment.HBaseRecyclerViewFragment;
import com.dravator.xinhuasdk.widget.refresh_recyclerview.DividerItemDecoration;
import com.dravator.xinhuasdk.widget.refresh_recyclerview.adapter.BaseRecyclerAdapter;

import fm.jiecao.jcvideoplayer_lib2.JCVideoPlayer;
import fm.jiecao.jcvideoplayer_lib2.JCVideoPlayerStandard2;

import mobile.dravator.alivcplayer.VideoPlayerView;
import mobile.xinhuamm.common.util.HDevice;
import mobile.xinhuamm.common.util.HToast;
import mobile.dravator.model.BaseResponse;
import mobile.dravator.model.CarouselData;
import mobile.dravator.model.app.SearchResult;
import mobile.dravator.model.channel.GetDetailByCodeResult;
import mobile.dravator.model.content.GetCarouselListResult;
import mobile.dravator.model.content.GetContentListData;
import mobile.dravator.model.content.GetContentListResult;
import mobile.dravator.model.content.GetListConChildResult;
import mobile.dravator.model.content.GetPicDetailsResult;
import mobile.dravator.model.content.GetReadCountResult;
import mobile.dravator.model.content.GetStaticContentListResult;
import mobile.dravator.model.content.PraiseResult;

import net.dravator.mobile.presenter.news.NewsPresenter;
import net.dravator.mobile.presenter.news.NewsWrapper;
import net.dravator.mobile.wxgc.R;
import net.dravator.mobile.wxgc.activity.MainActivity;
import net.dravator.mobile.wxgc.activity.news.SearchActivity;
import net.dravator.mobile.wxgc.adapter.news.BannerViewPagerAdapter;
import net.dravator.mobile.wxgc.adapter.news.NewsListAdapter;
import net.dravator.mobile.wxgc.comm.NewsTypeEnum;
import net.dravator.mobile.wxgc.util.NetWork;
import net.dravator.mobile.wxgc.util.NewsSkipUtil;

/**
 * 描述：活动首页
 */

public class IndexActionFragment extends HBaseRecyclerViewFragment<GetContentListData> implements NewsWrapper.ViewModel, NewsListAdapter.ILivePlayerFullScreenListener, NewsListAdapter.BannerOnItemClickListener {

    /**
     * Created in initData, but setPresenter can replace it; onStart and onStop forward to
     * whichever instance is current.
     */
    public NewsWrapper.Presenter presenter;
    /**
     * Set by onPullDown (true) and onLoadMore (false); it tells handleGetContentListResult whether
     * to replace the rows and re-add the banner, or to append.
     */
    public boolean isRefresh = true;
    /**
     * Page number starting at 1, raised before each load-more and lowered again when that page
     * fails.
     */
    public int pageIndex = 1;
    /**
     * Stays empty until handleGetDetailByCode succeeds; onPullDown uses its emptiness to decide
     * whether to look the channel up first, and search is opened with it.
     */
    private String channelId = "";

    /**
     * How far enter scrolled the list, kept so exit can scroll back by exactly the same amount.
     */
    private int lastScrollY2Top = 0;

    /**
     * Once set it stays true; the adapter's banner list is still checked before a banner row is
     * inserted.
     */
    private boolean hasNewsBannerDatas = false;//判断是否有轮播数据，有数据的话刷新时候会在头部多插入一项

    @Override
    protected BaseRecyclerAdapter getRecyclerAdapter() {
        // The adapter starts with no rows; content arrives through addList in
        // handleGetContentListResult.
        mAdapter = new NewsListAdapter(getActivity(), null);
        return mAdapter;
    }

    @Override
    public void initData() {
        super.initData();

        presenter = new NewsPresenter(getActivity(), this);
        // Attach the detach listener before any rows are loaded so every row that leaves the
        // screen is seen.
        addScorllListener();
        ((NewsListAdapter) mAdapter).setLivePlayerFullScreenListener(this);
        // Only with a network is a refresh started; otherwise the empty layout shows the
        // no-network image and no request is made.
        if (NetWork.getNetworkStatus()) {
            mEmptyLayout.setErrorType(2);
            mRefreshView.autoRefresh();
        } else {
            mEmptyLayout.setErrorType(3);
            mEmptyLayout.setErrorImag(R.mipmap.iv_no_common_network);
        }
    }

    private void addScorllListener() {
        mRefreshView.real().addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(View view) {

            }

            @Override
            public void onChildViewDetachedFromWindow(View view) {
                // A row leaving the window pauses its live player so it does not keep playing off
                // screen.
                VideoPlayerView livePlayer = (VideoPlayerView) view.findViewById(R.id.livePlayer);
                if (livePlayer != null) {
                    livePlayer.onPasue();
                }
                JCVideoPlayerStandard2 jcVideoPlayerStanderd2 = (JCVideoPlayerStandard2) view.findViewById(R.id.jcVideoPlayerStanderd2);
                if (jcVideoPlayerStanderd2 != null) {
                    // This releases every JC player, not just the one in the detached row.
                    JCVideoPlayer.releaseAllVideos();
                }
                ViewPager viewPager = (ViewPager) view.findViewById(R.id.viewPager);
                if (viewPager != null) {
                    BannerViewPagerAdapter bannerViewPagerAdapter = (BannerViewPagerAdapter) viewPager.getAdapter();
                }
            }
        });
    }

    @Override
    protected DividerItemDecoration getDividerItemDecoration() {
        return new DividerItemDecoration(
                mContext, LinearLayoutManager.VERTICAL,
                mContext.getResources().getColor(R.color.transparent), 1);
    }

    @Override
    public void setPresenter(NewsWrapper.Presenter presenter) {
        this.presenter = presenter;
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
    public void handleGetContentListResult(GetContentListResult result) {
        // Stop the refresh indicator first so it ends whether or not the result is usable.
        mRefreshView.onRefreshCompleted();
        mEmptyLayout.setErrorType(4);
        if (null != result && result.isSucc() && result.list != null) {

            // An empty page after the first means the end of the list was reached; an empty first
            // page is handled by the empty layout below.
            if (result.list.size() == 0 && pageIndex > 1) {
                HToast.showShort(R.string.nomore_data);
            }
            // isRefresh tells the adapter whether this page replaces the current rows or is
            // appended.
            mAdapter.addList(isRefresh, result.list);
            //给头部插入轮播项
            if (isRefresh) {
                if (hasNewsBannerDatas) {
                    if (((NewsListAdapter) mAdapter).getBannerDatas() != null && ((NewsListAdapter) mAdapter).getBannerDatas().size() > 0) {
                        // A placeholder row with only contentType set; the adapter draws the
                        // banner from its own banner data.
                        GetContentListData bean = new GetContentListData();
                        bean.contentType = NewsTypeEnum.CYCLE_BANNER;
                        mAdapter.add(0, bean);
                    }
                }
            }

            mAdapter.notifyDataSetChanged();
        } else if (!isRefresh) {
            // Undo the load-more increment so the next attempt asks for the same page: a failed
            // page 3 puts pageIndex back to 2, and the next load-more requests 3 again.
            pageIndex--;
        }
        // On refresh, a missing or empty list shows the no-data image, even if a banner row was
        // inserted above.
        if (isRefresh && (result == null || result.list == null || result.list.size() <= 0)) {
            mEmptyLayout.setErrorType(3);
            mEmptyLayout.setErrorImag(R.mipmap.iv_no_common_data);
        }
    }

    @Override
    protected void onSearchClick(View view) {
        SearchActivity.startAction(mContext, 1, channelId);
    }

    @Override
    public void handleGetDetailByCode(GetDetailByCodeResult result) {
        if (null != result && result.isSucc()) {
            // The channel counts as found only when its alias is non-empty; then its id is kept
            // and the current page is requested with the same arguments onPullDown uses.
            if (!TextUtils.isEmpty(result.channel.alias)) {
                channelId = result.channel.id;
                presenter.getContentList(result.channel.id, 0, 10, pageIndex);
            } else {
                mEmptyLayout.setErrorType(3);
                mEmptyLayout.setErrorImag(R.mipmap.iv_no_common_data);
            }
        } else {
            mEmptyLayout.setErrorType(3);
            mEmptyLayout.setErrorImag(R.mipmap.iv_no_common_data);
        }
    }

    @Override
    public void handleGetCarouseListResult(GetCarouselListResult result) {
        if (null != result && result.isSucc()) {
            if (result.list != null && result.list.size() > 0) {
                // Only a non-empty carousel list sets the flag, and the fragment registers itself
                // for banner clicks.
                hasNewsBannerDatas = true;
                ((NewsListAdapter) mAdapter).setBannerDatas(result.list);
                ((NewsListAdapter) mAdapter).setIndexBannerItemListener(this);
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        // Pausing releases all JC players and lets the adapter pause its own players.
        JCVideoPlayer.releaseAllVideos();
        ((NewsListAdapter) mAdapter).onPause();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ((NewsListAdapter) mAdapter).onDestory();
    }

    @Override
    public void enter(View view) {
        // enter scrolls the touched view up to just below the title bar: a view at screen y 500
        // with a 120 title and a 60 status bar gives 500 - 180 = 320 to scroll.
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        int titleHeight = ((MainActivity) mContext).rlTitleLayout.getHeight() + HDevice.getStatusBarHeight(getActivity());
        lastScrollY2Top = location[1] - titleHeight;
        mRefreshView.scrollBy(0, lastScrollY2Top);
        ((MainActivity) mContext).rlTitleLayout.setVisibility(View.GONE);
        ((MainActivity) mContext).setBottomNavVisiable(View.GONE);
    }

    @Override
    public void exit(View view) {
        ((MainActivity) mContext).rlTitleLayout.setVisibility(View.VISIBLE);
        ((MainActivity) mContext).setBottomNavVisiable(View.VISIBLE);
        // Scroll back by the amount enter used (here -320), then reset it so a later exit without
        // enter scrolls by zero.
        mRefreshView.scrollBy(0, -lastScrollY2Top);
        lastScrollY2Top = 0;
    }

    @Override
    public boolean onBackPressed() {
        if (mAdapter != null) {
            // A full-screen player closes full screen and consumes back; any other playing player
            // is destroyed and false lets the host handle back.
            VideoPlayerView videoPlayerView = ((NewsListAdapter) mAdapter).getPlayingVideoView();
            if (videoPlayerView != null) {
                if (videoPlayerView.isFullScrenn()) {
                    videoPlayerView.closeFullScreen();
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
    public void onPullDown() {
        super.onPullDown();
        // A pull-down always restarts at page 1.
        pageIndex = 1;
        isRefresh = true;
        // Without a channel id, the list is fetched later by handleGetDetailByCode.
        if (TextUtils.isEmpty(channelId)) {
            presenter.getDetailByCode("hd");
        } else {
            presenter.getContentList(channelId, 0, 10, pageIndex);
        }
    }

    @Override
    public void onLoadMore() {
        super.onLoadMore();
        pageIndex++;
        isRefresh = false;
        // Uses channelId as it stands, even if the channel lookup has not yet succeeded.
        presenter.getContentList(channelId, 0, 10, pageIndex);
    }

    @Override
    public void itemClick(int position, GetContentListData data) {
        super.itemClick(position, data);

        if (data != null) {
            // The search button row opens search for this channel instead of a detail page.
            if (data.contentType == NewsTypeEnum.SEARCH_NEW_BTN) {
                SearchActivity.startAction(mContext, 1, channelId);
            } else {
                NewsSkipUtil.skip(getActivity(), data);
            }

        }
    }

    @Override
    protected boolean enableSearch() {
        return true;
    }

    /**
     * The remaining presenter callbacks are empty, so results of those requests are ignored by
     * this screen.
     */
    @Override
    public void handReadCountResult(GetReadCountResult result) {

    }

    @Override
    public void handleCollectResult(BaseResponse response) {

    }

    @Override
    public void handleGetListConChildResult(GetListConChildResult result) {

    }

    @Override
    public void handleGetPicDetails(GetPicDetailsResult result) {

    }

    @Override
    public void handlePraisedResult(PraiseResult result) {

    }

    @Override
    public void handleRemoveCollectionResult(BaseResponse response) {

    }

    @Override
    public void handleSearchResult(SearchResult result) {

    }

    @Override
    public void handleStaticContentListResult(GetStaticContentListResult result) {

    }

    @Override
    public void handleUnPraisedResult(PraiseResult result) {

    }

    /**
     * handleGetCarouseListResult registers this fragment for banner clicks, but this method does
     * nothing with them.
     */
    @Override
    public void onBannerItemClick(int position, View parentView, CarouselData data) {

    }
}
