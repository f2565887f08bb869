/*
 * Fills a ProfilePresenter's inherited MvpPresenter members by handing its single ErrorHandler
 * provider to the base presenter's injector.
 */
package com.my6.android.ui.home.settings.personal;

import dagger.MembersInjector;

import com.my6.android.data.ErrorHandler;
import com.my6.android.ui.base.mvp.MvpPresenter_MembersInjector;

import javax.inject.Provider;

public final class ProfilePresenter_MembersInjector
implements MembersInjector<ProfilePresenter> {
  private final Provider<ErrorHandler> settingsProvider;
  
  public ProfilePresenter_MembersInjector(Provider<ErrorHandler> settingsProvider){ 
    assert settingsProvider != null;
   this.settingsProvider = settingsProvider;
 }

public static MembersInjector<ProfilePresenter> create(Provider<ErrorHandler> settingsProvider){  
    return new ProfilePresenter_MembersInjector(settingsProvider);
  }

@Override
  public void injectMembers(ProfilePresenter instance){
    // A null instance throws NullPointerException; otherwise only the base presenter members are
    // injected.
    if (instance == null) {      throw new NullPointerException("Cannot inject members into a null reference");
    }     MvpPresenter_MembersInjector.injectMembers(instance, settingsProvider);
  }
}
