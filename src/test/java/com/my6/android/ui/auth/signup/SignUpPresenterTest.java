/*
 * Opens sign-up from the landing screen, enters an e-mail, then presses Next with two passwords,
 * reading the error the password field's layout shows after each. The first password shares part
 * of the e-mail and the second holds a refused character.
 */
package com.my6.android.ui.auth.signup;

import static org.junit.Assert.assertEquals;

import android.support.design.widget.TextInputLayout;

import com.my6.android.AppHost;
import com.my6.android.R;
import com.my6.android.ui.auth.AuthActivity;
import com.my6.android.ui.landing.LandingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Sign-up's own password rules, checked on Next before the e-mail is looked up. */
@RunWith(RobolectricTestRunner.class)
public class SignUpPresenterTest {

    @Test
    public void refusesAPasswordHoldingPartOfTheEmailOrAForbiddenCharacter() {
        AppHost host = AppHost.launch();
        host.current(LandingActivity.class);
        host.click(R.id.btn_sign_up);
        host.current(AuthActivity.class);
        host.type(R.id.username, "new.member@example.com");

        // "Member2024" differs only in case from "member" in the e-mail's name part, so the test
        // expects the check to ignore case.
        host.type(R.id.password, "Member2024");
        host.click(R.id.btn_next);
        assertEquals(host.current().getString(R.string.error_username_in_password), passwordError(host));

        // Same letters and digits as a password the guest-info test gets past this step with; only
        // the hyphen differs.
        host.type(R.id.password, "Bluebird-2024");
        host.click(R.id.btn_next);
        assertEquals(host.current().getString(R.string.special_character_error), passwordError(host));
    }

    private static String passwordError(AppHost host) {
        // String.valueOf turns a missing error into "null" instead of throwing.
        return String.valueOf(((TextInputLayout) host.view(R.id.password_til)).getError());
    }
}
