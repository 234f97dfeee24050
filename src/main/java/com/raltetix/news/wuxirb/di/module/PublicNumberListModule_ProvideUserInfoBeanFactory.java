/*
 * Supplies a UserInfoBean from PublicNumberListModule: create() or the constructor binds the
 * module once, and each get() asks that module again.
 */
package com.raltetix.news.wuxirb.di.module;

import com.raltetix.news.wuxirb.mvp.model.bean.UserInfoBean;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PublicNumberListModule_ProvideUserInfoBeanFactory implements Factory<UserInfoBean> {
  /**
   * Kept for the factory's lifetime; this factory stores no bean of its own.
   */
  private final PublicNumberListModule module;

  public PublicNumberListModule_ProvideUserInfoBeanFactory(PublicNumberListModule module) {
    this.module = module;
  }

  @Override
  public UserInfoBean get() {
    return provideUserInfoBean(module);
  }

  public static PublicNumberListModule_ProvideUserInfoBeanFactory create(
      PublicNumberListModule module) {
    return new PublicNumberListModule_ProvideUserInfoBeanFactory(module);
  }

  /**
   * Static, so code holding a module can get a bean without a factory; a null result throws
   * NullPointerException.
   */
  public static UserInfoBean provideUserInfoBean(PublicNumberListModule instance) {
    return Preconditions.checkNotNull(
        instance.provideUserInfoBean(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
