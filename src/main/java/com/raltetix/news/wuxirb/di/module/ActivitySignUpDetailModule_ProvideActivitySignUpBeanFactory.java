/*
 * Turns the module's empty ActivitySignUpBean provider into a Factory. The provider method takes
 * no arguments, so only the module is stored. get() calls it and rejects a null result.
 */
package com.raltetix.news.wuxirb.di.module;

import com.raltetix.news.wuxirb.mvp.model.bean.activitysignup.ActivitySignUpBean;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivitySignUpDetailModule_ProvideActivitySignUpBeanFactory implements Factory<ActivitySignUpBean> {
  private final ActivitySignUpDetailModule module;

  /**
   * Only the module is needed, since provideActivitySignUpBean has no parameters.
   */
  public ActivitySignUpDetailModule_ProvideActivitySignUpBeanFactory(ActivitySignUpDetailModule module) {
    this.module = module;
  }

  @Override
  public ActivitySignUpBean get() {
    // The module method creates a new bean on every call; this factory does not reuse one.
    return provideActivitySignUpBean(module);
  }

  public static ActivitySignUpDetailModule_ProvideActivitySignUpBeanFactory create(ActivitySignUpDetailModule module) {
    return new ActivitySignUpDetailModule_ProvideActivitySignUpBeanFactory(module);
  }

  public static ActivitySignUpBean provideActivitySignUpBean(ActivitySignUpDetailModule instance) {
    // A null bean from the module results in a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideActivitySignUpBean(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
