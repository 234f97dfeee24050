/*
 * Yields the module's SpecialInfoBean through a parameterless get(), because the module method
 * takes no dependencies. A null result from the module is rejected.
 */
package com.raltetix.news.wuxirb.di.module;

import com.raltetix.news.wuxirb.mvp.model.bean.SpecialInfoBean;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SpecialGroupModule_ProvideSpecialInfoBeanFactory implements Factory<SpecialInfoBean> {
  private final SpecialGroupModule module;

  public SpecialGroupModule_ProvideSpecialInfoBeanFactory(SpecialGroupModule module) {
    this.module = module;
  }

  @Override
  public SpecialInfoBean get() {
    // Delegates straight to the static helper on each call, without caching.
    return provideSpecialInfoBean(module);
  }

  public static SpecialGroupModule_ProvideSpecialInfoBeanFactory create(SpecialGroupModule module) {
    return new SpecialGroupModule_ProvideSpecialInfoBeanFactory(module);
  }

  public static SpecialInfoBean provideSpecialInfoBean(SpecialGroupModule instance) {
    // A null from the module raises a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideSpecialInfoBean(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
