/*
 * Produces a LinearLayoutManager for the talk-detail screen. get() resolves the View through
 * viewProvider at call time, not at construction, and forwards it to
 * TalkDetailModule.provideLinearLayoutManager. Callers obtain this factory through the static
 * create method. The static provider helper can also be called directly with a module and a view.
 */
package com.raltetix.news.wuxirb.di.module;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.raltetix.news.wuxirb.mvp.contract.TalkDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TalkDetailModule_ProvideLinearLayoutManagerFactory implements Factory<LinearLayoutManager> {
  private final TalkDetailModule module;

  private final Provider<TalkDetailContract.View> viewProvider;

  public TalkDetailModule_ProvideLinearLayoutManagerFactory(TalkDetailModule module, Provider<TalkDetailContract.View> viewProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
  }

  @Override
  public LinearLayoutManager get() {
    return provideLinearLayoutManager(module, viewProvider.get());
  }

  public static TalkDetailModule_ProvideLinearLayoutManagerFactory create(TalkDetailModule module, Provider<TalkDetailContract.View> viewProvider) {
    return new TalkDetailModule_ProvideLinearLayoutManagerFactory(module, viewProvider);
  }

  public static LinearLayoutManager provideLinearLayoutManager(TalkDetailModule instance, TalkDetailContract.View  view) {
    // Throws NullPointerException with this message when the module returns null.
    return Preconditions.checkNotNull(instance.provideLinearLayoutManager(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
