/*
 * Sets the Gson and Application fields of an existing BindPhoneModel by direct assignment to its
 * package-private fields. injectMembers draws one value from each stored provider per call. The
 * static methods take the value as given and are used by the model factory after construction.
 */
package com.raltetix.news.wuxirb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BindPhoneModel_MembersInjector implements MembersInjector<BindPhoneModel> {
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public BindPhoneModel_MembersInjector(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static MembersInjector<BindPhoneModel> create(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new BindPhoneModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    @Override
    public void injectMembers(BindPhoneModel instance) {
        // A second call on the same model replaces both fields with fresh provider values.
        injectMGson(instance, mGsonProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
    }

    public static void injectMGson(BindPhoneModel instance, Gson mGson) {
        instance.mGson = mGson;
    }

    public static void injectMApplication(BindPhoneModel instance, Application mApplication) {
        instance.mApplication = mApplication;
    }
}
