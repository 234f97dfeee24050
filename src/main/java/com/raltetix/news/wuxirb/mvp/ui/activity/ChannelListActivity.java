/*
 * Supplies the layout, the dependency wiring and the white status bar for a list screen built on
 * BaseListActivity. In initData it looks up the list and refresh views by id and assigns them to
 * the base class fields.
 */
package com.raltetix.news.wuxirb.mvp.ui.activity;

import android.content.Context;
import android.os.Bundle;

import com.raltetix.news.wuxirb.R;
import com.raltetix.news.wuxirb.di.component.DaggerChannelListComponent;
import com.raltetix.news.wuxirb.mvp.contract.ChannelListContract;
import com.raltetix.news.wuxirb.mvp.presenter.ChannelListPresenter;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.di.component.AppComponent;

import java.util.List;

import me.jessyan.armscomponent.commonres.base.BaseListActivity;

public class ChannelListActivity extends BaseListActivity<ChannelListPresenter> implements ChannelListContract.View {
    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this).statusBarDarkFont(true).statusBarColor(R.color.white).titleBar(R.id.public_toolbar).init();
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_channel_list;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the component from the app-wide dependencies and this view, then injects it. The
        // presenter is only available after this call.
        DaggerChannelListComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The base class fields are assigned from this layout here, so they are null until
        // initData has run.
        mRecyclerView = findViewById(R.id.mRecyclerView);
        tkRefreshLayout =findViewById(R.id.tkRefreshLayout);
    }

    @Override
    public void showData(List<?> list) {

    }

    @Override
    public Context getViewContext() {
        // Returns the activity itself as the context the view contract asks for.
        return this;
    }
}
