/*
 * Shows the follow list of the community profile. After injection supplies the presenter and
 * adapter, initData finds the list views, fills the adapter with five empty NewsBean rows and
 * attaches it. It also turns row taps into ARouter navigation: a tap on the first row opens the
 * circle screen, and a tap on any other row opens the person detail screen.
 */
package com.raltetix.news.wuxirb.mvp.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.raltetix.news.wuxirb.R;
import com.raltetix.news.wuxirb.di.component.DaggerSocialMyFollowComponent;
import com.raltetix.news.wuxirb.mvp.contract.SocialMyFollowContract;
import com.raltetix.news.wuxirb.mvp.model.bean.NewsBean;
import com.raltetix.news.wuxirb.mvp.presenter.SocialMyFollowPresenter;
import com.raltetix.news.wuxirb.mvp.ui.adapter.SocailMyFollowAdapter;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.di.component.AppComponent;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonres.base.BaseListActivity;
import me.jessyan.armscomponent.commonres.base.RecyclerViewItemClick;

/**
 * 微社区个人主页关注页面
 */
@Route(path = "/app/SocialMyFollowActivity")
public class SocialMyFollowActivity extends BaseListActivity<SocialMyFollowPresenter> implements SocialMyFollowContract.View {

    /**
     * Set by injection in setupActivityComponent. initData dereferences it, so injection must
     * happen before initData.
     */
    @Inject
    SocailMyFollowAdapter socailMyFollowAdapter;//关注列表adapter

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this).statusBarDarkFont(true).statusBarColor(R.color.white).titleBar(R.id.public_toolbar).init();
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the component from the app-wide component plus this view, then injects this
        // activity's presenter and adapter fields.
        DaggerSocialMyFollowComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_social_my_follow;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle(R.string.myfollow);
        // These fields are not declared here, so they are inherited; findViewById returns null if
        // the layout lacks the id.
        mRecyclerView = findViewById(R.id.mRecyclerView);
        tkRefreshLayout = findViewById(R.id.tkRefreshLayout);


        // Lays rows out as a vertical list, which is the LinearLayoutManager default.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));

        // Adds rows straight to the adapter's backing list before the adapter is attached, so the
        // first layout already shows all five rows without a change notification.
        for (int i = 0; i < 5; i++) {
            NewsBean newsBean = new NewsBean();
            socailMyFollowAdapter.getmData().add(newsBean);
        }
        mRecyclerView.setAdapter(socailMyFollowAdapter);

        socailMyFollowAdapter.setItemClick(new RecyclerViewItemClick() {
            @Override
            public void onItemClick(int position, Object item, View itemView) {
                // Position 0 is the first row. For example, a tap on position 3 takes the else
                // branch to the person detail screen; both routes navigate with this activity as
                // the context.
                if (position==0){
                    ARouter.getInstance().build("/app/SocialMyCircleActivity").navigation(SocialMyFollowActivity.this);

                }else {
                    ARouter.getInstance().build("/app/SocialPersonDetailActivity").navigation(SocialMyFollowActivity.this);
                }
            }
        });

    }

    @Override
    public void showData(List<?> data) {

    }

    @Override
    public Context getViewContext() {
        return this;
    }
}
