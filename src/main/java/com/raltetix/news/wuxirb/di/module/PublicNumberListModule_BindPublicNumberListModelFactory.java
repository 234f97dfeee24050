/*
 * Resolves PublicNumberListContract.Model by fetching a PublicNumberListModel from its provider
 * and passing it through PublicNumberListModule.bindPublicNumberListModel, which returns it
 * unchanged. The static helper performs that call and throws NullPointerException with a fixed
 * message if the result is null, so get() never yields null.
 */
package com.raltetix.news.wuxirb.di.module;

import com.raltetix.news.wuxirb.mvp.contract.PublicNumberListContract;
import com.raltetix.news.wuxirb.mvp.model.PublicNumberListModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PublicNumberListModule_BindPublicNumberListModelFactory implements Factory<PublicNumberListContract.Model> {
  private final PublicNumberListModule module;

  private final Provider<PublicNumberListModel> modelProvider;

  public PublicNumberListModule_BindPublicNumberListModelFactory(PublicNumberListModule module,
      Provider<PublicNumberListModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public PublicNumberListContract.Model get() {
    // The provider is asked on each call; whether the same model comes back depends on how the
    // component scopes this binding, not on this factory.
    return bindPublicNumberListModel(module, modelProvider.get());
  }

  public static PublicNumberListModule_BindPublicNumberListModelFactory create(
      PublicNumberListModule module, Provider<PublicNumberListModel> modelProvider) {
    return new PublicNumberListModule_BindPublicNumberListModelFactory(module, modelProvider);
  }

  public static PublicNumberListContract.Model bindPublicNumberListModel(PublicNumberListModule instance,
      PublicNumberListModel model) {
    return Preconditions.checkNotNull(instance.bindPublicNumberListModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
