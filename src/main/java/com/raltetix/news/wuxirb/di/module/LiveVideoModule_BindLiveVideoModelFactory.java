/*
 * Supplies the LiveVideoContract.Model binding. get() fetches a LiveVideoModel from its provider,
 * passes it through LiveVideoModule.bindLiveVideoModel, which returns it unchanged, and
 * null-checks the result. The static create builds a factory, and the static bindLiveVideoModel
 * runs the module call directly.
 */
package com.raltetix.news.wuxirb.di.module;

import com.raltetix.news.wuxirb.mvp.contract.LiveVideoContract;
import com.raltetix.news.wuxirb.mvp.model.LiveVideoModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LiveVideoModule_BindLiveVideoModelFactory implements Factory<LiveVideoContract.Model> {
  private final LiveVideoModule module;

  private final Provider<LiveVideoModel> modelProvider;

  public LiveVideoModule_BindLiveVideoModelFactory(
      LiveVideoModule module, Provider<LiveVideoModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public LiveVideoContract.Model get() {
    // No instance is kept here, so each call asks the provider again.
    return bindLiveVideoModel(module, modelProvider.get());
  }

  public static LiveVideoModule_BindLiveVideoModelFactory create(
      LiveVideoModule module, Provider<LiveVideoModel> modelProvider) {
    return new LiveVideoModule_BindLiveVideoModelFactory(module, modelProvider);
  }

  public static LiveVideoContract.Model bindLiveVideoModel(
      LiveVideoModule instance, LiveVideoModel model) {
    // This throws a NullPointerException with the message if the module returns null.
    return Preconditions.checkNotNull(
        instance.bindLiveVideoModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
