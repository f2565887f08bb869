/*
 * Callbacks ProfilePresenter uses to show per-field errors, progress, the saved profile and a save
 * failure. An errorRes of 0 is how the presenter clears a field's error.
 */
package com.my6.android.ui.home.settings.personal;

import com.my6.android.data.api.entities.My6Profile;
import com.my6.android.ui.base.mvp.MvpView;

public interface ProfileView extends MvpView {
    void showFirstNameError(int errorRes);
    void showLastNameError(int errorRes);
    void showEmailError(int errorRes);
    void showPhoneError(int errorRes);
    void showPhone2Error(int errorRes);
    void showPhone3Error(int errorRes);
    void showPhone4Error(int errorRes);
    void showProfileSaved(My6Profile myProfile);
    void setProgressVisible(boolean visible);
    void showSaveError(Throwable error);

}
