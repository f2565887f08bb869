/*
 * Sets the errorHandler field of a BaseAppFragment from the held provider, with get() called again
 * on each injection.
 */
package com.my6.android.ui.base;

import com.my6.android.data.ErrorHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseAppFragment_MembersInjector implements MembersInjector<BaseAppFragment> {
  private final Provider<ErrorHandler> errorHandlerProvider;

  public BaseAppFragment_MembersInjector(Provider<ErrorHandler> errorHandlerProvider) {
    assert errorHandlerProvider != null;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  public static MembersInjector<BaseAppFragment> create(Provider<ErrorHandler> errorHandlerProvider) {
    return new BaseAppFragment_MembersInjector(errorHandlerProvider);
  }

  @Override
  public void injectMembers(BaseAppFragment instance) {
    // Rejects a null fragment before any provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Until this runs, the fragment's onError drops errors because the field is null.
    instance.errorHandler = errorHandlerProvider.get();
  }

  public static void injectErrorHandler(
      BaseAppFragment instance, Provider<ErrorHandler> errorHandlerProvider) {
    instance.errorHandler = errorHandlerProvider.get();
  }
}
