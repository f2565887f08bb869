/*
 * Subcomponent entry point that fills an UpdatePasswordActivity's injected fields.
 */
package com.my6.android.ui.home.settings.personal.password;

public interface UpdatePasswordInjector {
    void inject(UpdatePasswordActivity activity);
}
