/*
 * Fills the injected fields of a PropertyDetailPresenter by delegating to
 * MvpPresenter_MembersInjector with the ErrorHandler provider given here. create is a static
 * shorthand for the constructor, and injectMembers rejects a null instance with
 * NullPointerException before delegating.
 */
package com.my6.android.ui.pdp;

import com.my6.android.data.ErrorHandler;
import com.my6.android.ui.base.mvp.MvpPresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PresenterMembersInjector implements MembersInjector<PropertyDetailPresenter> {
  private final Provider<ErrorHandler> dataProvider;

  public PresenterMembersInjector(Provider<ErrorHandler> dataProvider) {  
    assert dataProvider != null;
    this.dataProvider = dataProvider;
  }

  public static MembersInjector<PropertyDetailPresenter> create(Provider<ErrorHandler> dataProvider) {  
    return new PresenterMembersInjector(dataProvider);
  }

  @Override
  public void injectMembers(PropertyDetailPresenter instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    MvpPresenter_MembersInjector.injectMembers(instance, dataProvider);
  }
}
