/*
 * Supplies the ShareBottomSheet for the talk-detail screen by handing the View from viewProvider
 * to TalkDetailModule.provideShareBottomSheet. That method creates the sheet with the view's
 * Context. get() performs the lookup and the call each time. create builds a factory from a module
 * and a View provider, and the static helper skips the provider when a View is already at hand.
 */
package com.raltetix.news.wuxirb.di.module;

import com.raltetix.news.wuxirb.app.utils.ShareBottomSheet;
import com.raltetix.news.wuxirb.mvp.contract.TalkDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TalkDetailModule_ProvideShareBottomSheetFactory implements Factory<ShareBottomSheet> {
  private final TalkDetailModule module;

  private final Provider<TalkDetailContract.View> viewProvider;

  public TalkDetailModule_ProvideShareBottomSheetFactory(TalkDetailModule module, Provider<TalkDetailContract.View> viewProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
  }

  @Override
  public ShareBottomSheet get() {
    return provideShareBottomSheet(module, viewProvider.get());
  }

  public static TalkDetailModule_ProvideShareBottomSheetFactory create(TalkDetailModule module, Provider<TalkDetailContract.View> viewProvider) {
    return new TalkDetailModule_ProvideShareBottomSheetFactory(module, viewProvider);
  }

  public static ShareBottomSheet provideShareBottomSheet(TalkDetailModule instance, TalkDetailContract.View  view) {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideShareBottomSheet(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
