/*
 * Dagger members injector for PropertyListPresenter: it holds the ErrorHandler provider and
 * delegates to the MvpPresenter base injector, which fills the presenter's base-class fields.
 */
package com.my6.android.ui.home.list;

import dagger.MembersInjector;

import com.my6.android.data.ErrorHandler;
import com.my6.android.ui.base.mvp.MvpPresenter_MembersInjector;

import javax.inject.Provider;

public final class PresenterMembersInjector implements MembersInjector<PropertyListPresenter> {
  private final Provider<ErrorHandler> dataProvider;

  public PresenterMembersInjector(Provider<ErrorHandler> dataProvider) {
    assert dataProvider != null;
    this.dataProvider = dataProvider;
  }

  public static MembersInjector<PropertyListPresenter> create(Provider<ErrorHandler> dataProvider) {
    return new PresenterMembersInjector(dataProvider);
  }

  @Override
  public void injectMembers(PropertyListPresenter instance) {
    // A null presenter is rejected with NullPointerException before the provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    MvpPresenter_MembersInjector.injectMembers(instance, dataProvider);
  }
}
