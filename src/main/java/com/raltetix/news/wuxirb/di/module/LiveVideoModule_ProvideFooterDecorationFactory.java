/*
 * Builds the FooterDecoration for the LiveVideo component. get() fetches the View from its
 * provider, and LiveVideoModule.provideFooterDecoration uses the View's context and the
 * R.string.public_nomore text to construct the decoration. The result is then null-checked. The
 * static create and provideFooterDecoration allow building the factory or calling the module
 * directly.
 */
package com.raltetix.news.wuxirb.di.module;

import com.raltetix.news.wuxirb.mvp.contract.LiveVideoContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.armscomponent.commonres.views.decoration.FooterDecoration;

public final class LiveVideoModule_ProvideFooterDecorationFactory
    implements Factory<FooterDecoration> {
  private final LiveVideoModule module;

  private final Provider<LiveVideoContract.View> viewProvider;

  public LiveVideoModule_ProvideFooterDecorationFactory(
      LiveVideoModule module, Provider<LiveVideoContract.View> viewProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
  }

  @Override
  public FooterDecoration get() {
    // Each call reads the View afresh and produces a new decoration.
    return provideFooterDecoration(module, viewProvider.get());
  }

  public static LiveVideoModule_ProvideFooterDecorationFactory create(
      LiveVideoModule module, Provider<LiveVideoContract.View> viewProvider) {
    return new LiveVideoModule_ProvideFooterDecorationFactory(module, viewProvider);
  }

  public static FooterDecoration provideFooterDecoration(
      LiveVideoModule instance, LiveVideoContract.View view) {
    // A null decoration from the module throws a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        instance.provideFooterDecoration(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
