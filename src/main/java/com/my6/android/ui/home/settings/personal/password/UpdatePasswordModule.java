/*
 * Keeps the UpdatePasswordActivity that initInjection passes when building the password
 * subcomponent; it declares no methods of its own.
 */
package com.my6.android.ui.home.settings.personal.password;

public class UpdatePasswordModule {

    private final UpdatePasswordActivity activity;

    public UpdatePasswordModule(UpdatePasswordActivity activity) {
        this.activity = activity;
    }
}
