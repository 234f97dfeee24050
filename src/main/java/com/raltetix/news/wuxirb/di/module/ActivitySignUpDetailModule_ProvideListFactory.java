/*
 * Turns the module's share-list provider into a Factory of List<BTShareBean>. Only the module is
 * held, because the provider needs no inputs. get() returns the list the module creates and
 * rejects null.
 */
package com.raltetix.news.wuxirb.di.module;

import com.raltetix.news.wuxirb.mvp.model.bean.BTShareBean;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class ActivitySignUpDetailModule_ProvideListFactory implements Factory<List<BTShareBean>> {
  private final ActivitySignUpDetailModule module;

  public ActivitySignUpDetailModule_ProvideListFactory(ActivitySignUpDetailModule module) {
    this.module = module;
  }

  @Override
  public List<BTShareBean> get() {
    // Each call yields a new empty ArrayList from the module.
    return provideList(module);
  }

  public static ActivitySignUpDetailModule_ProvideListFactory create(ActivitySignUpDetailModule module) {
    return new ActivitySignUpDetailModule_ProvideListFactory(module);
  }

  /**
   * Static form for callers that already hold a module instance.
   */
  public static List<BTShareBean> provideList(ActivitySignUpDetailModule instance) {
    // Fails with a NullPointerException and this message when the module returns null.
    return Preconditions.checkNotNull(instance.provideList(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
