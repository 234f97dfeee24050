package com.weltano.sdk.wxview.app.home.home;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.weltano.sdk.wxview.R;
import com.weltano.sdk.wxview.app.base.BaseListFragment;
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
 * Home list screen. Row 0 can hold the banner list, row 1 the daily-top list, and the news items
 * follow. The adapter and the presenter share one data list.
 */
public class HomeFragment extends BaseListFragment<HomeFragmentContract.Present> implements HomeFragmentContract.View,
                                                                                            View.OnClickListener
{
    private static final String TAG = "HomeFragment";

    private TextView    mSearchView        = null;
    private TextView    mMsgBadgeView      = null;
    private ImageView   mNotificationView  = null;

    private HomeNewsAdapter mAdapter = null;

    @Override
    protected int getLayoutId() {
        return R.layout.txws_travel_fragment_home_home;
    }

    @Override
    protected void loadViews(View view) {
        TitleReheightUtils.init(getContext(), view);

        mMsgBadgeView = (TextView) view.findViewById(R.id.tv_msg_all_count);
        mSearchView = (TextView) view.findViewById(R.id.tv_search);
        mNotificationView = (ImageView) view.findViewById(R.id.iv_notification);

        // mRecyclerView and mRefreshLayout are inherited fields assigned here. The refresh
        // listener in setListener and the presenter's callbacks use them.
        this.mRecyclerView = (EmptyRecyclerView) view.findViewById(R.id.recyclerview);
        this.mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        this.mRecyclerView.addItemDecoration(new LinearDecoration(6));

        this.mRefreshLayout = (TwinklingRefreshLayout) view.findViewById(R.id.refreshLayout);
        RefreshUtils.init(getContext(), this.mRefreshLayout);

        // The presenter keeps this fragment as its view and calls back into it from network
        // callbacks.
        this.mPresent = new HomeFragmentPresent(this);
    }

    @Override
    protected void setListener(View view) {
        mSearchView.setOnClickListener(this);
        mNotificationView.setOnClickListener(this);

        view.findViewById(R.id.iv_back).setOnClickListener(this);

        // Pull-down resets paging and reloads. Pull-up fetches the next page of events, with the
        // refresh flag off.
        mRefreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                mPresent.refresh();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                ((HomeFragmentContract.Present)mPresent).listEvents(false, true);
            }
        });
    }

    @Override
    protected void processLogic() {
        // Registered here and unregistered in onDestroy. EventBus throws if the same subscriber
        // registers twice without unregistering.
        EventBus.getDefault().register(this);
        // Banners and events load independently and either can arrive first. Both showData and
        // showBanner create the adapter if it does not exist yet.
        this.mPresent.listBanner(false);
        this.mPresent.listEvents(false, false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        EventBus.getDefault().unregister(this);
    }

    @Override
    public void showData(List<?> datas) {

        if (mAdapter == null) {
            // The adapter wraps the presenter's list itself, not the datas argument, so later
            // loads only need a notify call.
            mAdapter = new HomeNewsAdapter(getActivity(), ((HomeFragmentContract.Present)mPresent).getDataSource());
            this.mRecyclerView.setAdapter(mAdapter);
        } else {
            // A full refresh is used because pages are appended and reset removes rows.
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Banner and advert playback run only while the fragment is resumed. Before the first data
        // arrives there is no adapter and nothing to start.
        if (mAdapter != null) mAdapter.startPlay();
    }

    @Override
    public void onPause() {
        super.onPause();

        if (mAdapter != null) mAdapter.stopPlay();
    }

    @Override
    public void onClick(View v) {
        // Rapid repeated taps are dropped so a screen is not opened twice.
        if (CommonUtils.isFastDoubleClick()) {
            return;
        }

        int id = v.getId();
        if (R.id.iv_back == id) {
            // Back is not handled here. A HomeBack event is posted for a subscriber to act on.
            EventBus.getDefault().post(new HomeBack());
        }else if (R.id.tv_search == id) {
            ARouter.getInstance().build("/user/search")
                    .withTransition(R.anim.slide_in_right, R.anim.slide_out_left)
                    .navigation(getActivity());
        } else if (R.id.iv_notification == id) {
            RouteUtils.jumpWithLogin(getActivity(), "/user/notification/center");
        }
    }

    @Override
    public Context getViewContext() {
        return getActivity();
    }

    @Override
    public void showBanner() {
        if (mAdapter == null) {
            mAdapter = new HomeNewsAdapter(getActivity(), ((HomeFragmentContract.Present)mPresent).getDataSource());
            this.mRecyclerView.setAdapter(mAdapter);
        } else {
            // Banners are always inserted at index 0 of the data, before the rows already shown,
            // so that row is reported as inserted.
            mAdapter.notifyItemInserted(0);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMsgCountUpdate(MsgBadgeEvent event) {
        // A count of zero or less hides the badge. A count of 3 shows "3".
        if(event == null){
            return;
        }

        if(event.getCount()<= 0){
            mMsgBadgeView.setVisibility(View.GONE);
        }else {
            mMsgBadgeView.setVisibility(View.VISIBLE);
            mMsgBadgeView.setText(String.valueOf(event.getCount()));
        }
    }

    @Override
    public RecyclerView.Adapter getAdapter() {
        return null;
    }
}
