/*
 * Shows the signed-in user's question items in a pull-to-refresh list and lets the user answer an
 * unanswered item from a dialog. initData hands the adapter the presenter's data source, sets up
 * the click and refresh listeners, and then calls startRefresh to load the first page. Pull and
 * load-more call presenter.listReporterDialogResult with a first-page flag and the user id. The
 * presenter reports back through listReporterDialogResult, answerQuestionResult, enableLoadMore,
 * addFooterDecoration and endRefreshOrLoadMore. A footer decoration marks the end of the list: it
 * is added when the presenter asks for it and removed at the start of each refresh.
 */
package com.raltetix.news.wuxirb.mvp.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.raltetix.news.wuxirb.R;
import com.raltetix.news.wuxirb.app.dialog.CommonDialog;
import com.raltetix.news.wuxirb.app.utils.ShareKey;
import com.raltetix.news.wuxirb.app.utils.SharePreferenceUtils;
import com.raltetix.news.wuxirb.di.component.DaggerAskAnswerActivityComponent;
import com.raltetix.news.wuxirb.mvp.contract.AskAnswerActivityContract;
import com.raltetix.news.wuxirb.mvp.model.bean.MyCommentsAskedReporterBean;
import com.raltetix.news.wuxirb.mvp.model.bean.UserInfoBean;
import com.raltetix.news.wuxirb.mvp.presenter.AskAnswerActivityPresenter;
import com.raltetix.news.wuxirb.mvp.ui.adapter.MyCommentsAskedReporterAdapter;
import com.alibaba.android.arouter.launcher.ARouter;
import com.aliyun.svideo.common.utils.DensityUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.DeviceUtils;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.yunzhou.libcommon.utils.ToastUtils;

import java.util.List;

import me.jessyan.armscomponent.commonres.base.BaseListActivity;
import me.jessyan.armscomponent.commonres.base.RecyclerViewItemClick;
import me.jessyan.armscomponent.commonres.views.decoration.FooterDecoration;

public class AskAnswerActivityActivity extends BaseListActivity<AskAnswerActivityPresenter> implements AskAnswerActivityContract.View {
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    @BindView(R.id.tkRefreshLayout)
    TwinklingRefreshLayout tkRefreshLayout;

