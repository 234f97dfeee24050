/*
 * Supplies the LinearLayoutManager for the public-number list: get() resolves the
 * PublicNumberListContract.View through its provider and passes it to
 * PublicNumberListModule.provideLinearLayoutManager, which builds a vertical manager on the view's
 * context. The static helper wraps the module call in a null check that throws
 * NullPointerException.
 */
package com.raltetix.news.wuxirb.di.module;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.raltetix.news.wuxirb.mvp.contract.PublicNumberListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PublicNumberListModule_ProvideLinearLayoutManagerFactory
    implements Factory<LinearLayoutManager> {
  private final PublicNumberListModule module;

  private final Provider<PublicNumberListContract.View> viewProvider;

  public PublicNumberListModule_ProvideLinearLayoutManagerFactory(PublicNumberListModule module,
      Provider<PublicNumberListContract.View> viewProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
  }

  @Override
  public LinearLayoutManager get() {
    return provideLinearLayoutManager(module, viewProvider.get());
  }

  public static PublicNumberListModule_ProvideLinearLayoutManagerFactory create(
      PublicNumberListModule module, Provider<PublicNumberListContract.View> viewProvider) {
    return new PublicNumberListModule_ProvideLinearLayoutManagerFactory(module, viewProvider);
  }

  /**
   * It takes the module and view explicitly so it can be called without a factory instance, and it
   * applies the same null check as get().
   */
  public static LinearLayoutManager provideLinearLayoutManager(PublicNumberListModule instance,
      PublicNumberListContract.View view) {
    return Preconditions.checkNotNull(instance.provideLinearLayoutManager(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
