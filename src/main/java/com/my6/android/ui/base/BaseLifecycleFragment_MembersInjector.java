/*
 * Sets the errorHandler field of a BaseLifecycleFragment from the held provider, with get() called
 * again on every injection.
 */
package com.my6.android.ui.base;

import com.my6.android.data.ErrorHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseLifecycleFragment_MembersInjector implements MembersInjector<BaseLifecycleFragment> {
  private final Provider<ErrorHandler> errorHandlerProvider;

  public BaseLifecycleFragment_MembersInjector(Provider<ErrorHandler> errorHandlerProvider) {
    assert errorHandlerProvider != null;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  public static MembersInjector<BaseLifecycleFragment> create(Provider<ErrorHandler> errorHandlerProvider) {
    return new BaseLifecycleFragment_MembersInjector(errorHandlerProvider);
  }

  @Override
  public void injectMembers(BaseLifecycleFragment instance) {
    // A null dialog fragment is rejected with a message before any provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Until this runs, the dialog's onError drops errors because the field is still null.
    instance.errorHandler = errorHandlerProvider.get();
  }

  public static void injectErrorHandler(
      BaseLifecycleFragment instance, Provider<ErrorHandler> errorHandlerProvider) {
    instance.errorHandler = errorHandlerProvider.get();
  }
}
