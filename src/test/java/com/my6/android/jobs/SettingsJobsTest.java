/*
 * Drives the settings screens as a user would: signing in, opening Settings, changing preferences,
 * personal data, password, home address, payment card and linked accounts, and logging out. Each
 * test launches a fresh AppHost, mostly through signIn or openSettings. Edits to personal data,
 * address, card and links sit behind an identity check, which verify answers with a password, or
 * which a faked Google or Facebook result answers. Google and Facebook sign-in and card scans are
 * answered through host.answer, with intents built by google, facebook or a CreditCard extra. Most
 * outcomes are checked twice, on screen and in the stub backend's state, which account reads as
 * JSON.
 */
package com.my6.android.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import com.facebook.login.LoginManager;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.my6.android.AppHost;
import com.my6.android.DeviceGeocoder;
import com.my6.android.R;
import com.my6.android.ui.autocomplete.AddressAutocompleteActivity;
import com.my6.android.ui.home.HomeActivity;
import com.my6.android.ui.home.settings.address.EditAddressActivity;
import com.my6.android.ui.home.settings.payment.AddPaymentActivity;
import com.my6.android.ui.home.settings.personal.PersonalInformationActivity;
import com.my6.android.ui.home.settings.personal.password.UpdatePasswordActivity;
import com.my6.android.ui.home.settings.social.LinkedAccountsActivity;
import com.my6.android.ui.landing.LandingActivity;
import com.my6.stub.StubServer;

import io.card.payment.CardIOActivity;
import io.card.payment.CreditCard;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import rx.plugins.RxJavaHooks;
import rx.schedulers.Schedulers;

/** The settings and profile jobs, each run from the app's start against the stub backend. */
@RunWith(RobolectricTestRunner.class)
public class SettingsJobsTest {

    /**
     * Email of the stub account that most tests sign in with.
     */
    private static final String JANE = "jane.doe@example.com";
    /**
     * Its password; verifying with any other value fails, as verifyIdentityWithPassword shows.
     */
    private static final String PASSWORD = "Sunshine2024";

    /**
     * Assigned by signIn or at the start of verifyIdentityWithFacebook, and read by all the
     * helpers.
     */
    private AppHost host;

    @After
    public void releaseSchedulers() {
        // languageDistanceAndCurrency replaces the computation scheduler, and resetting here keeps
        // that hook from reaching later tests even when that test fails before its own reset.
        RxJavaHooks.reset();
    }

    @Test
    public void languageDistanceAndCurrency() {
        signIn(JANE, PASSWORD);
        // The list view shows a distance and a price for each motel.
        host.click("List");
        // Miles are the unit before any setting is changed.
        host.waitFor(() -> text(R.id.distance).endsWith("mi"));
        // The dollar price is kept so it can be compared after the switch.
        double dollars = price(text(R.id.discount_price));
        host.openDrawer();
        host.click("Settings");
        host.click(R.id.btn_distance);
        // The distance unit comes from a list item, and the currency is then picked by its text.
        host.clickItem("Kilometers");
        host.click(R.id.btn_currency);
        host.click("Canadian Dollar (CAD)");
        assertEquals("Kilometers", text(R.id.btn_distance));
        assertEquals("Canadian Dollar (CAD)", text(R.id.btn_currency));

        host.openDrawer();
        host.click("Find a Room");
        host.waitFor(() -> text(R.id.distance).endsWith("km"));
        // The currency label follows the setting. At the stub's rate, a price of 122.39 becomes
        // 166.45, within the 0.02 allowed.
        assertEquals("CAD", text(R.id.currency));
        // The stub's rate for CAD is 1.36 to the dollar.
        assertEquals(dollars * 1.36, price(text(R.id.discount_price)), 0.02);

        host.openDrawer();
        host.click("Settings");
        host.click(R.id.btn_language);
        // The app restarts 300 ms after the choice by ending its process; the host holds that
        // timer's work (it would end the test's JVM) and only sees that the restart is asked for.
        List<Runnable> held = Collections.synchronizedList(new ArrayList<>());
        // The computation scheduler becomes an executor that only appends its work to held, so
        // nothing scheduled on it runs.
        RxJavaHooks.setOnComputationScheduler(scheduler -> Schedulers.from(held::add));
        host.clickItem("Español");
        // The hook is reset at once, so only work scheduled by this click is held.
        RxJavaHooks.reset();
        // Exactly one held task is the restart request.
        host.waitFor(() -> held.size() == 1);
        // The label already shows the new language.
        assertEquals("Español", text(R.id.btn_language));
        // Choosing a language has already deleted the app's my6.db database.
        assertFalse(RuntimeEnvironment.getApplication().getDatabasePath("my6.db").exists());
    }

