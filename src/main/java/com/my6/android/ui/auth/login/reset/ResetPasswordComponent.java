/*
 * Dagger subcomponent using ResetPasswordModule that injects a ResetPasswordActivity.
 */
package com.my6.android.ui.auth.login.reset;

import dagger.Subcomponent;

@Subcomponent(
        modules = ResetPasswordModule.class
)
public interface ResetPasswordComponent {
    void inject(ResetPasswordActivity activity);
}
