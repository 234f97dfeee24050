/*
 * Dagger factory that builds a GlobalTaskModel in two steps. The repository manager goes through
 * the constructor, then Gson and the Application are set as fields by the static helpers of
 * GlobalTaskModel_MembersInjector. Every get() call makes a new model and asks each provider once,
 * so the providers decide whether those dependencies are shared.
 */
package com.raltetix.news.wuxirb.app;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GlobalTaskModel_Factory
		implements
		Factory<GlobalTaskModel> {
	private final Provider<IRepositoryManager> repositoryManagerProvider;

	private final Provider<Gson> mGsonProvider;

	private final Provider<Application> mApplicationProvider;

	public GlobalTaskModel_Factory (Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
		this.repositoryManagerProvider = repositoryManagerProvider;
		this.mGsonProvider = mGsonProvider;
		this.mApplicationProvider = mApplicationProvider;
	}

	@Override
	public GlobalTaskModel get() {
		// The two injector calls after construction are what assign mGson and mApplication, so
		// they can only run once the instance exists.
		GlobalTaskModel instance = newInstance(repositoryManagerProvider.get());
		GlobalTaskModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
		GlobalTaskModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
		return instance;
	}

	public static GlobalTaskModel_Factory create (Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
		return new GlobalTaskModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
	}

	public static GlobalTaskModel newInstance (IRepositoryManager repositoryManager) {
		return new GlobalTaskModel(repositoryManager);
	}
}
