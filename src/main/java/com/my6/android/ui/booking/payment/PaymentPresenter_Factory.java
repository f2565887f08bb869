/*
 * Dagger factory that builds a new PaymentPresenter on every get call. It reads one value from
 * each of the five providers, passes them to the constructor in its parameter order, and runs the
 * members injector on the new instance before returning it. Nothing is cached, so each call yields
 * a separate presenter.
 */
package com.my6.android.ui.booking.payment;

import com.my6.android.data.SessionManager;
import com.my6.android.data.api.ApiService;
import com.my6.android.data.db.dao.GuaranteeTypeDao;
import com.my6.android.data.preferences.LanguageSettings;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import org.threeten.bp.ZonedDateTime;

public final class PaymentPresenter_Factory implements Factory<PaymentPresenter> {
  /**
   * Runs on every new presenter after its constructor, for the members that are set outside the
   * constructor.
   */
  private final MembersInjector<PaymentPresenter> membersInjector;
  private final Provider<SessionManager> userSessionProvider;
  private final Provider<GuaranteeTypeDao> guaranteeTypeDaoProvider;
  private final Provider<LanguageSettings> paymentClientProvider;
  private final Provider<ApiService> apiServiceProvider;
  private final Provider<ZonedDateTime> currentDateProvider;

  public PaymentPresenter_Factory(
      MembersInjector<PaymentPresenter> membersInjector,
      Provider<SessionManager> userSessionProvider,
      Provider<GuaranteeTypeDao> guaranteeTypeDaoProvider,
      Provider<LanguageSettings> paymentClientProvider,
      Provider<ApiService> apiServiceProvider,
      Provider<ZonedDateTime> currentDateProvider) {
    // These asserts only take effect when the runtime has assertions enabled; with them off, a
    // null provider is stored and fails only when get calls it.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert userSessionProvider != null;
    this.userSessionProvider = userSessionProvider;
    assert guaranteeTypeDaoProvider != null;
    this.guaranteeTypeDaoProvider = guaranteeTypeDaoProvider;
    assert paymentClientProvider != null;
    this.paymentClientProvider = paymentClientProvider;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
    assert currentDateProvider != null;
    this.currentDateProvider = currentDateProvider;
  }

  @Override
  public PaymentPresenter get() {
    return MembersInjectors.injectMembers(
        membersInjector,
        new PaymentPresenter(
            userSessionProvider.get(),
            guaranteeTypeDaoProvider.get(),
            paymentClientProvider.get(),
            apiServiceProvider.get(),
            currentDateProvider.get()));
  }

  /**
   * Static equivalent of the constructor, with no checks beyond the constructor's asserts.
   */
  public static Factory<PaymentPresenter> create(
      MembersInjector<PaymentPresenter> membersInjector,
      Provider<SessionManager> userSessionProvider,
      Provider<GuaranteeTypeDao> guaranteeTypeDaoProvider,
      Provider<LanguageSettings> paymentClientProvider,
      Provider<ApiService> apiServiceProvider,
      Provider<ZonedDateTime> currentDateProvider) {
    return new PaymentPresenter_Factory(
        membersInjector,
        userSessionProvider,
        guaranteeTypeDaoProvider,
        paymentClientProvider,
        apiServiceProvider,
        currentDateProvider);
  }
}
