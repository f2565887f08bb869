/*
 * Creates a PropertyReviewsPresenter for injection: each get builds a new presenter from the
 * provided PropertyInfo and runs the members injector on it before returning it.
 */
package com.my6.android.ui.pdp.reviews;

import dagger.MembersInjector;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import com.my6.android.data.custom.PropertyInfo;

import javax.inject.Provider;

public final class PropertyReviewsPresenter_Factory implements Factory<PropertyReviewsPresenter> {
  private final MembersInjector<PropertyReviewsPresenter> membersInjector;

  private final Provider<PropertyInfo> propertyInfoProvider;

  public PropertyReviewsPresenter_Factory(
      MembersInjector<PropertyReviewsPresenter> membersInjector,
      Provider<PropertyInfo> propertyInfoProvider) {
    // Checked only when assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert propertyInfoProvider != null;
    this.propertyInfoProvider = propertyInfoProvider;
  }

  @Override
  public PropertyReviewsPresenter get() {
    // Constructor injection comes first and member injection second, so fields filled by the
    // injector are not yet set while the constructor runs.
    return MembersInjectors.injectMembers(
        membersInjector, new PropertyReviewsPresenter(propertyInfoProvider.get()));
  }

  public static Factory<PropertyReviewsPresenter> create(
      MembersInjector<PropertyReviewsPresenter> membersInjector,
      Provider<PropertyInfo> propertyInfoProvider) {
    return new PropertyReviewsPresenter_Factory(membersInjector, propertyInfoProvider);
  }
}
