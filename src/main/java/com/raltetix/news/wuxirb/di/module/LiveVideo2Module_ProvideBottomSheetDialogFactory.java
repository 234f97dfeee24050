/*
 * Builds the BottomSheetDialog for the LiveVideo2 component. get() fetches the View from its
 * provider, hands it to LiveVideo2Module.provideBottomSheetDialog, which constructs the dialog
 * from the View's context, and null-checks the result. The static create and
 * provideBottomSheetDialog let callers build the factory or run the module call directly.
 */
package com.raltetix.news.wuxirb.di.module;

import com.raltetix.news.wuxirb.mvp.contract.LiveVideo2Contract;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LiveVideo2Module_ProvideBottomSheetDialogFactory
    implements Factory<BottomSheetDialog> {
  private final LiveVideo2Module module;

  private final Provider<LiveVideo2Contract.View> viewProvider;

  public LiveVideo2Module_ProvideBottomSheetDialogFactory(
      LiveVideo2Module module, Provider<LiveVideo2Contract.View> viewProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
  }

  @Override
  public BottomSheetDialog get() {
    // Each call builds a new dialog, since this factory keeps no instance between calls.
    return provideBottomSheetDialog(module, viewProvider.get());
  }

  public static LiveVideo2Module_ProvideBottomSheetDialogFactory create(
      LiveVideo2Module module, Provider<LiveVideo2Contract.View> viewProvider) {
    return new LiveVideo2Module_ProvideBottomSheetDialogFactory(module, viewProvider);
  }

  public static BottomSheetDialog provideBottomSheetDialog(
      LiveVideo2Module instance, LiveVideo2Contract.View view) {
    // A null dialog from the module throws a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        instance.provideBottomSheetDialog(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
