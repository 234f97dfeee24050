/*
 * Exposes CloudShowModule.bindCloudShowModel as a Factory of CloudShowContract.Model: get() takes
 * a CloudShowModel from modelProvider and passes it with the module to the static proxy, which
 * invokes the module and throws NullPointerException on a null return. The static create mirrors
 * the constructor.
 */
package com.raltetix.news.wuxirb.di.module;

import com.raltetix.news.wuxirb.mvp.contract.CloudShowContract;
import com.raltetix.news.wuxirb.mvp.model.CloudShowModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class CloudShowModule_BindCloudShowModelFactory
    implements Factory<CloudShowContract.Model> {
  private final CloudShowModule module;

  private final Provider<CloudShowModel> modelProvider;

  public CloudShowModule_BindCloudShowModelFactory(
      CloudShowModule module, Provider<CloudShowModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public CloudShowContract.Model get() {
    // The model is resolved on every call; since the module returns its argument unchanged, the
    // result is whatever modelProvider supplied.
    return bindCloudShowModel(module, modelProvider.get());
  }

  public static CloudShowModule_BindCloudShowModelFactory create(
      CloudShowModule module, Provider<CloudShowModel> modelProvider) {
    return new CloudShowModule_BindCloudShowModelFactory(module, modelProvider);
  }

  /** Proxies {@link CloudShowModule#bindCloudShowModel(CloudShowModel)}. */
  public static CloudShowContract.Model bindCloudShowModel(
      CloudShowModule instance, CloudShowModel model) {
    return Preconditions.checkNotNull(
        instance.bindCloudShowModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
