/*
 * Dagger members injector for PaymentPresenter. It holds one ErrorHandler provider and delegates
 * injection to the MvpPresenter injector with the instance and that provider.
 */
package com.my6.android.ui.booking.payment;

import com.my6.android.data.ErrorHandler;
import com.my6.android.ui.base.mvp.MvpPresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PaymentPresenter_MembersInjector implements MembersInjector<PaymentPresenter> {
  private final Provider<ErrorHandler> dataManagerProvider;

  public PaymentPresenter_MembersInjector(Provider<ErrorHandler> dataManagerProvider) {
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  public static MembersInjector<PaymentPresenter> create(
      Provider<ErrorHandler> dataManagerProvider) {
    return new PaymentPresenter_MembersInjector(dataManagerProvider);
  }

  @Override
  public void injectMembers(PaymentPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Only members declared in MvpPresenter are injected here; the presenter's own dependencies
    // arrive through its constructor in PaymentPresenter_Factory.
    MvpPresenter_MembersInjector.injectMembers(instance, dataManagerProvider);
  }
}
