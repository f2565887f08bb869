/*
 * Dagger members injector for BrandInfoFragment: its only work is handing the inherited error
 * handler field to the base fragment's injector, using the ErrorHandler provider given at
 * construction.
 */
package com.my6.android.ui.home.brandinfo;

import dagger.MembersInjector;

import com.my6.android.data.ErrorHandler;
import com.my6.android.ui.base.BaseAppFragment_MembersInjector;

import javax.inject.Provider;

public final class BrandInfoFragmentMembersInjector implements MembersInjector<BrandInfoFragment> {
  private final Provider<ErrorHandler> dataManagerProvider;

  public BrandInfoFragmentMembersInjector(Provider<ErrorHandler> dataManagerProvider) {
    // The assert only runs when Java assertions are enabled; otherwise a null provider is stored
    // as is.
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  public static MembersInjector<BrandInfoFragment> create(
      Provider<ErrorHandler> dataManagerProvider) {
    return new BrandInfoFragmentMembersInjector(dataManagerProvider);
  }

  @Override
  public void injectMembers(BrandInfoFragment instance) {
    // A null fragment fails here rather than inside the base injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseAppFragment_MembersInjector.injectErrorHandler(instance, dataManagerProvider);
  }
}
