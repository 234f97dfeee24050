/*
 * Shows a paged list of content for one channel, topped by a horizontal category strip built from
 * that channel's child channel list. Pull-down requests the channel list and page 1 together,
 * load-more asks for the next page, and picking a category or calling refreshList reloads page 1.
 * All of these share page, isRefresh, type and channelId, which handleGetListConChildResult reads
 * to decide whether a response replaces or extends the list. mPresenter is created in initData, so
 * every request path depends on initData having run first.
 */
package net.dravator.mobile.wxgc.fragment.news;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.dravator.xinhuasdk.base.fragment.HBaseRecyclerViewFragment;
import com.dravator.xinhuasdk.widget.refresh_recyclerview.DividerItemDecoration;
import com.dravator.xinhuasdk.widget.refresh_recyclerview.adapter.BaseRecyclerAdapter;

import java.util.ArrayList;

import mobile.xinhuamm.common.util.HToast;
import mobile.dravator.model.channel.ChannelListData;
import mobile.dravator.model.channel.GetChannelListResult;
import mobile.dravator.model.content.GetContentListData;
import mobile.dravator.model.content.GetListConChildResult;

import net.dravator.mobile.presenter.news.AskBarPresenter;
import net.dravator.mobile.presenter.news.AskBarWrapper;
import net.dravator.mobile.wxgc.R;
import net.dravator.mobile.wxgc.activity.news.SearchActivity;
import net.dravator.mobile.wxgc.adapter.news.AskBarCategoryAdapter;
import net.dravator.mobile.wxgc.adapter.news.NewsListAdapter;
import net.dravator.mobile.wxgc.util.NetWork;
import net.dravator.mobile.wxgc.util.NewsSkipUtil;
import net.dravator.mobile.wxgc.view.ToastView;

public class AskBarFragment extends HBaseRecyclerViewFragment<GetContentListData> implements AskBarWrapper.ViewModel {

    private AskBarWrapper.Presenter mPresenter;

    private RecyclerView recyclerViewCategory;
    private RelativeLayout rlSearchLayout;
    private View searchHeader;

    /**
     * One-based page number. It is reset to 1 for every replacing request, raised by onLoadMore,
     * and lowered again when a later page fails.
     */
    private int page = 1;
    /**
     * Tells handleGetListConChildResult whether a response replaces the list (true) or is appended
     * to it (false).
     */
    private boolean isRefresh;
    public static final int list_type_newest = 1;
    public static final int list_type_hottest = 2;

    /**
     * List type sent as the third argument of every getListConChild call. It starts at 1, the
     * value of list_type_newest, and only refreshList changes it.
     */
    private int type = 1;
    private int hasChirldren = 1;
    private String channelId;
    private AskBarCategoryAdapter askBarCategoryAdapter;
    /**
     * The channel id is stored under the "channelId" key, which initBundle reads back.
     */
    public static AskBarFragment getInstance(String channelId) {
        AskBarFragment askBarFragment = new AskBarFragment();
        Bundle bundle = new Bundle();
        bundle.putString("channelId", channelId);
        askBarFragment.setArguments(bundle);
        return askBarFragment;
    }


    @Override
    protected BaseRecyclerAdapter<GetContentListData> getRecyclerAdapter() {
        // Assigned to mAdapter as well as returned, so the result handlers can use it through
        // mAdapter.
        mAdapter = new NewsListAdapter(getActivity(), new ArrayList<GetContentListData>());
        return mAdapter;
    }


