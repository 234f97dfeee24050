/*
 * Builds BindPhoneModel instances. newInstance runs the constructor with a repository manager from
 * its provider, then Gson and Application are set through the members injector's static setters.
 * Each get call queries all three providers and returns a newly constructed model, so no instance
 * is kept here. The constructor and create only store the providers.
 */
package com.raltetix.news.wuxirb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BindPhoneModel_Factory implements Factory<BindPhoneModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public BindPhoneModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public BindPhoneModel get() {
        // Because construction comes first, both service lookups in the model's initializers
        // happen before mGson and mApplication are assigned.
        BindPhoneModel instance = newInstance(repositoryManagerProvider.get());
        BindPhoneModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
        BindPhoneModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }

    public static BindPhoneModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new BindPhoneModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    /**
     * Proxies {@link BindPhoneModel#BindPhoneModel(IRepositoryManager)}.
     */
    public static BindPhoneModel newInstance(IRepositoryManager repositoryManager) {
        return new BindPhoneModel(repositoryManager);
    }
}
