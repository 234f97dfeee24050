/*
 * Shows the current user's paged list of MyCommentsAskedReporterBean items, with pull-to-refresh
 * and load-more. Dagger injects the adapter and layout manager, and initData points the adapter at
 * the presenter's data-source list. initData then starts a refresh, which resets the presenter and
 * asks for the first page. The presenter answers through listUserDialogResult with the page
 * number, which decides whether rows replace or extend the list and when loading more stops.
 * Tapping an item's title opens its news detail screen.
 */
package com.raltetix.news.wuxirb.mvp.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.raltetix.news.wuxirb.R;
import com.raltetix.news.wuxirb.app.utils.ShareKey;
import com.raltetix.news.wuxirb.app.utils.SharePreferenceUtils;
import com.raltetix.news.wuxirb.di.component.DaggerMyCommentsComponent;
import com.raltetix.news.wuxirb.mvp.contract.MyCommentsContract;
import com.raltetix.news.wuxirb.mvp.model.bean.CommentSucessBean;
import com.raltetix.news.wuxirb.mvp.model.bean.MyCommentsAskedReporterBean;
import com.raltetix.news.wuxirb.mvp.model.bean.MyCommentsBean;
import com.raltetix.news.wuxirb.mvp.model.bean.UserInfoBean;
import com.raltetix.news.wuxirb.mvp.presenter.MyCommentsPresenter;
import com.raltetix.news.wuxirb.mvp.ui.adapter.MyCommentsAskedReporterAdapter;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.DeviceUtils;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonres.base.BaseListForViewPagerFragment;
import me.jessyan.armscomponent.commonres.base.RecyclerViewItemClick;
import me.jessyan.armscomponent.commonres.views.EmptyRecyclerView;
import me.jessyan.armscomponent.commonres.views.decoration.FooterDecoration;

public class CommentsAskFragment extends BaseListForViewPagerFragment<MyCommentsPresenter> implements MyCommentsContract.View {
    /**
     * Filled by the Dagger component built in setupFragmentComponent. initData uses both.
     */
    @Inject
    RecyclerView.LayoutManager layoutManager;
    @Inject
    MyCommentsAskedReporterAdapter reporterAdapter;

    /**
     * Read from preferences in initData. Its user id goes with every list request.
     */
    private UserInfoBean userInfoBean;

    @BindView(R.id.recycle_view)
    EmptyRecyclerView mRecyclerView;
    @BindView(R.id.tkRefreshLayout)
    TwinklingRefreshLayout tkRefreshLayout;

    public CommentsAskFragment() {

    }

    public static CommentsAskFragment newInstance() {
        return new CommentsAskFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_comments_ask;
    }


    @Override
    protected void loadViews(View view) {

    }

    @Override
    protected void initResumeData() {

    }

