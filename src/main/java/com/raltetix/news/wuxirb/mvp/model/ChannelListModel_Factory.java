/*
 * Builds ChannelListModel instances in two steps. newInstance runs the constructor with a
 * repository manager from its provider, then the Gson and Application fields are filled via the
 * members injector's static setters. Every get call asks each provider again and returns a newly
 * constructed model, so the factory keeps no instance. The constructor and create only store the
 * three providers.
 */
package com.raltetix.news.wuxirb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChannelListModel_Factory implements Factory<ChannelListModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public ChannelListModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public ChannelListModel get() {
        // The model is constructed before injection, so mGson and mApplication are null until the
        // two injector calls that follow have run.
        ChannelListModel instance = newInstance(repositoryManagerProvider.get());
        ChannelListModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
        ChannelListModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }

    public static ChannelListModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new ChannelListModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    /**
     * Proxies {@link ChannelListModel#ChannelListModel(IRepositoryManager)}.
     */
    public static ChannelListModel newInstance(IRepositoryManager repositoryManager) {
        return new ChannelListModel(repositoryManager);
    }
}
