/*
 * Builds the GridImageAdapter for SocialPublishModule by taking the SocialPublishContract.View
 * from its provider and passing it to the module's provideGridImageAdapter. The static helper can
 * also be called directly with a module and a view, and it rejects a null adapter. The factory
 * keeps no instance, so each get() produces whatever the module returns for that call.
 */
package com.raltetix.news.wuxirb.di.module;

import com.raltetix.news.wuxirb.mvp.contract.SocialPublishContract;
import com.raltetix.news.wuxirb.mvp.ui.adapter.GridImageAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SocialPublishModule_ProvideGridImageAdapterFactory
    implements Factory<GridImageAdapter> {
  private final SocialPublishModule module;

  private final Provider<SocialPublishContract.View> viewProvider;

  public SocialPublishModule_ProvideGridImageAdapterFactory(
      SocialPublishModule module, Provider<SocialPublishContract.View> viewProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
  }

  @Override
  public GridImageAdapter get() {
    // The view is looked up when get() is called, not when the factory is built.
    return provideGridImageAdapter(module, viewProvider.get());
  }

  public static SocialPublishModule_ProvideGridImageAdapterFactory create(
      SocialPublishModule module, Provider<SocialPublishContract.View> viewProvider) {
    return new SocialPublishModule_ProvideGridImageAdapterFactory(module, viewProvider);
  }

  public static GridImageAdapter provideGridImageAdapter(
      SocialPublishModule instance, SocialPublishContract.View view) {
    return Preconditions.checkNotNull(
        instance.provideGridImageAdapter(view),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
