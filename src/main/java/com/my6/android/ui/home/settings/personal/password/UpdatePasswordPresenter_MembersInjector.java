/*
 * Injects an UpdatePasswordPresenter's MvpPresenter members from a single ErrorHandler provider,
 * which is stored in the field named dataManager.
 */
package com.my6.android.ui.home.settings.personal.password;

import dagger.MembersInjector;

import com.my6.android.data.ErrorHandler;
import com.my6.android.ui.base.mvp.MvpPresenter_MembersInjector;

import javax.inject.Provider;

public final class UpdatePasswordPresenter_MembersInjector
implements MembersInjector<UpdatePasswordPresenter> {
  private final Provider<ErrorHandler> dataManager;
  
  public UpdatePasswordPresenter_MembersInjector(Provider<ErrorHandler> dataManager){ 
    assert dataManager != null;
   this.dataManager = dataManager;
 }

public static MembersInjector<UpdatePasswordPresenter> create(Provider<ErrorHandler> dataManager){  
    return new UpdatePasswordPresenter_MembersInjector(dataManager);
  }

@Override
  public void injectMembers(UpdatePasswordPresenter instance){
    // A null instance throws NullPointerException; otherwise the base presenter's injector sets
    // every member.
    if (instance == null) {      throw new NullPointerException("Cannot inject members into a null reference");
    }     MvpPresenter_MembersInjector.injectMembers(instance, dataManager);
  }
}
