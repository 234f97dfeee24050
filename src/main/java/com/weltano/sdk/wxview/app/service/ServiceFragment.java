/*
 * Shows the service catalog list and ties it to user and login events. loadViews creates the
 * ServicePresent the rest of the fragment relies on; processLogic then injects route arguments,
 * registers for EventBus and three local broadcasts, optionally loads the user, and asks the
 * presenter for the first catalogs. The presenter answers through showData, which builds the
 * ServiceAdapter once and afterwards only refreshes it, while pull-to-refresh and refreshData both
 * go through the presenter's refresh. onDestroy undoes the registrations made in processLogic, so
 * it needs processLogic to have run.
 */
package com.weltano.sdk.wxview.app.service;

import android.content.Context;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.gyf.immersionbar.ImmersionBar;
import com.gyf.immersionbar.components.SimpleImmersionOwner;
import com.gyf.immersionbar.components.SimpleImmersionProxy;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.weltano.sdk.cinema.event.UserEvent;
import com.weltano.sdk.wxview.R;
import com.weltano.sdk.wxview.WxViewSdk;
import com.weltano.sdk.wxview.app.base.BaseListFragment;
import com.weltano.sdk.wxview.bean.ReceiverBundle;
import com.weltano.sdk.wxview.bean.ServiceCatalog;
import com.weltano.sdk.wxview.manager.LoginManager;
import com.weltano.sdk.wxview.manager.UserManager;
import com.weltano.sdk.wxview.receiver.BindPhoneReceiver;
import com.weltano.sdk.wxview.receiver.LoginReceiver;
import com.weltano.sdk.wxview.receiver.LogoutReceiver;
import com.weltano.sdk.wxview.utils.BroadUtils;
import com.weltano.sdk.wxview.utils.refresh.RefreshUtils;
import com.weltano.sdk.wxview.views.EmptyRecyclerView;
import com.weltano.sdk.wxview.views.decoration.LinearDecoration;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 服务页面
 */
