/*
 * Shows the interaction page of the community profile as a list screen. The presenter comes from
 * the component built in setupActivityComponent. initView names the layout, and initData sets the
 * title and finds the refresh layout and list by id, storing them in fields inherited from
 * BaseListActivity.
 */
package com.raltetix.news.wuxirb.mvp.ui.activity;

import android.content.Context;
import android.os.Bundle;

import com.raltetix.news.wuxirb.R;
import com.raltetix.news.wuxirb.di.component.DaggerSocialMyInteractionComponent;
import com.raltetix.news.wuxirb.mvp.contract.SocialMyInteractionContract;
import com.raltetix.news.wuxirb.mvp.presenter.SocialMyInteractionPresenter;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.di.component.AppComponent;

import java.util.List;

import me.jessyan.armscomponent.commonres.base.BaseListActivity;

/**
 * 微社区个人主页互动页面
 */
@Route(path = "/app/SocialMyInteractionActivity")
public class SocialMyInteractionActivity extends BaseListActivity<SocialMyInteractionPresenter> implements SocialMyInteractionContract.View {

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // Dark status bar icons keep them visible on the white bar, and titleBar keeps the toolbar
        // with id public_toolbar clear of the status bar.
        ImmersionBar.with(this).statusBarDarkFont(true).statusBarColor(R.color.white).titleBar(R.id.public_toolbar).init();
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // The component receives this activity as the view, then injects the presenter into it.
        DaggerSocialMyInteractionComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_social_my_interaction;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle(R.string.my_interaction);
        // findViewById returns null if the layout lacks these ids, so both must exist in
        // activity_social_my_interaction.
        mRecyclerView = findViewById(R.id.mRecyclerView);
        tkRefreshLayout = findViewById(R.id.tkRefreshLayout);
    }

    @Override
    public void showData(List<?> data) {

    }

    @Override
    public Context getViewContext() {
        return this;
    }
}
