/*
 * Supplies a ProgresDialog by taking the current VideoDetailContract.View from its provider and
 * passing it to VideoDetailModule.provideProgresDialog. Callers can use the static
 * provideProgresDialog directly without building an instance. get() just passes it the stored
 * module and a view it resolves on the spot.
 */
package com.raltetix.news.wuxirb.di.module;

import com.raltetix.news.wuxirb.mvp.contract.VideoDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.armscomponent.commonres.dialog.ProgresDialog;

public final class VideoDetailModule_ProvideProgresDialogFactory implements Factory<ProgresDialog> {
  private final VideoDetailModule module;

  /**
   * The view is looked up only when get() runs, not when the factory is built.
   */
  private final Provider<VideoDetailContract.View> viewProvider;

  public VideoDetailModule_ProvideProgresDialogFactory(VideoDetailModule module,
      Provider<VideoDetailContract.View> viewProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
  }

  @Override
  public ProgresDialog get() {
    // Each call asks the module again, so repeated get() calls build new dialogs unless a scoped
    // wrapper caches the result.
    return provideProgresDialog(module, viewProvider.get());
  }

  public static VideoDetailModule_ProvideProgresDialogFactory create(VideoDetailModule module,
      Provider<VideoDetailContract.View> viewProvider) {
    return new VideoDetailModule_ProvideProgresDialogFactory(module, viewProvider);
  }

  public static ProgresDialog provideProgresDialog(VideoDetailModule instance,
      VideoDetailContract.View view) {
    // If the module returns null, this throws a NullPointerException with this message instead of
    // injecting null.
    return Preconditions.checkNotNull(instance.provideProgresDialog(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
