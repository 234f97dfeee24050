/*
 * Declares activity-scoped bindings for the knock out add screen. A GridImageAdapter is built from
 * the view's context, and the concrete model is bound to its contract type.
 */
package com.raltetix.news.wuxirb.di.module;

import com.raltetix.news.wuxirb.mvp.contract.KnockOutAddContract;
import com.raltetix.news.wuxirb.mvp.model.KnockOutAddModel;
import com.raltetix.news.wuxirb.mvp.ui.adapter.GridImageAdapter;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class KnockOutAddModule {

    @ActivityScope
    @Provides
    GridImageAdapter provideGridImageAdapter(KnockOutAddContract.View view) {
        return new GridImageAdapter(view.getContext());
    }

    @ActivityScope
    @Provides
    KnockOutAddContract.Model bindKnockOutAddModel(KnockOutAddModel model) {
        // Returns the injected model as is.
        return model;
    }
}
