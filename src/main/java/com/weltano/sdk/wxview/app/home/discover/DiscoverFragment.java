/*
 * Shows the discover tab: a refreshable list whose first row is a topic header and whose other
 * rows are news items, plus a title bar with back and notification buttons and an unread-count
 * badge. processLogic registers with EventBus and builds a DiscoverFragmentPresent. Its start
 * loads topics and the first page, and the presenter then calls back into showTopic and showData.
 * Whichever of those runs first creates the one DiscoverNewsAdapter over the presenter's
 * data-source list, so later calls only refresh it. Pull-to-refresh and load-more go to the
 * presenter, and MsgBadgeEvent posts update the badge.
 */
package com.weltano.sdk.wxview.app.home.discover;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.weltano.sdk.wxview.R;
import com.weltano.sdk.wxview.app.base.BaseListFragment;
import com.weltano.sdk.wxview.bean.Information;
import com.weltano.sdk.wxview.bean.SpecialTopic;
import com.weltano.sdk.wxview.event.HomeBack;
import com.weltano.sdk.wxview.event.MsgBadgeEvent;
import com.weltano.sdk.wxview.utils.CommonUtils;
import com.weltano.sdk.wxview.utils.RouteUtils;
import com.weltano.sdk.wxview.utils.TitleReheightUtils;
import com.weltano.sdk.wxview.utils.refresh.RefreshUtils;
import com.weltano.sdk.wxview.views.EmptyRecyclerView;
import com.weltano.sdk.wxview.views.decoration.LinearDecoration;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 发现
 */

public class DiscoverFragment extends BaseListFragment<DiscoverFragmentContract.Present> implements DiscoverFragmentContract.View, View.OnClickListener {

    /**
     * Assigned in loadViews and dereferenced by onMsgCountUpdate, so badge events are only handled
     * once the views are loaded.
     */
    private TextView mMsgBadgeView = null;
    /**
     * Created once, by whichever of showTopic or showData runs first; both wrap the same presenter
     * data-source list, so new data after that only needs a notify.
     */
    private DiscoverNewsAdapter mAdapter = null;

    @Override
    protected int getLayoutId() {
        return R.layout.txws_travel_fragment_home_discover;
    }

    @Override
    protected void loadViews(View root) {
        TitleReheightUtils.init(getContext(), root);
        mMsgBadgeView = root.findViewById(R.id.tv_msg_all_count);
        // mRefreshLayout and mRecyclerView are inherited fields; setListener and the adapter setup
        // use them, so they must be assigned here first.
        mRefreshLayout = root.findViewById(R.id.refreshLayout);
        mRecyclerView = root.findViewById(R.id.recyclerview);
        RefreshUtils.init(getContext(), mRefreshLayout);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.addItemDecoration(new LinearDecoration(6));
    }

    @Override
    protected void setListener(View root) {
        root.findViewById(R.id.iv_notification).setOnClickListener(this);
        root.findViewById(R.id.iv_back).setOnClickListener(this);
        // Pull-down resets and reloads through the presenter; pull-up asks for the next page with
        // isLoadMore set, so the matching indicator is stopped when the request ends.
        mRefreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                mPresent.refresh();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                mPresent.listInfo(false, true);
            }
        });
    }

    @Override
    protected void processLogic() {
        // Registered here and unregistered in onDestroy, so onMsgCountUpdate receives events only
        // while the fragment is alive.
        EventBus.getDefault().register(this);
        // The presenter must exist before start runs, because its callbacks reach back through
        // getViewContext and the show methods.
        mPresent = new DiscoverFragmentPresent(this);
        mPresent.start();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void showTopic(List<SpecialTopic> topicList) {
        // Topics may arrive before the news list, so the adapter is created here to give the
        // header somewhere to go; showData will later only notify it.
        if (mAdapter == null) {
            mAdapter = new DiscoverNewsAdapter(getActivity(), (List<Information>) mPresent.getDataSource());
            mRecyclerView.setAdapter(mAdapter);
        }
        mAdapter.setTopicList(topicList);
    }

    @Override
    public boolean isTopicNeedRefresh() {
        // True while no adapter exists or it holds no topics; refresh uses this to refetch topics
        // only while the header is still empty.
        return mAdapter == null || CommonUtils.isListEmpty(mAdapter.getTopicList());
    }

    @Override
    public Context getViewContext() {
        return getActivity();
    }

    @Override
    public void showData(List<?> t) {
        // The argument is unused: the adapter reads the presenter's data-source list directly, so
        // on later calls a full notify is enough to show appended items.
        if (mAdapter == null) {
            mAdapter = (DiscoverNewsAdapter) getAdapter();
            mRecyclerView.setAdapter(mAdapter);
        } else {
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public RecyclerView.Adapter getAdapter() {
        // Builds a new adapter on every call; showData calls it only when none exists yet.
        return new DiscoverNewsAdapter(getActivity(), (List<Information>) mPresent.getDataSource());
    }

    @Override
    public void onClick(View v) {
        // Rapid repeated taps are dropped before the click is dispatched.
        if (CommonUtils.isFastDoubleClick()) {
            return;
        }

        int id = v.getId();
        if (R.id.iv_back == id) {
            // Back is posted as a HomeBack event rather than handled inside this fragment.
            EventBus.getDefault().post(new HomeBack());
        } else if (R.id.iv_notification == id) {
            RouteUtils.jumpWithLogin(getActivity(), "/user/notification/center");
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMsgCountUpdate(MsgBadgeEvent event) {
        if (event == null) {
            return;
        }
        // A count of zero or less hides the badge; a count of 5 shows the badge with the text 5.
        if (event.getCount() <= 0) {
            mMsgBadgeView.setVisibility(View.GONE);
        } else {
            mMsgBadgeView.setVisibility(View.VISIBLE);
            mMsgBadgeView.setText(String.valueOf(event.getCount()));
        }
    }
}
