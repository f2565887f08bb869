/*
 * Supplies a new LinkedAccountsPresenter on each get. It takes the current values of the API,
 * session and resources providers, calls the constructor, then passes the result through the
 * members injector so the inherited fields are set. Because the constructor reads the stored user,
 * each presenter reflects the profile as stored at that moment.
 */
package com.my6.android.ui.home.settings.social;

import dagger.MembersInjector;

import android.content.res.Resources;

import com.my6.android.data.SessionManager;
import com.my6.android.data.api.ApiService;

import javax.inject.Provider;

public final class LinkedAccountsPresenter_Factory implements dagger.internal.Factory<LinkedAccountsPresenter> {
  private final MembersInjector<LinkedAccountsPresenter> membersInjector;

  private final Provider<ApiService> apiProvider;

  private final Provider<SessionManager> dataManagerProvider;

  private final Provider<Resources> resourcesProvider;

  public LinkedAccountsPresenter_Factory(
      MembersInjector<LinkedAccountsPresenter> membersInjector,
      Provider<ApiService> apiProvider,
      Provider<SessionManager> dataManagerProvider,
      Provider<Resources> resourcesProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert apiProvider != null;
    this.apiProvider = apiProvider;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert resourcesProvider != null;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public LinkedAccountsPresenter get() {
    // The constructor runs before member injection, so nothing the members injector sets is
    // available while the constructor reads the session profile.
    return dagger.internal.MembersInjectors.injectMembers(
        membersInjector,
        new LinkedAccountsPresenter(
            apiProvider.get(), dataManagerProvider.get(), resourcesProvider.get()));
  }

  /**
   * Static entry point equivalent to the constructor, taking the same four arguments.
   */
  public static dagger.internal.Factory<LinkedAccountsPresenter> create(
      MembersInjector<LinkedAccountsPresenter> membersInjector,
      Provider<ApiService> apiProvider,
      Provider<SessionManager> dataManagerProvider,
      Provider<Resources> resourcesProvider) {
    return new LinkedAccountsPresenter_Factory(
        membersInjector, apiProvider, dataManagerProvider, resourcesProvider);
  }
}
