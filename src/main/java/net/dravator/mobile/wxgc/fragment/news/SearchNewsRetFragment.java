/*
 * Shows one page of news search results in a refreshable list, reusing the paging fields,
 * presenter and adapter of NewsListFragment. Channel id, keyword and type come from the arguments
 * in initWidget, and initData starts a search only if the keyword is non-empty. onPullDown and
 * onLoadMore pick the request by type: 3 calls getListConChild and anything else calls search, and
 * the matching handler ends the refresh, adds the items, rolls pageIndex back after a failed
 * load-more, and shows the empty image when the first page is empty. enter and exit scroll the
 * list for an item and hide the SearchActivity title bar.
 */
package net.dravator.mobile.wxgc.fragment.news;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import com.dravator.xinhuasdk.widget.refresh_recyclerview.DividerItemDecoration;
import com.dravator.xinhuasdk.widget.refresh_recyclerview.adapter.BaseRecyclerAdapter;

import fm.jiecao.jcvideoplayer_lib2.JCVideoPlayer;

import java.util.ArrayList;

import mobile.dravator.alivcplayer.VideoPlayerView;
import mobile.xinhuamm.common.util.HDevice;
import mobile.xinhuamm.common.util.HToast;
import mobile.dravator.model.app.SearchResult;
import mobile.dravator.model.content.GetCarouselListResult;
import mobile.dravator.model.content.GetContentListResult;
import mobile.dravator.model.content.GetListConChildResult;

import net.dravator.mobile.wxgc.R;
import net.dravator.mobile.wxgc.activity.news.SearchActivity;
import net.dravator.mobile.wxgc.adapter.news.NewsListAdapter;

public class SearchNewsRetFragment extends NewsListFragment {
    private String keyWord = "";
    private String channelId = "";
    /**
     * Distance scrolled by enter, kept so exit can scroll back; reset to 0 afterwards.
     */
    private int lastScrollY2Top=0;
    /**
     * 栏目显示类型，为 3 时按子栏目内容查询
     */
    private int type = 0;

    /**
     * Leaves out "type", so getInt gives 0 and this page always uses the search request.
     */
    public static SearchNewsRetFragment newInstance(String channelId, String keyword) {
        SearchNewsRetFragment fragment = new SearchNewsRetFragment();
        Bundle args = new Bundle();
        args.putString("channelId", channelId);
        args.putString("keyWord", keyword);
        fragment.setArguments(args);
        return fragment;
    }

