/*
 * Hands Dagger a CommonContentBean by calling RongMeiModule.commonContentBeanProvide, with no
 * other dependencies. Both get() and the static helper go through one null check, so a null from
 * the module fails at injection time.
 */
package com.raltetix.news.wuxirb.di.module;

import com.raltetix.news.wuxirb.mvp.model.bean.CommonContentBean;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RongMeiModule_CommonContentBeanProvideFactory implements Factory<CommonContentBean> {
  private final RongMeiModule module;

  public RongMeiModule_CommonContentBeanProvideFactory(RongMeiModule module) {
    this.module = module;
  }

  @Override
  public CommonContentBean get() {
    return commonContentBeanProvide(module);
  }

  public static RongMeiModule_CommonContentBeanProvideFactory create(RongMeiModule module) {
    return new RongMeiModule_CommonContentBeanProvideFactory(module);
  }

  public static CommonContentBean commonContentBeanProvide(RongMeiModule instance) {
    // Preconditions.checkNotNull throws a NullPointerException with this message if the module
    // method returns null, so callers never receive null.
    return Preconditions.checkNotNull(instance.commonContentBeanProvide(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
