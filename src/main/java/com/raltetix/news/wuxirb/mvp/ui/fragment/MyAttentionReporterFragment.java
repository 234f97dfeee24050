/*
 * Shows the reporters the signed-in user follows, with pull-to-refresh, a confirmation dialog for
 * unfollowing, and a tap that opens a reporter's page. initData attaches the injected adapter and
 * layout manager to the list and starts a refresh. The refresh listener asks the presenter for
 * data, and the presenter answers through listUserSubReporterResult, which replaces or appends
 * rows depending on isRefresh. Unfollowing builds a dialog with setDialog, calls the presenter on
 * confirm, and removes the row in attentionReporterResult.
 */
package com.raltetix.news.wuxirb.mvp.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.raltetix.news.wuxirb.R;
import com.raltetix.news.wuxirb.app.utils.ShareKey;
import com.raltetix.news.wuxirb.app.utils.SharePreferenceUtils;
import com.raltetix.news.wuxirb.di.component.DaggerMyAttentionComponent;
import com.raltetix.news.wuxirb.mvp.contract.MyAttentionContract;
import com.raltetix.news.wuxirb.mvp.model.bean.FocusonMaccBean;
import com.raltetix.news.wuxirb.mvp.model.bean.FocusonReporterBean;
import com.raltetix.news.wuxirb.mvp.model.bean.UserInfoBean;
import com.raltetix.news.wuxirb.mvp.presenter.MyAttentionPresenter;
import com.raltetix.news.wuxirb.mvp.ui.adapter.MyAttentionReporterAdapter;
import com.alibaba.android.arouter.launcher.ARouter;
import com.aliyun.svideo.common.utils.FastClickUtil;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.DeviceUtils;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonres.base.BaseListForViewPagerFragment;
import me.jessyan.armscomponent.commonres.base.RecyclerViewItemClick;
import me.jessyan.armscomponent.commonres.views.EmptyRecyclerView;

public class MyAttentionReporterFragment extends BaseListForViewPagerFragment<MyAttentionPresenter> implements MyAttentionContract.View {
    @Inject
    RecyclerView.LayoutManager layoutManager;
    @Inject
    MyAttentionReporterAdapter myAttentionReporterAdapter;
    @BindView(R.id.tkRefreshLayout)
    TwinklingRefreshLayout tkRefreshLayout;
    /**
     * Set just before each list request and read when its result arrives, so a result replaces the
     * list (true) or appends to it (false), according to the request issued last.
     */
    private boolean isRefresh = true;
    /**
     * Loaded from shared preferences in initData; its user id goes with every list and unfollow
     * request.
     */
    private UserInfoBean userInfoBean;
    /**
     * Holds the dialog most recently built by setDialog; every button listener cancels through
     * this field.
     */
    private AlertDialog alertDialog;

    public static MyAttentionReporterFragment newInstance() {
        MyAttentionReporterFragment fragment = new MyAttentionReporterFragment();
        return fragment;
    }

    @Override
    public void showData(List<?> mData) {

    }

    /**
     * After the base handling, this stops the refresh header and the load-more spinner; the null
     * check covers calls that arrive while the layout field is not bound.
     */
    @Override
    public void endRefreshOrLoadMore(boolean isRefresh, boolean isLoadMore) {
        super.endRefreshOrLoadMore(isRefresh, isLoadMore);
        if (tkRefreshLayout != null) {
            if (isRefresh) {
                tkRefreshLayout.finishRefreshing();
            }
            if (isLoadMore) {
                tkRefreshLayout.finishLoadmore();
            }
        }
    }

