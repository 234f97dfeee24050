/*
 * Supplies the LiveVideo2Contract.Model binding. get() fetches a LiveVideo2Model from its
 * provider, passes it to the module's bindLiveVideo2Model, and null-checks the object that comes
 * back. The static create builds the factory, and the static bindLiveVideo2Model performs the
 * module call alone.
 */
package com.raltetix.news.wuxirb.di.module;

import com.raltetix.news.wuxirb.mvp.contract.LiveVideo2Contract;
import com.raltetix.news.wuxirb.mvp.model.LiveVideo2Model;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LiveVideo2Module_BindLiveVideo2ModelFactory implements Factory<LiveVideo2Contract.Model> {
  private final LiveVideo2Module module;

  private final Provider<LiveVideo2Model> modelProvider;

  public LiveVideo2Module_BindLiveVideo2ModelFactory(
      LiveVideo2Module module, Provider<LiveVideo2Model> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public LiveVideo2Contract.Model get() {
    // A fresh provider call is made on every get(), because this class stores no model itself.
    return bindLiveVideo2Model(module, modelProvider.get());
  }

  public static LiveVideo2Module_BindLiveVideo2ModelFactory create(
      LiveVideo2Module module, Provider<LiveVideo2Model> modelProvider) {
    return new LiveVideo2Module_BindLiveVideo2ModelFactory(module, modelProvider);
  }

  public static LiveVideo2Contract.Model bindLiveVideo2Model(
      LiveVideo2Module instance, LiveVideo2Model model) {
    // This throws a NullPointerException with the message when the module returns null.
    return Preconditions.checkNotNull(
        instance.bindLiveVideo2Model(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
