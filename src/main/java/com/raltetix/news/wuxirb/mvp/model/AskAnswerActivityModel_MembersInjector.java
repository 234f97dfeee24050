/*
 * Assigns Gson and Application into the package-private fields of an already constructed
 * AskAnswerActivityModel. injectMembers takes one value from each stored provider per call. The
 * static inject methods accept a value directly; the model factory uses them right after calling
 * the constructor.
 */
package com.raltetix.news.wuxirb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AskAnswerActivityModel_MembersInjector implements MembersInjector<AskAnswerActivityModel> {
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public AskAnswerActivityModel_MembersInjector(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static MembersInjector<AskAnswerActivityModel> create(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new AskAnswerActivityModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    @Override
    public void injectMembers(AskAnswerActivityModel instance) {
        // Repeating this on the same model overwrites both fields with new provider values.
        injectMGson(instance, mGsonProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
    }

    public static void injectMGson(AskAnswerActivityModel instance, Gson mGson) {
        instance.mGson = mGson;
    }

    public static void injectMApplication(AskAnswerActivityModel instance, Application mApplication) {
        instance.mApplication = mApplication;
    }
}
