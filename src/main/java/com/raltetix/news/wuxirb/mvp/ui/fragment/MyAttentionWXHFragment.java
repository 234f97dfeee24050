/*
 * Shows the accounts the signed-in user follows, with pull-to-refresh, paged load-more and an
 * unfollow action behind a confirm dialog. initData wires the adapter, the item clicks and the
 * refresh listener, then starts a refresh. The presenter answers through listUserSubAccountResult
 * and attentionWxhResult. The isRefresh flag is set just before each list request and decides
 * whether the next result replaces the adapter data or is appended to it. pendingUnfollow links
 * the position captured when an unfollow is confirmed to the account at that position, so the
 * reply removes the row with that account's id.
 */
package com.raltetix.news.wuxirb.mvp.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;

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
import com.raltetix.news.wuxirb.mvp.ui.adapter.MyAttentionMaccAdapter;
import com.alibaba.android.arouter.launcher.ARouter;
import com.aliyun.svideo.common.utils.FastClickUtil;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.DeviceUtils;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonres.base.BaseListForViewPagerFragment;
import me.jessyan.armscomponent.commonres.base.RecyclerViewItemClick;
import me.jessyan.armscomponent.commonres.views.EmptyRecyclerView;

/**
 * Only the account list and the account unfollow callbacks do anything; the reporter callbacks,
 * setData, showData and the footer-with-argument hook are left empty.
 */
public class MyAttentionWXHFragment extends BaseListForViewPagerFragment<MyAttentionPresenter> implements MyAttentionContract.View {

    @BindView(R.id.tkRefreshLayout)
    TwinklingRefreshLayout tkRefreshLayout;
    @Inject
    MyAttentionMaccAdapter myAttentionMaccAdapter;
    private AlertDialog alertDialog;
    private UserInfoBean userInfoBean;
    /**
     * Starts true so the first result, from the startRefresh call in initData, replaces the
     * adapter data. onRefresh sets it to true and onLoadMore sets it to false.
     */
    private boolean isRefresh = true;
    /**
     * Keyed by the adapter position at the moment of confirmation, and emptied entry by entry as
     * replies arrive. A second confirm at the same position before the first reply replaces the
     * earlier entry.
     */
    private final Map<Integer, FocusonMaccBean> pendingUnfollow = new HashMap<>();

    public static MyAttentionWXHFragment newInstance() {
        MyAttentionWXHFragment fragment = new MyAttentionWXHFragment();
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my_attention_w_x_h;
    }

    @Override
    protected void loadViews(View rootView) {

    }

    @Override
    protected void initResumeData() {
    }

