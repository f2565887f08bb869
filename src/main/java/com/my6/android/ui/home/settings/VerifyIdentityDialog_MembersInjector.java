/*
 * Fills a VerifyIdentityDialog's members from two providers. The ErrorHandler provider goes to
 * BaseLifecycleFragment_MembersInjector for the base class, and the SessionManager is read once
 * per injection into the session field.
 */
package com.my6.android.ui.home.settings;

import dagger.MembersInjector;

import com.my6.android.data.ErrorHandler;
import com.my6.android.data.SessionManager;
import com.my6.android.ui.base.BaseLifecycleFragment_MembersInjector;

import javax.inject.Provider;

public final class VerifyIdentityDialog_MembersInjector implements MembersInjector<VerifyIdentityDialog> {
  private final Provider<ErrorHandler> dataManagerProvider;

  private final Provider<SessionManager> userRepositoryProvider;

  public VerifyIdentityDialog_MembersInjector(
      Provider<ErrorHandler> dataManagerProvider,
      Provider<SessionManager> userRepositoryProvider) {
    // Asserts check for null only when assertions are enabled.
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert userRepositoryProvider != null;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  /**
   * Static entry point that forwards both providers unchanged to the constructor.
   */
  public static MembersInjector<VerifyIdentityDialog> create(
      Provider<ErrorHandler> dataManagerProvider,
      Provider<SessionManager> userRepositoryProvider) {
    return new VerifyIdentityDialog_MembersInjector(dataManagerProvider, userRepositoryProvider);
  }

  @Override
  public void injectMembers(VerifyIdentityDialog instance) {
    // A null dialog is rejected before either provider is read.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseLifecycleFragment_MembersInjector.injectErrorHandler(instance, dataManagerProvider);
    instance.session = userRepositoryProvider.get();
  }
}
