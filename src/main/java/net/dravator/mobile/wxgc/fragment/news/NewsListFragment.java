/*
 * Shows one news channel as a refreshable, paged list with an optional carousel banner row and
 * inline video players. On pull-down the home channel asks the presenter for channel detail. If
 * that detail names a static JSON file, its items are served locally ten at a time; otherwise
 * pages of ten come from the server. The presenter answers through the handle callbacks, which
 * feed the adapter. Carousel and content responses may arrive in either order, so
 * hasNewsBannerDatas and bannerRowPending together decide which of them inserts the banner
 * placeholder at position zero. pageIndex and isRefresh are shared by every loading path and must
 * be set before a request so the result handler knows which page it is handling.
 */
package net.dravator.mobile.wxgc.fragment.news;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.dravator.xinhuasdk.base.fragment.HBaseRecyclerViewFragment;
import com.dravator.xinhuasdk.widget.refresh_recyclerview.DividerItemDecoration;
import com.dravator.xinhuasdk.widget.refresh_recyclerview.adapter.BaseRecyclerAdapter;

import fm.jiecao.jcvideoplayer_lib2.JCVideoPlayer;
import fm.jiecao.jcvideoplayer_lib2.JCVideoPlayerStandard2;

import java.util.ArrayList;
import java.util.List;

import mobile.dravator.alivcplayer.VideoPlayerView;
import mobile.xinhuamm.common.util.HDevice;
import mobile.xinhuamm.common.util.HToast;
import mobile.dravator.model.BaseResponse;
import mobile.dravator.model.CarouselData;
import mobile.dravator.model.app.SearchResult;
import mobile.dravator.model.channel.ChannelListData;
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
import net.dravator.mobile.wxgc.util.SharedPreferencesBase;

