/*
 * Shows the stored user's knock-out entries in a pull-to-refresh list, pages them in from the
 * presenter and reloads the list after the add or detail screen reports a change. Dagger injects
 * the presenter, adapter, layout manager and a user bean in setupActivityComponent. initData then
 * reads the stored user, wires the listeners and starts a refresh. Refresh asks for page 1 and
 * load-more for the next page. The presenter answers through getmyBurstListResult, which uses
 * isRefresh to choose between replacing and appending the adapter's items.
 */
package com.raltetix.news.wuxirb.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.raltetix.news.wuxirb.R;
import com.raltetix.news.wuxirb.app.utils.ClickUtils;
import com.raltetix.news.wuxirb.app.utils.ShareKey;
import com.raltetix.news.wuxirb.app.utils.SharePreferenceUtils;
import com.raltetix.news.wuxirb.di.component.DaggerMyKnockOutComponent;
import com.raltetix.news.wuxirb.mvp.contract.MyKnockOutContract;
import com.raltetix.news.wuxirb.mvp.model.bean.KnockOutBean;
import com.raltetix.news.wuxirb.mvp.model.bean.UserBean;
import com.raltetix.news.wuxirb.mvp.model.bean.UserInfoBean;
import com.raltetix.news.wuxirb.mvp.presenter.MyKnockOutPresenter;
import com.raltetix.news.wuxirb.mvp.ui.adapter.MyKnockOutAdapter;
import com.alibaba.android.arouter.launcher.ARouter;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.DeviceUtils;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonres.base.BaseListActivity;
import me.jessyan.armscomponent.commonres.base.RecyclerViewItemClick;
import me.jessyan.armscomponent.commonres.views.EmptyRecyclerView;

public class MyKnockOutActivity extends BaseListActivity<MyKnockOutPresenter> implements MyKnockOutContract.View {

    @BindView(R.id.ll_back)
    LinearLayout ll_back;

    @BindView(R.id.tvMyKnockoutAdd)
    TextView tvMyKnockoutAdd;


    @Inject
    MyKnockOutAdapter adapter;

    @Inject
    LinearLayoutManager linearLayoutManager;

    @Inject
    UserBean userBean;

    private UserInfoBean userInfoBean;
    /**
     * Set by the refresh listener after each request: true makes getmyBurstListResult replace the
     * list, false makes it append.
     */
    private boolean isRefresh = true;
    /**
     * Page last requested; refresh resets it to 1, and load-more recomputes it from the loaded
     * count.
     */
    private int page;

    List<KnockOutBean> knockOutBeans = new ArrayList<>();


    /**
     * Request code for the settings screen, handled in onActivityResult.
     */
    private static final int REQUEST_CODE_SETTING = 2;
    private AlertDialog alertDialog;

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
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_myknockout;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerMyKnockOutComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Replaces the injected userBean with the copy stored in preferences; load-more takes its
        // user id from here, refresh from userInfoBean.
        userBean = SharePreferenceUtils.getObject(ShareKey.userBean, UserBean.class);
        userInfoBean = SharePreferenceUtils.getObject(ShareKey.userInfo, UserInfoBean.class);

        // The list and refresh views are looked up by hand and stored in inherited fields.
        mRecyclerView = (EmptyRecyclerView) findViewById(R.id.mRecyclerView);
        tkRefreshLayout = (TwinklingRefreshLayout) findViewById(R.id.tkRefreshLayout);
        setTitle(R.string.my_bl);

