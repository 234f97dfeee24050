/*
 * Builds ArticleReportedModel instances in two steps. newInstance runs the constructor with a
 * repository manager taken from its provider, and then the Gson and Application fields are filled
 * through the members injector's static setters. Each get call asks every provider again and
 * builds a new model object, so this factory itself keeps no instance. The constructor and create
 * only store the three providers.
 */
package com.raltetix.news.wuxirb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ArticleReportedModel_Factory implements Factory<ArticleReportedModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public ArticleReportedModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public ArticleReportedModel get() {
        // Construction happens first, so the model's field initializers run while mGson and
        // mApplication are still null. Those fields are set only by the two injector calls that
        // follow.
        ArticleReportedModel instance = newInstance(repositoryManagerProvider.get());
        ArticleReportedModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
        ArticleReportedModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }

    public static ArticleReportedModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new ArticleReportedModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    /**
     * Proxies {@link ArticleReportedModel#ArticleReportedModel(IRepositoryManager)}.
     */
    public static ArticleReportedModel newInstance(IRepositoryManager repositoryManager) {
        return new ArticleReportedModel(repositoryManager);
    }
}
