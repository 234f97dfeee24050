/*
 * Exposes the module's progress-dialog provider as a Factory. It stores the module and a view
 * provider. get() fetches the current view and passes it to provideProgresDialog, which builds the
 * dialog from the view's context, and a null dialog is rejected.
 */
package com.raltetix.news.wuxirb.di.module;

import com.raltetix.news.wuxirb.mvp.contract.ActivitySignUpDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.armscomponent.commonres.dialog.ProgresDialog;

public final class ActivitySignUpDetailModule_ProvideProgresDialogFactory implements Factory<ProgresDialog> {
  private final ActivitySignUpDetailModule module;

  /**
   * Source of the view whose context the dialog is built from.
   */
  private final Provider<ActivitySignUpDetailContract.View> viewProvider;

  public ActivitySignUpDetailModule_ProvideProgresDialogFactory(ActivitySignUpDetailModule module, Provider<ActivitySignUpDetailContract.View> viewProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
  }

  @Override
  public ProgresDialog get() {
    // The view is re-read and a new dialog requested from the module on every call.
    return provideProgresDialog(module, viewProvider.get());
  }

  public static ActivitySignUpDetailModule_ProvideProgresDialogFactory create(ActivitySignUpDetailModule module, Provider<ActivitySignUpDetailContract.View> viewProvider) {
    return new ActivitySignUpDetailModule_ProvideProgresDialogFactory(module, viewProvider);
  }

  /**
   * Lets the dialog be built directly from a module and a view without creating a factory.
   */
  public static ProgresDialog provideProgresDialog(ActivitySignUpDetailModule instance, ActivitySignUpDetailContract.View view) {
    // checkNotNull throws a NullPointerException with this message if no dialog is returned.
    return Preconditions.checkNotNull(instance.provideProgresDialog(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
