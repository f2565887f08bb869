/*
 * Dagger factory for PropertyListPresenter. Each call to get() or newPresenter() takes one value
 * from each of ten providers, passes them to the presenter constructor in a fixed order, and then
 * runs the members injector on the new instance. Nothing is cached here, so any sharing of
 * presenters depends on how callers and providers are scoped. The constructor and create only
 * store the providers.
 */
package com.my6.android.ui.home.list;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import android.location.Location;

import com.google.android.gms.maps.model.LatLng;
import com.my6.android.data.PropertyCache;
import com.my6.android.data.analytics.SearchAnalytics;
import com.my6.android.data.api.ApiService;
import com.my6.android.data.custom.PropertyInfo;
import com.my6.android.data.preferences.RateOptions;
import com.jakewharton.rxrelay.BehaviorRelay;

import java.util.Map;

import javax.inject.Provider;

public final class PresenterFactory implements Factory<PropertyListPresenter> {
  /**
   * Runs after construction to fill the presenter's injected fields, such as the error handler set
   * by PresenterMembersInjector.
   */
  private final MembersInjector<PropertyListPresenter> presenterMembersInjector;

  private final Provider<SearchAnalytics> propertyRepositoryProvider;

  private final Provider<BehaviorRelay<Location>> locationProvider;

  private final Provider<BehaviorRelay<LatLng>> latLngProvider;

  private final Provider<BehaviorRelay<Map<Integer, PropertyInfo>>> propertiesMapProvider;

  private final Provider<PropertyCache> managerProvider;

  private final Provider<ApiService> apiProvider;

  private final Provider<RateOptions> cacheProvider;

  /**
   * Both Integer relays have the same type and are told apart only by position. Swapping them in
   * the constructor or in get() would silently swap what the presenter receives.
   */
  private final Provider<BehaviorRelay<Integer>> integerSubjectProvider;

  private final Provider<BehaviorRelay<Integer>> secondIntegerSubjectProvider;

  private final Provider<BehaviorRelay<org.threeten.bp.LocalDate>> dateSubjectProvider;

  public PresenterFactory(
      MembersInjector<PropertyListPresenter> presenterMembersInjector,
      Provider<SearchAnalytics> propertyRepositoryProvider,
      Provider<BehaviorRelay<Location>> locationProvider,
      Provider<BehaviorRelay<LatLng>> latLngProvider,
      Provider<BehaviorRelay<Map<Integer, PropertyInfo>>> propertiesMapProvider,
      Provider<PropertyCache> managerProvider,
      Provider<ApiService> apiProvider,
      Provider<RateOptions> cacheProvider,
      Provider<BehaviorRelay<Integer>> integerSubjectProvider,
      Provider<BehaviorRelay<Integer>> secondIntegerSubjectProvider,
      Provider<BehaviorRelay<org.threeten.bp.LocalDate>> dateSubjectProvider) {
    // Nulls are caught only by asserts, which run only when assertions are enabled.
    assert presenterMembersInjector != null;
    this.presenterMembersInjector = presenterMembersInjector;
    assert propertyRepositoryProvider != null;
    this.propertyRepositoryProvider = propertyRepositoryProvider;
    assert locationProvider != null;
    this.locationProvider = locationProvider;
    assert latLngProvider != null;
    this.latLngProvider = latLngProvider;
    assert propertiesMapProvider != null;
    this.propertiesMapProvider = propertiesMapProvider;
    assert managerProvider != null;
    this.managerProvider = managerProvider;
    assert apiProvider != null;
    this.apiProvider = apiProvider;
    assert cacheProvider != null;
    this.cacheProvider = cacheProvider;
    assert integerSubjectProvider != null;
    this.integerSubjectProvider = integerSubjectProvider;
    assert secondIntegerSubjectProvider != null;
    this.secondIntegerSubjectProvider = secondIntegerSubjectProvider;
    assert dateSubjectProvider != null;
    this.dateSubjectProvider = dateSubjectProvider;
  }

  @Override
  public PropertyListPresenter get() {
    // MembersInjectors.injectMembers injects the fresh presenter and returns it. The argument
    // order must match the presenter constructor's parameter list.
    return MembersInjectors.injectMembers(
        presenterMembersInjector,
        new PropertyListPresenter(
            propertyRepositoryProvider.get(),
            locationProvider.get(),
            latLngProvider.get(),
            propertiesMapProvider.get(),
            managerProvider.get(),
            apiProvider.get(),
            cacheProvider.get(),
            integerSubjectProvider.get(),
            secondIntegerSubjectProvider.get(),
            dateSubjectProvider.get()));
  }

  /**
   * Static entry point with the same parameters, in the same order, as the constructor.
   */
  public static Factory<PropertyListPresenter> create(
      MembersInjector<PropertyListPresenter> presenterMembersInjector,
      Provider<SearchAnalytics> propertyRepositoryProvider,
      Provider<BehaviorRelay<Location>> locationProvider,
      Provider<BehaviorRelay<LatLng>> latLngProvider,
      Provider<BehaviorRelay<Map<Integer, PropertyInfo>>> propertiesMapProvider,
      Provider<PropertyCache> managerProvider,
      Provider<ApiService> apiProvider,
      Provider<RateOptions> cacheProvider,
      Provider<BehaviorRelay<Integer>> integerSubjectProvider,
      Provider<BehaviorRelay<Integer>> secondIntegerSubjectProvider,
      Provider<BehaviorRelay<org.threeten.bp.LocalDate>> dateSubjectProvider) {
    return new PresenterFactory(
        presenterMembersInjector,
        propertyRepositoryProvider,
        locationProvider,
        latLngProvider,
        propertiesMapProvider,
        managerProvider,
        apiProvider,
        cacheProvider,
        integerSubjectProvider,
        secondIntegerSubjectProvider,
        dateSubjectProvider);
  }

  /**
   * Builds a presenter exactly as get() does, taking fresh provider values on each call.
   */
  public PropertyListPresenter newPresenter() {
    return MembersInjectors.injectMembers(
        presenterMembersInjector,
        new PropertyListPresenter(
            propertyRepositoryProvider.get(),
            locationProvider.get(),
            latLngProvider.get(),
            propertiesMapProvider.get(),
            managerProvider.get(),
            apiProvider.get(),
            cacheProvider.get(),
            integerSubjectProvider.get(),
            secondIntegerSubjectProvider.get(),
            dateSubjectProvider.get()));
  }
}
