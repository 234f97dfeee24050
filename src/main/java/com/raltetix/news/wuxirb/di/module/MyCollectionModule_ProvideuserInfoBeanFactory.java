/*
 * Supplies a UserInfoBean from MyCollectionModule.provideuserInfoBean. It depends only on the
 * module, and get passes through the static proxy, which refuses a null bean.
 */
package com.raltetix.news.wuxirb.di.module;

import com.raltetix.news.wuxirb.mvp.model.bean.UserInfoBean;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyCollectionModule_ProvideuserInfoBeanFactory implements Factory<UserInfoBean> {
  private final MyCollectionModule module;

  public MyCollectionModule_ProvideuserInfoBeanFactory(MyCollectionModule module) {
    this.module = module;
  }

  @Override
  public UserInfoBean get() {
    // The module constructs a new UserInfoBean on every call, so without an outer scope each get
    // returns a different blank bean.
    return provideuserInfoBean(module);
  }

  public static MyCollectionModule_ProvideuserInfoBeanFactory create(MyCollectionModule module) {
    return new MyCollectionModule_ProvideuserInfoBeanFactory(module);
  }

  /** Proxies {@link MyCollectionModule#provideuserInfoBean()}. */
  public static UserInfoBean provideuserInfoBean(MyCollectionModule instance) {
    return Preconditions.checkNotNull(
        instance.provideuserInfoBean(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
