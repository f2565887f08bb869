/*
 * Dagger module built for each activity; its constructor only reads the intent.
 */
package com.my6.android.ui.auth.login.reset;

import dagger.Module;

@Module
public class ResetPasswordModule {

    public ResetPasswordModule(ResetPasswordActivity activity) {
        activity.getIntent();
    }
}
