/*
 * Supplies NewsDetailBean instances without any dependency. get() calls the static
 * provideNewsDetailBean, which invokes the module method to build an empty bean and rejects null.
 */
package com.raltetix.news.wuxirb.di.module;

import com.raltetix.news.wuxirb.mvp.model.bean.NewsDetailBean;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings("all")
public final class NewsDetailModule_ProvideNewsDetailBeanFactory implements Factory<NewsDetailBean> {
  private final NewsDetailModule module;

  public NewsDetailModule_ProvideNewsDetailBeanFactory(NewsDetailModule module) {
    this.module = module;
  }

  @Override
  public NewsDetailBean get() {
    // No provider field is needed because the module method takes no arguments.
    return provideNewsDetailBean(module);
  }

  public static NewsDetailModule_ProvideNewsDetailBeanFactory create(NewsDetailModule module) {
    return new NewsDetailModule_ProvideNewsDetailBeanFactory(module);
  }

  public static NewsDetailBean provideNewsDetailBean(NewsDetailModule instance) {
    return Preconditions.checkNotNull(instance.provideNewsDetailBean(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
