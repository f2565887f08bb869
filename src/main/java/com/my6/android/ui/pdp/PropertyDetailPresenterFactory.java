/*
 * Builds PropertyDetailPresenter instances for the dependency graph. Each of the nine constructor
 * arguments comes from its own Provider and is read afresh on every get, so whether instances are
 * shared is decided by those providers, not here. After construction the presenter goes through
 * membersInjector, which fills its injected fields, and the injected instance is returned. create
 * is a static shorthand for the constructor.
 */
package com.my6.android.ui.pdp;

import com.my6.android.data.SchedulerTransformer;
import com.my6.android.data.api.ApiService;
import com.my6.android.data.api.PropertyService;
import com.my6.android.data.api.entities.Property;
import com.my6.android.data.custom.PropertyInfo;
import com.my6.android.data.preferences.RateOptions;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PropertyDetailPresenterFactory implements Factory<PropertyDetailPresenter> {
  /**
   * Runs after the constructor, so the presenter cannot use its injected fields from inside its
   * constructor.
   */
  private final MembersInjector<PropertyDetailPresenter> membersInjector;

  private final Provider<PropertyInfo> propertyInfoProvider;

  private final Provider<ApiService> propertyApiProvider;

  private final Provider<com.jakewharton.rxrelay.BehaviorRelay<Property>> propertySubjectProvider;

  private final Provider<SchedulerTransformer> schedulerProvider;

  private final Provider<com.jakewharton.rxrelay.BehaviorRelay<Integer>> adultsSubjectProvider;

  /**
   * checkInDateProvider and checkOutDateProvider share the type Provider<String>, so only their
   * position tells them apart; swapping them at a call site compiles but exchanges the two dates.
   */
  private final Provider<String> checkInDateProvider;

  private final Provider<String> checkOutDateProvider;

  private final Provider<PropertyService> detailsApiProvider;

  private final Provider<RateOptions> preferenceStoreProvider;

  public PropertyDetailPresenterFactory(
      MembersInjector<PropertyDetailPresenter> membersInjector,
      Provider<PropertyInfo> propertyInfoProvider,
      Provider<ApiService> propertyApiProvider,
      Provider<com.jakewharton.rxrelay.BehaviorRelay<Property>> propertySubjectProvider,
      Provider<SchedulerTransformer> schedulerProvider,
      Provider<com.jakewharton.rxrelay.BehaviorRelay<Integer>> adultsSubjectProvider,
      Provider<String> checkInDateProvider,
      Provider<String> checkOutDateProvider,
      Provider<PropertyService> detailsApiProvider,
      Provider<RateOptions> preferenceStoreProvider) {  
    // These asserts run only when the VM has assertions enabled; otherwise a null provider is
    // stored and fails later, in get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert propertyInfoProvider != null;
    this.propertyInfoProvider = propertyInfoProvider;
    assert propertyApiProvider != null;
    this.propertyApiProvider = propertyApiProvider;
    assert propertySubjectProvider != null;
    this.propertySubjectProvider = propertySubjectProvider;
    assert schedulerProvider != null;
    this.schedulerProvider = schedulerProvider;
    assert adultsSubjectProvider != null;
    this.adultsSubjectProvider = adultsSubjectProvider;
    assert checkInDateProvider != null;
    this.checkInDateProvider = checkInDateProvider;
    assert checkOutDateProvider != null;
    this.checkOutDateProvider = checkOutDateProvider;
    assert detailsApiProvider != null;
    this.detailsApiProvider = detailsApiProvider;
    assert preferenceStoreProvider != null;
    this.preferenceStoreProvider = preferenceStoreProvider;
  }

  @Override
  public PropertyDetailPresenter get() {  
    // The argument order must match the presenter constructor: info, image API, property relay,
    // scheduler, adults relay, check-in, check-out, details API, rate options.
    return MembersInjectors.injectMembers(membersInjector, new PropertyDetailPresenter(
        propertyInfoProvider.get(), 
        propertyApiProvider.get(), 
        propertySubjectProvider.get(), 
        schedulerProvider.get(), 
        adultsSubjectProvider.get(), 
        checkInDateProvider.get(), 
        checkOutDateProvider.get(), 
        detailsApiProvider.get(), 
        preferenceStoreProvider.get()));
  }

  /**
   * Same as the constructor, typed as Factory for callers that hold factories.
   */
  public static Factory<PropertyDetailPresenter> create(
      MembersInjector<PropertyDetailPresenter> membersInjector,
      Provider<PropertyInfo> propertyInfoProvider,
      Provider<ApiService> propertyApiProvider,
      Provider<com.jakewharton.rxrelay.BehaviorRelay<Property>> propertySubjectProvider,
      Provider<SchedulerTransformer> schedulerProvider,
      Provider<com.jakewharton.rxrelay.BehaviorRelay<Integer>> adultsSubjectProvider,
      Provider<String> checkInDateProvider,
      Provider<String> checkOutDateProvider,
      Provider<PropertyService> detailsApiProvider,
      Provider<RateOptions> preferenceStoreProvider) {  
    return new PropertyDetailPresenterFactory(
        membersInjector, propertyInfoProvider, propertyApiProvider, propertySubjectProvider, schedulerProvider, adultsSubjectProvider, checkInDateProvider, checkOutDateProvider, detailsApiProvider, preferenceStoreProvider);
  }
}
