/*
 * Injection entry point that fills an EmailPasswordActivity's fields.
 */
package com.my6.android.ui.auth.forgotpassword;

public interface EmailPasswordComponent {
    void inject(EmailPasswordActivity activity);
}
