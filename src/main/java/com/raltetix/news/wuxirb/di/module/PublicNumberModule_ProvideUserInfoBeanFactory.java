/*
 * Supplies the UserInfoBean from PublicNumberModule. This factory keeps no instance, so each get()
 * asks the module again and receives a newly built bean.
 */
package com.raltetix.news.wuxirb.di.module;

import com.raltetix.news.wuxirb.mvp.model.bean.UserInfoBean;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PublicNumberModule_ProvideUserInfoBeanFactory implements Factory<UserInfoBean> {
  private final PublicNumberModule module;

  public PublicNumberModule_ProvideUserInfoBeanFactory(PublicNumberModule module) {
    this.module = module;
  }

  @Override
  public UserInfoBean get() {
    // Goes through the static method so the null check applies here too.
    return provideUserInfoBean(module);
  }

  public static PublicNumberModule_ProvideUserInfoBeanFactory create(PublicNumberModule module) {
    return new PublicNumberModule_ProvideUserInfoBeanFactory(module);
  }

  /**
   * The module shown returns new UserInfoBean(), which is never null, so this check cannot fail
   * with it.
   */
  public static UserInfoBean provideUserInfoBean(PublicNumberModule instance) {
    return Preconditions.checkNotNull(
        instance.provideUserInfoBean(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
