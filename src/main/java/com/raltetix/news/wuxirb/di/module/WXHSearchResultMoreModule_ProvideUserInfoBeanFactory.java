/*
 * Dagger factory for UserInfoBean: it stores only the module, because provideUserInfoBean takes no
 * arguments, and get() returns the new default bean that method creates on each call.
 */
package com.raltetix.news.wuxirb.di.module;

import com.raltetix.news.wuxirb.mvp.model.bean.UserInfoBean;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WXHSearchResultMoreModule_ProvideUserInfoBeanFactory implements Factory<UserInfoBean> {
  private final WXHSearchResultMoreModule module;

  public WXHSearchResultMoreModule_ProvideUserInfoBeanFactory(WXHSearchResultMoreModule module) {
    this.module = module;
  }

  @Override
  public UserInfoBean get() {
    return provideUserInfoBean(module);
  }

  public static WXHSearchResultMoreModule_ProvideUserInfoBeanFactory create(WXHSearchResultMoreModule module) {
    return new WXHSearchResultMoreModule_ProvideUserInfoBeanFactory(module);
  }

  /** Proxies {@link WXHSearchResultMoreModule#provideUserInfoBean()}. */
  public static UserInfoBean provideUserInfoBean(WXHSearchResultMoreModule instance) {
    // Fails with a NullPointerException if the module returns null, since the binding is not
    // @Nullable.
    return Preconditions.checkNotNull(instance.provideUserInfoBean(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