        ll_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                killMyself();
            }
        });
        tvMyKnockoutAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the add screen only when ClickUtils.isFastClick returns true; request code
                // 1004 is matched in onActivityResult.
                if (ClickUtils.isFastClick()){
                    ARouter.getInstance().build("/app/KnockOutAddActivity").navigation(MyKnockOutActivity.this, 1004);

                }
            }
        });

        tkRefreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {

            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                /** check network **/
                if (DeviceUtils.getNetworkType(getViewContext()) == 0) {
                    // With no network no request is sent, so the refresh is finished here and the
                    // presenter is reset.
                    mRecyclerView.setEmptyView(R.mipmap.no_internet,R.string.no_internet_toast);
                    tkRefreshLayout.setAutoLoadMore(true);
                    mPresenter.reset();
                    tkRefreshLayout.finishRefreshing();
                } else if (userInfoBean != null){
                    page = 1;
                    mPresenter.getmyBurstList(true,userInfoBean.getUserId(), page);
                }
                // Set on every refresh, so the next result replaces the adapter's items.
                isRefresh = true;
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                /** check network **/
                if (DeviceUtils.getNetworkType(getViewContext()) == 0) {
                    // Offline load-more only swaps in the no-internet empty view; the page number
                    // stays as it was.
                    mRecyclerView.setEmptyView(R.mipmap.no_internet,R.string.no_internet_toast);
                } else {
                    // Derives the next page from the loaded count at 10 per page. With 20 items
                    // loaded this gives page 3, and 25 items give page 4.
                    page = ((adapter.getmData().size() + 9) / 10) + 1;
                    mPresenter.getmyBurstList(false,userBean.getUserId(), page);
                }
                isRefresh = false;
            }
        });
        adapter.setItemClick(new RecyclerViewItemClick<KnockOutBean>() {
            @Override
            public void onItemClick(int position, KnockOutBean obj, View view) {
                // Request code 1005 lets onActivityResult refresh the list when the detail screen
                // returns the same code.
                ARouter.getInstance().build("/app/KnockDetailActivity").withString("kncokId",obj.getId()).navigation(MyKnockOutActivity.this,1005);

            }
        });
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.setAdapter(adapter);
        // Triggers onRefresh, which loads page 1 into the adapter attached just above.
        tkRefreshLayout.startRefresh();

    }

    @Override
    public void showData(List<?> data) {

    }

    @Override
    public Context getViewContext() {
        return this;
    }

    @Override
    public void getmyBurstListResult(List<KnockOutBean> result) {
        // On refresh the footer is removed and load-more re-enabled before the result is judged,
        // so a list that reached its end earlier can page again.
        if (isRefresh) {
            removeFooterDecoration();
            tkRefreshLayout.setEnableLoadmore(true);
            if (result != null && !result.isEmpty() && result.size() > 0) {


                mRecyclerView.updateView();
                adapter.setmData(result);
            } else {
                // An empty first page shows the empty-list image and text, then returns after its
                // own notify.
                mRecyclerView.setEmptyView(R.mipmap.emptybl,R.string.empty_bl);
                adapter.notifyDataSetChanged();
                return;
            }
        } else {
            if (result != null && !result.isEmpty() && result.size() > 0) {
                // Load-more appends to the adapter's own list, which is the count that onLoadMore
                // derives the page from.
                adapter.getmData().addAll(result);
            } else {
              // An empty later page ends paging: the footer shows and load-more stays off until
              // the next refresh.
              addFooterDecoration();
                tkRefreshLayout.setEnableLoadmore(false);
            }
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void noInternet() {
        // Only an empty list is replaced by the no-internet view, so items already shown stay
        // visible.
        if (adapter.getmData().isEmpty()) {
            mRecyclerView.setEmptyView(R.mipmap.no_internet, R.string.no_internet);
            adapter.notifyDataSetChanged();
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Refreshes only when the add (1004) or detail (1005) screen returns a result code equal
        // to its request code.
        if (requestCode == 1004 && resultCode == 1004) {
            tkRefreshLayout.startRefresh();
        }else if (requestCode == 1005 && resultCode == 1005) {
            tkRefreshLayout.startRefresh();
        }else if (requestCode == REQUEST_CODE_SETTING) {
            setting();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels a dialog still on screen before dropping the reference.
        if (alertDialog != null) {
            if (alertDialog.isShowing()) {
                alertDialog.cancel();
            }
            alertDialog = null;
        }
    }


    private void setting() {
        requestPermission();
    }

    private void requestPermission() {
    }

    private void setPermission() {
    }

    public void showSettingDialog(Context context, final List<String> permissions) {
    }
}
