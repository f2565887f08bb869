/*
 * Runs each account flow end to end under Robolectric, from a freshly launched app to a checked
 * result against the stub server. Each test taps and types through the landing, log-in, sign-up or
 * password screens using AppHost. Sign-in results from Google and Facebook are fed back with
 * host.answer, using intents built by the google and facebook helpers. The test then checks both
 * what the screen shows and what the server's state JSON recorded. That JSON is re-parsed from
 * StubServer.get().state() on every read, so each check sees the server's latest writes.
 */
package com.my6.android.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.TextInputLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.widget.ListView;
import android.widget.TextView;

import com.facebook.login.LoginManager;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.my6.android.AppHost;
import com.my6.android.DeviceGeocoder;
import com.my6.android.R;
import com.my6.android.data.custom.LocalUserInfo;
import com.my6.android.ui.auth.AuthActivity;
import com.my6.android.ui.auth.forgotpassword.EmailPasswordActivity;
import com.my6.android.ui.auth.login.reset.ResetPasswordActivity;
import com.my6.android.ui.autocomplete.AddressAutocompleteActivity;
import com.my6.android.ui.home.HomeActivity;
import com.my6.android.ui.landing.LandingActivity;
import com.my6.stub.StubServer;

import java.time.Year;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The account jobs, each run from the app's start against the stub backend. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {

    /**
     * Replaced in each test by AppHost.launch, either directly or through openFromLanding, so
     * every helper needs a launch earlier in the same test.
     */
    private AppHost host;

    @Test
    public void logInWithPassword() {
        // Order matters: the wrong password must produce the error first, and host.back() clears
        // it before the next attempt reuses the same form.
        openFromLanding(R.id.btn_login);
        logIn("jane.doe@example.com", "Wrong2024x");
        assertShows("The e-mail address or password is incorrect.");
        host.back();
        // For this account the log-in offers a "Reset Password" choice instead of signing in, and
        // tapping it must land on the forgot-password screen.
        logIn("old.member@example.com", "Anything1");
        host.click("Reset Password");
        host.current(EmailPasswordActivity.class);
        host.back();
        // Only this correct pair reaches Home, and the server must then list the address under
        // signed_in.
        logIn("jane.doe@example.com", "Sunshine2024");
        host.current(HomeActivity.class);
        assertSignedIn("jane.doe@example.com");
    }

    @Test
    public void logInWithGoogle() {
        openFromLanding(R.id.btn_login);
        host.click(R.id.btn_google);
        // Delivers an OK result as if Google sign-in had returned, carrying the account extras
        // that google() packs.
        host.answer(Activity.RESULT_OK, google("sam.lee@example.com", "Sam", "Lee", "google-code-sam"));
        host.current(HomeActivity.class);
        assertSignedIn("sam.lee@example.com");
    }

    @Test
    public void logInWithFacebook() {
        openFromLanding(R.id.btn_login);
        host.click(R.id.btn_facebook);
        // Same shape as the Google case, using the Facebook token and profile extras from
        // facebook().
        host.answer(Activity.RESULT_OK, facebook("fb-token-alex", "alex.rivera@example.com", "Alex", "Rivera"));
        host.current(HomeActivity.class);
        assertSignedIn("alex.rivera@example.com");
    }

    @Test
    public void forgotPassword() {
        openFromLanding(R.id.btn_login);
        host.click(R.id.btn_forgot_password);
        host.current(EmailPasswordActivity.class);
        // An address the server doesn't know must be refused with "Invalid email." before the
        // known address is tried on the same screen.
        host.type(R.id.username, "nobody.here@example.com");
        menu(R.id.action_submit);
        assertShows("Invalid email.");
        host.type(R.id.username, "jane.doe@example.com");
        menu(R.id.action_submit);
        // The text is read from the app's own string resource, so the check doesn't depend on the
        // wording.
        assertShows(host.current().getString(R.string.password_reset_confirmation));
    }

    @Test
    public void resetPassword() {
        // Nothing in the app opens this screen (a reset e-mail's link would), so the test opens it.
        host = AppHost.launch();
        // Started from the landing activity so that back navigation has a screen beneath the reset
        // screen.
        host.current(LandingActivity.class).startActivity(new Intent(host.current(), ResetPasswordActivity.class));
        host.current(ResetPasswordActivity.class);
        host.type(R.id.password, "sunshine");
        // While the password is the all-lowercase "sunshine", the save item must be missing from
        // the toolbar menu; menu() below then waits for it to appear for "Sunshine2025".
        assertNull(toolbar().getMenu().findItem(R.id.action_save));
        host.type(R.id.password, "Sunshine2025");
        menu(R.id.action_save);
        host.current(HomeActivity.class);
    }

    @Test
    public void signUpInThreeSteps() {
        openFromLanding(R.id.btn_sign_up);
        // Step one: an address already taken shows email_in_use, and host.back() dismisses it so
        // the form can be retyped.
        host.type(R.id.username, "jane.doe@example.com");
        host.type(R.id.password, "Bluebird2024");
        host.click(R.id.btn_next);
        assertShows(host.current().getString(R.string.email_in_use));
        host.back();
        host.type(R.id.username, "new.member@example.com");
        host.type(R.id.password, "bluebird");
        host.click(R.id.btn_next);
        // The rejected password "bluebird" shows its error on the TextInputLayout, not in a
        // dialog; error() reads that layout's error text.
        assertEquals(host.current().getString(R.string.error_password), error(R.id.password_til));
        host.type(R.id.password, "Bluebird2024");
        host.click(R.id.btn_next);

        // Step two: position 1 of the first phone-type list is what later shows up as type "H" in
        // the stored account.
        host.type(R.id.first_name, "Nora");
        host.type(R.id.last_name, "Member");
        choose(R.id.phone_spinner_1, 1);
        fillPhoneAndAddress("5125550199");
        host.click(R.id.btn_next);

        // Step three: this number differs from the accepted one only in its last digit and must be
        // flagged invalid on card_number_til.
        host.type(R.id.card_number, "4111111111111112");
        host.click(R.id.btn_next);
        assertEquals(host.current().getString(R.string.invalid), error(R.id.card_number_til));
        host.type(R.id.card_number, "4111 1111 1111 1111");
        choose(R.id.expiration_month, "12");
        // The expiry year is the current year plus two, and it must exist as an item in the year
        // dialog or choose() throws.
        choose(R.id.expiration_year, String.valueOf(Year.now().getValue() + 2));
        host.click(R.id.btn_next);
        host.current(HomeActivity.class);

        // Backend checks: the picked "Texas" and "United States" are stored as "TX" and "USA", and
        // the first phone keeps its number and type.
        JsonObject account = account("new.member@example.com");
        assertEquals("Bluebird2024", account.get("password").getAsString());
        assertEquals("Nora", account.get("first_name").getAsString());
        assertEquals("TX", account.get("state").getAsString());
        assertEquals("USA", account.get("country").getAsString());
        JsonObject phone = account.getAsJsonArray("phones").get(0).getAsJsonObject();
        assertEquals("5125550199", phone.get("number").getAsString());
        assertEquals("H", phone.get("type").getAsString());
        assertEquals("4111111111111111", account.getAsJsonObject("card").get("number").getAsString());
        assertSignedIn("new.member@example.com");
    }

    @Test
    public void signUpWithGoogle() {
        openFromLanding(R.id.btn_sign_up);
        host.click(R.id.btn_google);
        host.answer(Activity.RESULT_OK, google("omar.khan@example.com", "Omar", "Khan", "google-code-omar"));
        // The Google result prefills first name, last name and email, so only phone and address
        // are typed.
        assertEquals("Omar", text(R.id.first_name));
        assertEquals("Khan", text(R.id.last_name));
        assertEquals("omar.khan@example.com", text(R.id.email));
        fillPhoneAndAddress("5125550177");
        host.click(R.id.btn_next);
        // After the two taps the app asks for Google sign-in again; answering with the same
        // account finishes sign-up on Home.
        host.click(R.id.btn_next);
        host.answer(Activity.RESULT_OK, google("omar.khan@example.com", "Omar", "Khan", "google-code-omar"));
        host.current(HomeActivity.class);
        // The stored account records the Google address under "google".
        assertEquals("omar.khan@example.com", account("omar.khan@example.com").get("google").getAsString());
        assertSignedIn("omar.khan@example.com");
    }

    @Test
    public void signUpWithFacebook() {
        openFromLanding(R.id.btn_sign_up);
        host.click(R.id.btn_facebook);
        host.answer(Activity.RESULT_OK, facebook("fb-token-alex", "alex.rivera@example.com", "Alex", "Rivera"));
        // Alex already has an account, so the first Facebook result shows the already-exists
        // message, and back dismisses it before a new person is tried.
        assertEquals(host.current().getString(R.string.error_email_already_exists), text(android.R.id.message));
        host.back();
        host.click(R.id.btn_facebook);
        host.answer(Activity.RESULT_OK, facebook("fb-token-nina", "nina.fields@example.com", "Nina", "Fields"));
        assertEquals("Nina", text(R.id.first_name));
        assertEquals("Fields", text(R.id.last_name));
        assertEquals("nina.fields@example.com", text(R.id.email));
        fillPhoneAndAddress("5125550177");
        host.click(R.id.btn_next);
        // Unlike the Google path, no second sign-in answer is needed before Home appears.
        host.click(R.id.btn_next);
        host.current(HomeActivity.class);
        assertEquals("nina.fields@example.com", account("nina.fields@example.com").get("facebook").getAsString());
        assertSignedIn("nina.fields@example.com");
    }

    @Test
    public void createAccountFromGuest() {
        host = AppHost.launch();
        // The guest is built from LocalUserInfo.EMPTY with only these fields set, and every field
        // is expected to prefill the sign-up screens.
        LocalUserInfo guest = LocalUserInfo.EMPTY.toBuilder().email("pat.guest@example.com")
                .firstName("Pat").lastName("Guest").phone1("3105550111").phoneType1("MOBILE")
                .address1("55 Ocean Ave").city("Santa Monica").state("CA").zip("90401").country("USA").build();
        AuthActivity.startWithUser(host.current(LandingActivity.class), 1, guest);
        host.current(AuthActivity.class);
        assertEquals("pat.guest@example.com", text(R.id.username));
        host.type(R.id.password, "Seaside2024");
        host.click(R.id.btn_next);
        assertEquals("Pat", text(R.id.first_name));
        assertEquals("Guest", text(R.id.last_name));
        assertEquals("3105550111", text(R.id.phone));
        assertEquals("55 Ocean Ave", text(R.id.address));
        // The stored code "CA" is displayed by its full name.
        assertEquals("California", text(R.id.state));
        host.click(R.id.btn_next);
        // Prefilled details and the remaining step are passed without typing, yet the city still
        // reaches the server.
        host.click(R.id.btn_next);
        host.current(HomeActivity.class);
        assertEquals("Santa Monica", account("pat.guest@example.com").get("city").getAsString());
    }

    @Test
    @Config(shadows = DeviceGeocoder.class)
    public void addressAutocomplete() {
        openFromLanding(R.id.btn_sign_up);
        host.type(R.id.username, "new.member@example.com");
        host.type(R.id.password, "Bluebird2024");
        host.click(R.id.btn_next);
        // With DeviceGeocoder shadowing lookups, typing "742 Bar" must offer the full address, and
        // picking it splits it into street, city, postal code, state and country fields.
        host.click(R.id.google_address);
        host.current(AddressAutocompleteActivity.class);
        host.type(R.id.search_text, "742 Bar");
        assertShows("742 Barton Springs Rd, Austin, TX 78704, USA");
        host.click("742 Barton Springs Rd, Austin, TX 78704, USA");
        host.current(AuthActivity.class);
        assertEquals("742 Barton Springs Rd", text(R.id.address));
        assertEquals("Austin", text(R.id.city));
        assertEquals("78704", text(R.id.postal_code));
        // State and country come back as full names ("Texas", "United States") rather than the
        // "TX"/"USA" inside the suggestion.
        assertEquals("Texas", text(R.id.state));
        assertEquals("United States", text(R.id.country));
    }


    // helpers

    private void openFromLanding(int button) {
        // Always starts a new app, so the caller's previous host, if any, is dropped; the landing
        // and auth checks make the test fail early if navigation changes.
        host = AppHost.launch();
        host.current(LandingActivity.class);
        host.click(button);
        host.current(AuthActivity.class);
    }

    /**
     * Does not wait for an outcome; each caller asserts the resulting screen or message itself.
     */
    private void logIn(String email, String password) {
        host.type(R.id.username, email);
        host.type(R.id.password, password);
        host.click(R.id.btn_login);
    }

    /**
     * Skips the suggestion search with the manual-entry button so the test does not need the
     * geocoder shadow, and always fills an Austin, Texas address.
     */
    private void fillPhoneAndAddress(String phone) {
        host.type(R.id.phone, phone);
        host.click(R.id.google_address);
        host.current(AddressAutocompleteActivity.class);
        host.click(R.id.btn_enter_manually);
        host.current(AuthActivity.class);
        host.type(R.id.address, "100 Congress Ave");
        host.type(R.id.city, "Austin");
        // Country is chosen before state, and both values must match list items exactly.
        choose(R.id.country, "United States");
        choose(R.id.state, "Texas");
        host.type(R.id.postal_code, "78701");
    }

    private static Intent google(String email, String first, String last, String code) {
        // The email doubles as the Google account ID; the server auth code is what distinguishes
        // the two test people.
        return new Intent().putExtra(GoogleSignInAccount.EXTRA_ID, email).putExtra(GoogleSignInAccount.EXTRA_EMAIL, email)
                .putExtra(GoogleSignInAccount.EXTRA_GIVEN_NAME, first).putExtra(GoogleSignInAccount.EXTRA_FAMILY_NAME, last)
                .putExtra(GoogleSignInAccount.EXTRA_SERVER_AUTH_CODE, code);
    }

    private static Intent facebook(String token, String email, String first, String last) {
        // The user ID and full name are derived from the names; for example, "Alex" and "Rivera"
        // give "fb-Alex" and "Alex Rivera".
        return new Intent().putExtra(LoginManager.EXTRA_ACCESS_TOKEN, token).putExtra(LoginManager.EXTRA_USER_ID, "fb-" + first)
                .putExtra("name", first + " " + last).putExtra("first_name", first).putExtra("last_name", last)
                .putExtra("email", email);
    }

    /** Taps a list field and picks the item showing the text from the list dialog it opens. */
    private void choose(int field, String text) {
        host.click(field);
        ListView list = ((AlertDialog) host.dialog()).getListView();
        // Items are compared through String.valueOf, so an item matches by its toString text.
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (text.equals(String.valueOf(list.getAdapter().getItem(i)))) {
                choose(list, i);
                return;
            }
        }
        // Fails the test when no item matches, rather than leaving the dialog open.
        throw new AssertionError("No " + text + " to choose");
    }

    private void choose(int field, int position) {
        // Used where the test picks by position because the item's text is not named.
        host.click(field);
        choose(((AlertDialog) host.dialog()).getListView(), position);
    }

    private void choose(ListView list, int position) {
        // Clicks with no row view and uses the position as the item id, then settles so the app
        // handles the choice before the next step.
        list.performItemClick(null, position, position);
        host.settle();
    }

    private void menu(int item) {
        // Toolbar items can appear or turn enabled only after input is processed, so this waits
        // for both before tapping.
        host.waitFor(() -> toolbar().getMenu().findItem(item) != null && toolbar().getMenu().findItem(item).isEnabled());
        host.click(item);
    }

    private Toolbar toolbar() {
        return host.view(R.id.toolbar);
    }

    private String text(int id) {
        // String.valueOf turns a null text into "null" instead of throwing.
        return String.valueOf(((TextView) host.view(id)).getText());
    }

    private String error(int til) {
        // When no error is set, this returns "null", which never equals a real error string.
        return String.valueOf(((TextInputLayout) host.view(til)).getError());
    }

    private void assertShows(String text) {
        host.waitFor(() -> {
            try {
                // host.text reports a missing text with an AssertionError, treated here as "not
                // shown yet" so that waitFor keeps retrying.
                return host.text(text) != null;
            } catch (AssertionError notYet) {
                return false;
            }
        });
    }

    private static JsonObject state() {
        // Parsed anew on every call, so each read reflects the server's writes so far.
        return new JsonParser().parse(StubServer.get().state()).getAsJsonObject();
    }

    private static JsonObject account(String email) {
        // Linear scan by exact email; the first match is returned.
        for (JsonElement account : state().getAsJsonArray("accounts")) {
            if (email.equals(account.getAsJsonObject().get("email").getAsString())) {
                return account.getAsJsonObject();
            }
        }
        throw new AssertionError("No account " + email);
    }

    private static void assertSignedIn(String email) {
        assertTrue(state().getAsJsonArray("signed_in").toString().contains("\"" + email + "\""));
    }
}
