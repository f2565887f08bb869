/*
 * Calls the login screen accepts: field errors as string resource IDs with 0 for none,
 * login-button state, progress, dialogs, success and the migration prompt.
 */
package com.my6.android.ui.auth.login;

import com.my6.android.ui.base.mvp.MvpView;

public interface LoginView extends MvpView {

    void setPasswordError(int errorRes);

    void showErrorDialog(String message);

    void showMessageDialog(String title, String message);

    void setLoginEnabled(boolean enabled);

    void setUsernameError(int errorRes);

    void showErrorAndSignOut(String message);

    void showProgress();

    void onLoginSuccess();

    void showMigrationError();

}
