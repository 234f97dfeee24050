/*
 * Supplies the PublicNumberBean that PublicNumberListModule provides. get() forwards to the static
 * providePublicNumberBean, which calls the module and rejects a null result, so no caller ever
 * receives a null bean.
 */
package com.raltetix.news.wuxirb.di.module;

import com.raltetix.news.wuxirb.mvp.model.bean.PublicNumberBean;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PublicNumberListModule_ProvidePublicNumberBeanFactory implements Factory<PublicNumberBean> {
  /**
   * Module instance bound once, at construction; every get() calls into this same object.
   */
  private final PublicNumberListModule module;

  public PublicNumberListModule_ProvidePublicNumberBeanFactory(PublicNumberListModule module) {
    this.module = module;
  }

  @Override
  public PublicNumberBean get() {
    return providePublicNumberBean(module);
  }

  public static PublicNumberListModule_ProvidePublicNumberBeanFactory create(
      PublicNumberListModule module) {
    return new PublicNumberListModule_ProvidePublicNumberBeanFactory(module);
  }

  /**
   * A null from the module throws NullPointerException with the message below instead of being
   * returned.
   */
  public static PublicNumberBean providePublicNumberBean(PublicNumberListModule instance) {
    return Preconditions.checkNotNull(
        instance.providePublicNumberBean(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
