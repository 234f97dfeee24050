/*
 * Supplies a second LinearLayoutManager binding, built by LiveVideoModule's
 * providetTbLinearLayoutManager from the view that viewProvider returns. Its type matches the
 * other LiveVideoModule layout manager factory, but it calls a different module method.
 */
package com.raltetix.news.wuxirb.di.module;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.raltetix.news.wuxirb.mvp.contract.LiveVideoContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LiveVideoModule_ProvidetTbLinearLayoutManagerFactory implements Factory<LinearLayoutManager> {
  private final LiveVideoModule module;

  private final Provider<LiveVideoContract.View> viewProvider;

  public LiveVideoModule_ProvidetTbLinearLayoutManagerFactory(LiveVideoModule module,
      Provider<LiveVideoContract.View> viewProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
  }

  @Override
  public LinearLayoutManager get() {
    return providetTbLinearLayoutManager(module, viewProvider.get());
  }

  public static LiveVideoModule_ProvidetTbLinearLayoutManagerFactory create(LiveVideoModule module,
      Provider<LiveVideoContract.View> viewProvider) {
    return new LiveVideoModule_ProvidetTbLinearLayoutManagerFactory(module, viewProvider);
  }

  public static LinearLayoutManager providetTbLinearLayoutManager(LiveVideoModule module,
      LiveVideoContract.View view) {
    // A null from the module throws NullPointerException with this message. Each get repeats the
    // provider lookup and the module call.
    return Preconditions.checkNotNull(
        module.providetTbLinearLayoutManager(view), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
