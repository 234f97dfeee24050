/*
 * Supplies TalkDetailBean through TalkDetailModule.provideTalkDetailBean. Unlike the talk-detail
 * factories that take the View, it needs only the module, since that method has no parameters.
 * Each get() calls the module again and throws NullPointerException if it returns null.
 */
package com.raltetix.news.wuxirb.di.module;

import com.raltetix.news.wuxirb.mvp.model.bean.TalkDetailBean;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TalkDetailModule_ProvideTalkDetailBeanFactory implements Factory<TalkDetailBean> {
  private final TalkDetailModule module;

  public TalkDetailModule_ProvideTalkDetailBeanFactory(TalkDetailModule module) {
    this.module = module;
  }

  @Override
  public TalkDetailBean get() {
    return provideTalkDetailBean(module);
  }

  public static TalkDetailModule_ProvideTalkDetailBeanFactory create(TalkDetailModule module) {
    return new TalkDetailModule_ProvideTalkDetailBeanFactory(module);
  }

  public static TalkDetailBean provideTalkDetailBean(TalkDetailModule instance) {
    return Preconditions.checkNotNull(instance.provideTalkDetailBean(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
