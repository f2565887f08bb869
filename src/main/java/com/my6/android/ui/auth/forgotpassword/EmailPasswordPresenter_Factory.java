/*
 * Builds an EmailPasswordPresenter by passing the ApiService from its provider to the constructor.
 * It then runs the members injector on the new instance before returning it. Each get() call makes
 * a new presenter.
 */
package com.my6.android.ui.auth.forgotpassword;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import com.my6.android.data.api.ApiService;

import javax.inject.Provider;

public final class EmailPasswordPresenter_Factory implements Factory<EmailPasswordPresenter> {
  private final MembersInjector<EmailPasswordPresenter> membersInjector;
  private final Provider<ApiService> apiProvider;

  public EmailPasswordPresenter_Factory(MembersInjector<EmailPasswordPresenter> membersInjector, Provider<ApiService> apiProvider) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert apiProvider != null;
    this.apiProvider = apiProvider;
  }

  @Override
  public EmailPasswordPresenter get() {  
    return MembersInjectors.injectMembers(membersInjector, new EmailPasswordPresenter(apiProvider.get()));
  }

  public static Factory<EmailPasswordPresenter> create(MembersInjector<EmailPasswordPresenter> membersInjector, Provider<ApiService> apiProvider) {  
    return new EmailPasswordPresenter_Factory(membersInjector, apiProvider);
  }
}
