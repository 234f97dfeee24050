/*
 * Shows a pull-to-refresh, paged list of upcoming live broadcasts and lets the user reserve one or
 * open it. initData wires up the list, adapter and listeners and starts a refresh. The refresh
 * listener asks the presenter for page 1, load-more asks for the next page, and the presenter
 * answers through getListPreviewLiveResult, which replaces or appends adapter data according to
 * the page number it receives. Reservation clicks go to the presenter and come back through
 * getReservationLiveResult, which flags the row. The cached userInfoBean is read at start and on
 * each resume, and it decides whether a user id is sent.
 */
package com.raltetix.news.wuxirb.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.raltetix.news.wuxirb.R;
import com.raltetix.news.wuxirb.app.utils.ShareKey;
import com.raltetix.news.wuxirb.app.utils.SharePreferenceUtils;
import com.raltetix.news.wuxirb.di.component.DaggerLiveVideoBookingComponent;
import com.raltetix.news.wuxirb.mvp.contract.LiveVideoBookingContract;
import com.raltetix.news.wuxirb.mvp.model.bean.HomeLiveContentDetailBean;
import com.raltetix.news.wuxirb.mvp.model.bean.UserInfoBean;
import com.raltetix.news.wuxirb.mvp.presenter.LiveVideoBookingPresenter;
import com.raltetix.news.wuxirb.mvp.ui.adapter.LiveVideoBookingAdapter;
import com.alibaba.android.arouter.launcher.ARouter;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.DeviceUtils;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.yunzhou.libcommon.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.armscomponent.commonres.base.BaseListActivity;
import me.jessyan.armscomponent.commonres.base.RecyclerViewItemClick;
import me.jessyan.armscomponent.commonres.views.EmptyRecyclerView;

/**
 * 直播预约列表
 */
public class LiveVideoBookingActivity extends BaseListActivity<LiveVideoBookingPresenter> implements LiveVideoBookingContract.View {

    /**
     * Back button found by id in initData; clicking it finishes the activity.
     */
    private LinearLayout ll_back;

    private Context mContext;
    private LiveVideoBookingAdapter liveVideoBookingAdapter;
    /**
     * Page number of the last request. It is reset to 1 on refresh and incremented before each
     * load-more, so after a refresh and two load-mores it is 3.
     */
    private int pageNO;
    /**
     * Logged-in user read from shared preferences. Null means not logged in: an empty user id is
     * sent and reserve clicks are routed to the login screen.
     */
    private UserInfoBean userInfoBean;


