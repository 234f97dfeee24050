/*
 * Builds CardReadModel instances. newInstance calls the constructor with a repository manager from
 * its provider, and then Gson and Application are set through the members injector's static
 * setters. Each get call reads all three providers again and constructs a new model, so no
 * instance is cached by this factory. The constructor and create only store the providers.
 */
package com.raltetix.news.wuxirb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CardReadModel_Factory implements Factory<CardReadModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public CardReadModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public CardReadModel get() {
        // Construction first means all three service lookups in the model's initializers complete
        // before mGson and mApplication are assigned.
        CardReadModel instance = newInstance(repositoryManagerProvider.get());
        CardReadModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
        CardReadModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }

    public static CardReadModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new CardReadModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    /**
     * Proxies {@link CardReadModel#CardReadModel(IRepositoryManager)}.
     */
    public static CardReadModel newInstance(IRepositoryManager repositoryManager) {
        return new CardReadModel(repositoryManager);
    }
}
