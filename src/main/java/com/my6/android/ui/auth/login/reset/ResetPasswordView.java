/*
 * Callbacks ResetPasswordPresenter uses: reset completion with a value, and error display.
 */
package com.my6.android.ui.auth.login.reset;

import com.my6.android.ui.base.mvp.MvpView;

public interface ResetPasswordView extends MvpView {
    void onResetComplete(int success);
    void showError(Throwable throwable);
}
