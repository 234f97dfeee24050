/*
 * Supplies the ArrayList of CustomTabEntity from MainModule's provideCutomTabEntity, which returns
 * a new empty list. get delegates to the static helper and reaches the module on every call, so
 * calling get twice on this factory yields two separate lists.
 */
package com.raltetix.news.wuxirb.di.module;

import com.flyco.tablayout.listener.CustomTabEntity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.ArrayList;

public final class MainModule_ProvideCutomTabEntityFactory implements Factory<ArrayList<CustomTabEntity>> {
  private final MainModule module;

  public MainModule_ProvideCutomTabEntityFactory(MainModule module) {
    this.module = module;
  }

  @Override
  public ArrayList<CustomTabEntity> get() {
    return provideCutomTabEntity(module);
  }

  public static MainModule_ProvideCutomTabEntityFactory create(MainModule module) {
    return new MainModule_ProvideCutomTabEntityFactory(module);
  }

  public static ArrayList<CustomTabEntity> provideCutomTabEntity(MainModule module) {
    return Preconditions.checkNotNull(
        module.provideCutomTabEntity(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
