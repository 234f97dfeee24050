/*
 * Supplies a ShareBottomSheet to the dependency graph as a Dagger Factory: get() pulls the current
 * view from viewProvider, hands it to the module's provideShareBottomSheet, and returns the result
 * after a null check. The static create and provideShareBottomSheet methods let callers build the
 * factory or run the module method directly without an instance.
 */
package com.raltetix.news.wuxirb.di.module;

import com.raltetix.news.wuxirb.app.utils.ShareBottomSheet;
import com.raltetix.news.wuxirb.mvp.contract.ActivitySignUpDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class ActivitySignUpDetailModule_ProvideShareBottomSheetFactory
    implements Factory<ShareBottomSheet> {
  private final ActivitySignUpDetailModule module;

  private final Provider<ActivitySignUpDetailContract.View> viewProvider;

  public ActivitySignUpDetailModule_ProvideShareBottomSheetFactory(
      ActivitySignUpDetailModule module, Provider<ActivitySignUpDetailContract.View> viewProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
  }

  @Override
  public ShareBottomSheet get() {
    // The view is fetched again on every get(), so each call reaches the module with whatever the
    // provider yields at that moment; this factory caches nothing itself.
    return provideShareBottomSheet(module, viewProvider.get());
  }

  public static ActivitySignUpDetailModule_ProvideShareBottomSheetFactory create(
      ActivitySignUpDetailModule module, Provider<ActivitySignUpDetailContract.View> viewProvider) {
    return new ActivitySignUpDetailModule_ProvideShareBottomSheetFactory(module, viewProvider);
  }

  /** Proxies {@link ActivitySignUpDetailModule#provideShareBottomSheet(ActivitySignUpDetailContract.View)}. */
  public static ShareBottomSheet provideShareBottomSheet(
      ActivitySignUpDetailModule instance, ActivitySignUpDetailContract.View view) {
    return Preconditions.checkNotNull(
        instance.provideShareBottomSheet(view),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
