/*
 * Supplies the LinearLayoutManager named linearLayoutManagerLeft. Each get() resolves the screen's
 * View from its Provider, passes it to PublicNumberModule.provideLinearLayoutManagerLeft and
 * null-checks the result. The module builds a new manager on the View's context each time it is
 * called.
 */
package com.raltetix.news.wuxirb.di.module;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.raltetix.news.wuxirb.mvp.contract.PublicNumberContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PublicNumberModule_ProvideLinearLayoutManagerLeftFactory
        implements Factory<LinearLayoutManager> {
  private final PublicNumberModule module;

  /**
   * Resolved inside get(), never in the constructor.
   */
  private final Provider<PublicNumberContract.View> viewProvider;

  public PublicNumberModule_ProvideLinearLayoutManagerLeftFactory(
          PublicNumberModule module, Provider<PublicNumberContract.View> viewProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
  }

  @Override
  public LinearLayoutManager get() {
    // The View is fetched per call, so the factory holds no View reference of its own.
    return provideLinearLayoutManagerLeft(module, viewProvider.get());
  }

  public static PublicNumberModule_ProvideLinearLayoutManagerLeftFactory create(
          PublicNumberModule module, Provider<PublicNumberContract.View> viewProvider) {
    return new PublicNumberModule_ProvideLinearLayoutManagerLeftFactory(module, viewProvider);
  }

  /**
   * Throws NullPointerException with the message below if the module returns null.
   */
  public static LinearLayoutManager provideLinearLayoutManagerLeft(
          PublicNumberModule instance, PublicNumberContract.View view) {
    return Preconditions.checkNotNull(
            instance.provideLinearLayoutManagerLeft(view),
            "Cannot return null from a non-@Nullable @Provides method");
  }
}
