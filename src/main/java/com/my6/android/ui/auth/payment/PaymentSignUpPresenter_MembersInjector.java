/*
 * Injects PaymentSignUpPresenter's one member-level dependency, the error handler, by passing the
 * instance and provider to the MVP base presenter's injector; constructor arguments come from
 * PaymentSignUpPresenter_Factory.
 */
package com.my6.android.ui.auth.payment;

import dagger.MembersInjector;

import com.my6.android.data.ErrorHandler;
import com.my6.android.ui.base.mvp.MvpPresenter_MembersInjector;

import javax.inject.Provider;

public final class PaymentSignUpPresenter_MembersInjector implements MembersInjector<PaymentSignUpPresenter> {
  private final Provider<ErrorHandler> errorHandlerProvider;

  public PaymentSignUpPresenter_MembersInjector(Provider<ErrorHandler> errorHandlerProvider) {
    assert errorHandlerProvider != null;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  public static MembersInjector<PaymentSignUpPresenter> create(Provider<ErrorHandler> errorHandlerProvider) {
    return new PaymentSignUpPresenter_MembersInjector(errorHandlerProvider);
  }

  @Override
  public void injectMembers(PaymentSignUpPresenter instance) {
    // A null instance fails here with a clear message rather than inside the base injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    MvpPresenter_MembersInjector.injectMembers(instance, errorHandlerProvider);
  }
}
