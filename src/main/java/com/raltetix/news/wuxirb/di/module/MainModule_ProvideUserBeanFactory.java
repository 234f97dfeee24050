/*
 * Supplies the UserBean from MainModule.provideUserBean. get calls the static helper, which calls
 * the module and throws NullPointerException on a null result.
 */
package com.raltetix.news.wuxirb.di.module;

import com.raltetix.news.wuxirb.mvp.model.bean.UserBean;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainModule_ProvideUserBeanFactory implements Factory<UserBean> {
  private final MainModule module;

  public MainModule_ProvideUserBeanFactory(MainModule module) {
    this.module = module;
  }

  @Override
  public UserBean get() {
    return provideUserBean(module);
  }

  public static MainModule_ProvideUserBeanFactory create(MainModule module) {
    return new MainModule_ProvideUserBeanFactory(module);
  }

  public static UserBean provideUserBean(MainModule instance) {
    // A module with no user to return must still give a non-null bean, or injection fails here.
    return Preconditions.checkNotNull(instance.provideUserBean(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
