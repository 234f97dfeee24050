/*
 * Builds MySignUpListModel by constructing it with the repository manager and then assigning Gson
 * and Application through MySignUpListModel_MembersInjector. create wraps three Providers into a
 * factory. newInstance offers construction alone, which leaves both injected fields null.
 */
package com.raltetix.news.wuxirb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MySignUpListModel_Factory implements Factory<MySignUpListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MySignUpListModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public MySignUpListModel get() {
    // Construction comes first because the setters write into an existing object. Every get() call
    // asks each Provider again, so whether the Gson and Application values are shared depends on
    // their bindings.
    MySignUpListModel instance = newInstance(repositoryManagerProvider.get());
    MySignUpListModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    MySignUpListModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static MySignUpListModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MySignUpListModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static MySignUpListModel newInstance(IRepositoryManager repositoryManager) {
    return new MySignUpListModel(repositoryManager);
  }
}
