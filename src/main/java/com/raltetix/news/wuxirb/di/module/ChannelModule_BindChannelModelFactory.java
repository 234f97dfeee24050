/*
 * Turns ChannelModule.bindChannelModel into a Factory of ChannelContract.Model. get() obtains a
 * ChannelModel from modelProvider and passes it with the module to the static proxy, which calls
 * the module method and rejects a null result; create offers the same construction as the
 * constructor.
 */
package com.raltetix.news.wuxirb.di.module;

import com.raltetix.news.wuxirb.mvp.contract.ChannelContract;
import com.raltetix.news.wuxirb.mvp.model.ChannelModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class ChannelModule_BindChannelModelFactory implements Factory<ChannelContract.Model> {
  private final ChannelModule module;

  private final Provider<ChannelModel> modelProvider;

  public ChannelModule_BindChannelModelFactory(
      ChannelModule module, Provider<ChannelModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ChannelContract.Model get() {
    // The model is requested from its provider on every call, so any sharing of the ChannelModel
    // instance is decided by that provider.
    return bindChannelModel(module, modelProvider.get());
  }

  public static ChannelModule_BindChannelModelFactory create(
      ChannelModule module, Provider<ChannelModel> modelProvider) {
    return new ChannelModule_BindChannelModelFactory(module, modelProvider);
  }

  /** Proxies {@link ChannelModule#bindChannelModel(ChannelModel)}. */
  public static ChannelContract.Model bindChannelModel(
      ChannelModule instance, ChannelModel model) {
    return Preconditions.checkNotNull(
        instance.bindChannelModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
