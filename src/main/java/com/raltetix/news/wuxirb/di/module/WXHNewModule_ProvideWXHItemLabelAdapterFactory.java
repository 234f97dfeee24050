/*
 * Supplies the WXHItemLabelAdapter. It obtains WXHNewContract.View from the provider and passes it
 * to WXHNewModule.provideWXHItemLabelAdapter, which constructs the adapter with the view's
 * context. create() builds the factory, and the static method can be called without one.
 */
package com.raltetix.news.wuxirb.di.module;

import com.raltetix.news.wuxirb.mvp.contract.WXHNewContract;
import com.raltetix.news.wuxirb.mvp.ui.adapter.WXHItemLabelAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WXHNewModule_ProvideWXHItemLabelAdapterFactory implements Factory<WXHItemLabelAdapter> {
  private final WXHNewModule module;

  /**
   * This is read on each get(), not at construction, so building the factory does not require a
   * live view.
   */
  private final Provider<WXHNewContract.View> viewProvider;

  public WXHNewModule_ProvideWXHItemLabelAdapterFactory(WXHNewModule module,
      Provider<WXHNewContract.View> viewProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
  }

  @Override
  public WXHItemLabelAdapter get() {
    // Each call delegates to the module, which builds a fresh adapter.
    return provideWXHItemLabelAdapter(module, viewProvider.get());
  }

  public static WXHNewModule_ProvideWXHItemLabelAdapterFactory create(WXHNewModule module,
      Provider<WXHNewContract.View> viewProvider) {
    return new WXHNewModule_ProvideWXHItemLabelAdapterFactory(module, viewProvider);
  }

  public static WXHItemLabelAdapter provideWXHItemLabelAdapter(WXHNewModule instance,
      WXHNewContract.View view) {
    // A null from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideWXHItemLabelAdapter(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