    @Test
    public void logOut() {
        openSettings(JANE, PASSWORD);
        // Stored cookies live in these shared preferences.
        SharedPreferences cookies = RuntimeEnvironment.getApplication()
                .getSharedPreferences("CookiePersistence", Context.MODE_PRIVATE);
        // Copied, so that the later comparison sees the values as they were before logout.
        Map<String, ?> session = new HashMap<>(cookies.getAll());
        // Signing in must have stored a session.
        assertFalse(session.isEmpty());
        host.click(R.id.btn_logout);
        host.click(R.id.btn_yes);
        host.current(LandingActivity.class);
        // Logging out changes the stored cookies.
        assertNotEquals(session, cookies.getAll());
        // Continuing as a guest lets the test reach Settings while signed out.
        host.click(R.id.btn_no_thanks);
        host.current(HomeActivity.class);
        host.openDrawer();
        host.click("Settings");
        // A guest sees sign up instead of log out.
        assertTrue(host.view(R.id.btn_sign_up).isShown());
        assertFalse(host.view(R.id.btn_logout).isShown());
    }

    @Test
    public void verifyIdentityWithPassword() {
        openSettings(JANE, PASSWORD);
        host.click(R.id.btn_personal_info);
        // For this account the Google option is hidden from the identity check.
        assertFalse(host.view(R.id.btn_google).isShown());
        // A wrong password opens the failure dialog, and btn_yes closes it for another try.
        verify("Sunshine2023");
        assertEquals("Verification Failed", text(R.id.dialog_title));
        host.click(R.id.btn_yes);
        // Retypes the right password in the same check.
        host.type(R.id.password, PASSWORD);
        host.click(R.id.btn_submit);
        host.current(PersonalInformationActivity.class);
        host.back();
        // Valid for an hour: the next edit asks no more.
        host.click(R.id.btn_address);
        // No identity check comes up this time; the address screen opens directly.
        host.current(EditAddressActivity.class);
    }

    @Test
    public void verifyIdentityWithGoogle() {
        // A second stub account, verified through Google rather than a password.
        openSettings("sam.lee@example.com", "Harbor2024x");
        host.click(R.id.btn_address);
        host.click(R.id.btn_google);
        // Hands the sign-in screen a result carrying this account's email and server code.
        host.answer(Activity.RESULT_OK, google("sam.lee@example.com", "google-code-sam"));
        host.current(EditAddressActivity.class);
    }

    @Test
    public void verifyIdentityWithFacebook() {
        host = AppHost.launch();
        host.current(LandingActivity.class);
        host.click(R.id.btn_login);
        // This account signs in with Facebook only, and the identity check is later answered the
        // same way.
        host.click(R.id.btn_facebook);
        host.answer(Activity.RESULT_OK, facebook("fb-token-alex", "alex.rivera@example.com", "Alex", "Rivera"));
        host.current(HomeActivity.class);
        host.openDrawer();
        host.click("Settings");
        host.click(R.id.btn_personal_info);
        host.click(R.id.btn_facebook);
        // The same token and email answer the identity check.
        host.answer(Activity.RESULT_OK, facebook("fb-token-alex", "alex.rivera@example.com", "Alex", "Rivera"));
        host.current(PersonalInformationActivity.class);
    }

