/*
 * Lists recommended social accounts in an EmptyRecyclerView, filled in initData with ten sample
 * entries through an injected SocialRecommendAdapter. Injection in setupFragmentComponent and the
 * view lookup in loadViews both have to happen before initData. initData fills the adapter's list,
 * sets a vertical LinearLayoutManager, attaches the adapter and registers an item-click handler
 * that opens a person-detail screen through ARouter. The data, footer, list and immersion-bar
 * callbacks are empty.
 */
package com.raltetix.news.wuxirb.mvp.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.raltetix.news.wuxirb.R;
import com.raltetix.news.wuxirb.di.component.DaggerSocialRecommendComponent;
import com.raltetix.news.wuxirb.mvp.contract.SocialRecommendContract;
import com.raltetix.news.wuxirb.mvp.model.bean.SocialRecommendBean;
import com.raltetix.news.wuxirb.mvp.presenter.SocialRecommendPresenter;
import com.raltetix.news.wuxirb.mvp.ui.adapter.SocialRecommendAdapter;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.di.component.AppComponent;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonres.base.BaseListFragment;
import me.jessyan.armscomponent.commonres.base.RecyclerViewItemClick;
import me.jessyan.armscomponent.commonres.views.EmptyRecyclerView;

public class SocialRecommendFragment extends BaseListFragment<SocialRecommendPresenter> implements SocialRecommendContract.View {

    public static SocialRecommendFragment newInstance() {
        SocialRecommendFragment fragment = new SocialRecommendFragment();
        return fragment;
    }

    @Inject
    SocialRecommendAdapter socialRecommendAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_social_recommend;
    }


    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerSocialRecommendComponent //如找不到该类,请编译一下项目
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
        // 演示数据
        for (int i=0;i<10;i++){
            // Ten sample accounts with ids "0" to "9", all unfollowed, with the same name,
            // follower count and publish count.
            SocialRecommendBean recommendBean = new SocialRecommendBean();
            recommendBean.setFollow(false);
            recommendBean.setId(""+i);
            recommendBean.setName("咖啡猫");
            recommendBean.setFollowCount("4500");
            recommendBean.setPublishcount("6000");
            socialRecommendAdapter.getmData().add(recommendBean);
        }
        // The list is filled before the adapter is attached, so no change notification is needed
        // for the first display.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.setAdapter(socialRecommendAdapter);

        // Every item click opens the same route, whatever its position or data. Neither the
        // position nor the data is passed to the opened screen.
        socialRecommendAdapter.setItemClick(new RecyclerViewItemClick() {
            @Override
            public void onItemClick(int position, Object data, View clickView) {
                ARouter.getInstance().build("/app/SocialPersonDetailActivity")
                        .navigation(mContext);
            }
        });
    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public void initImmersionBar() {

    }

    @Override
    public Context getViewContext() {
        // Unlike the recent-posts fragment, this returns getContext(), which is null while the
        // fragment is not attached.
        return getContext();
    }


    @Override
    public void addFooterDecoration(String name) {
    }

    @Override
    public void showData(List<?> list) {

    }
}
