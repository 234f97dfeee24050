/*
 * Supplies a UserBean through the knock-out module's provideUserBean, which takes no dependencies,
 * so only the module instance is held. Each get() returns the new bean the module creates, and a
 * null result throws with the message below.
 */
package com.raltetix.news.wuxirb.di.module;

import com.raltetix.news.wuxirb.mvp.model.bean.UserBean;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyKnockOutModule_ProvideUserBeanFactory implements Factory<UserBean> {
  private final MyKnockOutModule module;

  public MyKnockOutModule_ProvideUserBeanFactory(MyKnockOutModule module) {
    this.module = module;
  }

  @Override
  public UserBean get() {
    return provideUserBean(module);
  }

  public static MyKnockOutModule_ProvideUserBeanFactory create(MyKnockOutModule module) {
    return new MyKnockOutModule_ProvideUserBeanFactory(module);
  }

  public static UserBean provideUserBean(MyKnockOutModule instance) {
    return Preconditions.checkNotNull(instance.provideUserBean(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
