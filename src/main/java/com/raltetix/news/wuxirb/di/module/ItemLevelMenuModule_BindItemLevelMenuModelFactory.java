/*
 * Exposes an ItemLevelMenuModel as ItemLevelMenuContract.Model. get obtains the concrete model
 * from its provider and passes it through the module method, which returns it unchanged.
 */
package com.raltetix.news.wuxirb.di.module;

import com.raltetix.news.wuxirb.mvp.contract.ItemLevelMenuContract;
import com.raltetix.news.wuxirb.mvp.model.ItemLevelMenuModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ItemLevelMenuModule_BindItemLevelMenuModelFactory implements Factory<ItemLevelMenuContract.Model> {
  private final ItemLevelMenuModule module;

  private final Provider<ItemLevelMenuModel> modelProvider;

  public ItemLevelMenuModule_BindItemLevelMenuModelFactory(ItemLevelMenuModule module,
      Provider<ItemLevelMenuModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ItemLevelMenuContract.Model get() {
    return bindItemLevelMenuModel(module, modelProvider.get());
  }

  public static ItemLevelMenuModule_BindItemLevelMenuModelFactory create(ItemLevelMenuModule module,
      Provider<ItemLevelMenuModel> modelProvider) {
    return new ItemLevelMenuModule_BindItemLevelMenuModelFactory(module, modelProvider);
  }

  public static ItemLevelMenuContract.Model bindItemLevelMenuModel(ItemLevelMenuModule instance,
      ItemLevelMenuModel model) {
    // The null check guards the module's return value. Because the module returns its argument, a
    // null model from the provider fails here with a NullPointerException.
    return Preconditions.checkNotNull(instance.bindItemLevelMenuModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