    public static SearchNewsRetFragment newInstance(String channelId, int type, String keyword) {
        SearchNewsRetFragment fragment = new SearchNewsRetFragment();
        Bundle args = new Bundle();
        args.putString("channelId", channelId);
        args.putString("keyWord", keyword);
        args.putInt("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected BaseRecyclerAdapter getRecyclerAdapter() {
        // Stored in mAdapter; onPause and onDestroy cast it back to NewsListAdapter.
        mAdapter = new NewsListAdapter(getActivity(), new ArrayList<>());
        return mAdapter;
    }

    @Override
    protected void initWidget(View view) {
        super.initWidget(view);
        mEmptyLayout.setErrorType(2);
        // A missing "type" key reads as 0.
        if (getArguments() != null) {
            channelId = getArguments().getString("channelId");
            type = getArguments().getInt("type");
            keyWord = getArguments().getString("keyWord");
        }
    }

    private void addScorllListener() {
        mRefreshView.real().addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(View view) {

            }

            @Override
            public void onChildViewDetachedFromWindow(View view) {
                VideoPlayerView playerView = (VideoPlayerView) view.findViewById(R.id
                        .livePlayer);
                if (playerView != null) {
                    playerView.onPasue();
                }
            }
        });
    }

    @Override
    public void initData() {
        super.initData();
        // With an empty keyword no request is made and the list stays empty.
        if (!TextUtils.isEmpty(keyWord)) {
            startSearch(keyWord);
        }
    }

    @Override
    public void handleGetListConChildResult(GetListConChildResult getListConChildResult) {
        mRefreshView.onRefreshCompleted();
        mEmptyLayout.setErrorType(4);
        if (getListConChildResult != null && getListConChildResult.isSucc() && getListConChildResult.list != null) {
            // An empty page after the first brings up the "no more data" toast; the empty list is
            // still passed to the adapter.
            if (pageIndex > 1 && getListConChildResult.list.size() == 0) {
                HToast.showShort(R.string.nomore_data);
            }
            // isRefresh tells the adapter whether this is a pull-down (page 1) or a load-more.
            mAdapter.addList(isRefresh, getListConChildResult.list);
            mEmptyLayout.setVisibility(View.GONE);
        } else if (!isRefresh) {
            pageIndex--;
        }
        // A refresh that leaves the adapter with no items swaps in the no-data image.
        if (isRefresh && (mAdapter.getDataList() == null || mAdapter.getDataList().size() == 0)) {
            mEmptyLayout.setErrorType(3);
            mEmptyLayout.setErrorImag(R.mipmap.iv_no_common_data);
        }
    }

    @Override
    public void handleGetContentListResult(GetContentListResult getContentListResult) {
    }
    @Override
    public void handleGetCarouseListResult(GetCarouselListResult getCarouselListResult) {
    }

    @Override
    public void handleSearchResult(SearchResult searchResult) {
        mRefreshView.onRefreshCompleted();
        mEmptyLayout.setErrorType(4);
        if (searchResult != null && searchResult.isSucc()) {
            mAdapter.addList(isRefresh, searchResult.list);
        }
        // On the first page the empty state depends on the returned list, not on what the adapter
        // holds.
        if (pageIndex == 1) {
            if (searchResult == null || searchResult.list == null || searchResult.list.size() <= 0) {
                mEmptyLayout.setErrorType(3);
                mEmptyLayout.setErrorImag(R.mipmap.iv_no_common_data);
            }
        }
        // Same rollback as in handleGetListConChildResult, so a failed page is requested again.
        if (!isRefresh && (searchResult == null || !searchResult.isSucc())) {
            pageIndex--;
        }
    }

    @Override
    protected DividerItemDecoration getDividerItemDecoration() {
        return new DividerItemDecoration(mContext, 1, mContext.getResources().getColor(R.color.dialog_line), 1);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Releases every JCVideoPlayer, then lets the adapter pause its own players.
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
        // Page and refresh flag are reset before the keyword check, so an empty keyword still
        // clears paging state but sends nothing.
        pageIndex = 1;
        isRefresh = true;
        if (TextUtils.isEmpty(keyWord)) {
            return;
        }
        if (type==3) {
            // Both requests ask for 10 items of page pageIndex.
            presenter.getListConChild(channelId, 1, 1, keyWord, pageIndex, 10);
        } else {
            presenter.search(keyWord,channelId,10,pageIndex);
        }
    }

    @Override
    public void onLoadMore() {
        // No keyword check here; the handlers undo this increment when the load fails.
        pageIndex++;
        isRefresh = false;
        if (type==3) {
            presenter.getListConChild(channelId, 1, 1, keyWord, pageIndex, 10);
        } else {
            presenter.search(keyWord,channelId,10,pageIndex);
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
    }

    @Override
    public void enter(View view) {
        // The item's screen y minus title-bar and status-bar heights gives the scroll that lifts
        // it to the top: y 900, title 150, status 60 scrolls 690.
        int[] location = new int[2];
        view.getLocationOnScreen(location);

        if (mContext instanceof SearchActivity) {
          lastScrollY2Top = (location[1]-((SearchActivity) mContext).rl_title.getHeight()-HDevice.getStatusBarHeight(getActivity()));
          mRefreshView.scrollBy(0,lastScrollY2Top);
            ((SearchActivity) mContext).rl_title.setVisibility(View.GONE);
        }
    }



    @Override
    public void exit(View view) {
        // Scrolls back the stored distance plus the title and status heights that enter
        // subtracted.
        mRefreshView.scrollBy(0, -(lastScrollY2Top +((SearchActivity) mContext).rl_title.getHeight()+HDevice.getStatusBarHeight(getActivity())));
        lastScrollY2Top = 0;
    }

    public void startSearch(String keyword) {
        // Sets the keyword and reuses onPullDown to request page 1.
        this.keyWord = keyword;
        onPullDown();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_search_news;
    }
}
