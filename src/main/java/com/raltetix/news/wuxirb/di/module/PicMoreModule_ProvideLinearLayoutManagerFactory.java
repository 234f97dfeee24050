/*
 * Supplies the horizontal LinearLayoutManager for the picture screen by fetching the View from its
 * provider at each get() and handing it to PicMoreModule.provideLinearLayoutManager. The static
 * helper performs that call and throws NullPointerException on a null result, so callers of get()
 * never receive null.
 */
package com.raltetix.news.wuxirb.di.module;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.raltetix.news.wuxirb.mvp.contract.PicMoreContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PicMoreModule_ProvideLinearLayoutManagerFactory
    implements Factory<LinearLayoutManager> {
  private final PicMoreModule module;

  private final Provider<PicMoreContract.View> viewProvider;

  public PicMoreModule_ProvideLinearLayoutManagerFactory(PicMoreModule module,
      Provider<PicMoreContract.View> viewProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
  }

  @Override
  public LinearLayoutManager get() {
    // Each call asks the module again, so a new manager is built unless the component caches this
    // binding for its activity scope.
    return provideLinearLayoutManager(module, viewProvider.get());
  }

  public static PicMoreModule_ProvideLinearLayoutManagerFactory create(PicMoreModule module,
      Provider<PicMoreContract.View> viewProvider) {
    return new PicMoreModule_ProvideLinearLayoutManagerFactory(module, viewProvider);
  }

  public static LinearLayoutManager provideLinearLayoutManager(PicMoreModule instance,
      PicMoreContract.View view) {
    return Preconditions.checkNotNull(instance.provideLinearLayoutManager(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
