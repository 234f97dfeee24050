/*
 * Fills the two package-private injected fields of an existing ArticleReportedModel, Gson and
 * Application, by direct assignment. injectMembers reads one value from each stored provider per
 * call. The static inject methods take a ready-made value and are what the model factory calls
 * after construction.
 */
package com.raltetix.news.wuxirb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ArticleReportedModel_MembersInjector implements MembersInjector<ArticleReportedModel> {
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public ArticleReportedModel_MembersInjector(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static MembersInjector<ArticleReportedModel> create(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new ArticleReportedModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    @Override
    public void injectMembers(ArticleReportedModel instance) {
        // Calling this again on the same model replaces both fields with fresh provider values.
        injectMGson(instance, mGsonProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
    }

    public static void injectMGson(ArticleReportedModel instance, Gson mGson) {
        instance.mGson = mGson;
    }

    public static void injectMApplication(ArticleReportedModel instance, Application mApplication) {
        instance.mApplication = mApplication;
    }
}
