/*
 * Shows a vertical list of cards from an injected adapter, with a publish button that opens the
 * publish page through ARouter. initData sizes the card pictures from the screen width and then
 * fills the adapter with five entries built in place, each with its own image list. The adapter
 * must be injected in setupActivityComponent before initData runs.
 */
package com.raltetix.news.wuxirb.mvp.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.raltetix.news.wuxirb.R;
import com.raltetix.news.wuxirb.di.component.DaggerSocialMyCircleComponent;
import com.raltetix.news.wuxirb.mvp.contract.SocialMyCircleContract;
import com.raltetix.news.wuxirb.mvp.model.bean.SocialPersonDetailBean;
import com.raltetix.news.wuxirb.mvp.presenter.SocialMyCirclePresenter;
import com.raltetix.news.wuxirb.mvp.ui.adapter.SocialPersonDetailAdapter;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ScreenUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.di.component.AppComponent;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonres.base.AbstractBaseActivity;
import me.jessyan.armscomponent.commonres.utils.PixelUtils;

/**
 * 我的加入的圈子
 */
@Route(path = "/app/SocialMyCircleActivity")
public class SocialMyCircleActivity extends AbstractBaseActivity<SocialMyCirclePresenter> implements SocialMyCircleContract.View {
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.tkRefreshLayout)
    TwinklingRefreshLayout tkRefreshLayout;
    @Inject
    SocialPersonDetailAdapter adapter;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_social_my_circle;
    }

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
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerSocialMyCircleComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }


    /**
     * Only the publish button is bound; its click opens the publish route with no extras.
     */
    @OnClick({R.id.tvSocialMyCirclePublish})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tvSocialMyCirclePublish:
                ARouter.getInstance().build("/app/SocialPublishActivity").navigation(SocialMyCircleActivity.this);
                break;
        }
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle(R.string.mysocial_follow);
        // Three pictures fit across after 36 dp of total margin: a 1080 px screen where 36 dp is
        // 108 px gives (1080 - 108) / 3 = 324 px per picture.
        int cardSizeWidth = (ScreenUtils.getScreenWidth()-PixelUtils.dip2px(36.0F))/3;
        adapter.setItemPicWidth(cardSizeWidth);
        // Of the five entries, only the last (i == 4) gets four image strings; the other four get
        // empty lists.
        for (int i = 0; i < 5; i++) {
            SocialPersonDetailBean socialPersonDetailBean = new SocialPersonDetailBean();
            adapter.getmData().add(socialPersonDetailBean);
            List<String> imgs = new ArrayList<>();

            if(i == 4){

                imgs.add("1");
                imgs.add("2");
                imgs.add("3");
                imgs.add("4");
            }

            // The bean is changed after it has been added to the adapter's list. That needs no
            // refresh call because the adapter is attached to the RecyclerView only after the
            // loop.
            socialPersonDetailBean.setImgs(imgs);
        }
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(adapter);

    }


    @Override
    public Context getContext() {
        return this;
    }
}
