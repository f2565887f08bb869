/*
 * Fills in the fields of a PropertyRoomsPresenter after it has been built. The ErrorHandler
 * provider goes to the MvpPresenter base injector, and discountSubject gets a
 * BehaviorRelay<Boolean> from flagProvider. create and the constructor only store the two
 * providers, so no lookup happens until injectMembers runs.
 */
package com.my6.android.ui.pdp.rooms;

import dagger.MembersInjector;

import com.jakewharton.rxrelay.BehaviorRelay;
import com.my6.android.data.ErrorHandler;
import com.my6.android.ui.base.mvp.MvpPresenter_MembersInjector;

import javax.inject.Provider;

public final class RoomsMembersInjector implements MembersInjector<PropertyRoomsPresenter> {
  private final Provider<ErrorHandler> dataProvider;
  private final Provider<BehaviorRelay<Boolean>> flagProvider;

  public RoomsMembersInjector(Provider<ErrorHandler> dataProvider, Provider<BehaviorRelay<Boolean>> flagProvider) {  
    // The asserts run only when Java assertions are enabled; otherwise a null provider is stored
    // as is.
    assert dataProvider != null;
    this.dataProvider = dataProvider;
    assert flagProvider != null;
    this.flagProvider = flagProvider;
  }

  public static MembersInjector<PropertyRoomsPresenter> create(Provider<ErrorHandler> dataProvider, Provider<BehaviorRelay<Boolean>> flagProvider) {  
      return new RoomsMembersInjector(dataProvider, flagProvider);
  }

  @Override
  public void injectMembers(PropertyRoomsPresenter instance) {  
    // A null instance is rejected before either provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    MvpPresenter_MembersInjector.injectMembers(instance, dataProvider);
    // flagProvider.get() is called on every injection, so whether two presenters share one relay
    // depends on how that provider is bound.
    instance.discountSubject = flagProvider.get();
  }
}
