/*
 * Fills NightlyCostDialog's injectable members for Dagger. It injects only the ErrorHandler
 * declared on BaseLifecycleFragment, using the provider passed at construction.
 */
package com.my6.android.ui.booking.nightlycost;

import dagger.MembersInjector;

import com.my6.android.data.ErrorHandler;
import com.my6.android.ui.base.BaseLifecycleFragment_MembersInjector;

import javax.inject.Provider;

public final class NightlyCostDialog_MembersInjector implements
    MembersInjector<NightlyCostDialog> {
  private final Provider<ErrorHandler> dataProvider;

  public NightlyCostDialog_MembersInjector(Provider<ErrorHandler> dataProvider) {
    assert dataProvider != null;
    this.dataProvider = dataProvider;
  }

  public static MembersInjector<NightlyCostDialog> create(Provider<ErrorHandler> dataProvider) {
    return new NightlyCostDialog_MembersInjector(dataProvider);
  }

  @Override
  public void injectMembers(NightlyCostDialog instance) {
    // A null instance is rejected with an explicit NullPointerException before the base injector
    // is reached.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseLifecycleFragment_MembersInjector.injectErrorHandler(instance, dataProvider);
  }
}
