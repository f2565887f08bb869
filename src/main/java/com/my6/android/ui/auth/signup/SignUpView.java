/*
 * Contract the sign-up presenter drives. It toggles mode and submit state, shows saved, new or
 * Facebook user details, and reports errors as resource ids, plain text, dialogs, request
 * failures, an email-in-use notice or a verifying state.
 */
package com.my6.android.ui.auth.signup;

import com.my6.android.data.api.facebook.entities.FacebookUser;
import com.my6.android.data.custom.LocalUserInfo;
import com.my6.android.ui.base.mvp.MvpView;

public interface SignUpView extends MvpView {

    void setSignUpMode(Boolean signUpMode);

    void setSubmitEnabled(boolean enabled);

    void setEmailErrorResource(int resId);

    void showUserInfo(LocalUserInfo localUserInfo);

    void showSavedUser(LocalUserInfo localUserInfo);

    void showFacebookUser(FacebookUser facebookUser, String accessToken);

    void showErrorResource(int resId);

    void showError(String error);

    void showErrorDialog(String title, String message);

    void showRequestError(Throwable e);

    void showEmailInUse();

    void showVerifying();
}
