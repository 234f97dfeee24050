/*
 * Shows a paged list of leader content items that the presenter's getLeaderContent returns, always
 * called with an empty leader id and the current page. initData checks the network before the
 * first request. Pull-down and load-more set isRefresh and pageIndex, and
 * hanglerLeaderContentResult uses them to fill the adapter, show a toast or the empty state, or
 * step the page back. Tapping a row passes it to NewsSkipUtil.skip.
 */
package net.dravator.mobile.wxgc.fragment.politics;

import android.support.v7.widget.OrientationHelper;

import com.dravator.xinhuasdk.base.fragment.HBaseRecyclerViewFragment;
import com.dravator.xinhuasdk.widget.refresh_recyclerview.DividerItemDecoration;
import com.dravator.xinhuasdk.widget.refresh_recyclerview.RecyclerMode;
import com.dravator.xinhuasdk.widget.refresh_recyclerview.adapter.BaseRecyclerAdapter;

import mobile.xinhuamm.common.util.HToast;
import mobile.dravator.model.content.GetContentListData;
import mobile.dravator.model.leader.LeaderContentResult;
import mobile.dravator.model.leader.LeaderDetailResult;
import mobile.dravator.model.leader.LeaderListResult;

import net.dravator.mobile.presenter.leader.LeaderPresent;
import net.dravator.mobile.presenter.leader.LeaderWrapper;
import net.dravator.mobile.wxgc.R;
import net.dravator.mobile.wxgc.adapter.politics.LeaderReportAdapter;
import net.dravator.mobile.wxgc.util.NetWork;
import net.dravator.mobile.wxgc.util.NewsSkipUtil;

public class LeadersReportsFragment extends HBaseRecyclerViewFragment<GetContentListData> implements LeaderWrapper.ViewModel {

    private LeaderWrapper.Presenter presenter;

    /**
     * Written by onPullDown and onLoadMore before each request and read by the result callback.
     * pageIndex counts from 1.
     */
    private boolean isRefresh = true;
    private int pageIndex = 1;

    @Override
    protected BaseRecyclerAdapter<GetContentListData> getRecyclerAdapter() {
        // Starts with a null list that addList fills.
        mAdapter = new LeaderReportAdapter(mContext, null);
        return mAdapter;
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
    public void hanglerLeaderContentResult(LeaderContentResult result) {
        // Ends the indicator and sets error type 4 first, so the checks below may override it.
        mRefreshView.onRefreshCompleted();
        mEmptyLayout.setErrorType(4);
        if (null != result) {
            // Only a successful result that has a non-empty list reaches the adapter, together
            // with isRefresh.
            if (result.isSucc() && result.list != null) {
                if (result.list.size() > 0) {
                    mAdapter.addList(isRefresh, result.list);
                    mAdapter.notifyDataSetChanged();
                } else {
                    // Only an empty later page shows the no-more-data toast.
                    if (pageIndex > 1) {
                        HToast.showShort(R.string.nomore_data);
                    }
                }
            }

        }
        // Empty state for page 1 only. It runs before the rollback, so a failed load-more still
        // has pageIndex of at least 2 here.
        if ((pageIndex == 1) && (null == result || null == result.list || result.list.size() <= 0)) {
            mEmptyLayout.setErrorType(3);
            mEmptyLayout.setErrorImag(R.mipmap.iv_no_common_data);

        }
        // Steps back after a failed load-more or one with a null list. The pageIndex > 1 guard
        // keeps the index at 1 or more; an empty successful page keeps the new index.
        if (!isRefresh && (null == result || !result.isSucc() || null == result.list) && pageIndex > 1) {
            pageIndex--;
        }
    }

    @Override
    public void initData() {
        super.initData();
        presenter = new LeaderPresent(getActivity(), this);
        // Offline, no request is sent and the no-network image shows until a pull-down.
        if (NetWork.getNetworkStatus()) {
            mEmptyLayout.setErrorType(2);
            // Each request from this fragment passes an empty leader id together with the current
            // page.
            presenter.getLeaderContent("", pageIndex);
        } else {
            mEmptyLayout.setErrorType(3);
            mEmptyLayout.setErrorImag(R.mipmap.iv_no_common_network);
        }
    }

    @Override
    public void onPullDown() {
        super.onPullDown();
        isRefresh = true;
        pageIndex = 1;

        presenter.getLeaderContent("", pageIndex);
    }

    @Override
    public void onLoadMore() {
        super.onLoadMore();
        isRefresh = false;
        // Advances the page before the request. hanglerLeaderContentResult steps back if it fails.
        pageIndex++;

        presenter.getLeaderContent("", pageIndex);
    }

    @Override
    protected RecyclerMode getMode() {
        return RecyclerMode.BOTH;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_leaders_reports;
    }

    @Override
    public void itemClick(int position, GetContentListData data) {
        super.itemClick(position, data);
        // Null rows are ignored. Others open through NewsSkipUtil.skip.
        if (data != null) {
            NewsSkipUtil.skip(getActivity(), data);
        }
    }

    @Override
    protected DividerItemDecoration getDividerItemDecoration() {
        // One-pixel vertical divider in the divideLine colour.
        return new DividerItemDecoration(mContext, OrientationHelper.VERTICAL,
                mContext.getResources().getColor(R.color.divideLine), 1);
    }
}
