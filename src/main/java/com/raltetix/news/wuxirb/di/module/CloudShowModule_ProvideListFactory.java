/*
 * Hands out the module's List<BTShareBean> through a Factory; get() calls the static proxy, which
 * invokes provideList on the module and rejects null.
 */
package com.raltetix.news.wuxirb.di.module;

import com.raltetix.news.wuxirb.mvp.model.bean.BTShareBean;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

@SuppressWarnings("unchecked")
public final class CloudShowModule_ProvideListFactory implements Factory<List<BTShareBean>> {
  private final CloudShowModule module;

  public CloudShowModule_ProvideListFactory(CloudShowModule module) {
    this.module = module;
  }

  @Override
  public List<BTShareBean> get() {
    return provideList(module);
  }

  public static CloudShowModule_ProvideListFactory create(CloudShowModule module) {
    return new CloudShowModule_ProvideListFactory(module);
  }

  /** Proxies {@link CloudShowModule#provideList()}. */
  public static List<BTShareBean> provideList(CloudShowModule instance) {
    // The module builds a fresh empty ArrayList per call, so unless an outer scoped provider
    // caches it, each get() yields a different list.
    return Preconditions.checkNotNull(
        instance.provideList(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
