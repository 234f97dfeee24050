/*
 * Hands out the List<Integer> from MyCollectionModule.provideList. With no other inputs, the
 * factory needs only the module, and get calls the static proxy, which rejects a null list.
 */
package com.raltetix.news.wuxirb.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class MyCollectionModule_ProvideListFactory implements Factory<List<Integer>> {
  private final MyCollectionModule module;

  public MyCollectionModule_ProvideListFactory(MyCollectionModule module) {
    this.module = module;
  }

  @Override
  public List<Integer> get() {
    // Each call yields a new empty ArrayList, so any sharing of one list has to come from outside
    // this factory.
    return provideList(module);
  }

  public static MyCollectionModule_ProvideListFactory create(MyCollectionModule module) {
    return new MyCollectionModule_ProvideListFactory(module);
  }

  /** Proxies {@link MyCollectionModule#provideList()}. */
  public static List<Integer> provideList(MyCollectionModule instance) {
    return Preconditions.checkNotNull(
        instance.provideList(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