    @Override
    public void noInternet() {
        // The no-internet placeholder is shown only when nothing is loaded, so rows already on
        // screen stay visible.
        if (myAttentionMaccAdapter.getmData().isEmpty()) {
            mRecyclerView.setEmptyView(R.mipmap.no_internet, R.string.no_internet);
            myAttentionMaccAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void endRefreshOrLoadMore(boolean endRefresh, boolean endLoadMore) {
        super.endRefreshOrLoadMore(endRefresh, endLoadMore);
        // tkRefreshLayout is a bound view and becomes null after unbind, so a late callback must
        // not touch it.
        if (tkRefreshLayout != null) {
            if (endRefresh)
                tkRefreshLayout.finishRefreshing();
            if (endLoadMore)
                tkRefreshLayout.finishLoadmore();
        }
    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public void listUserSubAccountResult(List<FocusonMaccBean> list, int totalCount) {
        // Each page is reversed on its own before it is used. Pages [a,b,c] and then [d,e]
        // therefore show as c,b,a,e,d, not as the whole list reversed.
        Collections.reverse(list);
        if (isRefresh) {
            // A refresh starts from a clean state: the end-of-list footer goes and load-more comes
            // back, because an earlier refresh may have turned them off.
            removeFooterDecoration();
            tkRefreshLayout.setEnableLoadmore(true);
            if (list == null || list.isEmpty() || list.size() <= 0) {
                mRecyclerView.setEmptyView(R.mipmap.signup_empty, R.string.empty_wuxihao);
                myAttentionMaccAdapter.notifyDataSetChanged();
                return;
            }
            // A first page with fewer than 10 items is treated as the whole list. For example, 7
            // items add the footer and turn load-more off. Exactly 10 items leave load-more on,
            // and a following empty page ends the list through the else branch.
            if (list.size() < 10) {
                addFooterDecoration();
                tkRefreshLayout.setEnableLoadmore(false);
            }
            mRecyclerView.updateView();
            // setmData replaces the adapter data with this page. In the load-more branch below,
            // pages are added to the adapter's existing list instead.
            myAttentionMaccAdapter.setmData(list);
        } else {
            // An empty load-more page marks the end of the list and leaves the loaded rows as they
            // are.
            if (list == null || list.isEmpty() || list.size() <= 0) {
                addFooterDecoration();
                tkRefreshLayout.setEnableLoadmore(false);
            } else {
                myAttentionMaccAdapter.getmData().addAll(list);
            }
        }
        myAttentionMaccAdapter.notifyDataSetChanged();
    }

    @Override
    public void attentionWxhResult(String result, int position) {
        if (myAttentionMaccAdapter != null) {
            // position is the adapter index captured when the unfollow was confirmed. The account
            // recorded for it is looked up by id and dropped once the request returns.
            FocusonMaccBean removed = pendingUnfollow.remove(position);
            // The loop walks from the end and is skipped entirely when no pending account exists
            // for this position. It removes only the first row whose id matches, because of the
            // break.
            List<FocusonMaccBean> data = myAttentionMaccAdapter.getmData();
            for (int i = data.size() - 1; removed != null && i >= 0; i--) {
                if (String.valueOf(data.get(i).getMaccId()).equals(String.valueOf(removed.getMaccId()))) {
                    data.remove(i);
                    break;
                }
            }
            // Removing the last followed account shows an empty view with a different image from
            // the one used for an empty refresh.
            if (myAttentionMaccAdapter.getmData().size() <= 0) {
                mRecyclerView.setEmptyView(R.mipmap.quesheng_zhanwuneirong_readonly,R.string.empty_wuxihao);
            }
            myAttentionMaccAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void listUserSubReporterResult(List<FocusonReporterBean> list) {
    }

    @Override
    public void attentionReporterResult(String result, int position) {
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Builds the component with this fragment as the view and injects the presenter and the
        // adapter.
        DaggerMyAttentionComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mRecyclerView = (EmptyRecyclerView) getView().findViewById(R.id.recycle_view);
        // The stored user is read once here. Its user id goes into every list and unfollow request
        // made below.
        userInfoBean = SharePreferenceUtils.getObject(ShareKey.userInfo, UserInfoBean.class);
        mRecyclerView.setAdapter(myAttentionMaccAdapter);
        LinearLayoutManager layout = new LinearLayoutManager(getViewContext());
        mRecyclerView.setLayoutManager(layout);
        myAttentionMaccAdapter.setItemClick(new RecyclerViewItemClick() {
            @Override
            public void onItemClick(final int position, Object data, View viewById) {
                // The adapter reports which child was tapped. A TextView is the unfollow button
                // and opens a confirm dialog; a LinearLayout is the row and opens the account
                // page.
                if (viewById instanceof TextView) {
                    // setDialog builds a new dialog into alertDialog on every tap. It does not
                    // show it, so the show call after it is required.
                    setDialog(R.string.prompt, R.string.cancel_attention_content, R.string.cancle, R.string.confirm, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            alertDialog.cancel();
                        }
                    }, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The account is read at confirmation time, using the position
                            // captured at tap time.
                            FocusonMaccBean maccBean = myAttentionMaccAdapter.getmData().get(position);
                            alertDialog.cancel();
                            if (mPresenter != null) {
                                // The entry is recorded before the request so that
                                // attentionWxhResult for this position can find the account.
                                pendingUnfollow.put(position, maccBean);
                                mPresenter.attentionWxh(String.valueOf(maccBean.getMaccId()), userInfoBean.getUserId(), "2", position);
                            }
                        }
                    });
                    alertDialog.show();
                } else if (viewById instanceof LinearLayout) {
                    // Repeated taps within FastClickUtil's window are ignored, so the account page
                    // opens once.
                    if (FastClickUtil.isFastClick()) {
                        return;
                    }
                    List<FocusonMaccBean> list = myAttentionMaccAdapter.getmData();
                    if (list != null && list.size() != 0) {
                        FocusonMaccBean maccBean = list.get(position);
                        // Opens the account's page and passes maccId as an int extra.
                        ARouter.getInstance().build("/app/PublicNumberListActivity").withInt("maccId", maccBean.getMaccId()).navigation(mContext);
                    }
                }
            }
        });

        tkRefreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                // A network type of 0 is treated as offline. The no-internet view is shown and the
                // refresh animation is ended here, because no request is made that could end it.
                if (DeviceUtils.getNetworkType(getViewContext()) == 0) {
                    mRecyclerView.setEmptyView(R.mipmap.no_internet, R.string.no_internet);
                    refreshLayout.finishRefreshing();
                    return;
                }

                if (mPresenter != null) {
                    // reset is called on the presenter before the first-page request, and
                    // isRefresh is set so that the result replaces the list.
                    mPresenter.reset();
                    isRefresh = true;
                    mPresenter.listUserSubAccount(true, userInfoBean.getUserId());
                }
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                if (mPresenter != null) {
                    // Load-more does not check the network; its result is appended because
                    // isRefresh is false.
                    isRefresh = false;
                    mPresenter.listUserSubAccount(false, userInfoBean.getUserId());
                }
            }
        });
        // Triggers the initial load through the onRefresh path above.
        tkRefreshLayout.startRefresh();
    }

    @Override
    public Context getViewContext() {
        return getContext();
    }

    /**
     * Builds the confirm dialog from dialog_besure_layout and stores it in alertDialog without
     * showing it. The close icon cancels it, and the two buttons get the caller's listeners, which
     * also cancel it through the same field.
     */
    private void setDialog(int title, int message, int noBtn, int yesBtn, View.OnClickListener clickViewOne, View.OnClickListener clickViewTwo) {
        View inflate = getLayoutInflater().inflate(R.layout.dialog_besure_layout, null);
        ImageView imgDialogSignOutClose = inflate.findViewById(R.id.imgDialogSignOutClose);
        imgDialogSignOutClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.cancel();
            }
        });
        TextView textViewTitle = inflate.findViewById(R.id.tvDialogBesureTitle);
        TextView textViews = inflate.findViewById(R.id.tvDialogBesureContent);
        TextView textViewsOne = inflate.findViewById(R.id.tvDialogBesureCancle);
        TextView textViewsTwo = inflate.findViewById(R.id.tvDialogBesureOk);
        textViewTitle.setText(title);
        textViews.setText(message);
        textViewsOne.setText(noBtn);
        textViewsOne.setOnClickListener(clickViewOne);
        textViewsTwo.setText(yesBtn);
        textViewsTwo.setOnClickListener(clickViewTwo);
        // Uses the CustomDialog theme and the view inflated above.
        AlertDialog.Builder builder = new AlertDialog.Builder(getViewContext(), R.style.CustomDialog);
        builder.setView(inflate);
        alertDialog = builder.create();
    }

    @Override
    public void showData(List<?> list) {

    }

    @Override
    public void addFooterDecoration(String hasMore) {
    }

}
