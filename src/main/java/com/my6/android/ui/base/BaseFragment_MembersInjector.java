/*
 * Sets the errorHandler field of a BaseFragment from the held provider, calling get() on each
 * injection.
 */
package com.my6.android.ui.base;

import com.my6.android.data.ErrorHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseFragment_MembersInjector implements MembersInjector<BaseFragment> {
  private final Provider<ErrorHandler> errorHandlerProvider;

  public BaseFragment_MembersInjector(Provider<ErrorHandler> errorHandlerProvider) {
    assert errorHandlerProvider != null;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  public static MembersInjector<BaseFragment> create(Provider<ErrorHandler> errorHandlerProvider) {
    return new BaseFragment_MembersInjector(errorHandlerProvider);
  }

  @Override
  public void injectMembers(BaseFragment instance) {
    // A null fragment fails here with a message, before any provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Must run before errors arrive, because BaseFragment.onError ignores them while this field is
    // null.
    instance.errorHandler = errorHandlerProvider.get();
  }

  public static void injectErrorHandler(
      BaseFragment instance, Provider<ErrorHandler> errorHandlerProvider) {
    instance.errorHandler = errorHandlerProvider.get();
  }
}