    @Override
    public void listUserDialogResult(List<MyCommentsAskedReporterBean> listAnyWay, int page) {
        // Page 1 replaces the rows. A first page of fewer than 10 items is treated as the last
        // page: 7 items add the end footer and turn off load-more, while 10 items keep load-more
        // on.
        if (page == 1) {

            if (listAnyWay != null && listAnyWay.size() > 0) {

                reporterAdapter.getmData().clear();
                reporterAdapter.getmData().addAll(listAnyWay);
                if (listAnyWay.size() < 10) {
                    addFooterDecoration();
                    tkRefreshLayout.setEnableLoadmore(false);
                }
                reporterAdapter.notifyDataSetChanged();
            } else {
                // An empty first page clears the list and shows the empty-state image and text.
                reporterAdapter.getmData().clear();
                mRecyclerView.setEmptyView(R.mipmap.comments_empty, R.string.empty_ask_reporter);
                reporterAdapter.notifyDataSetChanged();
            }
        } else {
            // Later pages append their rows. Only an empty page ends paging, so a short later
            // page, such as 4 items, still allows one more load-more.
            if (listAnyWay != null && listAnyWay.size() > 0) {
                reporterAdapter.getmData().addAll(listAnyWay);

            } else {
                addFooterDecoration();
                tkRefreshLayout.setEnableLoadmore(false);

            }
            reporterAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void noInternet() {
        // The offline empty view replaces only an empty list. Rows that are already loaded stay
        // visible.
        if (reporterAdapter.getmData().isEmpty()) {
            mRecyclerView.setEmptyView(R.mipmap.no_internet, R.string.no_internet);
            reporterAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerMyCommentsComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        userInfoBean = SharePreferenceUtils.getObject(ShareKey.userInfo, UserInfoBean.class);

        mRecyclerView.setAdapter(reporterAdapter);

        // The adapter works on the presenter's list, so notifyDataSetChanged is enough to show
        // what the presenter adds to it.
        reporterAdapter.setmData((List<MyCommentsAskedReporterBean>) mPresenter.getDataSource());

        mRecyclerView.setLayoutManager(layoutManager);
        tkRefreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {

            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                // Removes the end footer so it can be added again if the refreshed list is short.
                if (mRecyclerView != null && mFooterDecoration != null) {
                    mRecyclerView.removeItemDecoration(mFooterDecoration);
                }
                // When getNetworkType returns 0, no request is made. The no-internet empty view is
                // shown and the refresh spinner stops.
                if (DeviceUtils.getNetworkType(getViewContext()) == 0) {
                    mRecyclerView.setEmptyView(R.mipmap.no_internet, R.string.no_internet_toast);
                    tkRefreshLayout.finishRefreshing();
                    return;
                }
                if (mPresenter != null) {
                    // Resets the presenter's paging before asking for page one (true), and turns
                    // load-more back on in case an earlier end of list switched it off.
                    mPresenter.reset();
                    mPresenter.listUserDialog(true, userInfoBean.getUserId());
                    tkRefreshLayout.setEnableLoadmore(true);
                }
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                // The false flag asks the presenter for the next page instead of a reset.
                if (mPresenter != null)
                    mPresenter.listUserDialog(false, userInfoBean.getUserId());
            }
        });
        // Fires onRefresh, which makes the first load.
        tkRefreshLayout.startRefresh();

        reporterAdapter.setItemClick(new RecyclerViewItemClick() {
            @Override
            public void onItemClick(int position, Object o, View view) {
                switch (view.getId()) {
                    case R.id.ll_comments_reply_title: {
                        List<MyCommentsAskedReporterBean> datas = reporterAdapter.getmData();
                        // The bounds check skips taps on positions past the end of the current
                        // list.
                        if (position < datas.size()) {
                            MyCommentsAskedReporterBean myCommentsBean = datas.get(position);

                            int commentListPattern;
                            // listPattern arrives as a string. A null or non-numeric value, such
                            // as "abc", falls back to 1.
                            try {
                                commentListPattern = Integer.parseInt(myCommentsBean.getListPattern());
                            } catch (Exception e) {
                                e.printStackTrace();
                                commentListPattern = 1;
                            }

                            // Always opens the item as an article, with content type 1.
                            ARouter.getInstance().build("/app/NewsDetailActivity")
                                    .withString("tplId", myCommentsBean.getTplId())
                                    .withString("contentId", myCommentsBean.getContentId())
                                    .withInt("contentType", 1)
                                    .withInt("listPattern", commentListPattern)
                                    .navigation(getViewContext());

                        }
                        break;
                    }

                    default:
                        break;
                }
            }
        });
    }

    @Override
    public Context getViewContext() {
        return getContext();
    }

    @Override
    public void showData(List<?> data) {
        // Only redraws, because the adapter already shares the presenter's list.
        reporterAdapter.notifyDataSetChanged();
    }

    @Override
    public void addFooterDecoration() {
        // The footer decoration is created once, with getFooterDesc() as its text, and reused
        // after that.
        if (null == mFooterDecoration) {
            mFooterDecoration = new FooterDecoration(getViewContext(), getFooterDesc(), false);
        }
        if (null != mRecyclerView) {
            mRecyclerView.addItemDecoration(mFooterDecoration);
        }
    }

    @Override
    public void enableLoadMore(boolean enable) {
        // The null checks let the presenter call these methods before the views are bound.
        if (null != tkRefreshLayout)
            tkRefreshLayout.setEnableLoadmore(enable);
    }

    @Override
    public void endRefreshOrLoadMore(boolean isRefresh, boolean isLoadMore) {
        if (null != tkRefreshLayout) {
            if (isRefresh) {
                tkRefreshLayout.finishRefreshing();
            }

            if (isLoadMore) {
                tkRefreshLayout.finishLoadmore();
            }
        }
    }


    @Override
    public void addCommentResult(CommentSucessBean response) {

    }

    @Override
    public void addFooterDecoration(String emptyHint) {

    }

    @Override
    public void listUserCommentListResult(List<MyCommentsBean> history, int page) {

    }

    @Override
    public void setData(Object data) {

    }

    /**
     * The text shown by the footer decoration when the end of the list is reached.
     */
    @Override
    public String getFooterDesc() {
        return "已显示全部内容";
    }
}
