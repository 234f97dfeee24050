/*
 * Hosts the video screen. It supplies the fragment_video layout and injects its VideoPresenter
 * through DaggerVideoComponent, but finds no views and loads no data, because loadViews, initData,
 * setData and the immersion-bar hook are all empty. newInstance takes no arguments, so every
 * instance starts out the same.
 */
package com.raltetix.news.wuxirb.mvp.ui.fragment;

import android.os.Bundle;
import android.view.View;

import com.raltetix.news.wuxirb.R;
import com.raltetix.news.wuxirb.di.component.DaggerVideoComponent;
import com.raltetix.news.wuxirb.mvp.contract.VideoContract;
import com.raltetix.news.wuxirb.mvp.presenter.VideoPresenter;
import com.jess.arms.di.component.AppComponent;

import me.jessyan.armscomponent.commonres.base.AbstractBaseFragment;

public class VideoFragment extends AbstractBaseFragment<VideoPresenter> implements VideoContract.View {
    public static VideoFragment newInstance() {
        VideoFragment fragment = new VideoFragment();
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_video;
    }

    @Override
    public void initImmersionBar() {

    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Hands this fragment to the component as the contract view before injecting its fields.
        DaggerVideoComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    protected void loadViews(View rootView) {

    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void setData(Object data) {

    }

}