    /**
     * Gets its list from the presenter in initData; the result callbacks below edit that list and
     * then notify the adapter.
     */
    private MyCommentsAskedReporterAdapter mAdapter;
    /**
     * Signed-in user from preferences, or null when nobody is signed in. Null stops refresh,
     * load-more and answer submission. It is re-read on every pull, so a later sign-in takes
     * effect on the next refresh.
     */
    private UserInfoBean userInfoBean;
    /**
     * Answer input dialog; a new one is built for each tap on an unanswered item.
     */
    private CommonDialog dialog;

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this).statusBarDarkFont(true)
                .statusBarColor(R.color.white)
                .titleBar(R.id.public_toolbar)
                .init();
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerAskAnswerActivityComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_ask_answer;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle("记者问答");
        userInfoBean = SharePreferenceUtils.getObject(ShareKey.userInfo, UserInfoBean.class);

        mAdapter = new MyCommentsAskedReporterAdapter(this);
        // Must be set before the first refresh so that the result callbacks have a list to clear
        // and fill.
        mAdapter.setmData(mPresenter.getDataSource());
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(mAdapter);

        llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                killMyself();
            }
        });

        tkRefreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                // Remove the end-of-list footer before reloading so it is not shown while the list
                // starts over; addFooterDecoration adds it back when the presenter reports the
                // end.
                if (mRecyclerView != null && mFooterDecoration != null) {
                    mRecyclerView.removeItemDecoration(mFooterDecoration);
                }

                userInfoBean = SharePreferenceUtils.getObject(ShareKey.userInfo, UserInfoBean.class);
                // A network type of 0 is handled as offline. Both indicators are finished in this
                // branch and the next one, because no request is made and nothing else would stop
                // the spinner.
                if (DeviceUtils.getNetworkType(getViewContext()) == 0) {
                    ToastUtils.show(mContext, R.string.no_internet);
                    tkRefreshLayout.finishLoadmore();
                    tkRefreshLayout.finishRefreshing();
                } else if (userInfoBean == null) {
                    tkRefreshLayout.finishLoadmore();
                    tkRefreshLayout.finishRefreshing();
                } else {
                    if (mPresenter != null) {
                        // Reset comes before the request made with true, so paging starts again
                        // from the first page.
                        mPresenter.reset();
                        mPresenter.listReporterDialogResult(true, userInfoBean.getUserId());
                    }
                }
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);

                // Uses the user as read by the last refresh. With no user, only the load-more
                // indicator needs stopping.
                if (userInfoBean == null) {
                    tkRefreshLayout.finishLoadmore();
                } else if (mPresenter != null) {
                    mPresenter.listReporterDialogResult(false, userInfoBean.getUserId());
                }
            }
        });

        mAdapter.setItemClick(new RecyclerViewItemClick() {
            @Override
            public void onItemClick(int position, Object data, View v) {
                switch (v.getId()) {
                    case R.id.ll_comments_reply_title:
                        List<MyCommentsAskedReporterBean> mData = mAdapter.getmData();
                        // The position may point past the current list after a reload, so the row
                        // is fetched only when it is in range.
                        if (position < mData.size()) {
                            MyCommentsAskedReporterBean bean = mData.get(position);
                            // Defaults to 1 when the field cannot be parsed. For example, "2"
                            // gives 2, while null or "x" throws, is caught, and leaves 1.
                            int listPattern = 1;
                            try {
                                listPattern = Integer.parseInt(bean.getListPattern());
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            ARouter.getInstance().build("/app/NewsDetailActivity")
                                    .withString("tplId", bean.getTplId())
                                    .withString("contentId", bean.getContentId())
                                    .withInt("contentType", 1)
                                    .withInt("listPattern", listPattern)
                                    .navigation(getViewContext());
                        }
                        break;
                    case R.id.tvDaContent:
                        // For the answer view the row object comes from the adapter's data
                        // argument, not from the list by position.
                        final MyCommentsAskedReporterBean askedBean = (MyCommentsAskedReporterBean) data;
                        final String dialogId = askedBean.getDialogId();
                        // "1" marks an item that is already answered, so tapping it does nothing.
                        if ("1".equals(askedBean.getIsAnswer())) {
                            return;
                        }

                        CommonDialog.Builder builder = new CommonDialog.Builder();
                        dialog = builder.setButton("发送")
                                .setButtonBg(R.drawable.bg_circle16_f24748)
                                .setButtonColor(R.color.white)
                                .setHeight(DensityUtils.dip2px(getViewContext(), 100))
                                .setSubmitListener(new CommonDialog.SubmitListener() {
                                    @Override
                                    public void submit(String answer) {
                                        if (userInfoBean == null) {
                                            // With no user, open login with back code and request
                                            // code 1003 instead of submitting.
                                            ARouter.getInstance().build("/app/LoginActivity").withInt("loginBackCode", 1003).navigation(AskAnswerActivityActivity.this, 1003);
                                        } else {
                                            if (mPresenter != null) {
                                                // The position travels with the request so that
                                                // answerQuestionResult can find the row to update.
                                                mPresenter.answerQuestion(dialogId, userInfoBean.getUserId(), answer, position);
                                            }
                                        }
                                    }
                                }).build();
                        dialog.show(getSupportFragmentManager(), "answer");
                        break;
                }
            }
        });


        // Runs onRefresh, which loads the first page, so it must come after the listener is set.
        tkRefreshLayout.startRefresh();
    }

    @Override
    public void enableLoadMore(boolean enable) {
        if (tkRefreshLayout != null) {
            tkRefreshLayout.setEnableLoadmore(enable);
        }
    }

    /**
     * The footer is created once on first use and then reused, so the same instance can later be
     * removed in onRefresh.
     */
    @Override
    public void addFooterDecoration() {
        if (mFooterDecoration == null) {
            mFooterDecoration = new FooterDecoration(getViewContext(),
                    getFooterDesc(), false);
        }
        if (mRecyclerView != null) {
            mRecyclerView.addItemDecoration(mFooterDecoration);
        }
    }

    @Override
    public void listReporterDialogResult(List<MyCommentsAskedReporterBean> contents, int pageSize) {
        // A value of 1 is handled as the first page: the rows are replaced. Any other value
        // appends to the list.
        if (pageSize == 1) {
            if (contents != null && contents.size() > 0) {
                mAdapter.getmData().clear();
                mAdapter.getmData().addAll(contents);
            } else {
                // An empty first page only shows the empty view; rows from before are not cleared
                // here.
                mRecyclerView.setEmptyView(R.mipmap.comments_empty, R.string.empty_publicnumber);
            }
        } else {
            mAdapter.getmData().addAll(contents);
        }
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void answerQuestionResult(String dialogId, int dialogNum, String answer) {
        List<MyCommentsAskedReporterBean> mData = mAdapter.getmData();
        // dialogNum is the position passed to answerQuestion. The bounds check skips the update if
        // the list has shrunk since the dialog opened, and the dialog id must still match.
        if (dialogNum < mData.size() && dialogId != null
                && dialogId.equals(mData.get(dialogNum).getDialogId())) {
            MyCommentsAskedReporterBean bean = mData.get(dialogNum);
            // Marking the row as answered makes later taps on it return early in the click
            // handler.
            bean.setAnswer(answer);
            bean.setIsAnswer("1");
            mAdapter.notifyItemChanged(dialogNum);
        }
    }

    @Override
    public void showData(List<?> data) {
        // Only redraws from the adapter's current list; the data argument is not used.
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void endRefreshOrLoadMore(boolean mRefreshing, boolean loadingMore) {
        // Finishes only the indicators named by the flags. For example, (true, false) stops the
        // refresh spinner and leaves load-more as it is.
        super.endRefreshOrLoadMore(mRefreshing, loadingMore);
        if (tkRefreshLayout != null) {
            if (mRefreshing) {
                tkRefreshLayout.finishRefreshing();
            }
            if (loadingMore) {
                tkRefreshLayout.finishLoadmore();
            }
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public String getFooterDesc() {
        return "已显示全部内容";
    }

    @Override
    public Context getViewContext() {
        return this;
    }
}
