package com.my6.android.ui.pdp.reviews;

import a.b_2;

import a.a.c;
import a.a.e;

import com.my6.android.data.custom.PropertyInfo;

import javax.inject.Provider;

/**
 * Builds a PropertyReviewsPresenter with the PropertyInfo supplied at each get call.
 */
public final class PropertyReviewsPresenter_Factory implements c<PropertyReviewsPresenter> {
  private final b_2<PropertyReviewsPresenter> membersInjector;

  private final Provider<PropertyInfo> propertyInfoProvider;

  public PropertyReviewsPresenter_Factory(
      b_2<PropertyReviewsPresenter> membersInjector,
      Provider<PropertyInfo> propertyInfoProvider) {
    // Assertion checks are skipped when Java assertions are disabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert propertyInfoProvider != null;
    this.propertyInfoProvider = propertyInfoProvider;
  }

  @Override
  public PropertyReviewsPresenter get() {
    return e.a(
        membersInjector, new PropertyReviewsPresenter(propertyInfoProvider.get()));
  }

  public static c<PropertyReviewsPresenter> create(
      b_2<PropertyReviewsPresenter> membersInjector,
      Provider<PropertyInfo> propertyInfoProvider) {
    return new PropertyReviewsPresenter_Factory(membersInjector, propertyInfoProvider);
  }
}
