/*
 * Lists the user's own posts in the personal center. After injection provides the presenter and
 * adapter, initData finds the list views and works out a picture width from the screen width,
 * which it gives to the adapter. It then adds five SocialPersonDetailBean rows and attaches the
 * adapter to a vertical list.
 */
package com.raltetix.news.wuxirb.mvp.ui.activity;

import android.content.Context;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.raltetix.news.wuxirb.R;
import com.raltetix.news.wuxirb.di.component.DaggerSocialMyPublishComponent;
import com.raltetix.news.wuxirb.mvp.contract.SocialMyPublishContract;
import com.raltetix.news.wuxirb.mvp.model.bean.SocialPersonDetailBean;
import com.raltetix.news.wuxirb.mvp.presenter.SocialMyPublishPresenter;
import com.raltetix.news.wuxirb.mvp.ui.adapter.SocialMyPublishAdapter;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ScreenUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonres.base.BaseListActivity;
import me.jessyan.armscomponent.commonres.utils.PixelUtils;

/**
 * 个人中心我的发布页面
 */
@Route(path = "/app/SocialMyPublishActivity")
public class SocialMyPublishActivity extends BaseListActivity<SocialMyPublishPresenter> implements SocialMyPublishContract.View {



    /**
     * Injected in setupActivityComponent. initData calls it, so it must be set before initData
     * runs.
     */
    @Inject
    SocialMyPublishAdapter adapter;

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this).statusBarDarkFont(true).statusBarColor(R.color.white).titleBar(R.id.public_toolbar).init();
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerSocialMyPublishComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_social_my_publish;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle(R.string.my_publish);
        tkRefreshLayout = findViewById(R.id.tkRefreshLayout);
        mRecyclerView = findViewById(R.id.mRecyclerView);
        // One third of the screen width after subtracting dip2px(36). If the screen is 1080 wide
        // and dip2px(36) gives 108, each picture is (1080 - 108) / 3 = 324, with integer division
        // dropping any remainder.
        int itemPicWidth = (ScreenUtils.getScreenWidth() - PixelUtils.dip2px(36)) / 3;
        adapter.setItemPicWidth(itemPicWidth);
        for (int i=0;i<5;i++){
            SocialPersonDetailBean socialPersonDetailBean = new SocialPersonDetailBean();
            adapter.getmData().add(socialPersonDetailBean);
            List<String> urls = new ArrayList<>();
            // Only the fifth row (i == 4) gets four image entries. Rows 0 to 3 get empty, non-null
            // lists.
            if (i==4) {
                urls.add("1");
                urls.add("2");
                urls.add("3");
                urls.add("4");
            }
            socialPersonDetailBean.setImgs(urls);


        }
        // The manager and adapter are set after the data is in place, so the list first binds all
        // five rows.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(adapter);

    }

    @Override
    public void showData(List<?> data) {

    }

    @Override
    public Context getViewContext() {
        return this;
    }
}
