/*
 * Produces a ShareBottomSheet from RongMeiModule.provideShareBottomSheet, passing in the
 * RongMeiContract.View resolved through its provider. get() delegates to the static helper, which
 * null-checks the module result, so both entry points behave the same.
 */
package com.raltetix.news.wuxirb.di.module;

import com.raltetix.news.wuxirb.app.utils.ShareBottomSheet;
import com.raltetix.news.wuxirb.mvp.contract.RongMeiContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RongMeiModule_ProvideShareBottomSheetFactory implements Factory<ShareBottomSheet> {
  private final RongMeiModule module;

  private final Provider<RongMeiContract.View> viewProvider;

  public RongMeiModule_ProvideShareBottomSheetFactory(RongMeiModule module,
      Provider<RongMeiContract.View> viewProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
  }

  @Override
  public ShareBottomSheet get() {
    // The view is fetched per call and handed straight to the module; no sheet is cached at this
    // level, so reuse depends on how the component wraps this factory.
    return provideShareBottomSheet(module, viewProvider.get());
  }

  public static RongMeiModule_ProvideShareBottomSheetFactory create(RongMeiModule module,
      Provider<RongMeiContract.View> viewProvider) {
    return new RongMeiModule_ProvideShareBottomSheetFactory(module, viewProvider);
  }

  public static ShareBottomSheet provideShareBottomSheet(RongMeiModule instance,
      RongMeiContract.View view) {
    return Preconditions.checkNotNull(instance.provideShareBottomSheet(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
