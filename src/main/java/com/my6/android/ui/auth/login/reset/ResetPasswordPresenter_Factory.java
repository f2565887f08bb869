/*
 * Dagger factory that builds a ResetPasswordPresenter with an ApiService from its provider, then
 * injects the presenter's remaining members.
 */
package com.my6.android.ui.auth.login.reset;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import com.my6.android.data.api.ApiService;

import javax.inject.Provider;

public final class ResetPasswordPresenter_Factory implements Factory<ResetPasswordPresenter> {
  private final MembersInjector<ResetPasswordPresenter> membersInjector;
  private final Provider<ApiService> apiServiceProvider;

  public ResetPasswordPresenter_Factory(MembersInjector<ResetPasswordPresenter> membersInjector, Provider<ApiService> apiServiceProvider) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public ResetPasswordPresenter get() {  
    // Each get() makes a new presenter with its own apiServiceProvider.get() call, and
    // membersInjector fills the rest before the presenter is returned.
    return MembersInjectors.injectMembers(membersInjector, new ResetPasswordPresenter(apiServiceProvider.get()));  }

  public static Factory<ResetPasswordPresenter> create(MembersInjector<ResetPasswordPresenter> membersInjector, Provider<ApiService> apiServiceProvider) {  
      return new ResetPasswordPresenter_Factory(membersInjector, apiServiceProvider);
  }
}
