/*
 * Resolves NewsFlashContract.Model. get() gets a NewsFlashModel from modelProvider, and the static
 * bindMyModel passes it through the module method, which returns it unchanged as the contract
 * type, then checks that it is not null.
 */
package com.raltetix.news.wuxirb.di.module;

import com.raltetix.news.wuxirb.mvp.contract.NewsFlashContract;
import com.raltetix.news.wuxirb.mvp.model.NewsFlashModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class NewsFlashModule_BindMyModelFactory implements Factory<NewsFlashContract.Model> {
  private final NewsFlashModule module;

  /**
   * Queried inside get() on every call, never when the factory is created.
   */
  private final Provider<NewsFlashModel> modelProvider;

  public NewsFlashModule_BindMyModelFactory(NewsFlashModule module,
      Provider<NewsFlashModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public NewsFlashContract.Model get() {
    return bindMyModel(module, modelProvider.get());
  }

  public static NewsFlashModule_BindMyModelFactory create(NewsFlashModule module,
      Provider<NewsFlashModel> modelProvider) {
    return new NewsFlashModule_BindMyModelFactory(module, modelProvider);
  }

  public static NewsFlashContract.Model bindMyModel(NewsFlashModule instance, NewsFlashModel model) {
    // checkNotNull either returns the model or throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.bindMyModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
