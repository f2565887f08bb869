/*
 * Fills a PropertyRoomsFragment's injected members. The error handler goes in through
 * BaseAppFragment_MembersInjector and the presenter through setPresenter. The adapter, property
 * info, default position and both dates are written straight into fields. Each injectMembers call
 * asks every provider once, in this fixed order.
 */
package com.my6.android.ui.pdp.rooms;

import dagger.MembersInjector;

import com.my6.android.data.ErrorHandler;
import com.my6.android.data.custom.PropertyInfo;
import com.my6.android.ui.base.BaseAppFragment_MembersInjector;

import javax.inject.Provider;

public final class PropertyRoomsFragment_MembersInjector
    implements MembersInjector<PropertyRoomsFragment> {
  /**
   * Supplies the ErrorHandler; presenterProvider2 supplies the presenter.
   */
  private final Provider<ErrorHandler> presenterProvider;

  private final Provider<PropertyRoomsPresenter> presenterProvider2;

  private final Provider<PropertyRoomAdapter> adapterProvider;

  private final Provider<PropertyInfo> propertyInfoProvider;

  private final Provider<Integer> defaultPositionProvider;

  /**
   * The start and end dates are both Strings, so only their position in the constructor and in
   * create keeps them apart; swapped arguments would swap the dates without any error.
   */
  private final Provider<String> startDateProvider;

  private final Provider<String> endDateProvider;

  public PropertyRoomsFragment_MembersInjector(
      Provider<ErrorHandler> presenterProvider,
      Provider<PropertyRoomsPresenter> presenterProvider2,
      Provider<PropertyRoomAdapter> adapterProvider,
      Provider<PropertyInfo> propertyInfoProvider,
      Provider<Integer> defaultPositionProvider,
      Provider<String> startDateProvider,
      Provider<String> endDateProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert presenterProvider2 != null;
    this.presenterProvider2 = presenterProvider2;
    assert adapterProvider != null;
    this.adapterProvider = adapterProvider;
    assert propertyInfoProvider != null;
    this.propertyInfoProvider = propertyInfoProvider;
    assert defaultPositionProvider != null;
    this.defaultPositionProvider = defaultPositionProvider;
    assert startDateProvider != null;
    this.startDateProvider = startDateProvider;
    assert endDateProvider != null;
    this.endDateProvider = endDateProvider;
  }

  public static MembersInjector<PropertyRoomsFragment> create(
      Provider<ErrorHandler> presenterProvider,
      Provider<PropertyRoomsPresenter> presenterProvider2,
      Provider<PropertyRoomAdapter> adapterProvider,
      Provider<PropertyInfo> propertyInfoProvider,
      Provider<Integer> defaultPositionProvider,
      Provider<String> startDateProvider,
      Provider<String> endDateProvider) {
    return new PropertyRoomsFragment_MembersInjector(
        presenterProvider,
        presenterProvider2,
        adapterProvider,
        propertyInfoProvider,
        defaultPositionProvider,
        startDateProvider,
        endDateProvider);
  }

  @Override
  public void injectMembers(PropertyRoomsFragment instance) {
    // A null fragment is rejected before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseAppFragment_MembersInjector.injectErrorHandler(instance, presenterProvider);
    instance.setPresenter(presenterProvider2.get());
    instance.adapter = adapterProvider.get();
    instance.propertyInfo = propertyInfoProvider.get();
    // The Integer is unboxed into the int field, so a provider returning null would throw here.
    instance.defaultPosition = defaultPositionProvider.get();
    instance.startDate = startDateProvider.get();
    instance.endDate = endDateProvider.get();
  }
}
