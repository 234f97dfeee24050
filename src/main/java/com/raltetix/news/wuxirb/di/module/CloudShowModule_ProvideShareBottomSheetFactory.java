/*
 * Produces ShareBottomSheet instances for the cloud-show screen by pairing CloudShowModule with a
 * view from viewProvider. get() resolves the view, then the static proxy calls
 * provideShareBottomSheet and throws NullPointerException if the module returns null.
 */
package com.raltetix.news.wuxirb.di.module;

import com.raltetix.news.wuxirb.app.utils.ShareBottomSheet;
import com.raltetix.news.wuxirb.mvp.contract.CloudShowContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class CloudShowModule_ProvideShareBottomSheetFactory
    implements Factory<ShareBottomSheet> {
  private final CloudShowModule module;

  /**
   * Looked up per request, so the view must be available by the time a sheet is requested, not
   * when the factory is built.
   */
  private final Provider<CloudShowContract.View> viewProvider;

  public CloudShowModule_ProvideShareBottomSheetFactory(
      CloudShowModule module, Provider<CloudShowContract.View> viewProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
  }

  @Override
  public ShareBottomSheet get() {
    return provideShareBottomSheet(module, viewProvider.get());
  }

  public static CloudShowModule_ProvideShareBottomSheetFactory create(
      CloudShowModule module, Provider<CloudShowContract.View> viewProvider) {
    return new CloudShowModule_ProvideShareBottomSheetFactory(module, viewProvider);
  }

  /** Proxies {@link CloudShowModule#provideShareBottomSheet(CloudShowContract.View)}. */
  public static ShareBottomSheet provideShareBottomSheet(
      CloudShowModule instance, CloudShowContract.View view) {
    // A non-null result is required because the module method carries no @Nullable annotation.
    return Preconditions.checkNotNull(
        instance.provideShareBottomSheet(view),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
