/*
 * Supplies the LinearLayoutManager named linearLayoutManagerRight, the counterpart of the left
 * one. get() resolves the View, calls PublicNumberModule.provideLinearLayoutManagerRight with it
 * and rejects a null result. The module constructs a new manager on the View's context on each
 * call.
 */
package com.raltetix.news.wuxirb.di.module;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.raltetix.news.wuxirb.mvp.contract.PublicNumberContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PublicNumberModule_ProvideLinearLayoutManagerRightFactory
    implements Factory<LinearLayoutManager> {
  private final PublicNumberModule module;

  /**
   * Resolved inside get(), never in the constructor.
   */
  private final Provider<PublicNumberContract.View> viewProvider;

  public PublicNumberModule_ProvideLinearLayoutManagerRightFactory(
      PublicNumberModule module, Provider<PublicNumberContract.View> viewProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
  }

  @Override
  public LinearLayoutManager get() {
    // The View is obtained before the module is called; an exception from viewProvider.get()
    // propagates unchanged.
    return provideLinearLayoutManagerRight(module, viewProvider.get());
  }

  public static PublicNumberModule_ProvideLinearLayoutManagerRightFactory create(
      PublicNumberModule module, Provider<PublicNumberContract.View> viewProvider) {
    return new PublicNumberModule_ProvideLinearLayoutManagerRightFactory(module, viewProvider);
  }

  /**
   * Usable without a factory instance; a null from the module becomes a NullPointerException.
   */
  public static LinearLayoutManager provideLinearLayoutManagerRight(
      PublicNumberModule instance, PublicNumberContract.View view) {
    return Preconditions.checkNotNull(
        instance.provideLinearLayoutManagerRight(view),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
