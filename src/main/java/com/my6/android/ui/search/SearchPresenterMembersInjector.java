/*
 * Fills in SearchPresenter's inherited fields by passing the ErrorHandler provider to the
 * MvpPresenter base injector; nothing is read from the provider until injectMembers runs.
 */
package com.my6.android.ui.search;

import dagger.MembersInjector;

import com.my6.android.data.ErrorHandler;
import com.my6.android.ui.base.mvp.MvpPresenter_MembersInjector;

import javax.inject.Provider;

public final class SearchPresenterMembersInjector implements MembersInjector<SearchPresenter> {
  private final Provider<ErrorHandler> dataProvider;

  public SearchPresenterMembersInjector(Provider<ErrorHandler> dataProvider) {  
    assert dataProvider != null;
    this.dataProvider = dataProvider;
  }

  public static MembersInjector<SearchPresenter> create(Provider<ErrorHandler> dataProvider) {  
      return new SearchPresenterMembersInjector(dataProvider);
  }

  @Override
  public void injectMembers(SearchPresenter instance) {  
    // A null instance is rejected before the base injector is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    MvpPresenter_MembersInjector.injectMembers(instance, dataProvider);
  }
}
