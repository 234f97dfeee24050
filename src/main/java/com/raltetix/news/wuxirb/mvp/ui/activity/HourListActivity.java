/*
 * Shows a paged, pull-to-refresh list of 24-hour content items. initData wires the views, adapter,
 * refresh and scroll callbacks, then starts the first load; load24Data asks the presenter for the
 * page after page, and the presenter answers through get24HourListResult, which stops both
 * indicators, advances page and appends the rows, clearing them first when page reaches 1.
 * Scrolling keeps the day and weekday header in step with the first visible row, and tapping a row
 * routes to the news detail screen with that row's content id.
 */
package com.raltetix.news.wuxirb.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.raltetix.news.wuxirb.R;
import com.raltetix.news.wuxirb.di.component.DaggerNewsFlashComponent;
import com.raltetix.news.wuxirb.mvp.contract.NewsFlashContract;
import com.raltetix.news.wuxirb.mvp.model.bean.HourContent;
import com.raltetix.news.wuxirb.mvp.model.bean.HourContentModel;
import com.raltetix.news.wuxirb.mvp.model.bean.LiveVideoBean;
import com.raltetix.news.wuxirb.mvp.model.bean.NewsFlashBean;
import com.raltetix.news.wuxirb.mvp.presenter.NewsFlashPresenter;
import com.raltetix.news.wuxirb.mvp.ui.adapter.HourListAdapter;
import com.alibaba.android.arouter.launcher.ARouter;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonres.base.BaseListActivity;
import me.jessyan.armscomponent.commonres.base.RecyclerViewItemClick;
import me.jessyan.armscomponent.commonres.views.EmptyRecyclerView;

/**
 * @Description: 24小时列表页面
 */
public class HourListActivity extends BaseListActivity<NewsFlashPresenter> implements NewsFlashContract.View {

    /**
     * Built in initData rather than injected; its getmData list is the one get24HourListResult
     * clears and fills and refreshSection indexes by position.
     */
    HourListAdapter hourListAdapter;

    @BindView(R.id.public_toolbar_back)
    LinearLayout public_toolbar_back;

    /**
     * refreshSection casts the recycler's manager back to LinearLayoutManager, so a manager of an
     * unrelated type here would make that cast throw.
     */
    @Inject
    LinearLayoutManager linearLayoutManager;

    /**
     * Bound by ButterKnife and shadows the base class field of the same name, which initData sets
     * to this same view.
     */
    @BindView(R.id.tkRefreshLayout)
    TwinklingRefreshLayout tkRefreshLayout;

    @BindView(R.id.hour_cell_day)
    TextView txtTitleDay;

    @BindView(R.id.hour_cell_weekday)
    TextView txtTitleWeekDay;

    /**
     * Holds the last page received. It is 0 before the first page arrives and after a refresh
     * starts, because get24HourListResult advances it only when a page comes back.
     */
    int page = 0;


    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this)
                .statusBarDarkFont(true).statusBarColor(R.color.transfant_new)
                .titleBar(R.id.content_detail_toolbar)
                .init();
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_24hour;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerNewsFlashComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        ARouter.getInstance().inject(this);

        setTitle(R.string.empty);
        public_toolbar_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // The recycler is not bound by annotation; it is found by id and stored in the base class
        // field that refreshSection and get24HourListResult read, and the cast requires the layout
        // to use an EmptyRecyclerView.
        mRecyclerView = (EmptyRecyclerView) findViewById(R.id.mRecyclerView);
        // The bound layout is handed to the base class too, whose endRefreshOrLoadMore stops the
        // indicators after a failed request.
        super.tkRefreshLayout = tkRefreshLayout;
        mRecyclerView.setLayoutManager(linearLayoutManager);
        hourListAdapter = new HourListAdapter(this);
        mRecyclerView.setAdapter(hourListAdapter);

        // One listener serves both gestures, and both end in get24HourListResult, which is why
        // that method stops both indicators.
        tkRefreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                // Resetting before the request makes it ask for page 1, e.g. after pages 1 to 3
                // were shown, a pull sends "1" and the result sets page back to 1 and replaces the
                // old rows.
                page = 0;
                load24Data();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                // Load-more leaves page alone and load24Data asks for the one after it, e.g. 3
                // after 2.
                load24Data();
            }
        });

        // Fires on every scroll change, so the header is recomputed continuously while the list
        // moves.
        mRecyclerView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                refreshSection();
            }
        });

        hourListAdapter.setRecyclerViewItemClick(new RecyclerViewItemClick<HourContent>() {
            @Override
            public void onItemClick(int position, HourContent bean, View view) {
                // contentId comes from the tapped row; tplId "1" and contentType 0 are the same
                // for every row.
                ARouter.getInstance().build("/app/NewsDetailActivity").withString("contentId", bean.getContentId())
                        .withString("tplId", "1").withInt("contentType", 0).navigation(HourListActivity.this);
            }
        });


        // The first load asks for page 1, so its result clears the list before filling it.
        load24Data();
    }

    /**
     * The counter moves only when get24HourListResult receives the page, so after a failed
     * request the next one asks for the same page again.
     */
    private void load24Data() {
        // The number goes out as text, e.g. page 2 sends "3".
        mPresenter.get24HourList(String.valueOf(page + 1));
    }

    /**
     * Updates the sticky date header from the row at the top of the screen.
     */
    public void refreshSection() {
        // 用第一个可见条目的日期更新顶部标题
        int pos = ((LinearLayoutManager) mRecyclerView.getLayoutManager()).findFirstVisibleItemPosition();
        // findFirstVisibleItemPosition returns a negative value when no row is laid out, e.g. an
        // empty list, and indexing with it would throw.
        if (pos < 0) {
            return;
        }
        HourContent mHourContent = hourListAdapter.getmData().get(pos);
        this.txtTitleDay.setText(mHourContent.getMonthDay());
        this.txtTitleWeekDay.setText(mHourContent.getWeekday());
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(String message) {
        // A null message throws here before any snackbar is shown.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public Context getViewContext() {
        return this;
    }

    @Override
    public void showData(List<?> data) {

    }

    @Override
    public void noInterNet() {

    }

    @Override
    public void get24HourListResult(HourContentModel b) {

        // Both are stopped because this one callback answers refreshes and load-mores alike, and
        // the caller's gesture is not recorded.
        tkRefreshLayout.finishRefreshing();
        tkRefreshLayout.finishLoadmore();

        // Incrementing before the check is what lets a reset refresh reach 1 and clear, while a
        // load-more from 2 reaches 3 and only appends.
        page++;
        if (page == 1) {
            hourListAdapter.getmData().clear();
        }
        // An empty page still advanced page above, so the next load-more asks for the page after
        // it.
        hourListAdapter.getmData().addAll(b.getList());
        mRecyclerView.updateView();
        hourListAdapter.notifyDataSetChanged();
    }

    @Override
    public void getNewsFlashContentListResult(List<NewsFlashBean> newsFlashBeans) {

    }

    @Override
    public void getVideoPlayAuthResult(LiveVideoBean videoBean) {

    }

    @Override
    public Context getmContext() {
        return this;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
