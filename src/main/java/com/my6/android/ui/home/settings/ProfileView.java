/*
 * Callbacks that ProfilePresenter drives: one per display state, the verify dialog, login success
 * and error text.
 */
package com.my6.android.ui.home.settings;

import com.my6.android.ui.base.mvp.MvpView;

public interface ProfileView extends MvpView {
    void showVerifyDialog();
    void showStateZero();
    void showStateOne();
    void showStateTwo();
    void showStateThree();
    void onLoginSuccess();
    void showError(String error);
}
