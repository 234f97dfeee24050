/*
 * Supplies a LinearLayoutManager built by RongMeiModule.provideLinearLayoutManager from the
 * current RongMeiContract.View. The view is pulled from its provider only when get() runs. The
 * static helper lets callers pass a module and view directly while keeping the same non-null rule.
 */
package com.raltetix.news.wuxirb.di.module;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.raltetix.news.wuxirb.mvp.contract.RongMeiContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RongMeiModule_ProvideLinearLayoutManagerFactory implements Factory<LinearLayoutManager> {
  private final RongMeiModule module;

  private final Provider<RongMeiContract.View> viewProvider;

  public RongMeiModule_ProvideLinearLayoutManagerFactory(RongMeiModule module,
      Provider<RongMeiContract.View> viewProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
  }

  @Override
  public LinearLayoutManager get() {
    // Each get() asks viewProvider for the view again; this factory holds only the module and
    // provider, never a built manager.
    return provideLinearLayoutManager(module, viewProvider.get());
  }

  public static RongMeiModule_ProvideLinearLayoutManagerFactory create(RongMeiModule module,
      Provider<RongMeiContract.View> viewProvider) {
    return new RongMeiModule_ProvideLinearLayoutManagerFactory(module, viewProvider);
  }

  public static LinearLayoutManager provideLinearLayoutManager(RongMeiModule instance,
      RongMeiContract.View view) {
    // A null result from the module method becomes a NullPointerException with this message, so a
    // null manager is never handed out.
    return Preconditions.checkNotNull(instance.provideLinearLayoutManager(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
