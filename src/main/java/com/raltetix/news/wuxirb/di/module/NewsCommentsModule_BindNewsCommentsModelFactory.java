/*
 * Supplies the news comments contract's Model. It fetches a NewsCommentsModel from its provider
 * and passes it through the module's bind method, which returns it unchanged as the interface
 * type. This class stores no result, so whether successive get() calls share one model depends on
 * the provider it received.
 */
package com.raltetix.news.wuxirb.di.module;

import com.raltetix.news.wuxirb.mvp.contract.NewsCommentsContract;
import com.raltetix.news.wuxirb.mvp.model.NewsCommentsModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NewsCommentsModule_BindNewsCommentsModelFactory implements Factory<NewsCommentsContract.Model> {
  private final NewsCommentsModule module;

  private final Provider<NewsCommentsModel> modelProvider;

  public NewsCommentsModule_BindNewsCommentsModelFactory(
      NewsCommentsModule module, Provider<NewsCommentsModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public NewsCommentsContract.Model get() {
    // The model is obtained only inside get(), so building this factory does not create the model.
    return bindNewsCommentsModel(module, modelProvider.get());
  }

  public static NewsCommentsModule_BindNewsCommentsModelFactory create(
      NewsCommentsModule module, Provider<NewsCommentsModel> modelProvider) {
    return new NewsCommentsModule_BindNewsCommentsModelFactory(module, modelProvider);
  }

  public static NewsCommentsContract.Model bindNewsCommentsModel(
      NewsCommentsModule instance, NewsCommentsModel model) {
    // Enforces the non-nullable binding. If the module returns null, this throws
    // NullPointerException with this message.
    return Preconditions.checkNotNull(instance.bindNewsCommentsModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
