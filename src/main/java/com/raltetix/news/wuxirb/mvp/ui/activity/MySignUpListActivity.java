/*
 * Lists the activities the stored user has signed up for, with pull-to-refresh and load-more
 * through the presenter's activityList. Dagger supplies the presenter and layout manager. The
 * adapter is built in initData, which also reads the user info, wires the listeners and starts the
 * first refresh. Results come back through listResult, where isRefresh decides whether they
 * replace or extend the adapter's list and when paging stops.
 */
package com.raltetix.news.wuxirb.mvp.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.raltetix.news.wuxirb.R;
import com.raltetix.news.wuxirb.app.utils.ShareKey;
import com.raltetix.news.wuxirb.app.utils.SharePreferenceUtils;
import com.raltetix.news.wuxirb.di.component.DaggerMySignUpListComponent;
import com.raltetix.news.wuxirb.mvp.contract.MySignUpListContract;
import com.raltetix.news.wuxirb.mvp.model.bean.MySignUpListBean;
import com.raltetix.news.wuxirb.mvp.model.bean.UserInfoBean;
import com.raltetix.news.wuxirb.mvp.presenter.MySignUpListPresenter;
import com.raltetix.news.wuxirb.mvp.ui.adapter.MySignUpListAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.DeviceUtils;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonres.base.BaseListActivity;
import me.jessyan.armscomponent.commonres.views.EmptyRecyclerView;

public class MySignUpListActivity extends BaseListActivity<MySignUpListPresenter> implements MySignUpListContract.View {

    @Inject
    LinearLayoutManager linearLayoutManager;
    @BindView(R.id.ll_back)
    LinearLayout ll_back;

    /**
     * Created in initData rather than injected, so noInternet and listResult rely on initData
     * having run.
     */
    MySignUpListAdapter mySignUpListAdapter;

    /**
     * True after a refresh request, false after load-more; read by listResult.
     */
    private boolean isRefresh = true;


    private List<MySignUpListBean> mySignUpListBeanList = new ArrayList<>();
    private UserInfoBean userInfoBean;


    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();

        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .statusBarColor(R.color.white)
                .titleBar(R.id.public_toolbar)
                .init();
    }


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerMySignUpListComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);

    }

    @Override
    public void noInternet() {
        // Keeps shown items and only switches to the no-internet view when the list is empty.
        if (mySignUpListAdapter.getmData().isEmpty()) {
            mRecyclerView.setEmptyView(R.mipmap.no_internet, R.string.no_internet);
            mySignUpListAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle(R.string.signup);

        // Both refresh listeners take the user id from this stored object.
        userInfoBean = SharePreferenceUtils.getObject(ShareKey.userInfo, UserInfoBean.class);

        mRecyclerView = (EmptyRecyclerView) findViewById(R.id.mRecyclerView);
        tkRefreshLayout = (TwinklingRefreshLayout) findViewById(R.id.tkRefreshLayout);
        tkRefreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {

            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                /** check network **/
                if (DeviceUtils.getNetworkType(getViewContext()) == 0) {
                    // Offline refresh sends nothing, so the presenter is reset and the refresh
                    // ended here.
                    mRecyclerView.setEmptyView(R.mipmap.no_internet,R.string.no_internet_toast);
                   mPresenter.reset();
                    tkRefreshLayout.finishRefreshing();
                } else {
                    // The call carries no page number; only the boolean tells a first load from a
                    // further one.
                    mPresenter.activityList(true, userInfoBean.getUserId());
                }
                isRefresh = true;
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                /** check network **/
                if (DeviceUtils.getNetworkType(getViewContext()) == 0) {
                    // Offline load-more only shows the no-internet empty view.
                    mRecyclerView.setEmptyView(R.mipmap.no_internet,R.string.no_internet_toast);
                } else {
                    mPresenter.activityList(false, userInfoBean.getUserId());
                }
                isRefresh = false;
            }
        });
        ll_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                killMyself();
            }
        });


        mRecyclerView.setLayoutManager(linearLayoutManager);
        // The adapter is attached before startRefresh, so the first result has a list to fill.
        mySignUpListAdapter = new MySignUpListAdapter(MySignUpListActivity.this);
        mRecyclerView.setAdapter(mySignUpListAdapter);
        // Fires onRefresh for the first load.
        tkRefreshLayout.startRefresh();
    }


    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_my_sign_up_list;
    }


    @Override
    public Context getViewContext() {
        return this;
    }

    @Override
    public void showData(List<?> data) {

    }

    @Override
    public void listResult(List<MySignUpListBean> mySignUpListBeans) {
        if (isRefresh) {
            // A non-empty first load replaces the data and re-opens paging that an earlier end may
            // have closed.
            if (mySignUpListBeans != null && !mySignUpListBeans.isEmpty() && mySignUpListBeans.size() > 0) {
                mySignUpListAdapter.setmData(mySignUpListBeans);
                removeFooterDecoration();
                tkRefreshLayout.setEnableLoadmore(true);
            } else {
                // An empty first load clears old items before the empty view is shown, then
                // returns after its own notify.
                mySignUpListAdapter.setmData(new ArrayList<>());
                mRecyclerView.setEmptyView(R.mipmap.signup_empty,R.string.empty_mysignup);

                mySignUpListAdapter.notifyDataSetChanged();
                return;
            }
        } else {
            if (mySignUpListBeans != null && !mySignUpListBeans.isEmpty() && mySignUpListBeans.size() > 0) {
                // A batch of fewer than 9 is treated as the last. For example, 8 items are
                // appended and load-more is switched off, while 9 or more leave it on.
                if (mySignUpListBeans.size() < 9){
                    addFooterDecoration("已显示全部内容");
                    tkRefreshLayout.setEnableLoadmore(false);
                }
                mySignUpListAdapter.getmData().addAll(mySignUpListBeans);
            } else {
                // An empty later batch adds the end footer and stops paging until the next refresh
                // re-enables it.
                addFooterDecoration("已显示全部内容");
                tkRefreshLayout.setEnableLoadmore(false);
            }
        }
        mySignUpListAdapter.notifyDataSetChanged();
    }
}
