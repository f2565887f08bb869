/*
 * Builds AddressAutocompletePresenter instances. get() pulls one value from each of the four
 * providers and passes them to the constructor in order. It then runs the members injector on the
 * new object so fields of the base presenter are filled too. No instance is cached here, so each
 * get() makes a new presenter.
 */
package com.my6.android.ui.autocomplete;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import android.location.Geocoder;

import com.my6.android.data.api.places.ScheduledPlacesService;
import com.my6.android.data.preferences.LanguageSettings;

import javax.inject.Provider;

public final class AddressAutocompletePresenter_Factory implements Factory<AddressAutocompletePresenter> {
  private final MembersInjector<AddressAutocompletePresenter> membersInjector;
  private final Provider<ScheduledPlacesService> placesApiProvider;
  private final Provider<String> apiKeyProvider;
  private final Provider<LanguageSettings> sessionTokenSourceProvider;
  private final Provider<Geocoder> geocoderProvider;

  public AddressAutocompletePresenter_Factory(
      MembersInjector<AddressAutocompletePresenter> membersInjector,
      Provider<ScheduledPlacesService> placesApiProvider,
      Provider<String> apiKeyProvider,
      Provider<LanguageSettings> sessionTokenSourceProvider,
      Provider<Geocoder> geocoderProvider) {
    // These checks run only when Java assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert placesApiProvider != null;
    this.placesApiProvider = placesApiProvider;
    assert apiKeyProvider != null;
    this.apiKeyProvider = apiKeyProvider;
    assert sessionTokenSourceProvider != null;
    this.sessionTokenSourceProvider = sessionTokenSourceProvider;
    assert geocoderProvider != null;
    this.geocoderProvider = geocoderProvider;
  }

  @Override
  public AddressAutocompletePresenter get() {
    // MembersInjectors.injectMembers returns the instance it injected, so construction and field
    // injection happen in one expression.
    return MembersInjectors.injectMembers(
        membersInjector,
        new AddressAutocompletePresenter(
            placesApiProvider.get(),
            apiKeyProvider.get(),
            sessionTokenSourceProvider.get(),
            geocoderProvider.get()));
  }

  /**
   * Static entry point that takes the same arguments as the constructor.
   */
  public static Factory<AddressAutocompletePresenter> create(
      MembersInjector<AddressAutocompletePresenter> membersInjector,
      Provider<ScheduledPlacesService> placesApiProvider,
      Provider<String> apiKeyProvider,
      Provider<LanguageSettings> sessionTokenSourceProvider,
      Provider<Geocoder> geocoderProvider) {
    return new AddressAutocompletePresenter_Factory(
        membersInjector, placesApiProvider, apiKeyProvider, sessionTokenSourceProvider, geocoderProvider);
  }
}
