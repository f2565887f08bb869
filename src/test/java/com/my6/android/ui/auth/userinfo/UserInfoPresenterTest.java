/*
 * Gets past sign-up's credentials step with a valid e-mail and password, then presses Next on the
 * empty guest information step. It checks that each listed field shows the required error, then
 * fills the names and a malformed phone. After that it checks that the phone alone is refused.
 * Errors are read from each field's TextInputLayout.
 */
package com.my6.android.ui.auth.userinfo;

import static org.junit.Assert.assertEquals;

import android.support.design.widget.TextInputLayout;

import com.my6.android.AppHost;
import com.my6.android.R;
import com.my6.android.ui.auth.AuthActivity;
import com.my6.android.ui.landing.LandingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Sign-up's guest information step: what it requires, and a phone number it refuses. */
@RunWith(RobolectricTestRunner.class)
public class UserInfoPresenterTest {

    private AppHost host;

    @Test
    public void requiresNamesAPhoneAndTheAddressAndRefusesAMalformedPhone() {
        host = AppHost.launch();
        host.current(LandingActivity.class);
        host.click(R.id.btn_sign_up);
        host.current(AuthActivity.class);
        host.type(R.id.username, "new.member@example.com");
        host.type(R.id.password, "Bluebird2024");
        host.click(R.id.btn_next);

        // Next with every field empty should mark all of them at once.
        host.click(R.id.btn_next);
        String required = host.current().getString(R.string.error_required);
        for (int field : new int[]{R.id.first_name_til, R.id.last_name_til, R.id.phone_til, R.id.google_address_til,
                R.id.address_til, R.id.city_til, R.id.country_til, R.id.state_til, R.id.zip_til}) {
            // The field's resource name is the failure message, so a failing run names the field.
            assertEquals(host.current().getResources().getResourceEntryName(field), required, error(field));
        }

        host.type(R.id.first_name, "Nora");
        host.type(R.id.last_name, "Member");
        // Nine digits, one short of a full number, is refused as invalid rather than as missing.
        host.type(R.id.phone, "512555019");
        host.click(R.id.btn_next);
        assertEquals(host.current().getString(R.string.invalid), error(R.id.phone_til));
        // "null" means no error, since String.valueOf gives that for a missing one; the filled
        // first name has lost its required error.
        assertEquals("null", error(R.id.first_name_til));
    }

    private String error(int til) {
        return String.valueOf(((TextInputLayout) host.view(til)).getError());
    }
}
