/*
 * Assigns Gson and Application directly into the package-private fields of an existing
 * CardReadModel. injectMembers takes one value from each stored provider per call. The static
 * inject methods receive the value ready-made and are what the model factory calls after
 * construction.
 */
package com.raltetix.news.wuxirb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CardReadModel_MembersInjector implements MembersInjector<CardReadModel> {
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public CardReadModel_MembersInjector(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static MembersInjector<CardReadModel> create(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new CardReadModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    @Override
    public void injectMembers(CardReadModel instance) {
        // Running this again on the same model overwrites both fields with fresh provider values.
        injectMGson(instance, mGsonProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
    }

    public static void injectMGson(CardReadModel instance, Gson mGson) {
        instance.mGson = mGson;
    }

    public static void injectMApplication(CardReadModel instance, Application mApplication) {
        instance.mApplication = mApplication;
    }
}
