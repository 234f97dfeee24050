/*
 * Circle home screen: a four-column grid of four fixed shortcut labels, each opening its own page
 * through ARouter, above a tab strip whose pages are a recent feed and a recommended feed. Dagger
 * fills the tab titles and both adapters in setupActivityComponent, and initData depends on them,
 * so injection has to happen first. getSocialFragmentManager and getContext expose the activity to
 * code that holds it as a SocialCircleContract.View.
 */
package com.raltetix.news.wuxirb.mvp.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.raltetix.news.wuxirb.R;
import com.raltetix.news.wuxirb.di.component.DaggerSocialCircleComponent;
import com.raltetix.news.wuxirb.mvp.contract.SocialCircleContract;
import com.raltetix.news.wuxirb.mvp.model.bean.ItemLabelBean;
import com.raltetix.news.wuxirb.mvp.presenter.SocialCirclePresenter;
import com.raltetix.news.wuxirb.mvp.ui.adapter.ItemLabelAdapter;
import com.raltetix.news.wuxirb.mvp.ui.adapter.SocialCircleViewPagerAdapter;
import com.raltetix.news.wuxirb.mvp.ui.fragment.SocialRecentFragment;
import com.raltetix.news.wuxirb.mvp.ui.fragment.SocialRecommendFragment;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.flyco.tablayout.SlidingTabLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonres.base.AbstractBaseActivity;
import me.jessyan.armscomponent.commonres.base.RecyclerViewItemClick;

/**
 * 圈子首页
 */
@Route(path = "/app/SocialCircleActivity")
public class SocialCircleActivity extends AbstractBaseActivity<SocialCirclePresenter> implements SocialCircleContract.View {
    /**
     * Tab titles handed to the tab layout, paired by index with the fragments list built in
     * initData.
     */
    @Inject
    String[] title;
    @BindView(R.id.rvSocialCircle)
    RecyclerView rvSocialCircle;
    @Inject
    ItemLabelAdapter itemLabelAdapter;
    @BindView(R.id.stlSocial)
    SlidingTabLayout slidingTabLayout;

    @BindView(R.id.vpSocialCircle)
    ViewPager vpSocialCircle;

    @Inject
    SocialCircleViewPagerAdapter socialCircleViewPagerAdapter;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_social_circle;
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
        DaggerSocialCircleComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // With four columns and four labels, all shortcuts sit in a single row.
        rvSocialCircle.setLayoutManager(new GridLayoutManager(this, 4));
        rvSocialCircle.setAdapter(itemLabelAdapter);
        setTitle(R.string.socialcircle);
        List<String> imgs = new ArrayList<>();
        imgs.add("我的关注");
        imgs.add("我的圈子");
        imgs.add("我的互动");
        imgs.add("我的发布");
        // The bound matches the four labels in imgs. If a label is added, the bound must rise with
        // it or the new label never appears; if a label is removed, get throws.
        for (int i = 0; i < 4; i++) {
            ItemLabelBean itemLabelBean = new ItemLabelBean();

            itemLabelBean.setTitle(imgs.get(i));
            itemLabelAdapter.getmData().add(itemLabelBean);
        }
        // Items are appended straight to the adapter's list, so this refresh is what makes them
        // show.
        itemLabelAdapter.notifyDataSetChanged();
        itemLabelAdapter.setRecyclerViewItemClick(new RecyclerViewItemClick<ItemLabelBean>() {
            @Override
            public void onItemClick(int position, ItemLabelBean iLabel, View view) {
                // Positions follow the order the labels were added above; each opens its page.
                switch (position) {
                    case 0:
                        ARouter.getInstance().build("/app/SocialMyFollowActivity").navigation(SocialCircleActivity.this);
                        break;
                    case 1:
                        ARouter.getInstance().build("/app/SocialMyCircleActivity").navigation(SocialCircleActivity.this);
                        break;
                    case 2:
                        ARouter.getInstance().build("/app/SocialMyInteractionActivity").navigation(SocialCircleActivity.this);
                        break;
                    case 3:
                        ARouter.getInstance().build("/app/SocialMyPublishActivity").navigation(SocialCircleActivity.this);
                        break;
                }
            }
        });
        // List order sets tab order: index 0 is the recent feed and index 1 the recommended feed,
        // matching title[0] and title[1].
        ArrayList<Fragment> fragments = new ArrayList<>();
        fragments.add(SocialRecentFragment.newInstance());
        fragments.add(SocialRecommendFragment.newInstance());
        // The activity is passed as the host whose fragment manager holds the two fragments.
        slidingTabLayout.setViewPager(vpSocialCircle, title, this, fragments);

    }


    /**
     * Lets holders of the View interface reach this activity's support fragment manager.
     */
    @Override
    public FragmentManager getSocialFragmentManager() {
        return getSupportFragmentManager();
    }

    @Override
    public Context getContext() {
        return this;
    }

}
