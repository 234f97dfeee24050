/*
 * Supplies PublicNumberContract.Model. It pulls a PublicNumberModel from its Provider and hands it
 * to PublicNumberModule.bindPublicNumberModel, which returns it as the contract type. The result
 * is checked for null before it leaves the factory.
 */
package com.raltetix.news.wuxirb.di.module;

import com.raltetix.news.wuxirb.mvp.contract.PublicNumberContract;
import com.raltetix.news.wuxirb.mvp.model.PublicNumberModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PublicNumberModule_BindPublicNumberModelFactory
    implements Factory<PublicNumberContract.Model> {
  private final PublicNumberModule module;

  /**
   * Source of the concrete model; it is queried on every get().
   */
  private final Provider<PublicNumberModel> modelProvider;

  public PublicNumberModule_BindPublicNumberModelFactory(
      PublicNumberModule module, Provider<PublicNumberModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public PublicNumberContract.Model get() {
    return bindPublicNumberModel(module, modelProvider.get());
  }

  public static PublicNumberModule_BindPublicNumberModelFactory create(
      PublicNumberModule module, Provider<PublicNumberModel> modelProvider) {
    return new PublicNumberModule_BindPublicNumberModelFactory(module, modelProvider);
  }

  /**
   * The module shown returns the model it is given, so this check fails only when a null model is
   * passed in.
   */
  public static PublicNumberContract.Model bindPublicNumberModel(
      PublicNumberModule instance, PublicNumberModel publicNumberModel) {
    return Preconditions.checkNotNull(
        instance.bindPublicNumberModel(publicNumberModel),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
