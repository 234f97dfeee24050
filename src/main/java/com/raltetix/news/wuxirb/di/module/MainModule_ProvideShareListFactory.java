/*
 * Supplies the List of BTShareBean from MainModule.provideShareList. get delegates to the static
 * helper, which calls the module and throws NullPointerException if the list is null.
 */
package com.raltetix.news.wuxirb.di.module;

import com.raltetix.news.wuxirb.mvp.model.bean.BTShareBean;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class MainModule_ProvideShareListFactory implements Factory<List<BTShareBean>> {
  private final MainModule module;

  public MainModule_ProvideShareListFactory(MainModule module) {
    this.module = module;
  }

  @Override
  public List<BTShareBean> get() {
    return provideShareList(module);
  }

  public static MainModule_ProvideShareListFactory create(MainModule module) {
    return new MainModule_ProvideShareListFactory(module);
  }

  public static List<BTShareBean> provideShareList(MainModule instance) {
    // Only null is rejected; an empty list passes through unchanged.
    return Preconditions.checkNotNull(instance.provideShareList(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
