/*
 * Sets up a list screen. Dependency injection first supplies the presenter and adapter. initData
 * then titles the toolbar and connects the base class's refresh layout and recycler view to that
 * adapter. Last, it fills the adapter with five default NewsBean items. The presenter's showData
 * callback leaves the list as it is.
 */
package com.raltetix.news.wuxirb.mvp.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.raltetix.news.wuxirb.R;
import com.raltetix.news.wuxirb.di.component.DaggerReportComponent;
import com.raltetix.news.wuxirb.mvp.contract.ReportContract;
import com.raltetix.news.wuxirb.mvp.model.bean.NewsBean;
import com.raltetix.news.wuxirb.mvp.presenter.ReportPresenter;
import com.raltetix.news.wuxirb.mvp.ui.adapter.ReportAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.di.component.AppComponent;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonres.base.BaseListActivity;
import me.jessyan.armscomponent.commonres.views.EmptyRecyclerView;

/**
 * 稿件上报
 */
public class ReportActivity extends BaseListActivity<ReportPresenter> implements ReportContract.View{

    /**
     * Assigned by ReportActivity_MembersInjector, which needs it non-private.
     */
    @Inject
    ReportAdapter adapter;

    @BindView(R.id.public_toolbar_title)
    TextView public_toolbar_title;

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .statusBarColor(R.color.white)//状态栏字体是深色，不写默认为亮色
                .titleBar(R.id.public_toolbar)
                .init();
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerReportComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }



    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle(R.string.report_about);
        public_toolbar_title.setTextColor(ContextCompat.getColor(this, R.color.cda2d29));

        // These base-class fields are assigned by lookup rather than by annotation, so they must
        // be set before setAdapter below.
        tkRefreshLayout = (TwinklingRefreshLayout) findViewById(R.id.tkRefreshLayout);
        mRecyclerView = (EmptyRecyclerView) findViewById(R.id.mRecyclerView);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(adapter);

        initdata();
    }

    /**
     * Adds five default-constructed NewsBean objects straight into the adapter's list, then a
     * single notifyDataSetChanged refreshes it.
     */
    private void initdata() {
        for (int i=0;i<5;i++){
            NewsBean newsBean = new NewsBean();
            adapter.getmData().add(newsBean);
        }
        adapter.notifyDataSetChanged();
    }


    @Override
    public void showData(List<?> data) {

    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_report; //如果你不需要框架帮你设置 setContentView(id) 需要自行设置,请返回 0
    }

    @Override
    public Context getViewContext() {
        return this;
    }



}
