/*
 * Fills AddPaymentPresenter's inherited fields by delegating to MvpPresenter_MembersInjector with
 * an ErrorHandler provider, which is stored in the field named trackerProvider.
 */
package com.my6.android.ui.home.settings.payment;

import dagger.MembersInjector;

import com.my6.android.data.ErrorHandler;
import com.my6.android.ui.base.mvp.MvpPresenter_MembersInjector;

import javax.inject.Provider;

public final class PresenterMembersInjector implements MembersInjector<AddPaymentPresenter> {
  private final Provider<ErrorHandler> trackerProvider;

  public PresenterMembersInjector(Provider<ErrorHandler> trackerProvider) {
    assert trackerProvider != null;
    this.trackerProvider = trackerProvider;
  }

  public static MembersInjector<AddPaymentPresenter> create(Provider<ErrorHandler> trackerProvider) {
    return new PresenterMembersInjector(trackerProvider);
  }

  @Override
  public void injectMembers(AddPaymentPresenter instance) {
    // A null instance is rejected with NullPointerException before any injection.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    MvpPresenter_MembersInjector.injectMembers(instance, trackerProvider);
  }
}
