/*
 * Declares members injection for the auth activity and its four fragments, each through a named
 * method and a matching inject overload.
 */
package com.my6.android.ui.auth;

import com.my6.android.ui.auth.login.LoginFragment;
import com.my6.android.ui.auth.payment.AuthPaymentFragment;
import com.my6.android.ui.auth.signup.SignUpFragment;
import com.my6.android.ui.auth.userinfo.UserInfoFragment;

/**
 * Built by AuthActivity around an AuthModule and handed to its fragments through getSystemService.
 */
public interface AuthComponent {

    void injectAuth(AuthActivity activity);

    void injectSignUp(SignUpFragment fragment);

    void injectLogin(LoginFragment fragment);

    void injectUserInfo(UserInfoFragment fragment);

    void injectAuthPayment(AuthPaymentFragment fragment);

    /**
     * The inject overloads forward to the named methods, so each screen can call inject(this) and
     * Java picks the target by the argument's static type; a new screen needs both a named method
     * and an overload.
     */
    default void inject(AuthActivity activity) {
        injectAuth(activity);
    }

    default void inject(SignUpFragment fragment) {
        injectSignUp(fragment);
    }

    default void inject(LoginFragment fragment) {
        injectLogin(fragment);
    }

    default void inject(UserInfoFragment fragment) {
        injectUserInfo(fragment);
    }

    default void inject(AuthPaymentFragment fragment) {
        injectAuthPayment(fragment);
    }
}
