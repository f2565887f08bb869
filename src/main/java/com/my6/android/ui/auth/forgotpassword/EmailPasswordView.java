/*
 * Calls the forgot-password screen accepts: progress, submit state, email error, failures and the
 * reset confirmation.
 */
package com.my6.android.ui.auth.forgotpassword;

import com.my6.android.ui.base.mvp.MvpView;

public interface EmailPasswordView extends MvpView {

    void showResetConfirmation(String email);

    void setSubmitEnabled(boolean enabled);

    void showError(Throwable error);

    void setEmailErrorVisible(boolean visible);

    void showProgress();

}