    /**
     * Dark status-bar icons keep them visible against the white status bar colour.
     */
    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .statusBarColor(R.color.white)
                .titleBar(R.id.public_toolbar)//解决状态栏和布局重叠问题
                .init();
    }

    /**
     * Left empty; progress is shown and ended through tkRefreshLayout instead.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void showData(List<?> data) {

    }

    @Override
    public void hideLoading() {

    }


    @Override
    public Context getViewContext() {
        return this;
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_live_video_booking;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the Dagger component from the app component and this view, which injects the
        // mPresenter used by the listeners below.
        DaggerLiveVideoBookingComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mContext = this;
        userInfoBean = SharePreferenceUtils.getObject(ShareKey.userInfo, UserInfoBean.class);
        setTitle("直播预告");
        // mRecyclerView and tkRefreshLayout are not declared in this class, so these lines assign
        // fields inherited from BaseListActivity.
        mRecyclerView = findViewById(R.id.mRecyclerView);
        tkRefreshLayout = findViewById(R.id.tkRefreshLayout);
        ll_back = findViewById(R.id.ll_back);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        liveVideoBookingAdapter = new LiveVideoBookingAdapter(this);
        mRecyclerView.setAdapter(liveVideoBookingAdapter);
        // Listeners must be attached before startRefresh, because the refresh callback is what
        // issues the first request.
        initlistener();
        tkRefreshLayout.startRefresh();

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Rereads the user on every resume, so after returning from login the list is requested
        // with the user id and reserve clicks no longer redirect. The refresh reloads page 1.
        userInfoBean = SharePreferenceUtils.getObject(ShareKey.userInfo, UserInfoBean.class);
        tkRefreshLayout.startRefresh();
    }

    private void initlistener() {
        ll_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        liveVideoBookingAdapter.setRecyclerViewItemClick(new RecyclerViewItemClick<HomeLiveContentDetailBean>() {
            @Override
            public void onItemClick(int position, HomeLiveContentDetailBean mData, View view) {
                // The same listener serves both the reserve button and the whole row, which are
                // told apart by the clicked view's id.
                if (view.getId() == R.id.tv_yuyue_btn) {
                    if (userInfoBean == null) {
                        ARouter.getInstance().build("/app/LoginActivity")
                                .navigation(LiveVideoBookingActivity.this);
                        return;
                    }
                    // Only items with resState 0 send a request, so tapping an already reserved
                    // item (resState 1) does nothing.
                    if (mData.getResState() == 0) {
                        mPresenter.getReservationLive(userInfoBean.getUserId(), mData.getContentId(), position);
                    }
                } else if (view.getId() == R.id.llCommonLiveVideo) {
                    if (mData != null) {
                        // liveType 1 opens LiveVideoActivity and any other value opens
                        // LiveVideo2Activity; both receive the content id as commonContentBeanId.
                        if (mData.getLiveType() == 1) {
                            ARouter.getInstance()
                                    .build("/app/LiveVideoActivity")
                                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                    .withString("commonContentBeanId", mData.getContentId())
                                    .navigation(mContext);
                        } else {
                            ARouter.getInstance()
                                    .build("/app/LiveVideo2Activity")
                                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                    .withString("commonContentBeanId", mData.getContentId())
                                    .navigation(mContext);
                        }
                    }
                }
            }
        });
        tkRefreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                // Network type 0 is treated as offline: a toast is shown and both indicators are
                // stopped, since either a refresh or a load-more may be running.
                if (DeviceUtils.getNetworkType(LiveVideoBookingActivity.this) == 0) {
                    ToastUtils.show(mContext, R.string.no_internet);
                    tkRefreshLayout.finishLoadmore();
                    tkRefreshLayout.finishRefreshing();
                } else {
                    pageNO = 1;
                    //直播预约列表
                    if (userInfoBean == null) {
                        // All four requests pass the same constant string as the first argument
                        // and a page size of 10, with an empty string in place of the user id when
                        // logged out.
                        mPresenter.getListPreviewLive("BDF761C7DFF141B486E34383312E1708", "", pageNO, 10);
                    } else {
                        mPresenter.getListPreviewLive("BDF761C7DFF141B486E34383312E1708", userInfoBean.getUserId(), pageNO, 10);
                    }
                }
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                // An offline load-more leaves pageNO unchanged, so the next attempt asks for the
                // same page.
                if (DeviceUtils.getNetworkType(LiveVideoBookingActivity.this) == 0) {
                    ToastUtils.show(mContext, R.string.no_internet);
                    tkRefreshLayout.finishLoadmore();
                    tkRefreshLayout.finishRefreshing();
                } else {
                    pageNO++;
                    if (userInfoBean == null) {
                        mPresenter.getListPreviewLive("BDF761C7DFF141B486E34383312E1708", "", pageNO, 10);
                    } else {
                        mPresenter.getListPreviewLive("BDF761C7DFF141B486E34383312E1708", userInfoBean.getUserId(), pageNO, 10);
                    }
                }
            }
        });
    }

    @Override
    public void getListPreviewLiveResult(List<HomeLiveContentDetailBean> homeLiveContentBeans, int pageNo) {
        // Stops both indicators first, so the spinner ends whichever branch follows.
        tkRefreshLayout.finishLoadmore();
        tkRefreshLayout.finishRefreshing();

        if (homeLiveContentBeans == null || homeLiveContentBeans.size() == 0 || homeLiveContentBeans.isEmpty()) {
            // An empty first page clears the adapter with a new list and shows the empty icon and
            // text.
            if (pageNo == 1) {
                liveVideoBookingAdapter.setmData(new ArrayList<HomeLiveContentDetailBean>());
                mRecyclerView.setEmptyView(R.mipmap.publicnumber, R.string.empty_publicnumber);
                liveVideoBookingAdapter.notifyDataSetChanged();
            } else {
                //加载更多则禁止加载并提示到底了
                tkRefreshLayout.setEnableLoadmore(false);
                addFooterDecoration();
            }
        } else {
            // A non-empty first page replaces the data, removes the end-of-list footer and
            // re-enables the load-more that an earlier empty page may have turned off.
            if (pageNo == 1) {
                //刷新
                liveVideoBookingAdapter.setmData(homeLiveContentBeans);
                liveVideoBookingAdapter.notifyDataSetChanged();
                removeFooterDecoration();
                tkRefreshLayout.setEnableLoadmore(true);
            } else {
                //加载更多
                if (homeLiveContentBeans == null || homeLiveContentBeans.size() == 0 || homeLiveContentBeans.isEmpty()) {
                    tkRefreshLayout.setEnableLoadmore(false);
                    addFooterDecoration();
                    return;
                } else {
                    // Later pages are appended to the adapter's existing list; for example, 10
                    // items from page 1 plus 10 from page 2 give 20 rows.
                    liveVideoBookingAdapter.getmData().addAll(homeLiveContentBeans);
                    liveVideoBookingAdapter.notifyDataSetChanged();
                }
            }

            // Shows the empty view only if the adapter list is empty after the replace or append;
            // the list is redrawn in both cases.
            if (liveVideoBookingAdapter.getmData() == null || liveVideoBookingAdapter.getmData().size() == 0) {
                mRecyclerView.setEmptyView(R.mipmap.publicnumber, R.string.empty_publicnumber);
                liveVideoBookingAdapter.notifyDataSetChanged();
            } else {
                liveVideoBookingAdapter.notifyDataSetChanged();
            }

        }
    }

    @Override
    public void getReservationLiveResult(String content, int position) {
        if (liveVideoBookingAdapter == null) {
            return;
        }
        liveVideoBookingAdapter.getmData().get(position).setResState(1);
        liveVideoBookingAdapter.notifyItemChanged(position);
    }

}
