/*
 * Shows a paged list of leaders, fetched ten per page through the presenter's getLeaders. initData
 * checks the network and either requests page 1 or shows the no-network state. onPullDown and
 * onLoadMore set isRefresh and pageIndex before each request, and handleLeaderListResult uses them
 * to fill the adapter, show a toast or empty state, or roll the page back. Tapping a row with an
 * id opens LeaderDesActivity with that id.
 */
package net.dravator.mobile.wxgc.fragment.politics;

import android.os.Bundle;
import android.support.v7.widget.OrientationHelper;
import android.text.TextUtils;

import com.dravator.xinhuasdk.base.activity.HBaseActivity;
import com.dravator.xinhuasdk.base.fragment.HBaseRecyclerViewFragment;
import com.dravator.xinhuasdk.widget.refresh_recyclerview.DividerItemDecoration;
import com.dravator.xinhuasdk.widget.refresh_recyclerview.RecyclerMode;
import com.dravator.xinhuasdk.widget.refresh_recyclerview.adapter.BaseRecyclerAdapter;

import mobile.xinhuamm.common.util.HToast;
import mobile.dravator.model.leader.LeaderContentResult;
import mobile.dravator.model.leader.LeaderData;
import mobile.dravator.model.leader.LeaderDetailResult;
import mobile.dravator.model.leader.LeaderListResult;

import net.dravator.mobile.presenter.leader.LeaderPresent;
import net.dravator.mobile.presenter.leader.LeaderWrapper;
import net.dravator.mobile.wxgc.R;
import net.dravator.mobile.wxgc.activity.politics.LeaderDesActivity;
import net.dravator.mobile.wxgc.adapter.politics.LeadersAdapter;
import net.dravator.mobile.wxgc.util.NetWork;

public class LeadersFragment extends HBaseRecyclerViewFragment<LeaderData> implements LeaderWrapper.ViewModel {

    private LeaderWrapper.Presenter presenter;

    /**
     * Paging state that onPullDown and onLoadMore write before each request and that
     * handleLeaderListResult reads when the reply arrives. Pages count from 1.
     */
    private boolean isRefresh = true;
    private int pageIndex = 1;

    @Override
    protected BaseRecyclerAdapter getRecyclerAdapter() {
        // Starts with a null list; rows arrive later through addList.
        mAdapter = new LeadersAdapter(mContext, null);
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
        // Ends the refresh indicator and sets error type 4 before any branch, so later checks may
        // override it.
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
        // This check keys on pageIndex == 1 rather than isRefresh. It runs before the rollback
        // below, so a failed load-more (pageIndex at least 2 here) never shows the empty state.
        if ((pageIndex == 1) && (null == result || null == result.list || result.list.size() <= 0)) {
            mEmptyLayout.setErrorType(3);
            mEmptyLayout.setErrorImag(R.mipmap.iv_no_common_data);

        }
        // Rolls back a failed load-more or one with a null list. An empty but successful page is
        // not rolled back, so after page 3 comes back empty the next load-more asks for page 4.
        if (!isRefresh && (null == result || !result.isSucc() || null == result.list)) {
            pageIndex--;
        }
    }


    @Override
    protected RecyclerMode getMode() {
        return RecyclerMode.BOTH;
    }

    @Override
    public void handlerLeaderDetailResult(LeaderDetailResult result) {

    }

    @Override
    public void hanglerLeaderContentResult(LeaderContentResult result) {

    }

    @Override
    public void initData() {
        super.initData();
        presenter = new LeaderPresent(getActivity(), this);
        mRefreshView.setBackgroundColor(getResources().getColor(R.color.white));
        // With no network, no request is sent; the layout shows error type 3 with the no-network
        // image until a pull-down.
        if (NetWork.getNetworkStatus()) {
            mEmptyLayout.setErrorType(2);
            // Page size is 10 here, and pull-down and load-more use the same size.
            presenter.getLeaders(pageIndex, 10);
        } else {
            mEmptyLayout.setErrorType(3);
            mEmptyLayout.setErrorImag(R.mipmap.iv_no_common_network);
        }
    }

    @Override
    protected DividerItemDecoration getDividerItemDecoration() {
        return new DividerItemDecoration(mContext, OrientationHelper.VERTICAL,
                mContext.getResources().getColor(R.color.transparent), 1);
    }

    @Override
    public void onPullDown() {
        super.onPullDown();
        isRefresh = true;
        pageIndex = 1;

        presenter.getLeaders(pageIndex, 10);
    }

    @Override
    public void onLoadMore() {
        super.onLoadMore();
        isRefresh = false;
        pageIndex++;

        presenter.getLeaders(pageIndex, 10);
    }

    @Override
    public void itemClick(int position, LeaderData data) {
        super.itemClick(position, data);
        // Rows without an id are ignored. Otherwise the id goes under "id" to LeaderDesActivity
        // through the host's launcher, which assumes the host is an HBaseActivity.
        if (data != null && !TextUtils.isEmpty(data.id)) {
            Bundle bundle = new Bundle();
            bundle.putString("id", data.id);
            ((HBaseActivity) getActivity()).launcher(getActivity(), LeaderDesActivity.class, bundle);
        }
    }
}
