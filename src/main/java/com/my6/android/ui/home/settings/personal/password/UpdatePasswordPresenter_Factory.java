/*
 * Dagger factory that constructs an UpdatePasswordPresenter from three providers and injects its
 * base presenter members before returning it. get calls provide, so each call builds a new
 * presenter.
 */
package com.my6.android.ui.home.settings.personal.password;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import com.my6.android.data.SessionManager;
import com.my6.android.data.analytics.ProfileTracker;
import com.my6.android.data.api.ApiService;

import javax.inject.Provider;

public final class UpdatePasswordPresenter_Factory
implements Factory<UpdatePasswordPresenter> {
  private final MembersInjector<UpdatePasswordPresenter> presenterInjector;
  private final Provider<ApiService> api;
  private final Provider<SessionManager> dataManager;
  private final Provider<ProfileTracker> session;

  @Override
  public UpdatePasswordPresenter get() {
      return provide();
  }
  /**
   * Null arguments are caught here only when assertions are enabled.
   */
  public UpdatePasswordPresenter_Factory(MembersInjector<UpdatePasswordPresenter> presenterInjector, Provider<ApiService> api, Provider<SessionManager> dataManager, Provider<ProfileTracker> session){  assert presenterInjector != null;
   this.presenterInjector = presenterInjector;
  assert api != null;
   this.api = api;
  assert dataManager != null;
   this.dataManager = dataManager;
  assert session != null;
   this.session = session;
 }

public UpdatePasswordPresenter provide(){
    // The argument order api, dataManager, session matches the constructor's ApiService,
    // SessionManager, ProfileTracker parameters.
    return MembersInjectors.injectMembers(presenterInjector, new UpdatePasswordPresenter(api.get(), dataManager.get(), session.get()));
  }

public static Factory<UpdatePasswordPresenter> create(MembersInjector<UpdatePasswordPresenter> presenterInjector, Provider<ApiService> api, Provider<SessionManager> dataManager, Provider<ProfileTracker> session){  
      return new UpdatePasswordPresenter_Factory(presenterInjector, api, dataManager, session);
    }
}
