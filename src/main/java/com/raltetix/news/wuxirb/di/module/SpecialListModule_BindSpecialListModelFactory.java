package com.raltetix.news.wuxirb.di.module;

import com.raltetix.news.wuxirb.mvp.contract.SpecialListContract;
import com.raltetix.news.wuxirb.mvp.model.SpecialListModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Exposes SpecialListModel under the SpecialListContract.Model interface. get() first obtains the
 * concrete model from modelProvider, then passes it to the module's bind method through the static
 * helper. The helper rejects a null return.
 */
public final class SpecialListModule_BindSpecialListModelFactory implements Factory<SpecialListContract.Model> {
  private final SpecialListModule module;

  /**
   * Supplies the concrete model that the module method merely returns as the interface type.
   */
  private final Provider<SpecialListModel> modelProvider;

  public SpecialListModule_BindSpecialListModelFactory(SpecialListModule module,
      Provider<SpecialListModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public SpecialListContract.Model get() {
    // Each call obtains a model from the provider before binding it, with no caching in this
    // class.
    return bindSpecialListModel(module, modelProvider.get());
  }

  public static SpecialListModule_BindSpecialListModelFactory create(SpecialListModule module,
      Provider<SpecialListModel> modelProvider) {
    return new SpecialListModule_BindSpecialListModelFactory(module, modelProvider);
  }

  public static SpecialListContract.Model bindSpecialListModel(SpecialListModule instance,
      SpecialListModel specialListModel) {
    // A null model causes a NullPointerException with this message instead of an empty injection.
    return Preconditions.checkNotNull(instance.bindSpecialListModel(specialListModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
