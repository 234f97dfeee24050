/*
 * Bridges the module's provideVoteBean into a Factory of VoteBean: each get() calls the static
 * proxy, which invokes the module and throws if it returns null.
 */
package com.raltetix.news.wuxirb.di.module;

import com.raltetix.news.wuxirb.mvp.model.bean.VoteBean;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings("unchecked")
public final class ActivitySignUpDetailModule_ProvideVoteBeanFactory implements Factory<VoteBean> {
  private final ActivitySignUpDetailModule module;

  public ActivitySignUpDetailModule_ProvideVoteBeanFactory(ActivitySignUpDetailModule module) {
    this.module = module;
  }

  @Override
  public VoteBean get() {
    // Every call reaches the module again; whether the same VoteBean comes back depends on the
    // module method, not on this factory.
    return provideVoteBean(module);
  }

  public static ActivitySignUpDetailModule_ProvideVoteBeanFactory create(
      ActivitySignUpDetailModule module) {
    return new ActivitySignUpDetailModule_ProvideVoteBeanFactory(module);
  }

  /** Proxies {@link ActivitySignUpDetailModule#provideVoteBean()}. */
  public static VoteBean provideVoteBean(ActivitySignUpDetailModule instance) {
    return Preconditions.checkNotNull(
        instance.provideVoteBean(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
