/*
 * Injects a PropertyReviewsPresenter's members, which here means only the error handler inherited
 * from MvpPresenter, handed on to that class's own injector.
 */
package com.my6.android.ui.pdp.reviews;

import dagger.MembersInjector;

import com.my6.android.data.ErrorHandler;
import com.my6.android.ui.base.mvp.MvpPresenter_MembersInjector;

import javax.inject.Provider;

public final class PropertyReviewsPresenter_MembersInjector implements MembersInjector<PropertyReviewsPresenter> {
  private final Provider<ErrorHandler> dataProvider;

  public PropertyReviewsPresenter_MembersInjector(Provider<ErrorHandler> dataProvider) {
    assert dataProvider != null;
    this.dataProvider = dataProvider;
  }

  public static MembersInjector<PropertyReviewsPresenter> create(Provider<ErrorHandler> dataProvider) {
    return new PropertyReviewsPresenter_MembersInjector(dataProvider);
  }

  @Override
  public void injectMembers(PropertyReviewsPresenter instance) {
    // Null presenters are refused before the provider is passed on.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // All work is passed on; this class has no fields of its own to fill.
    MvpPresenter_MembersInjector.injectMembers(instance, dataProvider);
  }
}