    @Test
    public void personalInformation() {
        openSettings(JANE, PASSWORD);
        host.click(R.id.btn_personal_info);
        verify(PASSWORD);
        host.current(PersonalInformationActivity.class);
        // The second saved phone is loaded with the type Home.
        assertEquals("5125550456", text(R.id.phone2));
        assertEquals("Home", text(R.id.phone_spinner_2));
        host.type(R.id.first_name, "Janet");
        host.type(R.id.email, "janet.doe@example.com");
        // Adds a third phone row, which is then filled in and given the type Fax.
        host.click(R.id.btn_add_phone_number);
        host.type(R.id.phone3, "5125550789");
        host.click(R.id.phone_spinner_3);
        host.clickItem("Fax");
        // Toggling the switch makes the stub's email_unsubscribe true.
        host.click(R.id.switch_notification);
        // Saving returns to the home screen with a confirmation message.
        host.click(R.id.action_done);

        host.current(HomeActivity.class);
        assertTrue(host.text("Your information has been updated.").isShown());
        // The button shows the new first name with the surname.
        assertEquals("Janet Doe", text(R.id.btn_personal_info));
        // Looked up by the new email, which shows the email change was saved as well.
        JsonObject janet = account("janet.doe@example.com");
        assertEquals("Janet", janet.get("first_name").getAsString());
        // The phones keep their order, and Fax is stored with type F next to the existing M and H.
        assertEquals("[{\"number\":\"5125550123\",\"type\":\"M\"},{\"number\":\"5125550456\",\"type\":\"H\"},"
                + "{\"number\":\"5125550789\",\"type\":\"F\"}]", janet.get("phones").toString());
        assertTrue(janet.get("email_unsubscribe").getAsBoolean());
    }

    @Test
    public void changePassword() {
        openSettings(JANE, PASSWORD);
        host.click(R.id.btn_personal_info);
        verify(PASSWORD);
        host.click(R.id.btn_change);
        host.current(UpdatePasswordActivity.class);
        // This password leaves Done disabled.
        host.type(R.id.password, "moonlight");
        assertFalse(done().isEnabled());
        // This one enables Done but is refused on submit for containing the name part of the
        // e-mail.
        host.type(R.id.password, "Janedoe2025");
        host.click(R.id.action_done);
        assertEquals("The password must not contain your e-mail name.",
                String.valueOf(((android.support.design.widget.TextInputLayout) host.view(R.id.password_til)).getError()));
        // An accepted password enables Done again and saves.
        host.type(R.id.password, "Moonlight2025");
        assertTrue(done().isEnabled());
        host.click(R.id.action_done);
        host.current(PersonalInformationActivity.class);
        // The stub's account now holds the new password.
        assertEquals("Moonlight2025", account(JANE).get("password").getAsString());
    }

    /**
     * Runs with DeviceGeocoder as a Robolectric shadow.
     */
    @Test
    @Config(shadows = DeviceGeocoder.class)
    public void homeAddress() {
        openSettings(JANE, PASSWORD);
        host.click(R.id.btn_address);
        verify(PASSWORD);
        host.current(EditAddressActivity.class);
        // The saved state shows before any edit is made.
        assertEquals("Texas", text(R.id.state));
        host.click(R.id.btn_add_address);
        host.current(AddressAutocompleteActivity.class);
        // A partial query; the suggestion is then picked by its full text.
        host.type(R.id.search_text, "100 Con");
        host.click("100 Congress Ave, Austin, TX 78701, USA");
        host.current(EditAddressActivity.class);
        // Picking the suggestion fills in every address field.
        assertEquals("100 Congress Ave", text(R.id.address));
        assertEquals("78701", text(R.id.postal_code));
        assertEquals("Austin", text(R.id.city));
        assertEquals("United States", text(R.id.country));
        assertEquals("Texas", text(R.id.state));
        host.click(R.id.action_done);

        host.current(HomeActivity.class);
        assertTrue(host.text("Your address has been updated.").isShown());
        assertEquals("100 Congress Ave", text(R.id.btn_address));
        JsonObject jane = account(JANE);
        assertEquals("100 Congress Ave", jane.get("address1").getAsString());
        assertEquals("78701", jane.get("zip").getAsString());
        // The screen shows full names, while the stub stores the short codes TX and USA.
        assertEquals("TX", jane.get("state").getAsString());
        assertEquals("USA", jane.get("country").getAsString());
    }

