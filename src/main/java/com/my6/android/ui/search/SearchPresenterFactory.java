/*
 * Builds a SearchPresenter on each get call. It reads one value from each of its eight providers,
 * passes them to the SearchPresenter constructor in a fixed order, and then runs membersInjector
 * on the new object. create and the constructor only store the providers.
 */
package com.my6.android.ui.search;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import android.location.Geocoder;
import android.location.Location;

import com.jakewharton.rxrelay.BehaviorRelay;
import com.my6.android.data.api.places.ScheduledPlacesService;
import com.my6.android.data.db.dao.PropertyDao;
import com.my6.android.data.preferences.LanguageSettings;
import com.my6.android.data.search.Search;
import com.my6.android.data.search.SearchRepository;

import javax.inject.Provider;

public final class SearchPresenterFactory implements Factory<SearchPresenter> {
  /**
   * Applied after construction, so field injection such as the ErrorHandler happens on a fully
   * built presenter.
   */
  private final MembersInjector<SearchPresenter> membersInjector;
  private final Provider<ScheduledPlacesService> placesApiProvider;
  private final Provider<BehaviorRelay<Search>> searchHistoryProvider;
  private final Provider<BehaviorRelay<Location>> locationProvider;
  private final Provider<SearchRepository> searchRepositoryProvider;
  private final Provider<Geocoder> geocoderProvider;
  private final Provider<PropertyDao> databaseProvider;
  private final Provider<String> apiKeyProvider;
  /**
   * Despite its name, this provider supplies LanguageSettings, which goes in as the last
   * constructor argument.
   */
  private final Provider<LanguageSettings> analyticsProvider;

  public SearchPresenterFactory(MembersInjector<SearchPresenter> membersInjector, Provider<ScheduledPlacesService> placesApiProvider, Provider<BehaviorRelay<Search>> searchHistoryProvider, Provider<BehaviorRelay<Location>> locationProvider, Provider<SearchRepository> searchRepositoryProvider, Provider<Geocoder> geocoderProvider, Provider<PropertyDao> databaseProvider, Provider<String> apiKeyProvider, Provider<LanguageSettings> analyticsProvider) {  
    // These checks run only with assertions enabled; otherwise a null provider fails later, inside
    // get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert placesApiProvider != null;
    this.placesApiProvider = placesApiProvider;
    assert searchHistoryProvider != null;
    this.searchHistoryProvider = searchHistoryProvider;
    assert locationProvider != null;
    this.locationProvider = locationProvider;
    assert searchRepositoryProvider != null;
    this.searchRepositoryProvider = searchRepositoryProvider;
    assert geocoderProvider != null;
    this.geocoderProvider = geocoderProvider;
    assert databaseProvider != null;
    this.databaseProvider = databaseProvider;
    assert apiKeyProvider != null;
    this.apiKeyProvider = apiKeyProvider;
    assert analyticsProvider != null;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public SearchPresenter get() {  
    // The argument order must match SearchPresenter's constructor; the two BehaviorRelay providers
    // differ only in element type, so mixing them up would not compile, but mixing up providers of
    // the same type would.
    return MembersInjectors.injectMembers(
      membersInjector,
      new SearchPresenter(placesApiProvider.get(), searchHistoryProvider.get(), locationProvider.get(), searchRepositoryProvider.get(), geocoderProvider.get(), databaseProvider.get(), apiKeyProvider.get(), analyticsProvider.get())
    );
  }

  public static Factory<SearchPresenter> create(MembersInjector<SearchPresenter> membersInjector, Provider<ScheduledPlacesService> placesApiProvider, Provider<BehaviorRelay<Search>> searchHistoryProvider, Provider<BehaviorRelay<Location>> locationProvider, Provider<SearchRepository> searchRepositoryProvider, Provider<Geocoder> geocoderProvider, Provider<PropertyDao> databaseProvider, Provider<String> apiKeyProvider, Provider<LanguageSettings> analyticsProvider) {  
      return new SearchPresenterFactory(membersInjector, placesApiProvider, searchHistoryProvider, locationProvider, searchRepositoryProvider, geocoderProvider, databaseProvider, apiKeyProvider, analyticsProvider);
  }


}
