/*
 * Supplies LiveVideoDetailBean by calling LiveVideoModule's provideLiveVideoDetailBean. That
 * method takes no arguments, so this factory holds only the module and no providers.
 */
package com.raltetix.news.wuxirb.di.module;

import com.raltetix.news.wuxirb.mvp.model.bean.LiveVideoDetailBean;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LiveVideoModule_ProvideLiveVideoDetailBeanFactory implements Factory<LiveVideoDetailBean> {
  private final LiveVideoModule module;

  public LiveVideoModule_ProvideLiveVideoDetailBeanFactory(LiveVideoModule module) {
    this.module = module;
  }

  @Override
  public LiveVideoDetailBean get() {
    return provideLiveVideoDetailBean(module);
  }

  public static LiveVideoModule_ProvideLiveVideoDetailBeanFactory create(LiveVideoModule module) {
    return new LiveVideoModule_ProvideLiveVideoDetailBeanFactory(module);
  }

  public static LiveVideoDetailBean provideLiveVideoDetailBean(LiveVideoModule module) {
    // Each get calls the module again, and a null return fails at once with NullPointerException
    // instead of being injected.
    return Preconditions.checkNotNull(
        module.provideLiveVideoDetailBean(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
