/*
 * Builds ProfilePresenter instances for Dagger. Each get call constructs a new presenter from the
 * current values of the three providers. It then runs the members injector on that presenter
 * before returning it, so base-class fields are filled before any caller sees the object.
 */
package com.my6.android.ui.home.settings;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import com.my6.android.data.SessionManager;
import com.my6.android.data.api.ApiService;
import com.my6.android.data.prefs.LongPreference;

import javax.inject.Provider;

public final class ProfilePresenter_Factory implements Factory<ProfilePresenter> {
  private final MembersInjector<ProfilePresenter> membersInjector;

  private final Provider<LongPreference> dataStoreProvider;

  private final Provider<SessionManager> userRepositoryProvider;

  private final Provider<ApiService> profileApiProvider;

  public ProfilePresenter_Factory(
      MembersInjector<ProfilePresenter> membersInjector,
      Provider<LongPreference> dataStoreProvider,
      Provider<SessionManager> userRepositoryProvider,
      Provider<ApiService> profileApiProvider) {
    // Asserts check for null only when assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataStoreProvider != null;
    this.dataStoreProvider = dataStoreProvider;
    assert userRepositoryProvider != null;
    this.userRepositoryProvider = userRepositoryProvider;
    assert profileApiProvider != null;
    this.profileApiProvider = profileApiProvider;
  }

  @Override
  public ProfilePresenter get() {
    // Constructor arguments are positional: the LongPreference becomes the presenter's
    // verification store, followed by the SessionManager and then the ApiService.
    return MembersInjectors.injectMembers(
        membersInjector,
        new ProfilePresenter(
            dataStoreProvider.get(), userRepositoryProvider.get(), profileApiProvider.get()));
  }

  /**
   * Static entry point that forwards to the constructor; no provider is read until get is called.
   */
  public static Factory<ProfilePresenter> create(
      MembersInjector<ProfilePresenter> membersInjector,
      Provider<LongPreference> dataStoreProvider,
      Provider<SessionManager> userRepositoryProvider,
      Provider<ApiService> profileApiProvider) {
    return new ProfilePresenter_Factory(
        membersInjector, dataStoreProvider, userRepositoryProvider, profileApiProvider);
  }
}
