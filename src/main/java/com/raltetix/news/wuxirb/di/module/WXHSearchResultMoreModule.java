/*
 * Supplies the search-result screen's dependencies to Dagger: two list adapters and a
 * LinearLayoutManager, each built from the injected View's context, a new empty UserInfoBean, and
 * the Model contract bound to the concrete WXHSearchResultMoreModel.
 */
package com.raltetix.news.wuxirb.di.module;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.raltetix.news.wuxirb.mvp.contract.WXHSearchResultMoreContract;
import com.raltetix.news.wuxirb.mvp.model.WXHSearchResultMoreModel;
import com.raltetix.news.wuxirb.mvp.model.bean.UserInfoBean;
import com.raltetix.news.wuxirb.mvp.ui.adapter.WXHSearchPublicNumberAdapter;
import com.raltetix.news.wuxirb.mvp.ui.adapter.WXHSearchSubscribedArticleAdapter;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class WXHSearchResultMoreModule {

    @ActivityScope
    @Provides
    WXHSearchPublicNumberAdapter provideWXHSearchPublicNumberAdapter(WXHSearchResultMoreContract.View view){
        return new WXHSearchPublicNumberAdapter(view.getViewContext());
    }
    @ActivityScope
    @Provides
    WXHSearchSubscribedArticleAdapter provideWXHSearchSubscribedArticleAdapter(WXHSearchResultMoreContract.View view){
        return new WXHSearchSubscribedArticleAdapter(view.getViewContext());
    }
    @ActivityScope
    @Provides
    LinearLayoutManager provideLinearLayoutManagerLeft(WXHSearchResultMoreContract.View view){
        return new LinearLayoutManager(view.getViewContext());
    }
    @ActivityScope
    @Provides
    UserInfoBean provideUserInfoBean(){
        return new UserInfoBean();
    }
    @ActivityScope
    @Provides
    WXHSearchResultMoreContract.Model bindWXHSearchResultMoreModel(WXHSearchResultMoreModel model){
        return model;
    }
}
