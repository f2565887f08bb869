/*
 * Fills a SearchActivity's injected members from nine providers, implementing Dagger's
 * MembersInjector. The three base-activity members (key handler, error handler and language
 * settings) are passed as providers to BaseActivity_MembersInjector. The presenter and the five
 * search-specific members are resolved with get() and written straight into the activity. create
 * builds the injector, and injectMembers must run on a non-null activity before the activity uses
 * any of these members.
 */
package com.my6.android.ui.search;

import dagger.MembersInjector;

import android.view.inputmethod.InputMethodManager;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationRequest;
import com.my6.android.common.KeyEventHandler;
import com.my6.android.data.ErrorHandler;
import com.my6.android.data.analytics.SearchAnalytics;
import com.my6.android.data.preferences.LanguageSettings;
import com.my6.android.ui.base.BaseActivity_MembersInjector;

import javax.inject.Provider;

public final class SearchActivityMembersInjector implements MembersInjector<SearchActivity> {
  private final Provider<KeyEventHandler> keyHandlerProvider;
  private final Provider<ErrorHandler> errorHandlerProvider;
  private final Provider<LanguageSettings> localeProvider;
  private final Provider<SearchPresenter> presenterProvider;
  private final Provider<InputMethodManager> inputMethodManagerProvider;
  private final Provider<SearchPagerAdapter> pagerAdapterProvider;
  /**
   * Its value is written into the activity's field named locationTracker.
   */
  private final Provider<SearchAnalytics> searchAnalyticsProvider;
  private final Provider<GoogleApiClient.Builder> googleApiClientBuilderProvider;
  private final Provider<LocationRequest> locationRequestProvider;

  public SearchActivityMembersInjector(
      Provider<KeyEventHandler> keyHandlerProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<LanguageSettings> localeProvider,
      Provider<SearchPresenter> presenterProvider,
      Provider<InputMethodManager> inputMethodManagerProvider,
      Provider<SearchPagerAdapter> pagerAdapterProvider,
      Provider<SearchAnalytics> searchAnalyticsProvider,
      Provider<GoogleApiClient.Builder> googleApiClientBuilderProvider,
      Provider<LocationRequest> locationRequestProvider) {
    // These asserts reject a null provider only when Java assertions are enabled; otherwise each
    // provider is stored as given.
    assert keyHandlerProvider != null;
    this.keyHandlerProvider = keyHandlerProvider;
    assert errorHandlerProvider != null;
    this.errorHandlerProvider = errorHandlerProvider;
    assert localeProvider != null;
    this.localeProvider = localeProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert inputMethodManagerProvider != null;
    this.inputMethodManagerProvider = inputMethodManagerProvider;
    assert pagerAdapterProvider != null;
    this.pagerAdapterProvider = pagerAdapterProvider;
    assert searchAnalyticsProvider != null;
    this.searchAnalyticsProvider = searchAnalyticsProvider;
    assert googleApiClientBuilderProvider != null;
    this.googleApiClientBuilderProvider = googleApiClientBuilderProvider;
    assert locationRequestProvider != null;
    this.locationRequestProvider = locationRequestProvider;
  }

  /**
   * Static entry equivalent to the constructor, taking the same nine providers in the same order.
   */
  public static MembersInjector<SearchActivity> create(
      Provider<KeyEventHandler> keyHandlerProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<LanguageSettings> localeProvider,
      Provider<SearchPresenter> presenterProvider,
      Provider<InputMethodManager> inputMethodManagerProvider,
      Provider<SearchPagerAdapter> pagerAdapterProvider,
      Provider<SearchAnalytics> searchAnalyticsProvider,
      Provider<GoogleApiClient.Builder> googleApiClientBuilderProvider,
      Provider<LocationRequest> locationRequestProvider) {
    return new SearchActivityMembersInjector(keyHandlerProvider, errorHandlerProvider, localeProvider,
        presenterProvider, inputMethodManagerProvider, pagerAdapterProvider, searchAnalyticsProvider,
        googleApiClientBuilderProvider, locationRequestProvider);
  }

  @Override
  public void injectMembers(SearchActivity instance) {
    // A null activity is rejected before any member is written, so no activity is left partly
    // injected.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class members come first, and each helper receives the provider itself rather than a
    // resolved instance.
    BaseActivity_MembersInjector.injectKeyHandler(instance, keyHandlerProvider);
    BaseActivity_MembersInjector.injectErrorHandler(instance, errorHandlerProvider);
    BaseActivity_MembersInjector.injectLocaleProvider(instance, localeProvider);
    // The presenter is set through the activity's setPresenter method rather than by a direct
    // field write.
    instance.setPresenter(presenterProvider.get());
    // These direct assignments require the fields to be visible to this injector in the same
    // package, so they cannot be private.
    instance.inputMethodManager = inputMethodManagerProvider.get();
    instance.searchPagerAdapter = pagerAdapterProvider.get();
    // The SearchAnalytics instance lands in the field named locationTracker.
    instance.locationTracker = searchAnalyticsProvider.get();
    instance.googleApiClientBuilder = googleApiClientBuilderProvider.get();
    instance.locationRequest = locationRequestProvider.get();
  }
}
