/*
 * Lets Dagger inject SearchCommonResultContract.Model by taking a SearchCommonResultModel from its
 * provider and passing it through SearchCommonResultModule.bindSearchCommonResultModel. get()
 * resolves the concrete model, hands it to the module, and null-checks the result. The static
 * create and helper methods give the component a way to build the factory and to invoke the
 * binding without an instance of this class.
 */
package com.raltetix.news.wuxirb.di.module;

import com.raltetix.news.wuxirb.mvp.contract.SearchCommonResultContract;
import com.raltetix.news.wuxirb.mvp.model.SearchCommonResultModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SearchCommonResultModule_BindSearchCommonResultModelFactory implements Factory<SearchCommonResultContract.Model> {
  private final SearchCommonResultModule module;

  private final Provider<SearchCommonResultModel> modelProvider;

  public SearchCommonResultModule_BindSearchCommonResultModelFactory(SearchCommonResultModule module,
      Provider<SearchCommonResultModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public SearchCommonResultContract.Model get() {
    // The concrete model is requested from modelProvider on each call; whether that is a new or
    // shared instance depends on that provider.
    return bindSearchCommonResultModel(module, modelProvider.get());
  }

  public static SearchCommonResultModule_BindSearchCommonResultModelFactory create(
      SearchCommonResultModule module, Provider<SearchCommonResultModel> modelProvider) {
    return new SearchCommonResultModule_BindSearchCommonResultModelFactory(module, modelProvider);
  }

  public static SearchCommonResultContract.Model bindSearchCommonResultModel(
      SearchCommonResultModule instance, SearchCommonResultModel model) {
    // The module returns its argument unchanged, so this check fails only when the provider itself
    // supplied null.
    return Preconditions.checkNotNull(instance.bindSearchCommonResultModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
