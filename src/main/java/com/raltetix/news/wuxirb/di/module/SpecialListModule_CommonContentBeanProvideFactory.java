package com.raltetix.news.wuxirb.di.module;

import com.raltetix.news.wuxirb.mvp.model.bean.CommonContentBean;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Produces a CommonContentBean by calling the module's commonContentBeanProvide, which needs no
 * inputs. A null result is turned into an exception.
 */
public final class SpecialListModule_CommonContentBeanProvideFactory implements Factory<CommonContentBean> {
  private final SpecialListModule module;

  public SpecialListModule_CommonContentBeanProvideFactory(SpecialListModule module) {
    this.module = module;
  }

  @Override
  public CommonContentBean get() {
    // The module is called again on every get().
    return commonContentBeanProvide(module);
  }

  public static SpecialListModule_CommonContentBeanProvideFactory create(SpecialListModule module) {
    return new SpecialListModule_CommonContentBeanProvideFactory(module);
  }

  public static CommonContentBean commonContentBeanProvide(SpecialListModule instance) {
    // checkNotNull throws a NullPointerException carrying the message if the module yields null.
    return Preconditions.checkNotNull(instance.commonContentBeanProvide(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