    @Override
    public void setData(Object data) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my_attention_reporter;
    }

    @Override
    protected void loadViews(View v) {

    }

    /**
     * The offline empty state is shown only when no rows are listed, so a list that is already
     * loaded stays visible.
     */
    @Override
    public void noInternet() {
        if (myAttentionReporterAdapter.getmData().isEmpty()) {
            mRecyclerView.setEmptyView(R.mipmap.no_internet, R.string.no_internet);
            myAttentionReporterAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerMyAttentionComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    /**
     * Must run after the view exists, since it finds the list inside getView(). Load-more is
     * switched off here and the shown code never switches it on, so rows arrive through refresh.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        userInfoBean = SharePreferenceUtils.getObject(ShareKey.userInfo,UserInfoBean.class);
        mRecyclerView = (EmptyRecyclerView) getView().findViewById(R.id.recycle_view);
        mRecyclerView.setAdapter(myAttentionReporterAdapter);
        mRecyclerView.setLayoutManager(layoutManager);
        tkRefreshLayout.setEnableLoadmore(false);
        myAttentionReporterAdapter.setItemClick(new RecyclerViewItemClick() {
            @Override
            public void onItemClick(int position, Object data, View view) {
                // Clicks are told apart by the type of the clicked view: a TextView opens the
                // unfollow dialog, and a LinearLayout opens the reporter's page.
                if (view instanceof TextView) {
                    setDialog(R.string.prompt, R.string.cancel_attention_content, R.string.cancle, R.string.confirm, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            alertDialog.cancel();
                        }
                    }, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The reporter is read at confirm time by the position captured at
                            // click time; that position is also passed on, so
                            // attentionReporterResult knows which row to drop.
                            FocusonReporterBean reporterBean = myAttentionReporterAdapter.getmData().get(position);
                            alertDialog.cancel();
                            if (mPresenter != null) {
                                mPresenter.attentionReporter(String.valueOf(reporterBean.getReporterId()), userInfoBean.getUserId(), "2", position);
                            }
                        }
                    });
                    alertDialog.show();
                } else if(view instanceof LinearLayout){
                    // Drops rapid repeat taps so the reporter page is not opened twice.
                    if (FastClickUtil.isFastClick()){
                        return;
                    }
                    List<FocusonReporterBean> dataList = myAttentionReporterAdapter.getmData();
                    // Guards against a tap while the list is null or empty, which would make
                    // get(position) fail.
                    if(dataList==null || dataList.size()==0){
                        return;
                    }
                    FocusonReporterBean reporterBean = dataList.get(position);
                    ARouter.getInstance().build("/app/ReporterMainActivity").
                            withString("reporter_id",String.valueOf(reporterBean.getReporterId())).navigation(mContext);
                }
            }
        });

        tkRefreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                // When getNetworkType returns 0, the code shows the no-internet state and closes
                // the header without asking the presenter.
                if (DeviceUtils.getNetworkType(getViewContext()) == 0) {
                    mRecyclerView.setEmptyView(R.mipmap.no_internet, R.string.no_internet_toast);
                    refreshLayout.finishRefreshing();
                    return;
                }
                if (mPresenter != null) {
                    // The presenter is reset and isRefresh is set before the request, so its
                    // result replaces the list instead of extending it.
                    mPresenter.reset();
                    isRefresh = true;
                    mPresenter.listUserSubReporter(true, userInfoBean.getUserId());
                }
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                if (mPresenter != null){
                    isRefresh = false;
                    mPresenter.listUserSubReporter(false, userInfoBean.getUserId());
                }
            }
        });
        // Fires onRefresh, which issues the first load.
        tkRefreshLayout.startRefresh();
    }

    @Override
    protected void initResumeData() {

    }

    @Override
    public Context getViewContext() {
        return getContext();
    }

    @Override
    public void listUserSubReporterResult(List<FocusonReporterBean> reporterBeanList) {
        // Example: a refresh returning 3 reporters replaces the list with those 3. A later
        // non-refresh result of 2 appends them, giving 5. An empty non-refresh result adds the
        // footer and turns load-more off.
        if (isRefresh) {
            removeFooterDecoration();
            // A null or empty refresh shows the empty state and returns before the footer is
            // added.
            if (reporterBeanList == null || reporterBeanList.isEmpty() || reporterBeanList.size() <=0){
                mRecyclerView.setEmptyView(R.mipmap.signup_empty, R.string.empty_publicnumber);
                myAttentionReporterAdapter.notifyDataSetChanged();
                return;
            } else {
                mRecyclerView.updateView();
                myAttentionReporterAdapter.setmData(reporterBeanList);
            }
        } else {
            if (reporterBeanList == null || reporterBeanList.isEmpty() || reporterBeanList.size() <=0){
                addFooterDecoration();
                tkRefreshLayout.setEnableLoadmore(false);
            } else {
                myAttentionReporterAdapter.getmData().addAll(reporterBeanList);
            }
        }
        // Every path except the empty refresh reaches this line. After an empty non-refresh result
        // the footer call has already run just above, so it runs twice.
        addFooterDecoration();
        myAttentionReporterAdapter.notifyDataSetChanged();
    }

    @Override
    public void listUserSubAccountResult(List<FocusonMaccBean> subAccountList, int type) {

    }

    @Override
    public void attentionWxhResult(String value, int type) {

    }

    /**
     * type carries the row position sent with the unfollow request, and List.remove(int) removes
     * by index. For example, unfollowing row 1 of 2 leaves one row, and removing the last row
     * shows the empty state.
     */
    @Override
    public void attentionReporterResult(String value, int type) {
        if (myAttentionReporterAdapter != null) {
            myAttentionReporterAdapter.getmData().remove(type);
            if (myAttentionReporterAdapter.getmData().size() <= 0) {
                mRecyclerView.setEmptyView(R.mipmap.signup_empty, R.string.empty_publicnumber);
            }
            myAttentionReporterAdapter.notifyDataSetChanged();
        }

    }

    @Override
    public void addFooterDecoration(String foot) {

    }

    /**
     * Builds the dialog but does not show it; the caller calls show(). The close icon cancels
     * through alertDialog, which is assigned at the end, before any click can happen.
     */
    private void setDialog(int titleId, int contentId, int leftBtn, int rightBtn, View.OnClickListener leftListener, View.OnClickListener rightListener) {
        View view = getLayoutInflater().inflate(R.layout.dialog_besure_layout, null);
        ((ImageView) view.findViewById(R.id.imgDialogSignOutClose)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.cancel();
            }
        });
        ((TextView) view.findViewById(R.id.tvDialogBesureTitle)).setText(titleId);
        ((TextView) view.findViewById(R.id.tvDialogBesureContent)).setText(contentId);
        TextView leftBtnText = ((TextView) view.findViewById(R.id.tvDialogBesureCancle));
        leftBtnText.setText(leftBtn);
        leftBtnText.setOnClickListener(leftListener);
        TextView rightBtnText = ((TextView) view.findViewById(R.id.tvDialogBesureOk));
        rightBtnText.setText(rightBtn);
        rightBtnText.setOnClickListener(rightListener);
        AlertDialog.Builder builder = new AlertDialog.Builder(getViewContext(), R.style.CustomDialog);
        builder.setView(view);
        alertDialog = builder.create();
    }
}
