/*
 * Supplies the KnockOutAddContract.Model binding. get() pulls a KnockOutAddModel from its
 * provider, passes it to the module's bindKnockOutAddModel, and returns the result after a null
 * check. The static create builds a factory, and the static bindKnockOutAddModel runs the same
 * module call without one.
 */
package com.raltetix.news.wuxirb.di.module;

import com.raltetix.news.wuxirb.mvp.contract.KnockOutAddContract;
import com.raltetix.news.wuxirb.mvp.model.KnockOutAddModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class KnockOutAddModule_BindKnockOutAddModelFactory implements Factory<KnockOutAddContract.Model> {
  private final KnockOutAddModule module;

  private final Provider<KnockOutAddModel> modelProvider;

  public KnockOutAddModule_BindKnockOutAddModelFactory(
      KnockOutAddModule module, Provider<KnockOutAddModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public KnockOutAddContract.Model get() {
    // The provider is asked for a model on every call, and this factory holds no instance of its
    // own, so any reuse depends on the provider passed in.
    return bindKnockOutAddModel(module, modelProvider.get());
  }

  public static KnockOutAddModule_BindKnockOutAddModelFactory create(
      KnockOutAddModule module, Provider<KnockOutAddModel> modelProvider) {
    return new KnockOutAddModule_BindKnockOutAddModelFactory(module, modelProvider);
  }

  public static KnockOutAddContract.Model bindKnockOutAddModel(
      KnockOutAddModule instance, KnockOutAddModel model) {
    // If the module returns null, this throws a NullPointerException with the given message, so a
    // null Model never reaches the injection site.
    return Preconditions.checkNotNull(
        instance.bindKnockOutAddModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
