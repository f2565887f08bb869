/*
 * Exposes HomeModule.provideContext as a Factory<Context>. get calls the module on each request,
 * and a null result is rejected by Preconditions.checkNotNull with a fixed message.
 */
package com.my6.android.ui.home;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import android.content.Context;

public final class HomeModule_ProvideContextFactory implements Factory<Context> {
  private final HomeModule module;

  public HomeModule_ProvideContextFactory(HomeModule module) {  
    // Checked only when assertions are enabled; otherwise a null module fails on the first get.
    assert module != null;
    this.module = module;
  }

  @Override
  public Context get() {  
    return Preconditions.checkNotNull(
        module.provideContext(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Context> create(HomeModule module) {  
    return new HomeModule_ProvideContextFactory(module);
  }
}
