/*
 * Resolves MyCollectionContract.Model. get takes a MyCollectionModel from modelProvider and passes
 * it through MyCollectionModule.bindMyCollectionModel via the static proxy, which checks that the
 * result is not null. create builds the factory, and get does the lookup anew on each call.
 */
package com.raltetix.news.wuxirb.di.module;

import com.raltetix.news.wuxirb.mvp.contract.MyCollectionContract;
import com.raltetix.news.wuxirb.mvp.model.MyCollectionModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyCollectionModule_BindMyCollectionModelFactory implements Factory<MyCollectionContract.Model> {
  private final MyCollectionModule module;

  private final Provider<MyCollectionModel> modelProvider;

  public MyCollectionModule_BindMyCollectionModelFactory(MyCollectionModule module, Provider<MyCollectionModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public MyCollectionContract.Model get() {
    return bindMyCollectionModel(module, modelProvider.get());
  }

  public static MyCollectionModule_BindMyCollectionModelFactory create(MyCollectionModule module, Provider<MyCollectionModel> modelProvider) {
    return new MyCollectionModule_BindMyCollectionModelFactory(module, modelProvider);
  }

  /** Proxies {@link MyCollectionModule#bindMyCollectionModel(MyCollectionModel)}. */
  public static MyCollectionContract.Model bindMyCollectionModel(MyCollectionModule instance, MyCollectionModel model) {
    // bindMyCollectionModel hands back its argument, so a null model from the provider fails here
    // with this message instead of reaching callers.
    return Preconditions.checkNotNull(
        instance.bindMyCollectionModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
