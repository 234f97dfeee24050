/*
 * Builds the ShareBottomSheet for the LiveVideo2 component. get() takes the View from its provider
 * and passes it to LiveVideo2Module.provideShareBottomSheet, which constructs the sheet from the
 * View's context. It then null-checks the returned sheet. The static create builds a factory, and
 * the static provideShareBottomSheet does the module call on its own.
 */
package com.raltetix.news.wuxirb.di.module;

import com.raltetix.news.wuxirb.app.utils.ShareBottomSheet;
import com.raltetix.news.wuxirb.mvp.contract.LiveVideo2Contract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LiveVideo2Module_ProvideShareBottomSheetFactory
    implements Factory<ShareBottomSheet> {
  private final LiveVideo2Module module;

  private final Provider<LiveVideo2Contract.View> viewProvider;

  public LiveVideo2Module_ProvideShareBottomSheetFactory(
      LiveVideo2Module module, Provider<LiveVideo2Contract.View> viewProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
  }

  @Override
  public ShareBottomSheet get() {
    // A new sheet is built on every call, because this factory caches nothing.
    return provideShareBottomSheet(module, viewProvider.get());
  }

  public static LiveVideo2Module_ProvideShareBottomSheetFactory create(
      LiveVideo2Module module, Provider<LiveVideo2Contract.View> viewProvider) {
    return new LiveVideo2Module_ProvideShareBottomSheetFactory(module, viewProvider);
  }

  public static ShareBottomSheet provideShareBottomSheet(
      LiveVideo2Module instance, LiveVideo2Contract.View view) {
    // A null sheet from the module throws a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        instance.provideShareBottomSheet(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
