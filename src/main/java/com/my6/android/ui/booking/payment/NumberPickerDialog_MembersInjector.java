/*
 * Dagger members injector for NumberPickerDialog. It holds one ErrorHandler provider, and
 * injectMembers passes the instance and that provider to the base fragment injector, which sets
 * the inherited field.
 */
package com.my6.android.ui.booking.payment;

import com.my6.android.data.ErrorHandler;
import com.my6.android.ui.base.BaseLifecycleFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NumberPickerDialog_MembersInjector implements MembersInjector<NumberPickerDialog> {
  private final Provider<ErrorHandler> dataManagerProvider;

  public NumberPickerDialog_MembersInjector(Provider<ErrorHandler> dataManagerProvider) {
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  public static MembersInjector<NumberPickerDialog> create(
      Provider<ErrorHandler> dataManagerProvider) {
    return new NumberPickerDialog_MembersInjector(dataManagerProvider);
  }

  @Override
  public void injectMembers(NumberPickerDialog instance) {
    // A null instance is rejected with a NullPointerException before any provider is read.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseLifecycleFragment_MembersInjector.injectErrorHandler(instance, dataManagerProvider);
  }
}
