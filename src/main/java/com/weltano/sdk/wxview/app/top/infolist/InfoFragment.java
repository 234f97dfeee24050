/*
 * Lists information items for one category inside the top screen's pager. The category arrives
 * serialized in the fragment arguments under "info_category", and processLogic reads it and
 * requests the first page. Pull-to-refresh resets the presenter and reloads, and load-more
 * requests the next page. The presenter owns the item list; showData creates the adapter once over
 * that list and afterwards only notifies it.
 */
package com.weltano.sdk.wxview.app.top.infolist;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.weltano.sdk.wxview.R;
import com.weltano.sdk.wxview.app.base.BaseListFragment;
import com.weltano.sdk.wxview.app.base.adapter.InfoListAdapter;
import com.weltano.sdk.wxview.bean.InfoCategory;
import com.weltano.sdk.wxview.bean.Information;
import com.weltano.sdk.wxview.utils.refresh.RefreshUtils;
import com.weltano.sdk.wxview.views.EmptyRecyclerView;
import com.weltano.sdk.wxview.views.decoration.LinearDecoration;

import java.util.List;

public class InfoFragment extends BaseListFragment<InfoFragmentContract.Present> implements InfoFragmentContract.View {

    private InfoCategory mInfoCategory = null;
    private InfoListAdapter mAdapter = null;

    @Override
    protected int getLayoutId() {
        return R.layout.txws_travel_fragment_top_info_list;
    }

    @Override
    protected void loadViews(View layoutView) {
        mRefreshLayout = (TwinklingRefreshLayout) layoutView.findViewById(R.id.refreshLayout);
        mRecyclerView = (EmptyRecyclerView) layoutView.findViewById(R.id.recyclerview);

        RefreshUtils.init(getContext(), mRefreshLayout);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.addItemDecoration(new LinearDecoration(LinearLayoutManager.VERTICAL));
        mRecyclerView.setEmptyView(R.drawable.icon_empty_order, R.string.txws_travel_empty_describe_information);
        // The presenter must exist before processLogic and the refresh listener call it.
        mPresent = new InfoFragmentPresent(this);
    }

    @Override
    protected void setListener(View layoutView) {
        mRefreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                mPresent.reset();
                // The two flags tell the presenter which indicator to end when the request
                // finishes: refresh here, load-more below.
                mPresent.loadInfoByCategoryId(mInfoCategory.getCategoryId(), true, false);
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                mPresent.loadInfoByCategoryId(mInfoCategory.getCategoryId(), false, true);
            }
        });
    }

    @Override
    protected void processLogic() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            mInfoCategory = (InfoCategory) bundle.getSerializable("info_category");
            // Without arguments or a category, no load is made and the list stays empty.
            if (mInfoCategory != null) {
                mPresent.loadInfoByCategoryId(mInfoCategory.getCategoryId(), false, false);
            }
        }
    }

    @Override
    public void showData(List<?> resultList) {
        // The first result creates the adapter over the presenter's list. Later results only
        // notify it, because the adapter holds that same list, so resultList itself is not read.
        if (mAdapter == null) {
            mAdapter = (InfoListAdapter) getAdapter();
            mRecyclerView.setAdapter(mAdapter);
        } else {
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public RecyclerView.Adapter getAdapter() {
        // Wraps the presenter's data source; showData calls this only once, when mAdapter is still
        // null.
        return new InfoListAdapter(getContext(), (List<Information>) mPresent.getDataSource());
    }

    @Override
    public Context getViewContext() {
        // The host activity is the context used for the presenter's network calls.
        return getActivity();
    }
}
