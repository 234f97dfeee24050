/*
 * Supplies VideoDetailContract.Model by passing the VideoDetailModel from modelProvider through
 * VideoDetailModule.bindVideoDetailModel. get() calls the provider and the module method afresh
 * each time. The static create and bindVideoDetailModel helpers expose the same steps without an
 * existing factory.
 */
package com.raltetix.news.wuxirb.di.module;

import com.raltetix.news.wuxirb.mvp.contract.VideoDetailContract;
import com.raltetix.news.wuxirb.mvp.model.VideoDetailModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VideoDetailModule_BindVideoDetailModelFactory implements Factory<VideoDetailContract.Model> {
  private final VideoDetailModule module;

  private final Provider<VideoDetailModel> modelProvider;

  public VideoDetailModule_BindVideoDetailModelFactory(VideoDetailModule module, Provider<VideoDetailModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public VideoDetailContract.Model get() {
    return bindVideoDetailModel(module, modelProvider.get());
  }

  public static VideoDetailModule_BindVideoDetailModelFactory create(VideoDetailModule module, Provider<VideoDetailModel> modelProvider) {
    return new VideoDetailModule_BindVideoDetailModelFactory(module, modelProvider);
  }

  public static VideoDetailContract.Model bindVideoDetailModel(VideoDetailModule instance, VideoDetailModel model) {
    // Preconditions.checkNotNull turns a null from the module into a NullPointerException with
    // this message, so get() never returns null.
    return Preconditions.checkNotNull(instance.bindVideoDetailModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
