/*
 * Supplies ShareBottomSheet for the live-video screen. It passes the view taken from viewProvider
 * to LiveVideoModule's provideShareBottomSheet and rejects a null result with
 * NullPointerException.
 */
package com.raltetix.news.wuxirb.di.module;

import com.raltetix.news.wuxirb.app.utils.ShareBottomSheet;
import com.raltetix.news.wuxirb.mvp.contract.LiveVideoContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LiveVideoModule_ProvideShareBottomSheetFactory implements Factory<ShareBottomSheet> {
  private final LiveVideoModule module;

  private final Provider<LiveVideoContract.View> viewProvider;

  public LiveVideoModule_ProvideShareBottomSheetFactory(LiveVideoModule module,
      Provider<LiveVideoContract.View> viewProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
  }

  @Override
  public ShareBottomSheet get() {
    // Each call fetches the view and invokes the module afresh. This factory keeps no instance, so
    // repeated get calls yield whatever the module returns each time.
    return provideShareBottomSheet(module, viewProvider.get());
  }

  public static LiveVideoModule_ProvideShareBottomSheetFactory create(LiveVideoModule module,
      Provider<LiveVideoContract.View> viewProvider) {
    return new LiveVideoModule_ProvideShareBottomSheetFactory(module, viewProvider);
  }

  public static ShareBottomSheet provideShareBottomSheet(LiveVideoModule module,
      LiveVideoContract.View view) {
    return Preconditions.checkNotNull(
        module.provideShareBottomSheet(view), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
