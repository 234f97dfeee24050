/*
 * Yields the List<BTShareBean> from SpecialGroupModule.provideList, which takes no dependencies,
 * so only the module is held. Each get() returns a new empty ArrayList, and the static helper
 * throws a NullPointerException if the module returns null.
 */
package com.raltetix.news.wuxirb.di.module;

import com.raltetix.news.wuxirb.mvp.model.bean.BTShareBean;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class SpecialGroupModule_ProvideListFactory implements Factory<List<BTShareBean>> {
  private final SpecialGroupModule module;

  public SpecialGroupModule_ProvideListFactory(SpecialGroupModule module) {
    this.module = module;
  }

  @Override
  public List<BTShareBean> get() {
    return provideList(module);
  }

  public static SpecialGroupModule_ProvideListFactory create(SpecialGroupModule module) {
    return new SpecialGroupModule_ProvideListFactory(module);
  }

  public static List<BTShareBean> provideList(SpecialGroupModule instance) {
    return Preconditions.checkNotNull(
        instance.provideList(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
