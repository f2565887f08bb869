/*
 * Lists what the presenter asks the screen to show during link and unlink: progress, per-provider
 * success and error messages, button states and the unlink confirmation.
 */
package com.my6.android.ui.home.settings.social;

import com.my6.android.ui.base.mvp.MvpView;

/**
 * Callbacks the presenter drives. startFacebookLogin and startGoogleSignIn continue Facebook and
 * Google button presses.
 */
public interface LinkedAccountsView extends MvpView {
    void showLinkError();
    void showConnectingProgress();
    void showFacebookConnectError(final String message);
    void showFacebookLinked(final String message);
    void showFacebookRemoveError(final String message);
    void showFacebookUnlinked(final String message);
    void showGoogleConnectError(final String message);
    void showGoogleLinked(final String message);
    void showGoogleRemoveError(final String message);
    void showGoogleUnlinked(final String message);
    void showRemovingProgress();
    /**
     * Each flag is true when that provider is linked; the activity then shows the remove label.
     */
    void setLinkStates(final boolean facebookLinked, final boolean googleLinked);
    /**
     * The activity's yes answer to this dialog finishes the screen.
     */
    void showUnlinkConfirmation();
    void startFacebookLogin();
    void startGoogleSignIn();
}
