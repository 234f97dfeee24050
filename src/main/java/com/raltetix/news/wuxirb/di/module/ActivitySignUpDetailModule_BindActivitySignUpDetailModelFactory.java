/*
 * Exposes ActivitySignUpDetailModule's model binding as a Factory of the contract type. The
 * constructor and create() only store the module and a provider for ActivitySignUpDetailModel.
 * get() asks the provider for a model, passes it through the module method, and rejects null.
 */
package com.raltetix.news.wuxirb.di.module;

import com.raltetix.news.wuxirb.mvp.contract.ActivitySignUpDetailContract;
import com.raltetix.news.wuxirb.mvp.model.ActivitySignUpDetailModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivitySignUpDetailModule_BindActivitySignUpDetailModelFactory implements Factory<ActivitySignUpDetailContract.Model> {
  private final ActivitySignUpDetailModule module;

  private final Provider<ActivitySignUpDetailModel> modelProvider;

  /**
   * Construction does no work; dependencies are pulled only when get() runs.
   */
  public ActivitySignUpDetailModule_BindActivitySignUpDetailModelFactory(ActivitySignUpDetailModule module, Provider<ActivitySignUpDetailModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ActivitySignUpDetailContract.Model get() {
    // Each call fetches from the provider again. This factory keeps no instance, so any
    // single-instance guarantee must come from elsewhere.
    return bindActivitySignUpDetailModel(module, modelProvider.get());
  }

  public static ActivitySignUpDetailModule_BindActivitySignUpDetailModelFactory create(ActivitySignUpDetailModule module, Provider<ActivitySignUpDetailModel> modelProvider) {
    return new ActivitySignUpDetailModule_BindActivitySignUpDetailModelFactory(module, modelProvider);
  }

  /**
   * Lets callers run the binding directly with a module and a model, skipping the factory.
   */
  public static ActivitySignUpDetailContract.Model bindActivitySignUpDetailModel(ActivitySignUpDetailModule instance, ActivitySignUpDetailModel model) {
    // Throws a NullPointerException with this message if the module method returns null.
    return Preconditions.checkNotNull(instance.bindActivitySignUpDetailModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
