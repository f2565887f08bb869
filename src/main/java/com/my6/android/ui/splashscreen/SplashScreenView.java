/*
 * Callbacks SplashPresenter uses to drive the splash screen: progress, errors, messages, kill
 * switch, deep links, version check and network state.
 */
package com.my6.android.ui.splashscreen;

import com.my6.android.data.api.entities.KillSwitch;
import com.my6.android.ui.base.mvp.MvpView;

public interface SplashScreenView extends MvpView {

    void showError2(String error);

    void showMessage(String message);

    void showKillSwitch(KillSwitch killSwitch);

    void resolveDeepLink();

    void showLoading();

    void checkVersionAndLoadSession();

    boolean isNetworkAvailable();
}
