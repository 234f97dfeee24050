/*
 * Builds AskAnswerActivityModel instances in two steps. newInstance calls the constructor with a
 * repository manager from its provider, and then the Gson and Application fields are assigned
 * through the members injector's static methods. Every get call pulls from all three providers
 * again and creates a new model, so no instance is cached here. create and the constructor just
 * hold on to the providers.
 */
package com.raltetix.news.wuxirb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AskAnswerActivityModel_Factory implements Factory<AskAnswerActivityModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public AskAnswerActivityModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public AskAnswerActivityModel get() {
        // The model exists before its fields are injected, so its service field initializer runs
        // while mGson and mApplication are still null.
        AskAnswerActivityModel instance = newInstance(repositoryManagerProvider.get());
        AskAnswerActivityModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
        AskAnswerActivityModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }

    public static AskAnswerActivityModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new AskAnswerActivityModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    /**
     * Proxies {@link AskAnswerActivityModel#AskAnswerActivityModel(IRepositoryManager)}.
     */
    public static AskAnswerActivityModel newInstance(IRepositoryManager repositoryManager) {
        return new AskAnswerActivityModel(repositoryManager);
    }
}