public class ServiceFragment extends BaseListFragment<ServiceContract.Present> implements ServiceContract.View, View.OnClickListener,
        SimpleImmersionOwner {

    private View statusBarView;
    /**
     * 沉浸式助手类
     */
    private SimpleImmersionProxy mSimpleImmersionProxy = new SimpleImmersionProxy(this);

    private ServiceContract.Present mPresent = null;
    private ServiceAdapter mAdapter = null;

    /**
     * Set in processLogic and read in onDestroy to undo the registrations; each bundle pairs a
     * receiver with the action it listens for.
     */
    private LocalBroadcastManager manager = null;
    private ReceiverBundle loginReceiver = null;
    private ReceiverBundle logoutReceiver = null;
    private ReceiverBundle bindPhoneReceiver = null;

    /**
     * Filled from the route arguments by ARouter.inject in processLogic; when non-empty, that user
     * is requested at startup.
     */
    @Autowired
    String userId;
    @Autowired
    String accessToken;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Each visibility and lifecycle callback is forwarded to the proxy so it can decide when
        // to call initImmersionBar.
        mSimpleImmersionProxy.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mSimpleImmersionProxy.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mSimpleImmersionProxy.onDestroy();

        // These calls need manager and the three bundles assigned in processLogic, so processLogic
        // must have run before the fragment is destroyed.
        EventBus.getDefault().unregister(this);
        manager.unregisterReceiver(loginReceiver.getReceiver());
        manager.unregisterReceiver(logoutReceiver.getReceiver());
        manager.unregisterReceiver(bindPhoneReceiver.getReceiver());
        // Clearing the adapter makes a later showData build a new one.
        mAdapter = null;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        mSimpleImmersionProxy.onHiddenChanged(hidden);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        mSimpleImmersionProxy.onConfigurationChanged(newConfig);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.txws_travel_activity_service_main;
    }

    @Override
    protected void loadViews(View view) {
        mRefreshLayout = (TwinklingRefreshLayout) view.findViewById(R.id.refreshLayout);
        mRecyclerView = (EmptyRecyclerView) view.findViewById(R.id.recyclerview);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.addItemDecoration(new LinearDecoration(1));
        statusBarView = view.findViewById(R.id.status_bar_view);

        RefreshUtils.init(getContext(), mRefreshLayout);

        // The presenter must exist before processLogic and the refresh callback from setListener
        // use it.
        mPresent = new ServicePresent(this);

    }

    @Override
    protected void setListener(View view) {
        view.findViewById(R.id.iv_control).setOnClickListener(this);
        view.findViewById(R.id.iv_user).setOnClickListener(this);

        mRefreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                // Pull-to-refresh resets the presenter and reloads the catalogs through it.
                mPresent.refresh();
            }
        });
    }

    @Override
    protected void processLogic() {
        // Injection comes first so userId is set before it is checked below.
        ARouter.getInstance().inject(this);
        EventBus.getDefault().register(this);
        // The login receiver is given the hosting activity cast to AppCompatActivity, so the host
        // must be one.
        loginReceiver = new ReceiverBundle(new LoginReceiver((AppCompatActivity) getActivity()), "com.weltano.sdk.login.result");
        logoutReceiver = new ReceiverBundle(new LogoutReceiver(), "com.weltano.sdk.logout.result");
        bindPhoneReceiver = new ReceiverBundle(new BindPhoneReceiver(), "com.weltano.sdk.bindPhone.result");

        // Receivers use the local broadcast manager, so only broadcasts sent within this app's
        // process reach them.
        manager = LocalBroadcastManager.getInstance(getViewContext());
        manager.registerReceiver(loginReceiver.getReceiver(), new IntentFilter(loginReceiver.getAction()));
        manager.registerReceiver(logoutReceiver.getReceiver(), new IntentFilter(logoutReceiver.getAction()));
        manager.registerReceiver(bindPhoneReceiver.getReceiver(), new IntentFilter(bindPhoneReceiver.getAction()));

        if (!TextUtils.isEmpty(userId)) {
            LoginManager.requestUserById(getContext(), userId, null, null, true);
        }
        // false marks this as the first load rather than a refresh; the presenter passes it on to
        // endRefreshOrLoadMore.
        mPresent.getServiceList(false);
    }

    @Override
    public void showData(List<?> result) {
        // The result argument isn't read: the first call builds the adapter over the presenter's
        // data source, and later calls only notify it, so new rows appear only if they are in that
        // list.
        if (mAdapter == null) {
            mAdapter = (ServiceAdapter) getAdapter();
            mRecyclerView.setAdapter(mAdapter);
        } else {
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public RecyclerView.Adapter getAdapter() {
        // Each call builds a new adapter, so showData calls it only while mAdapter is null.
        return new ServiceAdapter((List<ServiceCatalog>) mPresent.getDataSource());
    }

    @Override
    public Context getViewContext() {
        return getActivity();
    }

    @Override
    public void reset() {
        super.reset();
        // Load-more is turned off after every reset, so the list is reloaded only through refresh.
        enableLoadMore(false);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * 按钮点击事件
     *
     * @param view 控件
     */
    @Override
    public void onClick(View view) {
        int viewId = view.getId();
        if (viewId == R.id.iv_control) {
            BroadUtils.broadOpenDrawer(getViewContext());
        }
        if (viewId == R.id.iv_user) {
            // The user page address is the fixed base plus a string resource path, opened as an H5
            // page with the current Wxgc user id and no service info.
            String path = "https://api.service.example" + getViewContext().getString(R.string.txws_travel_h5_user);
            String externalUrl = UserManager.getInstance().getWxgcUserId();
            WxViewSdk.startH5(getViewContext(), externalUrl, "", path, null);
        }
    }

    /**
     * Runs on the main thread because it subscribes with ThreadMode.MAIN; events with flags other
     * than the two below are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserEvent(UserEvent event) {
        if (event == null) {
            return;
        }

        switch (event.getmFlag()) {
            case UserEvent.UPDATE_USER_INFO:
                // The user is reloaded only when a Wxgc user id is held.
                String wxgcUserId = UserManager.getInstance().getWxgcUserId();
                if (!TextUtils.isEmpty(wxgcUserId)) {
                    LoginManager.requestUserById(getViewContext(), wxgcUserId, null, null, true);
                }
                break;
            case UserEvent.UPDATE_USER_CARD:
                LoginManager.requestUserCard(getViewContext());
                break;
        }
    }

    @Override
    public void initImmersionBar() {
        // Dark status-bar text on the toolbar colour, with keyboard adjustment left off.
        ImmersionBar.with(this)
                .keyboardEnable(false)
                .statusBarDarkFont(true)
                .statusBarColor(R.color.txws_travel_service_toolbar)
                .init();
    }

    @Override
    public boolean immersionBarEnabled() {
        // Returning true lets the proxy apply initImmersionBar for this fragment.
        return true;
    }

    /**
     * This reloads the catalogs the same way as pull-to-refresh, replacing those already held.
     */
    public void refreshData() {
        mPresent.refresh();
    }
}
