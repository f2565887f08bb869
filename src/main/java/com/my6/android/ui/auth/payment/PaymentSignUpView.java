package com.my6.android.ui.auth.payment;

import com.my6.android.ui.base.mvp.MvpView;

/**
 * The sign-up payment step, driven by PaymentSignUpPresenter. The error setters take true to show
 * a field's error and false to clear it.
 */
public interface PaymentSignUpView extends MvpView {

    void setUsernameError(boolean visible);

    void setBirthMonthError(boolean visible);

    void setBirthYearError(boolean visible);

    void setBirthDateError(boolean visible);

    void showSignUpStarted();

    /**
     * The account was created with a Google code, which the backend has now used up: a fresh
     * Google sign-in must follow, its result going to handleGoogleSignInResult.
     */
    void showProgress();

    void showRequestError(Throwable throwable);

    void onLoginSuccess();
}
