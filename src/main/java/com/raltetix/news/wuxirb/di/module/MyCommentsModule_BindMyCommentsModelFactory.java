/*
 * Resolves MyCommentsContract.Model. get takes a MyCommentsModel from modelProvider and runs it,
 * with the stored module, through the static bindMyCommentsModel proxy, which calls the module
 * method and checks for null. The factory holds no cached result, so each get repeats the lookup.
 */
package com.raltetix.news.wuxirb.di.module;

import com.raltetix.news.wuxirb.mvp.contract.MyCommentsContract;
import com.raltetix.news.wuxirb.mvp.model.MyCommentsModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyCommentsModule_BindMyCommentsModelFactory implements Factory<MyCommentsContract.Model> {
  private final MyCommentsModule module;

  private final Provider<MyCommentsModel> modelProvider;

  public MyCommentsModule_BindMyCommentsModelFactory(MyCommentsModule module, Provider<MyCommentsModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public MyCommentsContract.Model get() {
    return bindMyCommentsModel(module, modelProvider.get());
  }

  public static MyCommentsModule_BindMyCommentsModelFactory create(MyCommentsModule module, Provider<MyCommentsModel> modelProvider) {
    return new MyCommentsModule_BindMyCommentsModelFactory(module, modelProvider);
  }

  /** Proxies {@link MyCommentsModule#bindMyCommentsModel(MyCommentsModel)}. */
  public static MyCommentsContract.Model bindMyCommentsModel(MyCommentsModule instance, MyCommentsModel model) {
    // Because the module returns its argument unchanged, only a null from modelProvider can make
    // this check throw.
    return Preconditions.checkNotNull(
        instance.bindMyCommentsModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
