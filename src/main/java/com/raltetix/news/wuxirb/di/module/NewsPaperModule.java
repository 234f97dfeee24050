/*
 * Declares the newspaper screen bindings: a WebView made from the view's context and
 * NewsPaperModel exposed as NewsPaperContract.Model, both kept once per activity-scoped component.
 */
package com.raltetix.news.wuxirb.di.module;

import android.webkit.WebView;

import com.raltetix.news.wuxirb.mvp.contract.NewsPaperContract;
import com.raltetix.news.wuxirb.mvp.model.NewsPaperModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class NewsPaperModule {
    @ActivityScope
    @Provides
    WebView provideWebView(NewsPaperContract.View view){
        return new WebView(view.getContext());
    }

    @ActivityScope
    @Provides
    NewsPaperContract.Model bindNewsPaperModel(NewsPaperModel model) {
        return model;
    }
}
