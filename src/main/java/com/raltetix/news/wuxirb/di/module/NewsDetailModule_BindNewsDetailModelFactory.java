/*
 * Resolves NewsDetailContract.Model for injection. get() obtains a NewsDetailModel from
 * modelProvider, then the static bindNewsDetailModel routes it through the module's method and
 * checks that the result is not null; that method returns the model as the contract type.
 */
package com.raltetix.news.wuxirb.di.module;

import com.raltetix.news.wuxirb.mvp.contract.NewsDetailContract;
import com.raltetix.news.wuxirb.mvp.model.NewsDetailModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class NewsDetailModule_BindNewsDetailModelFactory implements Factory<NewsDetailContract.Model> {
  private final NewsDetailModule module;

  /**
   * Source of the concrete model; its get() runs before the module method on every call.
   */
  private final Provider<NewsDetailModel> modelProvider;

  public NewsDetailModule_BindNewsDetailModelFactory(NewsDetailModule module,
      Provider<NewsDetailModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public NewsDetailContract.Model get() {
    return bindNewsDetailModel(module, modelProvider.get());
  }

  public static NewsDetailModule_BindNewsDetailModelFactory create(NewsDetailModule module,
      Provider<NewsDetailModel> modelProvider) {
    return new NewsDetailModule_BindNewsDetailModelFactory(module, modelProvider);
  }

  public static NewsDetailContract.Model bindNewsDetailModel(NewsDetailModule instance,
      NewsDetailModel model) {
    // A null from the module method ends in NullPointerException with this message rather than a
    // null injection.
    return Preconditions.checkNotNull(instance.bindNewsDetailModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
