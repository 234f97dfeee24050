/*
 * Supplies the sign-up list contract's Model. It draws a MySignUpListModel from its provider and
 * runs it through the module's bindMySignUpListModel, which returns the same object as the
 * interface type. No instance is kept between calls, so reuse of the model depends entirely on the
 * provider passed in.
 */
package com.raltetix.news.wuxirb.di.module;

import com.raltetix.news.wuxirb.mvp.contract.MySignUpListContract;
import com.raltetix.news.wuxirb.mvp.model.MySignUpListModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MySignUpListModule_BindMySignUpListModelFactory implements Factory<MySignUpListContract.Model> {
  private final MySignUpListModule module;

  private final Provider<MySignUpListModel> modelProvider;

  public MySignUpListModule_BindMySignUpListModelFactory(
      MySignUpListModule module, Provider<MySignUpListModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public MySignUpListContract.Model get() {
    // The model provider is consulted only when get() runs, which keeps model creation lazy.
    return bindMySignUpListModel(module, modelProvider.get());
  }

  public static MySignUpListModule_BindMySignUpListModelFactory create(
      MySignUpListModule module, Provider<MySignUpListModel> modelProvider) {
    return new MySignUpListModule_BindMySignUpListModelFactory(module, modelProvider);
  }

  public static MySignUpListContract.Model bindMySignUpListModel(
      MySignUpListModule instance, MySignUpListModel model) {
    // This static entry point does the same work without a factory instance. It throws
    // NullPointerException with this message if the module yields null.
    return Preconditions.checkNotNull(instance.bindMySignUpListModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
