/*
 * Drives three social sign-ins the app refuses through the auth screen and checks the dialog each
 * one raises. Each provider's result is fed back with host.answer as an activity result.
 * assertDialog then waits until an AlertDialog showing the expected title is on top, checks the
 * message and dismisses it, so the next sign-in starts with no dialog open. The Google and first
 * Facebook attempts run from the login form; the last runs from the sign-up form.
 */
package com.my6.android.ui.auth.login;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.app.AlertDialog;

import com.facebook.login.LoginManager;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.my6.android.AppHost;
import com.my6.android.R;
import com.my6.android.ui.auth.AuthActivity;
import com.my6.android.ui.landing.LandingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A social sign-in the app refuses shows the LoginException's own title and message. */
@RunWith(RobolectricTestRunner.class)
public class LoginExceptionTest {

    private AppHost host;

    @Test
    public void aRefusedSocialSignInShowsItsTitleAndMessage() {
        host = AppHost.launch();
        open(R.id.btn_login);
        host.click(R.id.btn_google);
        host.answer(Activity.RESULT_OK, new Intent()
                .putExtra(GoogleSignInAccount.EXTRA_ID, "omar.khan@example.com")
                .putExtra(GoogleSignInAccount.EXTRA_EMAIL, "omar.khan@example.com")
                .putExtra(GoogleSignInAccount.EXTRA_SERVER_AUTH_CODE, "google-code-omar"));
        assertDialog(R.string.title_social_not_found, R.string.error_social_not_found);

        host.click(R.id.btn_facebook);
        // No e-mail comes with this Facebook answer, which leads to the enter-email dialog.
        host.answer(Activity.RESULT_OK, facebook("fb-token-nina", null));
        assertDialog(R.string.title_enter_email, R.string.error_enter_email);

        // Going back returns to the landing screen so the sign-up form can be opened.
        host.back();
        open(R.id.btn_sign_up);
        host.click(R.id.btn_facebook);
        host.answer(Activity.RESULT_OK, facebook("fb-token-alex", "alex.rivera@example.com"));
        assertDialog(R.string.title_email_exists, R.string.error_email_already_exists);
    }

    private void open(int landingButton) {
        host.current(LandingActivity.class);
        host.click(landingButton);
        host.current(AuthActivity.class);
    }

    private static Intent facebook(String token, String email) {
        // The token is also used as the user id.
        return new Intent().putExtra(LoginManager.EXTRA_ACCESS_TOKEN, token).putExtra(LoginManager.EXTRA_USER_ID, token)
                .putExtra("first_name", "Pat").putExtra("last_name", "Lee").putExtra("email", email);
    }

    /** The dialog on top shows the title and message; it is then closed. */
    private void assertDialog(int title, int message) {
        // The title is looked up before waiting, so the wait only compares text.
        String shownTitle = host.current().getString(title);
        // The dialog can appear after the answer is handled, so the check is polled until both the
        // dialog type and its title hold.
        host.waitFor(() -> host.dialog() instanceof AlertDialog && shows(shownTitle));
        host.text(host.current().getString(message));
        // Dismissing and settling clears the screen for the next sign-in attempt.
        host.dialog().dismiss();
        host.settle();
    }

    private boolean shows(String text) {
        // host.text reports missing text by throwing AssertionError; turning that into false lets
        // waitFor keep polling.
        try {
            return host.text(text) != null;
        } catch (AssertionError notYet) {
            return false;
        }
    }
}
