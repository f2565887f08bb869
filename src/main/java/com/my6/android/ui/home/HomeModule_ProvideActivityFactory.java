/*
 * Exposes HomeModule.provideActivity as a Factory<Activity>. get calls the module on each request,
 * and a null result is rejected by Preconditions.checkNotNull with a fixed message.
 */
package com.my6.android.ui.home;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import android.app.Activity;

public final class HomeModule_ProvideActivityFactory implements Factory<Activity> {
  private final HomeModule module;

  public HomeModule_ProvideActivityFactory(HomeModule module) {  
    // Checked only when assertions are enabled; otherwise a null module fails on the first get.
    assert module != null;
    this.module = module;
  }

  @Override
  public Activity get() {  
    return Preconditions.checkNotNull(
        module.provideActivity(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Activity> create(HomeModule module) {  
    return new HomeModule_ProvideActivityFactory(module);
  }
}
