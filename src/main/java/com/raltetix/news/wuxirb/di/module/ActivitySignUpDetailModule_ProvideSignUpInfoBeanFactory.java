/*
 * Exposes the module's provideSignUpInfoBean as a Dagger Factory whose only input is the module:
 * get() delegates to the static proxy, which calls the module and rejects a null result.
 */
package com.raltetix.news.wuxirb.di.module;

import com.raltetix.news.wuxirb.mvp.model.bean.activitysignup.SignUpInfoBean;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings("unchecked")
public final class ActivitySignUpDetailModule_ProvideSignUpInfoBeanFactory
    implements Factory<SignUpInfoBean> {
  private final ActivitySignUpDetailModule module;
  public ActivitySignUpDetailModule_ProvideSignUpInfoBeanFactory(
      ActivitySignUpDetailModule module) {
    this.module = module;
  }
  @Override
  public SignUpInfoBean get() {
    return provideSignUpInfoBean(module);
  }
  public static ActivitySignUpDetailModule_ProvideSignUpInfoBeanFactory create(
      ActivitySignUpDetailModule module) {
    return new ActivitySignUpDetailModule_ProvideSignUpInfoBeanFactory(module);
  }
  /** Proxies {@link ActivitySignUpDetailModule#provideSignUpInfoBean()}. */
  public static SignUpInfoBean provideSignUpInfoBean(ActivitySignUpDetailModule instance) {
    // A null from the module throws NullPointerException with this message instead of being
    // injected, since the provider method is not marked nullable.
    return Preconditions.checkNotNull(
        instance.provideSignUpInfoBean(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
