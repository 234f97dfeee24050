/*
 * Supplies the ShareBottomSheet that MainModule builds from the main view. get first resolves a
 * MainContract.View from viewProvider, then the static helper passes it to
 * MainModule.provideShareBottomSheet and throws NullPointerException if the sheet comes back null.
 */
package com.raltetix.news.wuxirb.di.module;

import com.raltetix.news.wuxirb.app.utils.ShareBottomSheet;
import com.raltetix.news.wuxirb.mvp.contract.MainContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainModule_ProvideShareBottomSheetFactory implements Factory<ShareBottomSheet> {
  private final MainModule module;

  /**
   * The view is resolved inside get, not in the constructor, so building this factory does not
   * need the view to exist yet.
   */
  private final Provider<MainContract.View> viewProvider;

  public MainModule_ProvideShareBottomSheetFactory(MainModule module,
      Provider<MainContract.View> viewProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
  }

  @Override
  public ShareBottomSheet get() {
    return provideShareBottomSheet(module, viewProvider.get());
  }

  public static MainModule_ProvideShareBottomSheetFactory create(MainModule module,
      Provider<MainContract.View> viewProvider) {
    return new MainModule_ProvideShareBottomSheetFactory(module, viewProvider);
  }

  public static ShareBottomSheet provideShareBottomSheet(MainModule instance,
      MainContract.View view) {
    return Preconditions.checkNotNull(instance.provideShareBottomSheet(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
