/*
 * Fills AuthPaymentFragment's injected members, calling get() once per provider on each
 * injectMembers call, so the providers' scoping decides whether the fragment shares the clock,
 * Picasso, Google client or analytics with other objects. The error handler goes through the base
 * fragment's injector and the presenter through setPresenter; the other four are direct writes to
 * package-visible fields.
 */
package com.my6.android.ui.auth.payment;

import dagger.MembersInjector;

import com.google.android.gms.common.api.GoogleApiClient;
import com.my6.android.data.ErrorHandler;
import com.my6.android.data.analytics.LoginAnalytics;
import com.my6.android.ui.base.BaseAppFragment_MembersInjector;
import com.squareup.picasso.Picasso;

import org.threeten.bp.ZonedDateTime;

import javax.inject.Provider;

public final class AuthPaymentFragment_MembersInjector implements MembersInjector<AuthPaymentFragment> {
  private final Provider<ErrorHandler> errorHandlerProvider;
  private final Provider<PaymentSignUpPresenter> presenterProvider;
  private final Provider<ZonedDateTime> clockProvider;
  private final Provider<Picasso> picassoProvider;
  private final Provider<GoogleApiClient> googleApiClientProvider;
  private final Provider<LoginAnalytics> analyticsProvider;

  public AuthPaymentFragment_MembersInjector(Provider<ErrorHandler> errorHandlerProvider, Provider<PaymentSignUpPresenter> presenterProvider, Provider<ZonedDateTime> clockProvider, Provider<Picasso> picassoProvider, Provider<GoogleApiClient> googleApiClientProvider, Provider<LoginAnalytics> analyticsProvider) {
    // Checked only when assertions are enabled; otherwise a null provider is stored and fails only
    // when injectMembers calls it.
    assert errorHandlerProvider != null;
    this.errorHandlerProvider = errorHandlerProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert clockProvider != null;
    this.clockProvider = clockProvider;
    assert picassoProvider != null;
    this.picassoProvider = picassoProvider;
    assert googleApiClientProvider != null;
    this.googleApiClientProvider = googleApiClientProvider;
    assert analyticsProvider != null;
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<AuthPaymentFragment> create(Provider<ErrorHandler> errorHandlerProvider, Provider<PaymentSignUpPresenter> presenterProvider, Provider<ZonedDateTime> clockProvider, Provider<Picasso> picassoProvider, Provider<GoogleApiClient> googleApiClientProvider, Provider<LoginAnalytics> analyticsProvider) {
    return new AuthPaymentFragment_MembersInjector(errorHandlerProvider, presenterProvider, clockProvider, picassoProvider, googleApiClientProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(AuthPaymentFragment instance) {
    // Rejects null with an explicit message before any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseAppFragment_MembersInjector.injectErrorHandler(instance, errorHandlerProvider);
    // Each injection takes a presenter from the provider; it goes through setPresenter because the
    // presenter field belongs to the MVP base class rather than this fragment.
    instance.setPresenter(presenterProvider.get());
    instance.clock = clockProvider.get();
    instance.picasso = picassoProvider.get();
    instance.googleApiClient = googleApiClientProvider.get();
    instance.analytics = analyticsProvider.get();
  }
}
