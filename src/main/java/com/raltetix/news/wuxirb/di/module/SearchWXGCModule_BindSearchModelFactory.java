/*
 * Fulfils requests for SearchWXGCContract.Model by obtaining a SearchWXGCModel from its provider
 * and passing it through SearchWXGCModule.bindSearchModel. That module method returns the model
 * unchanged, so the factory effectively retypes the concrete model as the contract after a null
 * check.
 */
package com.raltetix.news.wuxirb.di.module;

import com.raltetix.news.wuxirb.mvp.contract.SearchWXGCContract;
import com.raltetix.news.wuxirb.mvp.model.SearchWXGCModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SearchWXGCModule_BindSearchModelFactory implements Factory<SearchWXGCContract.Model> {
  private final SearchWXGCModule module;

  private final Provider<SearchWXGCModel> modelProvider;

  public SearchWXGCModule_BindSearchModelFactory(SearchWXGCModule module,
      Provider<SearchWXGCModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public SearchWXGCContract.Model get() {
    // The model is drawn from modelProvider on every call; any activity-level sharing comes from
    // how the component wraps this factory.
    return bindSearchModel(module, modelProvider.get());
  }

  public static SearchWXGCModule_BindSearchModelFactory create(SearchWXGCModule module,
      Provider<SearchWXGCModel> modelProvider) {
    return new SearchWXGCModule_BindSearchModelFactory(module, modelProvider);
  }

  public static SearchWXGCContract.Model bindSearchModel(SearchWXGCModule instance,
      SearchWXGCModel model) {
    // Since the module method returns its argument, a null here can only come from the model
    // provider.
    return Preconditions.checkNotNull(instance.bindSearchModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
