/*
 * Produces the ShareBottomSheet for the video detail screen. It fetches the
 * VideoDetailContract.View from the provider on demand and hands it to
 * VideoDetailModule.provideShareBottomSheet. create() and the static method let callers wire this
 * up or build the sheet without holding a factory instance.
 */
package com.raltetix.news.wuxirb.di.module;

import com.raltetix.news.wuxirb.app.utils.ShareBottomSheet;
import com.raltetix.news.wuxirb.mvp.contract.VideoDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VideoDetailModule_ProvideShareBottomSheetFactory implements Factory<ShareBottomSheet> {
  private final VideoDetailModule module;

  /**
   * This provider is resolved on every get(), so the view does not have to exist when the factory
   * is created.
   */
  private final Provider<VideoDetailContract.View> viewProvider;

  public VideoDetailModule_ProvideShareBottomSheetFactory(VideoDetailModule module,
      Provider<VideoDetailContract.View> viewProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
  }

  @Override
  public ShareBottomSheet get() {
    // Nothing is cached here; each call delegates to the module for a new sheet.
    return provideShareBottomSheet(module, viewProvider.get());
  }

  public static VideoDetailModule_ProvideShareBottomSheetFactory create(VideoDetailModule module,
      Provider<VideoDetailContract.View> viewProvider) {
    return new VideoDetailModule_ProvideShareBottomSheetFactory(module, viewProvider);
  }

  public static ShareBottomSheet provideShareBottomSheet(VideoDetailModule instance,
      VideoDetailContract.View view) {
    // A null result from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideShareBottomSheet(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
