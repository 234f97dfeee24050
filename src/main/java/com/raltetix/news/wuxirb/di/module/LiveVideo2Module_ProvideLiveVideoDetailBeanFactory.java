/*
 * Supplies a LiveVideoDetailBean by calling the module's provideLiveVideoDetailBean, which returns
 * a new empty bean, and null-checking the result. It needs only the module and no provider.
 */
package com.raltetix.news.wuxirb.di.module;

import com.raltetix.news.wuxirb.mvp.model.bean.LiveVideoDetailBean;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LiveVideo2Module_ProvideLiveVideoDetailBeanFactory
    implements Factory<LiveVideoDetailBean> {
  private final LiveVideo2Module module;

  public LiveVideo2Module_ProvideLiveVideoDetailBeanFactory(LiveVideo2Module module) {
    this.module = module;
  }

  @Override
  public LiveVideoDetailBean get() {
    // Every call yields a new bean, because nothing is stored here.
    return provideLiveVideoDetailBean(module);
  }

  public static LiveVideo2Module_ProvideLiveVideoDetailBeanFactory create(
      LiveVideo2Module module) {
    return new LiveVideo2Module_ProvideLiveVideoDetailBeanFactory(module);
  }

  public static LiveVideoDetailBean provideLiveVideoDetailBean(LiveVideo2Module instance) {
    // A null bean from the module throws a NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.provideLiveVideoDetailBean(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
