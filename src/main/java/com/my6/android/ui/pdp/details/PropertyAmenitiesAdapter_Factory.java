/*
 * Builds a PropertyAmenitiesAdapter on each get call: it takes an ErrorHandler from the provider,
 * passes it to the constructor, then runs the members injector on the new adapter before returning
 * it.
 */
package com.my6.android.ui.pdp.details;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import com.my6.android.data.ErrorHandler;

import javax.inject.Provider;

public final class PropertyAmenitiesAdapter_Factory implements Factory<PropertyAmenitiesAdapter> {
  private final MembersInjector<PropertyAmenitiesAdapter> membersInjector;
  private final Provider<ErrorHandler> listenerProvider;

  public PropertyAmenitiesAdapter_Factory(
      MembersInjector<PropertyAmenitiesAdapter> membersInjector,
      Provider<ErrorHandler> listenerProvider) {
    // These asserts run only when the JVM has assertions enabled; otherwise null providers are
    // stored unchecked.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert listenerProvider != null;
    this.listenerProvider = listenerProvider;
  }

  @Override
  public PropertyAmenitiesAdapter get() {
    return MembersInjectors.injectMembers(
        membersInjector, new PropertyAmenitiesAdapter(listenerProvider.get()));
  }

  public static Factory<PropertyAmenitiesAdapter> create(
      MembersInjector<PropertyAmenitiesAdapter> membersInjector,
      Provider<ErrorHandler> listenerProvider) {
    // Static entry point equal to calling the constructor with the same two arguments.
    return new PropertyAmenitiesAdapter_Factory(membersInjector, listenerProvider);
  }
}
