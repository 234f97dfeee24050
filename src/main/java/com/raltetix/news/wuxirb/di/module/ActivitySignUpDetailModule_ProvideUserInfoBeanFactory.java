/*
 * Wraps the module's provideUserInfoBean as a Factory of UserInfoBean; create builds it from the
 * module alone, and get() routes through the static proxy to the module method.
 */
package com.raltetix.news.wuxirb.di.module;

import com.raltetix.news.wuxirb.mvp.model.bean.UserInfoBean;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings("unchecked")
public final class ActivitySignUpDetailModule_ProvideUserInfoBeanFactory
    implements Factory<UserInfoBean> {
  private final ActivitySignUpDetailModule module;
  public ActivitySignUpDetailModule_ProvideUserInfoBeanFactory(
      ActivitySignUpDetailModule module) {
    this.module = module;
  }
  @Override
  public UserInfoBean get() {
    return provideUserInfoBean(module);
  }
  public static ActivitySignUpDetailModule_ProvideUserInfoBeanFactory create(
      ActivitySignUpDetailModule module) {
    return new ActivitySignUpDetailModule_ProvideUserInfoBeanFactory(module);
  }
  /** Proxies {@link ActivitySignUpDetailModule#provideUserInfoBean()}. */
  public static UserInfoBean provideUserInfoBean(ActivitySignUpDetailModule instance) {
    // Fails fast with NullPointerException if the module returns null, so injection sites never
    // receive a null UserInfoBean from this binding.
    return Preconditions.checkNotNull(
        instance.provideUserInfoBean(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
