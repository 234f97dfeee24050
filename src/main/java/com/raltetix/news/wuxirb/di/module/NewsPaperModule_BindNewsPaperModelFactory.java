/*
 * Resolves NewsPaperContract.Model. get() takes a NewsPaperModel from modelProvider, then the
 * static bindNewsPaperModel runs it through the module method, which returns it as the contract
 * type, and checks for null.
 */
package com.raltetix.news.wuxirb.di.module;

import com.raltetix.news.wuxirb.mvp.contract.NewsPaperContract;
import com.raltetix.news.wuxirb.mvp.model.NewsPaperModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class NewsPaperModule_BindNewsPaperModelFactory implements Factory<NewsPaperContract.Model> {
  private final NewsPaperModule module;

  private final Provider<NewsPaperModel> modelProvider;

  public NewsPaperModule_BindNewsPaperModelFactory(NewsPaperModule module,
      Provider<NewsPaperModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public NewsPaperContract.Model get() {
    // The model provider is asked anew on each call, so whether the same object comes back depends
    // on that provider.
    return bindNewsPaperModel(module, modelProvider.get());
  }

  public static NewsPaperModule_BindNewsPaperModelFactory create(NewsPaperModule module,
      Provider<NewsPaperModel> modelProvider) {
    return new NewsPaperModule_BindNewsPaperModelFactory(module, modelProvider);
  }

  public static NewsPaperContract.Model bindNewsPaperModel(NewsPaperModule instance,
      NewsPaperModel model) {
    // A null result throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.bindNewsPaperModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
