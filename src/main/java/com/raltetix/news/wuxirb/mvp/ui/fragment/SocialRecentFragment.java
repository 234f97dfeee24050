/*
 * Shows a vertical list of recent social posts in an EmptyRecyclerView, filled with five sample
 * entries through an injected SocialRecentAdapter. initData needs the adapter injected by
 * setupFragmentComponent and mRecyclerView set by loadViews, so both must have run before it.
 * initData sets the layout manager, the picture width and the items, and only then attaches the
 * adapter. The contract callbacks for data, footers, list display and the immersion bar do nothing
 * here.
 */
package com.raltetix.news.wuxirb.mvp.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.raltetix.news.wuxirb.R;
import com.raltetix.news.wuxirb.di.component.DaggerSocialRecentComponent;
import com.raltetix.news.wuxirb.mvp.contract.SocialRecentContract;
import com.raltetix.news.wuxirb.mvp.model.bean.SocialRecentBean;
import com.raltetix.news.wuxirb.mvp.presenter.SocialRecentPresenter;
import com.raltetix.news.wuxirb.mvp.ui.adapter.SocialRecentAdapter;
import com.blankj.utilcode.util.ScreenUtils;
import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonres.base.BaseListFragment;
import me.jessyan.armscomponent.commonres.utils.PixelUtils;
import me.jessyan.armscomponent.commonres.views.EmptyRecyclerView;

public class SocialRecentFragment extends BaseListFragment<SocialRecentPresenter> implements SocialRecentContract.View {

    public static SocialRecentFragment newInstance() {
        SocialRecentFragment fragment = new SocialRecentFragment();
        return fragment;
    }

    @Inject
    SocialRecentAdapter socialRecentAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_social_recent;
    }


    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerSocialRecentComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    protected void loadViews(View rootView) {
        mRecyclerView = (EmptyRecyclerView) rootView.findViewById(R.id.mRecyclerView);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // Splits the screen width, less a 36dp margin in pixels, into three equal picture widths.
        // For example, a 1080-pixel-wide screen where 36dp is 108 pixels gives (1080 - 108) / 3 =
        // 324 pixels per picture.
        int w = (ScreenUtils.getScreenWidth()-PixelUtils.dip2px(36f))/3;
        socialRecentAdapter.setPicWidth(w);
        // 演示数据
        List<String> imgs = new ArrayList<>();
        // Builds five strings, "0" to "4", used as the picture entries of each sample post.
        for(int i=0;i<5;i++){
            imgs.add(""+i);
        }
        for (int i=0;i<5;i++){
            // Five sample posts are created, each with the same text, author, title, time and
            // picture list.
            SocialRecentBean recentBean = new SocialRecentBean();
            recentBean.setContent("11111111111111111");
            recentBean.setName("小明");
            recentBean.setTilte("标题");
            recentBean.setTime("2020-3-4 11:16:37");
            recentBean.setImgs(imgs);
            // Items are added to the list returned by getmData before setAdapter, so the first
            // layout already sees all five.
            socialRecentAdapter.getmData().add(recentBean);
        }
        mRecyclerView.setAdapter(socialRecentAdapter);
    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public void initImmersionBar() {

    }

    @Override
    public Context getViewContext() {
        // Returns the base fragment's stored context rather than calling getContext().
        return mContext;
    }

    @Override
    public void addFooterDecoration(String name) {
    }

    @Override
    public void showData(List<?> list) {

    }
}
