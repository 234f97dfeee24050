/*
 * Fills the Gson and Application fields of an existing ChannelListModel by direct assignment to
 * its package-private fields. injectMembers draws one value from each stored provider per call.
 * The static inject methods take the value as given and are used by the model factory right after
 * the constructor.
 */
package com.raltetix.news.wuxirb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChannelListModel_MembersInjector implements MembersInjector<ChannelListModel> {
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public ChannelListModel_MembersInjector(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static MembersInjector<ChannelListModel> create(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new ChannelListModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    @Override
    public void injectMembers(ChannelListModel instance) {
        // Calling this again on the same model replaces both fields with fresh values from the
        // providers.
        injectMGson(instance, mGsonProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
    }

    public static void injectMGson(ChannelListModel instance, Gson mGson) {
        instance.mGson = mGson;
    }

    public static void injectMApplication(ChannelListModel instance, Application mApplication) {
        instance.mApplication = mApplication;
    }
}
