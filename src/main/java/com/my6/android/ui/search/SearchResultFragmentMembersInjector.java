/*
 * Fills in SearchResultFragment's inherited ErrorHandler by passing its provider to the
 * BaseAppFragment injector. A null fragment is rejected first, and the provider is only stored
 * until injectMembers runs.
 */
package com.my6.android.ui.search;

import dagger.MembersInjector;

import com.my6.android.data.ErrorHandler;
import com.my6.android.ui.base.BaseAppFragment_MembersInjector;

import javax.inject.Provider;

public final class SearchResultFragmentMembersInjector implements MembersInjector<SearchResultFragment> {
  private final Provider<ErrorHandler> dataProvider;

  public SearchResultFragmentMembersInjector(Provider<ErrorHandler> dataProvider) {  
    assert dataProvider != null;
    this.dataProvider = dataProvider;
  }

  public static MembersInjector<SearchResultFragment> create(Provider<ErrorHandler> dataProvider) {  
      return new SearchResultFragmentMembersInjector(dataProvider);
  }

  @Override
  public void injectMembers(SearchResultFragment instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseAppFragment_MembersInjector.injectErrorHandler(instance, dataProvider);
  }
}
