/*
 * Supplies a public-number list screen with an item adapter and a vertical LinearLayoutManager,
 * both built from the view's context. It also provides new UserInfoBean and PublicNumberBean
 * objects, a String binding, and PublicNumberListModel bound as the contract's Model. All are
 * activity-scoped, so each injection point in one activity shares the same instance.
 */
package com.raltetix.news.wuxirb.di.module;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.raltetix.news.wuxirb.mvp.contract.PublicNumberListContract;
import com.raltetix.news.wuxirb.mvp.model.PublicNumberListModel;
import com.raltetix.news.wuxirb.mvp.model.bean.PublicNumberBean;
import com.raltetix.news.wuxirb.mvp.model.bean.UserInfoBean;
import com.raltetix.news.wuxirb.mvp.ui.adapter.WuxihaoItemNewAdapter;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class PublicNumberListModule {

    @ActivityScope
    @Provides
    WuxihaoItemNewAdapter provideWuxihaoItemAdapter(PublicNumberListContract.View view) {
        return new WuxihaoItemNewAdapter(view.getViewContext());
    }

    @ActivityScope
    @Provides
    LinearLayoutManager provideLinearLayoutManager(PublicNumberListContract.View view) {
        return new LinearLayoutManager(view.getViewContext());
    }

    @ActivityScope
    @Provides
    UserInfoBean provideUserInfoBean() {
        return new UserInfoBean();
    }

    @ActivityScope
    @Provides
    PublicNumberBean providePublicNumberBean() {
        return new PublicNumberBean();
    }

    @ActivityScope
    @Provides
    String provideString() {
        return "";
    }


    @ActivityScope
    @Provides
    PublicNumberListContract.Model bindPublicNumberListModel(PublicNumberListModel model) {
        return model;
    }

}
