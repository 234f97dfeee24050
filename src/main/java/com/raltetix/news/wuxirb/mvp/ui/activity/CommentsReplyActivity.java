/*
 * A deprecated screen that shows the replies to a comment. It injects its presenter and adapter,
 * sets dark status-bar icons on a white status bar, and in initData looks up the refresh layout
 * and the list view that the base class holds. It then fills the adapter and attaches it to the
 * list.
 */
package com.raltetix.news.wuxirb.mvp.ui.activity;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.raltetix.news.wuxirb.R;
import com.raltetix.news.wuxirb.di.component.DaggerCommentsReplyComponent;
import com.raltetix.news.wuxirb.mvp.contract.CommentsReplyContract;
import com.raltetix.news.wuxirb.mvp.model.bean.NewsCommentsReplyBean;
import com.raltetix.news.wuxirb.mvp.presenter.CommentsReplyPresenter;
import com.raltetix.news.wuxirb.mvp.ui.adapter.CommentsReplyAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.di.component.AppComponent;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonres.base.BaseListActivity;
import me.jessyan.armscomponent.commonres.views.EmptyRecyclerView;

/**
 * 评论回复详情
 */
@Deprecated
public class CommentsReplyActivity extends BaseListActivity<CommentsReplyPresenter> implements CommentsReplyContract.View {

    @Inject
    CommentsReplyAdapter adapter;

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
        // Builds the component from the app component and this view, which fills the presenter and
        // the adapter.
        DaggerCommentsReplyComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle(R.string.commentreply);
        // Assigns the base class's tkRefreshLayout and mRecyclerView fields, so the layout
        // returned by initView must contain both ids.
        tkRefreshLayout = (TwinklingRefreshLayout) findViewById(R.id.tkRefreshLayout);
        mRecyclerView = (EmptyRecyclerView) findViewById(R.id.mRecyclerView);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        for (int i = 0; i < 10; i++) {
            NewsCommentsReplyBean model = new NewsCommentsReplyBean();
            model.setId("" + i);
            model.setTxt("测试内容回复测试内容回复测试内容回复测试内容回复" + i);
            if (i == 3) {
                model.setTxt("测试内容回复" + i);
                model.setReplyNickName("小明");
            }
            // Items go straight into the adapter's own list before setAdapter, so the first
            // display needs no change notification.
            adapter.getmData().add(model);
        }
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_comments_reply;
    }

    @Override
    public Context getContext() {
        return this;
    }

    /**
     * getViewContext and getContext both return the activity itself.
     */
    @Override
    public Context getViewContext() {
        return this;
    }

    @Override
    public void showData(List<?> lst) {

    }
}