    private View headView;
    @Override
    protected void initWidget(View parentView) {
        super.initWidget(parentView);

        // Inflated without a parent and not attached here; initData adds it to the list as a
        // header.
        headView = LayoutInflater.from(mContext).inflate(R.layout.item_ask_bar_header_layout, null);
        recyclerViewCategory = (RecyclerView) headView.findViewById(R.id.recyclerViewCategory);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        askBarCategoryAdapter = new AskBarCategoryAdapter(mContext);
        recyclerViewCategory.setLayoutManager(linearLayoutManager);
        recyclerViewCategory.setAdapter(askBarCategoryAdapter);
        // A category click resets paging and switches channelId to the clicked channel, so later
        // load-more calls and search use it.
        askBarCategoryAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void itemClick(int position, Object data) {
                ChannelListData channel = (ChannelListData) data;
                page=1;
                isRefresh=true;
                channelId=channel.id;
                askBarCategoryAdapter.setSelectChannelId(channelId);
                // Both branches request page 1 of the clicked id. For the "all" entry that id is
                // whatever channelId held when handleChannelListResult built the entry.
                if (channel.alias.equals("all")){
                    mPresenter.getListConChild(channelId,1,type,page,10);
                }else{
                    mPresenter.getListConChild(channelId,1,type,page,10);
                }


            }
        });
    }

    @Override
    protected void initBundle(Bundle bundle) {
        if (bundle != null) {
            channelId = bundle.getString("channelId");
        }
    }

    @Override
    public void initData() {
        super.initData();
        // An optional search header, when set, is added before the category header, so it sits
        // above it.
        if (searchHeader != null) {
            mAdapterMgr.addHeaderView(searchHeader);
        }
        mAdapterMgr.addHeaderView(headView);
        // Every request method goes through mPresenter, which exists only from this point on.
        mPresenter = new AskBarPresenter(mContext, this);
        if (NetWork.getNetworkStatus()) {
            mRefreshView.autoRefresh();
        } else {
            // Offline start: no request is made and the empty layout shows error type 1 with the
            // no-network image.
            mEmptyLayout.setErrorType(1);
            mEmptyLayout.setErrorImag(R.mipmap.iv_no_common_network);
        }

    }


    @Override
    protected boolean enableSearch() {
        return true;
    }

    @Override
    protected void onSearchClick(View view) {
        // Search opens with mode 3, scoped to the current channelId, which may be a category
        // picked in the strip.
        SearchActivity.startAction(mContext, 3,channelId);
    }

    @Override
    public void setPresenter(AskBarWrapper.Presenter presenter) {
        mPresenter = presenter;
    }



    @Override
    public void handleGetListConChildResult(GetListConChildResult result) {
        mRefreshView.onRefreshCompleted();
        // Type 4 is set first on every response. It is switched to 3 further down only when a
        // refreshed list ends up empty.
        mEmptyLayout.setErrorType(4);
        if (result != null && result.isSucc()) {
            if (result.list != null) {
                // An empty page past the first marks the end of the data. The toast is shown and
                // addList still runs, with an empty list.
                if (page > 1 && result.list.size() == 0) {
                    HToast.showShort(R.string.nomore_data);
                }
                mAdapter.addList(isRefresh, result.list);
                mEmptyLayout.setVisibility(View.GONE);
            }
        } else if (!isRefresh && page > 1) {
            page--;
        }
        if (isRefresh) {
            // Checked after the update, so a failed refresh on an empty list also shows the
            // no-data state.
            if (mAdapter.getDataList() == null || mAdapter.getDataList().size() == 0) {
                mEmptyLayout.setErrorType(3);
                mEmptyLayout.setErrorImag(R.mipmap.iv_no_common_data);
            }
        }
    }

    @Override
    public void handleChannelListResult(GetChannelListResult result) {
        // Only a successful, non-empty list is used. A synthetic entry with the current channelId
        // and alias "all" is put at index 0, and addList(true, ...) replaces the strip's previous
        // entries.
        if(result!=null&&result.isSucc()&&result.list!=null&&result.list.size()!=0){
            ChannelListData channelListData=new ChannelListData();
            channelListData.id=channelId;
            channelListData.name="全部";
            channelListData.alias="all";
            result.list.add(0,channelListData);
            askBarCategoryAdapter.addList(true,result.list);
            askBarCategoryAdapter.setSelectChannelId(channelId);
        }
    }

    @Override
    public void itemClick(int position, GetContentListData data) {
        // The base class handling runs first, then the item is opened through NewsSkipUtil.
        super.itemClick(position,data);

        NewsSkipUtil.skip(getActivity(), data);
    }

    @Override
    public void onLoadMore() {
        super.onLoadMore();
        // Incremented before the request. handleGetListConChildResult undoes this if the response
        // fails.
        page++;
        isRefresh = false;
        mPresenter.getListConChild(channelId,1,type,page,10);
    }

    @Override
    public void onPullDown() {
        super.onPullDown();
        // When offline, paging state is left untouched and the refresh spinner is stopped by hand,
        // since no response will arrive.
        if (NetWork.getNetworkStatus()) {
            page = 1;
            isRefresh = true;

            // The two requests are independent. Their responses update the category strip and the
            // list separately, in whatever order they arrive.
            mPresenter.getChannelList(channelId);
            mPresenter.getListConChild(channelId,1,type,page,10);

        } else {
            ToastView.showToast(getString(R.string.network_error));
            mRefreshView.onRefreshCompleted();
        }
    }

    /**
     * The new type is stored, so later load-more pages keep it, and page 1 of the current channel
     * is reloaded.
     */
    public void refreshList(int type){
        this.type=type;
        isRefresh=true;
        page=1;
        mPresenter.getListConChild(channelId,1,type,page,10);
    }

    @Override
    protected DividerItemDecoration getDividerItemDecoration() {
        return new DividerItemDecoration(mContext, 1, mContext.getResources().getColor(R.color.dialog_line), 1);
    }
}