    @Test
    public void paymentCard() {
        openSettings(JANE, PASSWORD);
        // The saved card shows as bullets followed by its last four digits.
        assertEquals("•••• 1111", text(R.id.btn_add_payment));
        host.click(R.id.btn_add_payment);
        verify(PASSWORD);
        host.current(AddPaymentActivity.class);
        host.click(R.id.btn_scan);
        // Scan starts the card.io activity, which the newest external intent names.
        assertEquals(CardIOActivity.class.getName(), host.external.get(host.external.size() - 1).getComponent().getClassName());
        // Answers the scan with a card, as card.io would return it.
        host.answer(Activity.RESULT_OK, new Intent().putExtra(CardIOActivity.EXTRA_SCAN_RESULT,
                new CreditCard("5555555555554444", 11, 2031, "123", null, null)));
        host.click(R.id.action_done);
        host.current(HomeActivity.class);
        assertTrue(host.text("Your card has been saved.").isShown());
        // After saving, only the last four digits of the new card are shown.
        assertEquals("•••• 4444", text(R.id.btn_add_payment));
        assertEquals("5555555555554444", account(JANE).getAsJsonObject("card").get("number").getAsString());

        host.click(R.id.btn_add_payment);
        host.current(AddPaymentActivity.class);
        // Delete removes the saved card and returns home.
        host.click(R.id.delete);
        host.current(HomeActivity.class);
        assertEquals("Add Payment", text(R.id.btn_add_payment));
        // JsonObject.get returns null for a missing member, so this shows the card field is gone
        // from the stub.
        assertTrue(account(JANE).get("card") == null);

        host.click(R.id.btn_add_payment);
        host.current(AddPaymentActivity.class);
        // With no saved card, the delete button is hidden.
        assertFalse(host.view(R.id.delete).isShown());
        host.type(R.id.card_number, "4012888888881881");
        // Month and year are picked from popups by their text.
        host.click(R.id.month);
        host.popup("03");
        host.click(R.id.year);
        // Next year is computed from today, so the expiry stays in the future whenever the test
        // runs.
        String nextYear = String.valueOf(LocalDate.now().getYear() + 1);
        host.popup(nextYear);
        host.click(R.id.action_done);
        host.current(HomeActivity.class);
        assertEquals("•••• 1881", text(R.id.btn_add_payment));
        JsonObject card = account(JANE).getAsJsonObject("card");
        assertEquals("4012888888881881", card.get("number").getAsString());
        // The typed card is saved in the stub with its number and chosen year.
        assertEquals(nextYear, card.get("exp_year").getAsString());
    }

    @Test
    public void linkedAccounts() {
        openSettings(JANE, PASSWORD);
        // No account is linked at first.
        assertEquals("0 accounts linked", text(R.id.btn_accounts));
        host.click(R.id.btn_accounts);
        verify(PASSWORD);
        host.current(LinkedAccountsActivity.class);

        host.click(R.id.btn_facebook);
        // Links Facebook with a faked result, and the button label turns to Remove once the link
        // is made.
        host.answer(Activity.RESULT_OK, facebook("fb-token-nina", "nina.fields@example.com", "Nina", "Fields"));
        host.waitFor(() -> "Remove".equals(text(R.id.btn_facebook)));
        // The stub records the linked account's email.
        assertEquals("nina.fields@example.com", account(JANE).get("facebook").getAsString());
        host.back();
        // Google is linked the same way.
        host.click(R.id.btn_google);
        host.answer(Activity.RESULT_OK, google("omar.khan@example.com", "google-code-omar"));
        host.waitFor(() -> "Remove".equals(text(R.id.btn_google)));
        assertEquals("omar.khan@example.com", account(JANE).get("google").getAsString());
        host.back();
        host.back();
        host.current(HomeActivity.class);
        // Settings shows how many accounts are linked.
        assertEquals("2 accounts linked", text(R.id.btn_accounts));

        host.click(R.id.btn_accounts);
        host.current(LinkedAccountsActivity.class);
        // Clicking a linked button, again answered with a result, unlinks it, and the label
        // returns to Connect.
        host.click(R.id.btn_google);
        host.answer(Activity.RESULT_OK, google("omar.khan@example.com", "google-code-omar"));
        host.waitFor(() -> "Connect".equals(text(R.id.btn_google)));
        // The stub drops the field once the account is unlinked.
        assertTrue(account(JANE).get("google") == null);
        host.back();
        host.click(R.id.btn_facebook);
        host.answer(Activity.RESULT_OK, facebook("fb-token-nina", "nina.fields@example.com", "Nina", "Fields"));
        host.waitFor(() -> "Connect".equals(text(R.id.btn_facebook)));
        assertTrue(account(JANE).get("facebook") == null);
        host.back();
        host.back();
        host.current(HomeActivity.class);
        // Back to none linked.
        assertEquals("0 accounts linked", text(R.id.btn_accounts));
    }