public class NewsListFragment
        extends HBaseRecyclerViewFragment<GetContentListData>
        implements NewsWrapper.ViewModel, NewsListAdapter.ILivePlayerFullScreenListener, NewsListAdapter.BannerOnItemClickListener {
    /**
     * True while the response being handled is page one; handleGetContentListResult passes it to
     * addList and uses it to place the banner and to choose between the list and the empty layout.
     */
    public boolean isRefresh = true;
    /**
     * Next page to request or serve, starting at 1; onLoadMore advances it, and a failed load-more
     * response steps it back.
     */
    public int pageIndex = 1;
    public NewsWrapper.Presenter presenter;
    private String channelId = "";
    private String alias = "";
    /**
     * Set by a non-empty carousel response so that a refresh arriving later inserts the banner row
     * itself; changeChannel clears it.
     */
    private boolean hasNewsBannerDatas = false;
    /**
     * Set when a refreshed list was shown without a banner row, so a later carousel response adds it.
     */
    private boolean bannerRowPending = false;
    /**
     * True only when alias is "dtsy"; only then is the carousel fetched, the static list tried and
     * the search opened without a channel.
     */
    private boolean isHome = true;
    private boolean addSearchItem = false;
    private long leastStaticDataVersion = 0;
    //是否有静态数据
    private boolean static_data_not_empty = false;
    //是否使用静态化数据优先机制,默认开启
    private static final boolean IS_USE_NEWS_DATA_STATIC_RESOLUTION = true;
    //储存所有静态数据
    private List<GetContentListData> allStaticDataList;
    //当前页的静态数据
    private List<GetContentListData> partStaticDataList;
    //静态化数据总页数
    private int allStaticPageSize = 0;
    //静态化数据除整后余数值
    private int allStaticPageMode = 0;
    /**
     * 标志位,是否从静态化数据加载
     */
    private boolean isFromStaicData = false;
    private ViewPager viewPager;
    private GetContentListData item;
    private int position;


    /**
     * The arguments are read back in initBundle; an empty channelId leaves the list on the no-data
     * layout in initData instead of refreshing.
     */
    public static NewsListFragment newInstance(String channelId, String alias) {
        Bundle bundle = new Bundle();
        bundle.putString("channelId", channelId);
        bundle.putString("alias", alias);
        NewsListFragment mainNewsFragment = new NewsListFragment();
        mainNewsFragment.setArguments(bundle);
        return mainNewsFragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_news_list;
    }

    @Override
    protected BaseRecyclerAdapter getRecyclerAdapter() {
        // An alias starting with "video" sets the adapter's channel type to 1; a null, empty or
        // other alias keeps the adapter's default.
        NewsListAdapter listAdapter = new NewsListAdapter(getActivity(), new ArrayList<GetContentListData>());
        if (!TextUtils.isEmpty(alias)) {
            if (alias.startsWith("video")) {
                listAdapter.setChannelType(1);
            }
        }

        mAdapter = listAdapter;
        return mAdapter;
    }

    @Override
    public void initBundle(Bundle bundle) {
        super.initBundle(bundle);
        // Channel fields are read only when a channelId key exists; otherwise channelId and alias
        // stay empty and isHome stays true.
        if (bundle != null) {
            if (bundle.containsKey("channelId")) {
                this.channelId = bundle.getString("channelId");
                this.alias = bundle.getString("alias");
                // The null check comes first, so a missing alias gives isHome false rather than
                // failing.
                isHome = this.alias != null && this.alias.equals("dtsy");
                this.addSearchItem = bundle.getBoolean("addSearchItem");
                addSearchItem = true;
            }
        }
    }

    @Override
    public void initData() {
        super.initData();
        allStaticDataList = new ArrayList<>();
        partStaticDataList = new ArrayList<>();
        addScorllListener();
        ((NewsListAdapter) mAdapter).setLivePlayerFullScreenListener(this);
        presenter = new NewsPresenter(getActivity(), this);
        // Auto refresh runs only with a network and a non-empty channel id; each failing case
        // shows error type 3 with its own image, and nothing is requested.
        if (NetWork.getNetworkStatus()) {
            if (!TextUtils.isEmpty(channelId)) {
                mRefreshView.autoRefresh();
            } else {
                mEmptyLayout.setErrorType(3);
                mEmptyLayout.setErrorImag(R.mipmap.iv_no_common_data);
            }
        } else {
            mEmptyLayout.setErrorType(3);
            mEmptyLayout.setErrorImag(R.mipmap.iv_no_common_network);
        }

    }

    private void addScorllListener() {
        // When a row is detached from the list, any players it holds are paused or released, so
        // playback does not go on for a row that is off screen.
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

                JCVideoPlayerStandard2 jcVideoPlayer = (JCVideoPlayerStandard2) view.findViewById(R.id.jcVideoPlayerStanderd2);
                if (jcVideoPlayer != null) {
                    // releaseAllVideos is static and stops every JC player, not just the one in
                    // this row.
                    JCVideoPlayer.releaseAllVideos();
                }
                ViewPager vp = (ViewPager) view.findViewById(R.id.viewPager);
                if (vp != null) {
                    BannerViewPagerAdapter viewPagerAdapter = (BannerViewPagerAdapter) vp.getAdapter();

                }
            }
        });
    }

    @Override
    public void setPresenter(NewsWrapper.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    protected boolean enableSearch() {
        return true;
    }

    @Override
    protected void onSearchClick(View view) {
        // Home searches pass null as the channel; other channels pass their id so the search is
        // scoped to them.
        SearchActivity.startAction(mContext, 1, isHome ? null : channelId);
    }

    @Override
    public void handleGetContentListResult(GetContentListResult result) {
        // The refresh indicator is stopped before the result is inspected, so a null or failed
        // response still ends the spinner.
        mRefreshView.onRefreshCompleted();
        mEmptyLayout.setErrorType(4);
        if (result != null && result.isSucc() && result.list != null) {
            // An empty page on load-more means the server has nothing further; the empty list is
            // still passed to the adapter.
            if (result.list.size() == 0 && !isRefresh) {
                HToast.showShort(R.string.nomore_data);
            }

            mAdapter.addList(isRefresh, result.list);
            // The banner placeholder (contentType -99) is inserted only on refresh, so it appears
            // once at the top. Without carousel data yet, it is added when the carousel response
            // arrives.
            if (isRefresh && hasNewsBannerDatas) {
                if (((NewsListAdapter) mAdapter).getBannerDatas() != null && ((NewsListAdapter) mAdapter).getBannerDatas().size() > 0) {
                    GetContentListData getContentListData = new GetContentListData();
                    // banner 占位项
                    getContentListData.contentType = NewsTypeEnum.CYCLE_BANNER;
                    mAdapter.add(0, getContentListData);
                    ((NewsListAdapter) mAdapter).startBannerRecycle();
                }
            } else if (isRefresh) {
                bannerRowPending = true;
            }
            mAdapter.notifyDataSetChanged();
        } else if (!isRefresh) {
            // A failed load-more undoes the increment made in onLoadMore, so the same page is
            // requested next time; a failed refresh leaves pageIndex at 1.
            pageIndex--;
        }
        // Visibility is decided from this response alone and only on refresh; a load-more response
        // never switches to the empty layout.
        if (isRefresh) {
            if (result != null && result.list != null && result.list.size() > 0) {
                mRefreshView.setVisibility(View.VISIBLE);
                mEmptyLayout.setVisibility(View.GONE);
            } else {
                mRefreshView.setVisibility(View.GONE);
                mEmptyLayout.setVisibility(View.VISIBLE);
                mEmptyLayout.setErrorType(3);
                mEmptyLayout.setErrorImag(R.mipmap.iv_no_common_data);
            }
        }

    }

    @Override
    public void handleGetCarouseListResult(GetCarouselListResult result) {
        // Only a successful, non-empty carousel enables the banner; any other response clears
        // hasNewsBannerDatas, and a refresh handled after that gets no banner row.
        if (result != null && result.isSucc() && result.list != null && result.list.size() > 0) {
            hasNewsBannerDatas = true;
            ((NewsListAdapter) mAdapter).setBannerDatas(result.list);
            ((NewsListAdapter) mAdapter).setIndexBannerItemListener(this);
            // The content refresh came first and left the banner pending, so it is inserted now
            // and still sits at position zero; clearing the flag first keeps a repeated carousel
            // response from adding a second row.
            if (bannerRowPending) {
                bannerRowPending = false;
                GetContentListData getContentListData = new GetContentListData();
                getContentListData.contentType = NewsTypeEnum.CYCLE_BANNER;
                mAdapter.add(0, getContentListData);
                ((NewsListAdapter) mAdapter).startBannerRecycle();
            }
        } else {
            hasNewsBannerDatas = false;
        }
    }

    @Override
    public void handleGetDetailByCode(GetDetailByCodeResult result) {
        if (result != null && result.isSucc()) {
            // When the fragment started without a channel id, a home channel reported here
            // supplies the id, which is then used for the carousel and saved under cid_index; an
            // id already set is never overwritten.
            if (TextUtils.isEmpty(channelId) && result.channel != null && !TextUtils.isEmpty(result.channel.alias) && result.channel.alias.equals("dtsy")) {
                channelId = result.channel.id;
                alias = result.channel.alias;
                presenter.getCarouseList(channelId);
                SharedPreferencesBase.getInstance(getActivity()).saveParams("cid_index", result.channel.id);
            }

            // A jsonPath means a static list exists; without one, as with an empty static list,
            // the flow falls back to a normal server refresh.
            if (result.channel != null && !TextUtils.isEmpty(result.channel.jsonPath)) {
                this.presenter.getStaticContentList(result.channel.jsonPath);
            } else {
                unstaticDataPullDown();
            }
        }
    }

    @Override
    public void handleStaticContentListResult(GetStaticContentListResult result) {
        if (result != null && result.contents != null && result.contents.size() > 0) {
            static_data_not_empty = true;
            Log.i("IndexFragment", "静态化文件有新闻记录");
            leastStaticDataVersion = result.version;
            if (allStaticDataList != null) {
                allStaticDataList.clear();
            }
            allStaticDataList.addAll(result.contents);
            int listSize = allStaticDataList == null ? 0 : allStaticDataList.size();
            if (listSize > 0) {
                // Page count is the size divided by ten, rounded up: 23 items give 23 / 10 = 2
                // with remainder 3, so allStaticPageSize becomes 3 and the last page holds 3
                // items.
                int pizpageListSize = 10;
                allStaticPageSize = listSize / pizpageListSize;
                allStaticPageMode = listSize % pizpageListSize;
                if (allStaticPageMode > 0) {
                    allStaticPageSize++;
                }
            }
            // pageIndex is still 1 from staticDataPullDown, so this serves the first static page
            // as a refresh.
            onLoadMore();
        } else {
            static_data_not_empty = false;
            unstaticDataPullDown();
        }
    }

    @Override
    public void handReadCountResult(GetReadCountResult result) {
        // Copies the visit count and time string onto the matching items of the page last served;
        // ids outside that page are ignored, and the inner break stops at the first match.
        if (result != null && result.isSucc() && result.result.size() > 0) {
            for (int i = 0; i < result.result.size(); i++) {
                for (int j = 0; j < partStaticDataList.size(); j++) {
                    if (result.result.get(i).contentId.equals(partStaticDataList.get(j).id)) {
                        partStaticDataList.get(j).visitCount = result.result.get(i).visitCount;
                        partStaticDataList.get(j).timeStr = result.result.get(i).timeStr;
                        break;
                    }
                }
            }
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected DividerItemDecoration getDividerItemDecoration() {
        return new DividerItemDecoration(mContext, 1, mContext.getResources().getColor(R.color.transparent), 1);
    }

    @Override
    public void handleRemoveCollectionResult(BaseResponse baseResponse) {

    }

    @Override
    public void handleCollectResult(BaseResponse baseResponse) {

    }

    @Override
    public void handlePraisedResult(PraiseResult praisedResult) {

    }

    @Override
    public void handleUnPraisedResult(PraiseResult praisedResult) {

    }

    @Override
    public void handleSearchResult(SearchResult result) {

    }

    @Override
    public void handleGetPicDetails(GetPicDetailsResult getPicDetailsResult) {

    }

    @Override
    public void handleGetListConChildResult(GetListConChildResult getListConChildResult) {

    }

    @Override
    public void onPause() {
        super.onPause();
        // On leaving the screen, every JC player is stopped and the adapter pauses its own
        // players.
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
        // A banner left pending by an earlier refresh is dropped so it cannot be inserted into the
        // new list; only the home channel tries the static path.
        bannerRowPending = false;
        if (IS_USE_NEWS_DATA_STATIC_RESOLUTION && isHome) {
            staticDataPullDown();
        } else {
            unstaticDataPullDown();
        }
    }

    /**
     * 获取静态化数据下拉刷新
     */
    private void staticDataPullDown() {
        // Page 1 and refresh mode are set before the detail request, so the static result, or the
        // server fallback, is handled as page one; the carousel request runs alongside it.
        pageIndex = 1;
        isRefresh = true;
        if (isHome) {
            presenter.getCarouseList(channelId);
        }
        //获取栏目详情接口
        presenter.getDetailByCode(alias);
    }

    /**
     * 拉取非静态化数据刷新
     */
    private void unstaticDataPullDown() {
        pageIndex = 1;
        isFromStaicData = false;
        isRefresh = true;
        if (isHome) {
            presenter.getCarouseList(channelId);
        }
        // Asks the server for page 1 with ten items, the same page size the static pages use.
        presenter.getContentList(channelId, 0, 10, this.pageIndex);
    }

    @Override
    public void onLoadMore() {

        // Static pages are served only for home, with a non-empty static list, and while pageIndex
        // is within the static page count; past the last static page, load-more continues from the
        // server.
        if (IS_USE_NEWS_DATA_STATIC_RESOLUTION && static_data_not_empty && isHome && pageIndex <= this.allStaticPageSize) {
            // Page 1 counts as a refresh so the banner and empty-layout rules apply; later static
            // pages are handled as load-more.
            if (pageIndex == 1) {
                isRefresh = true;
            } else {
                isRefresh = false;
            }

            if (partStaticDataList != null) {
                partStaticDataList.clear();
            }
            int length = 0;
            // Collects the page's ids as "id1,id2,"; the trailing comma is cut off when the read
            // counts are requested, so "a,b," becomes "a,b".
            StringBuffer stringBuffer = new StringBuffer();
            // Each page covers indexes (pageIndex-1)*10 up to pageIndex*10, and only the last page
            // of a list whose size is not a multiple of ten is cut to the remainder: with 23
            // items, page 3 takes indexes 20 to 22.
            if (allStaticPageMode == 0) {//就是不需要余数
                length = 10;
                for (int i = (pageIndex - 1) * length; i < length * pageIndex; i++) {
                    partStaticDataList.add(allStaticDataList.get(i));
                    stringBuffer.append(allStaticDataList.get(i).id).append(",");
                }
            } else {
                if (pageIndex == allStaticPageSize) {//如果是静态化请求加载达到总静态化页数，那么就只在最后一页加1取到余数
                    length = 10;
                    for (int i = (pageIndex - 1) * length; i < (pageIndex - 1) * length + allStaticPageMode; i++) {
                        partStaticDataList.add(allStaticDataList.get(i));
                        stringBuffer.append(allStaticDataList.get(i).id).append(",");
                    }
                } else {//如果是静态化请求加载未达到总静态化总页数，那么查询每页词数等于10
                    length = 10;
                    for (int i = (pageIndex - 1) * length; i < length * pageIndex; i++) {
                        partStaticDataList.add(allStaticDataList.get(i));
                        stringBuffer.append(allStaticDataList.get(i).id).append(",");
                    }
                }
            }
            //请求阅读量
            presenter.getReadCount(stringBuffer.toString().substring(0, stringBuffer.toString().length() - 1));
            // The static page is wrapped in a result with status "200" and totalPage 99 and sent
            // through the same handler as server pages, so both kinds share the banner and
            // visibility logic.
            GetContentListResult getContentListResult = new GetContentListResult();
            getContentListResult.status = "200";
            getContentListResult.list = partStaticDataList;
            getContentListResult.totalPage = 99;
            handleGetContentListResult(getContentListResult);
            // pageIndex now names the next page, and isFromStaicData records that the last page
            // came from the static list.
            pageIndex++;
            isFromStaicData = true;

        } else {//使用非静态优先机制的
            //如果isFromStaicData开启，说明当前的加载是静态化加载处理的
            if (isFromStaicData) {
                // With 3 static pages, pageIndex is 4 after page 3 is served; it drops to 3 here
                // and the increment below brings it back to 4. The server is then asked for page
                // 4, the page right after the static ones.
                pageIndex--;
                isFromStaicData = false;
            }
            pageIndex++;
            isRefresh = false;
            //分页加载列表
            presenter.getContentList(channelId, 0, 10, this.pageIndex);
        }
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
    }

    public void changeChannel(ChannelListData channel) {
        // Only a different channel id triggers a reload; choosing the current channel again keeps
        // the list. hasNewsBannerDatas is cleared, so the refresh waits for the new channel's
        // carousel before adding a banner row.
        if (channel != null && channel.id != null) {
            if (!channelId.equals(channel.id)) {
                // 刷新数据
                this.channelId = channel.id;
                this.alias = channel.alias;

                isHome = this.alias != null && this.alias.equals("dtsy");
                addSearchItem = isHome;
                hasNewsBannerDatas = false;
                onPullDown();
            }
        }
    }

    @Override
    public void itemClick(int position, GetContentListData item) {

        super.itemClick(position, item);
        // Items with an id open their content. An item without one is a placeholder row, and of
        // those only the search entry reacts; the banner placeholder does nothing here.
        if (item != null) {
            if (!TextUtils.isEmpty(item.id)) {
                NewsSkipUtil.skip(getActivity(), item);
            } else {
                // 搜索入口项
                if (item.contentType == NewsTypeEnum.SEARCH_NEW_BTN) {
                    SearchActivity.startAction(mContext, 1, isHome ? null : channelId);
                }
            }
        }
    }

    private int lastScrollY2Top = 0;

    @Override
    public void enter(View view) {
        // Only a MainActivity host has the title bar and bottom navigation to hide; other hosts
        // ignore the call.
        if (!(this.mContext instanceof MainActivity)) return;

        int[] position = new int[2];
        view.getLocationOnScreen(position);
        // The scroll distance is the view's screen top minus the title bar and status bar heights:
        // a view at y=600 with a 120 title bar and a 60 status bar scrolls 420, bringing it to the
        // top of the list.
        lastScrollY2Top = position[1] - ((MainActivity) this.mContext).rlTitleLayout.getHeight() - HDevice.getStatusBarHeight(getActivity());
        mRefreshView.scrollBy(0, lastScrollY2Top);
        ((MainActivity) this.mContext).rlTitleLayout.setVisibility(View.GONE);
        ((MainActivity) this.mContext).setBottomNavVisiable(View.GONE);

    }

    @Override
    public void exit(View view) {
        if (!(this.mContext instanceof MainActivity)) return;
        ((MainActivity) this.mContext).rlTitleLayout.setVisibility(View.VISIBLE);
        ((MainActivity) this.mContext).setBottomNavVisiable(View.VISIBLE);
        // Scrolls back by the amount stored in enter and then clears it, so an exit without a
        // matching enter scrolls by zero.
        mRefreshView.scrollBy(0, -lastScrollY2Top);
        lastScrollY2Top = 0;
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
    public void onBannerItemClick(int positon, View view, CarouselData data) {
        if (data != null) {
            // Only the fields a carousel entry carries are copied into a list item, so banner taps
            // reuse the same routing in NewsSkipUtil as list taps.
            GetContentListData contentListData = new GetContentListData();
            contentListData.id = data.id;
            contentListData.contentType = data.contentType;
            contentListData.url = data.url;
            contentListData.moVideoPath = data.moVideoPath;
            contentListData.mCoverImg_s = data.mCoverImg_s;
            contentListData.mListpattern = data.mListpattern;
            NewsSkipUtil.skip(getActivity(), contentListData);
        }
    }

    /**
     * fragment 按下返回键的处理操作
     *
     * @return false 关闭fragment ,true 不关闭
     */
    @Override
    public boolean onBackPressed() {
        // Back is consumed only to leave a full-screen player; a playing view that is not full
        // screen is destroyed and the back press goes through.
        boolean navClose = false;
        if (mAdapter != null) {
            VideoPlayerView playerView = ((NewsListAdapter) mAdapter).getPlayingVideoView();
            if (playerView != null) {
                if (playerView.isFullScrenn()) {
                    playerView.closeFullScreen();
                    navClose = true;
                } else {
                    ((NewsListAdapter) mAdapter).getPlayingVideoView().onDestroy();
                }
            }
        }
        return navClose;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // Becoming visible with no rows triggers a refresh; with rows present, only the banner
        // rotation is restarted.
        if (isVisibleToUser) {
            if (mAdapter != null && (mAdapter.getDataList() == null || mAdapter.getDataList().size() == 0)) {
                onPullDown();
            } else if (mAdapter != null && mAdapter.getDataList().size() > 0) {
                ((NewsListAdapter) mAdapter).startBannerRecycle();
            }

        }

    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }
}
