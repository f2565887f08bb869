package com.my6.android.ui.auth.payment;

import com.my6.android.ui.base.mvp.MvpView;

/**
 * The sign-up payment step, driven by PaymentSignUpPresenter. The error setters take true to show
 * a field's error and false to clear it.
 */
public interface PaymentSignUpView extends MvpView {

    void setCardNumberError(boolean visible);

    void setExpiryMonthError(boolean visible);

    void setExpiryYearError(boolean visible);

    void setCardExpiredError(boolean visible);

    void showSignUpStarted();

    /**
     * The account was created with a Google code, which the backend has now used up: a fresh
     * Google sign-in must follow, its result going to handleGoogleSignInResult.
     */
    void startGoogleSignIn();

    void showRequestError(Throwable throwable);

    void onLoginSuccess();
}