    // helpers

    private void openSettings(String email, String password) {
        // Leaves the app on the Settings screen of the signed-in account.
        signIn(email, password);
        host.openDrawer();
        host.click("Settings");
    }

    private void signIn(String email, String password) {
        // A fresh launch on each call, so each test starts at the landing screen.
        host = AppHost.launch();
        host.current(LandingActivity.class);
        host.click(R.id.btn_login);
        host.type(R.id.username, email);
        host.type(R.id.password, password);
        host.click(R.id.btn_login);
        host.current(HomeActivity.class);
    }

    /** A price as the list shows it, e.g. "$122" with a raised "39†", as a number. */
    private static double price(String shown) {
        // Keeps digits only, then divides by 100: "$122" with a raised "39†" reads 12239, giving
        // 122.39.
        return Double.parseDouble(shown.replaceAll("[^0-9]", "")) / 100;
    }

    /** Answers the identity check with the password. */
    private void verify(String password) {
        // Chooses the password option of the identity check, then types the password and submits.
        host.click(R.id.btn_password);
        host.type(R.id.password, password);
        host.click(R.id.btn_submit);
    }

    private android.view.MenuItem done() {
        // The Done action is a toolbar menu item, so it is found through the menu rather than as a
        // view.
        return ((Toolbar) host.view(R.id.toolbar)).getMenu().findItem(R.id.action_done);
    }

    /** The account as the stub holds it. */
    private static JsonObject account(String email) {
        // Parses a fresh copy of the stub state on each call. An unknown email throws an
        // AssertionError, which fails the test with the email in the message.
        for (JsonElement e : new JsonParser().parse(StubServer.get().state()).getAsJsonObject().getAsJsonArray("accounts")) {
            if (email.equals(e.getAsJsonObject().get("email").getAsString())) {
                return e.getAsJsonObject();
            }
        }
        throw new AssertionError("No account " + email);
    }

    private String text(int id) {
        // String.valueOf keeps a null text from throwing.
        return String.valueOf(((TextView) host.view(id)).getText());
    }

    private static Intent google(String email, String code) {
        // The Google id and email extras are both set to the email, and the code is passed as the
        // server auth code.
        return new Intent().putExtra(GoogleSignInAccount.EXTRA_ID, email).putExtra(GoogleSignInAccount.EXTRA_EMAIL, email)
                .putExtra(GoogleSignInAccount.EXTRA_SERVER_AUTH_CODE, code);
    }

    private static Intent facebook(String token, String email, String first, String last) {
        // The user id is "fb-" followed by the first name; name, first_name, last_name and email
        // are added as plain extras.
        return new Intent().putExtra(LoginManager.EXTRA_ACCESS_TOKEN, token).putExtra(LoginManager.EXTRA_USER_ID, "fb-" + first)
                .putExtra("name", first + " " + last).putExtra("first_name", first).putExtra("last_name", last)
                .putExtra("email", email);
    }
}
