/*
 * Resolves PicMoreContract.Model by taking a PicMoreModel from its provider and passing it through
 * PicMoreModule.bindPicMoreModel, which returns it unchanged. The static helper makes the module
 * call and throws NullPointerException with a fixed message if the result is null.
 */
package com.raltetix.news.wuxirb.di.module;

import com.raltetix.news.wuxirb.mvp.contract.PicMoreContract;
import com.raltetix.news.wuxirb.mvp.model.PicMoreModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PicMoreModule_BindPicMoreModelFactory
    implements Factory<PicMoreContract.Model> {
  private final PicMoreModule module;

  private final Provider<PicMoreModel> modelProvider;

  public PicMoreModule_BindPicMoreModelFactory(PicMoreModule module,
      Provider<PicMoreModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public PicMoreContract.Model get() {
    return bindPicMoreModel(module, modelProvider.get());
  }

  /**
   * create() only stores the module and the provider; nothing is built until get() runs.
   */
  public static PicMoreModule_BindPicMoreModelFactory create(PicMoreModule module,
      Provider<PicMoreModel> modelProvider) {
    return new PicMoreModule_BindPicMoreModelFactory(module, modelProvider);
  }

  public static PicMoreContract.Model bindPicMoreModel(PicMoreModule instance,
      PicMoreModel model) {
    return Preconditions.checkNotNull(instance.bindPicMoreModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
