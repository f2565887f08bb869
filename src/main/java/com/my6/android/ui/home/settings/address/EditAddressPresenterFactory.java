/*
 * Builds EditAddressPresenter instances for Dagger. get draws one instance from each provider,
 * constructs a new presenter with them, then applies the members injector before returning the
 * presenter.
 */
package com.my6.android.ui.home.settings.address;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import com.my6.android.data.SchedulerTransformer;
import com.my6.android.data.SessionManager;
import com.my6.android.data.analytics.ProfileTracker;
import com.my6.android.data.api.ApiService;
import com.my6.android.data.db.dao.CountryDao;
import com.my6.android.data.db.dao.StateDao;

import javax.inject.Provider;

public final class EditAddressPresenterFactory implements Factory<EditAddressPresenter> {
  /**
   * Fills the presenter members that the constructor does not take, such as the base presenter's
   * error handler.
   */
  private final MembersInjector<EditAddressPresenter> membersInjector;
  private final Provider<CountryDao> countryDbProvider;
  private final Provider<StateDao> stateDbProvider;
  private final Provider<SchedulerTransformer> profileRepositoryProvider;
  private final Provider<SessionManager> prefsProvider;
  private final Provider<ApiService> apiProvider;
  private final Provider<ProfileTracker> cacheProvider;


  /**
   * These asserts only run when assertions are enabled; otherwise null providers are stored as
   * given and fail later in get.
   */
  public EditAddressPresenterFactory(
      MembersInjector<EditAddressPresenter> membersInjector,
      Provider<CountryDao> countryDbProvider,
      Provider<StateDao> stateDbProvider,
      Provider<SchedulerTransformer> profileRepositoryProvider,
      Provider<SessionManager> prefsProvider,
      Provider<ApiService> apiProvider,
      Provider<ProfileTracker> cacheProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert countryDbProvider != null;
    this.countryDbProvider = countryDbProvider;
    assert stateDbProvider != null;
    this.stateDbProvider = stateDbProvider;
    assert profileRepositoryProvider != null;
    this.profileRepositoryProvider = profileRepositoryProvider;
    assert prefsProvider != null;
    this.prefsProvider = prefsProvider;
    assert apiProvider != null;
    this.apiProvider = apiProvider;
    assert cacheProvider != null;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public EditAddressPresenter get() {
    // Every call builds a new presenter, passing the provider results in the constructor's
    // parameter order. MembersInjectors.injectMembers then runs membersInjector on that instance
    // and returns the same object.
    return MembersInjectors.injectMembers(
    		membersInjector, new EditAddressPresenter(
            countryDbProvider.get(),
            stateDbProvider.get(),
            profileRepositoryProvider.get(),
            prefsProvider.get(),
            apiProvider.get(),
            cacheProvider.get()));
  }

  /**
   * Static entry point that does the same as the constructor.
   */
  public static Factory<EditAddressPresenter> create(
      MembersInjector<EditAddressPresenter> membersInjector,
      Provider<CountryDao> countryDbProvider,
      Provider<StateDao> stateDbProvider,
      Provider<SchedulerTransformer> profileRepositoryProvider,
      Provider<SessionManager> prefsProvider,
      Provider<ApiService> apiProvider,
      Provider<ProfileTracker> cacheProvider) {
    return new EditAddressPresenterFactory(
        membersInjector,
        countryDbProvider,
        stateDbProvider,
        profileRepositoryProvider,
        prefsProvider,
        apiProvider,
        cacheProvider);
  }
}
