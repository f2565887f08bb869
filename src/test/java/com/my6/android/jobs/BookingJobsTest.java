/*
 * Covers booking a room on a motel's booking sheet, which is a PropertyDetailActivity whose first
 * room has been booked, until the cost breakdown shows. The sheet is reached either from Home's
 * list or, through openSheet, from a deep-link intent. Each test then edits rate, code, guest,
 * payment or reservation details and checks both the sheet and the stub server's state JSON, which
 * is re-parsed on every read. All tests run on a 400 by 1400 dp screen configuration. A test may
 * relaunch the host partway through, as reserve does for its second booking.
 */
package com.my6.android.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.widget.ListView;
import android.widget.Switch;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.my6.android.AppHost;
import com.my6.android.DeviceGeocoder;
import com.my6.android.R;
import com.my6.android.ui.auth.AuthActivity;
import com.my6.android.ui.autocomplete.AddressAutocompleteActivity;
import com.my6.android.ui.booking.cpcode.CPCodeActivity;
import com.my6.android.ui.booking.info.GuestInfoActivity;
import com.my6.android.ui.booking.optionals.GuestCommentsActivity;
import com.my6.android.ui.booking.payment.PaymentActivity;
import com.my6.android.ui.home.BookingConfirmationActivity;
import com.my6.android.ui.home.HomeActivity;
import com.my6.android.ui.home.reservations.detail.ReservationDetailActivity;
import com.my6.android.ui.pdp.PropertyDetailActivity;
import com.my6.stub.StubServer;

import io.card.payment.CardIOActivity;
import io.card.payment.CreditCard;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * Booking a room: the booking sheet over a motel's page, opened from Home's list or
 * from a link to the motel, as the app's deep link opens it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1400dp")
public class BookingJobsTest {

    /**
     * Assigned by AppHost.launch, directly or inside openSheet; each call to openSheet replaces
     * it.
     */
    private AppHost host;

    @Test
    public void bookingSheet() {
        host = AppHost.launch();
        // Declines the landing offer to reach Home as a guest, then sets two nights and switches
        // Home to its list before the motel can be tapped.
        host.click(R.id.btn_no_thanks);
        host.current(HomeActivity.class);
        host.click(R.id.night_filter_text);
        host.click("2");
        host.click("List");
        host.waitFor(() -> shows("Austin Central Downtown"));
        host.click("Austin Central Downtown");
        bookFirstRoom();
        LocalDate today = LocalDate.now();
        // A two-night stay from today: check-out is today plus two days, both shown in MM/dd/yyyy.
        assertEquals(today.format(DateTimeFormatter.ofPattern("MM/dd/yyyy")), text(R.id.check_in_date_text));
        assertEquals(today.plusDays(2).format(DateTimeFormatter.ofPattern("MM/dd/yyyy")), text(R.id.check_out_date_text));
        assertEquals("2", text(R.id.nights_count_text));
        assertEquals("1", text(R.id.adults_count_text));
        assertEquals("My6 Deal", text(R.id.btn_special_rate));
        // The My6 Deal total is kept for comparing the other rate against it.
        String dealTotal = text(R.id.total_price_text);

        host.click(R.id.nightly_cost_view);
        // The nightly breakdown lists one row per night, so two nights give two rows.
        assertEquals(2, ((RecyclerView) host.view(R.id.nightly_cost_list)).getAdapter().getItemCount());
        host.click("OK");

        host.click(R.id.btn_special_rate);
        // The rate menu must offer the senior and military rates alongside the one picked.
        assertTrue(shows("Senior Rate") && shows("Military Rate"));
        pick("Best Available Rate");
        // Choosing a rate reloads the costs, so this waits for the grid before reading the total.
        host.waitFor(() -> host.view(R.id.cost_breakdown_grid).isShown());
        assertEquals("Best Available Rate", text(R.id.btn_special_rate));
        // Totals are compared as numbers via amount(); for example, "USD $84.23*" becomes 84.23.
        assertTrue(amount(dealTotal) < amount(text(R.id.total_price_text)));
    }

    @Test
    public void corporateCode() {
        openSheet();
        String dealTotal = text(R.id.total_price_text);
        host.click(R.id.cp_code_text);
        host.current(CPCodeActivity.class);
        // A code typed and then erased can't be applied.
        host.type(R.id.cp_code_text, "X");
        ((TextView) host.view(R.id.cp_code_text)).setText("");
        // Settles after clearing so the screen can react to the empty text before the button is
        // checked.
        host.settle();
        assertFalse(host.view(R.id.apply_button).isEnabled());
        host.type(R.id.cp_code_text, "GOVTX");
        host.click(R.id.apply_button);
        host.current(PropertyDetailActivity.class);
        // The title gains the applied code, and the cost grid reloads, before the total is
        // compared with the deal total.
        host.waitFor(() -> text(R.id.cp_code_title_text).equals("Corporate / promo code: GOVTX"));
        host.waitFor(() -> host.view(R.id.cost_breakdown_grid).isShown());
        assertNotEquals(dealTotal, text(R.id.total_price_text));

        // Removing the code must restore both the plain title and exactly the original deal total
        // string.
        host.click(R.id.btn_remove);
        host.waitFor(() -> host.view(R.id.cost_breakdown_grid).isShown());
        assertEquals("Corporate / promo code", text(R.id.cp_code_title_text));
        assertEquals(dealTotal, text(R.id.total_price_text));
    }

    @Test
    @Config(shadows = DeviceGeocoder.class)
    public void guestInformation() {
        openSheet();
        host.click(R.id.name_text);
        host.current(GuestInfoActivity.class);
        host.type(R.id.first_name_text, "Pat");
        host.type(R.id.last_name_text, "Guest");
        host.type(R.id.email_text, "pat.guest@example.com");
        host.type(R.id.phone_text, "5125550199");
        // Under the DeviceGeocoder shadow, the picked suggestion fills address, city, zip and
        // country; city and country are waited for because they fill in later.
        host.click(R.id.google_address_text);
        host.current(AddressAutocompleteActivity.class);
        host.type(R.id.search_text, "100 Congress");
        host.click("100 Congress Ave, Austin, TX 78701, USA");
        host.current(GuestInfoActivity.class);
        host.waitFor(() -> text(R.id.city_text).equals("Austin"));
        assertEquals("100 Congress Ave", text(R.id.address_text));
        assertEquals("78701", text(R.id.zip_text));
        host.waitFor(() -> text(R.id.country_spinner).equals("United States"));

        host.click(R.id.btn_add_comments);
        host.current(GuestCommentsActivity.class);
        host.type(R.id.guest_comments, "Arriving late");
        // Comments are saved back to guest info, which the "Edit" label on reopening confirms.
        host.click(R.id.action_done);
        host.current(GuestInfoActivity.class);
        host.click(R.id.pet_switch);
        // Done returns to the sheet, where name_text must show the first name; reopening then
        // checks that the pet switch and comments were kept.
        host.click(R.id.action_done);

        host.current(PropertyDetailActivity.class);
        assertEquals("Pat", text(R.id.name_text));
        host.click(R.id.name_text);
        host.current(GuestInfoActivity.class);
        assertEquals("Pat", text(R.id.first_name_text));
        assertTrue(((Switch) host.view(R.id.pet_switch)).isChecked());
        assertEquals("Edit", text(R.id.btn_add_comments));
    }

    @Test
    public void payment() {
        openSheet();
        // Signs in first so that the saved card can be attached to Jane's account on the server.
        signIn();
        host.click(R.id.payment_text);
        host.current(PaymentActivity.class);
        host.type(R.id.card_number, "5555555555554444");
        // The card brand is detected while typing: the left compound drawable (index 0) must have
        // been created from the Mastercard icon resource.
        assertEquals(R.drawable.ic_card_mastercard, shadowOf(((TextView) host.view(R.id.card_number))
                .getCompoundDrawables()[0]).getCreatedFromResId());
        host.click(R.id.month);
        // Month and year are picked from popups, and the year offered is the current year plus
        // one.
        host.popup("03");
        host.click(R.id.year);
        String nextYear = String.valueOf(LocalDate.now().getYear() + 1);
        host.popup(nextYear);
        assertEquals("03", text(R.id.month));
        assertEquals(nextYear, text(R.id.year));

        host.click(R.id.btn_scan);
        // The scan button starts an external intent, and the newest recorded one must target
        // CardIOActivity.
        Intent scan = host.external.get(host.external.size() - 1);
        assertEquals(CardIOActivity.class.getName(), scan.getComponent().getClassName());
        // The scan result overwrites the typed card: number, month 11 shown as "11", and year 2031
        // shown as "2031".
        host.answer(Activity.RESULT_OK, new Intent().putExtra(CardIOActivity.EXTRA_SCAN_RESULT,
                new CreditCard("4012888888881881", 11, 2031, "123", null, null)));
        assertEquals("4012888888881881", text(R.id.card_number));
        assertEquals("11", text(R.id.month));
        assertEquals("2031", text(R.id.year));
        // Save is switched on before Done, so the server stores the card on Jane's account with
        // type "VI" and the sheet shows its last four digits.
        host.click(R.id.save_payment_switch);
        host.click(R.id.action_done);
        host.current(PropertyDetailActivity.class);
        host.waitFor(() -> text(R.id.payment_text).endsWith("1881"));
        JsonObject card = account("jane.doe@example.com").getAsJsonObject("card");
        assertEquals("4012888888881881", card.get("number").getAsString());
        assertEquals("VI", card.get("type").getAsString());

        host.click(R.id.payment_text);
        host.current(PaymentActivity.class);
        // Deleting returns to the sheet, and the server's account then has no "card" member at
        // all.
        host.click(R.id.delete);
        host.current(PropertyDetailActivity.class);
        assertNull(account("jane.doe@example.com").get("card"));
        host.click(R.id.payment_text);
        host.current(PaymentActivity.class);
        // With no saved card, the delete control is no longer shown.
        assertFalse(host.view(R.id.delete).isShown());
    }

    @Test
    public void reserve() {
        // A guest, on the My6 Deal with "create a My6 account" ticked: the declined card first.
        openSheet();
        host.click(R.id.name_text);
        host.current(GuestInfoActivity.class);
        host.type(R.id.first_name_text, "Pat");
        host.type(R.id.last_name_text, "Guest");
        host.type(R.id.email_text, "pat.guest@example.com");
        host.type(R.id.phone_text, "5125550199");
        host.click(R.id.google_address_text);
        host.click(R.id.btn_enter_manually);
        host.current(GuestInfoActivity.class);
        host.type(R.id.address_text, "100 Congress Ave");
        host.type(R.id.city_text, "Austin");
        host.type(R.id.zip_text, "78701");
        host.click(R.id.country_spinner);
        pick("United States");
        host.click(R.id.state_spinner);
        pick("Texas");
        host.click(R.id.pet_switch);
        host.click(R.id.action_done);
        host.current(PropertyDetailActivity.class);
        // This card number is expected to be declined by the server, so the reservation attempt
        // must end in the bank-declined toast.
        pay("4000000000000002");
        // The cancellation policy box is ticked before reserving; it is not tapped again for the
        // second attempt.
        host.click(R.id.cancellation_policy_cb);
        host.click(R.id.btn_reserve_a_room);
        host.waitFor(() -> "Your card was declined by the issuing bank. Please use another card."
                .equals(String.valueOf(ShadowToast.getTextOfLatestToast())));

        // The second card replaces the declined one on the same sheet, and the booking goes
        // through to the confirmation screen.
        pay("4111111111111111");
        host.click(R.id.btn_reserve_a_room);
        host.current(BookingConfirmationActivity.class);
        JsonObject booked = lastReservation();
        // The confirmation shown must carry the number the server assigned to the newest
        // reservation.
        assertEquals("Confirmation #" + booked.get("confirmation_number").getAsString(),
                text(R.id.confirmation_number_text));
        assertEquals("Pat", booked.getAsJsonObject("guest").get("first_name").getAsString());
        assertEquals("1111", booked.getAsJsonObject("guest").get("card_last_four").getAsString());
        // The pet switch reaches the server as "Traveling with pets" inside the guest comments.
        assertTrue(booked.getAsJsonObject("guest").get("comments").getAsString().contains("Traveling with pets"));
        assertTrue(booked.getAsJsonObject("guest").get("create_account").getAsBoolean());
        host.click(R.id.btn_get_directions);
        // Directions use the motel's coordinates with six decimals, so 30.2747, -97.7404 appears
        // as "geo:30.274700,-97.740400".
        assertTrue(host.external.get(host.external.size() - 1).getDataString().startsWith("geo:30.274700,-97.740400"));
        host.click(R.id.btn_call_property);
        // Calling needs the "Call" confirmation before the tel: intent is sent.
        host.click("Call");
        assertEquals("tel:5125550101", host.external.get(host.external.size() - 1).getDataString());
        // Create-account opens sign-up with the guest's email prefilled, and back returns to the
        // confirmation.
        host.click(R.id.btn_create_account);
        host.current(AuthActivity.class);
        assertEquals("pat.guest@example.com", text(R.id.username));
        host.back();
        host.current(BookingConfirmationActivity.class);
        host.click(R.id.btn_go_to_reservations);
        host.current(ReservationDetailActivity.class);

        // Jane signs in from the sheet and books with her saved card.
        openSheet();
        signIn();
        host.click(R.id.cancellation_policy_cb);
        // No pay() call here: Jane's saved card is used, and the reservation is tied to her
        // account.
        host.click(R.id.btn_reserve_a_room);
        host.current(BookingConfirmationActivity.class);
        booked = lastReservation();
        assertEquals("Confirmation #" + booked.get("confirmation_number").getAsString(),
                text(R.id.confirmation_number_text));
        assertEquals("jane.doe@example.com", booked.getAsJsonObject("guest").get("account").getAsString());
        // A signed-in booking offers no create-account button.
        assertFalse(host.view(R.id.btn_create_account).isShown());
    }

    /** Opens Austin Central Downtown (1001) from a link, books its first room and waits for the costs. */
    private void openSheet() {
        // Launches straight onto the motel page through the link's page and property_id
        // parameters.
        host = AppHost.launch(new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://my6.app.link/motel?page=PDV&property_id=1001")));
        bookFirstRoom();
    }

    private void bookFirstRoom() {
        host.current(PropertyDetailActivity.class);
        // The book button appears only once rooms load, and tapping opens the cost breakdown,
        // which must show before returning.
        host.waitFor(() -> host.view(R.id.room_book_button).isShown());
        host.click(R.id.room_book_button);
        host.waitFor(() -> host.view(R.id.cost_breakdown_grid).isShown());
    }

    private boolean shows(String text) {
        try {
            // A missing text shows up as an AssertionError from host.text, which this turns into
            // false.
            return host.text(text) != null;
        } catch (AssertionError e) {
            return false;
        }
    }

    /** Picks the row showing the text in the list of the dialog on top. */
    private void pick(String row) {
        // A dialog with a list must already be on top, or the cast or getListView fails.
        ListView list = ((AlertDialog) host.dialog()).getListView();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // Items match by their String.valueOf text; the first match is clicked as both
            // position and id.
            if (row.equals(String.valueOf(list.getAdapter().getItem(i)))) {
                list.performItemClick(null, i, i);
                host.settle();
                return;
            }
        }
        // Fails the test instead of leaving the dialog open when no row matches.
        throw new AssertionError("No " + row + " to pick");
    }

    /** Enters the card on the payment screen, with the expiry picked from the menus. */
    private void pay(String number) {
        host.click(R.id.payment_text);
        host.current(PaymentActivity.class);
        host.type(R.id.card_number, number);
        host.click(R.id.month);
        // The expiry is always December of next year, so the card is never expired.
        host.popup("12");
        host.click(R.id.year);
        host.popup(String.valueOf(LocalDate.now().getYear() + 1));
        host.click(R.id.action_done);
        host.current(PropertyDetailActivity.class);
    }

    /** The reservation booked last, as the stub backend holds it. */
    private static JsonObject lastReservation() {
        // Re-parsed on each call; an empty reservations array makes the get(-1) below throw.
        JsonArray all = new JsonParser().parse(StubServer.get().state()).getAsJsonObject().getAsJsonArray("reservations");
        return all.get(all.size() - 1).getAsJsonObject();
    }

    /** Signs in as Jane from the sheet's log-in button; the sheet comes back with her details. */
    private void signIn() {
        // The sheet's own log-in button is used, and after signing in, control returns to the
        // sheet instead of Home.
        host.click(R.id.btn_login);
        host.current(AuthActivity.class);
        host.type(R.id.username, "jane.doe@example.com");
        host.type(R.id.password, "Sunshine2024");
        host.click(R.id.btn_login);
        host.current(PropertyDetailActivity.class);
        // Waits until the sheet's name field shows Jane's first name, proving her details were
        // loaded.
        host.waitFor(() -> text(R.id.name_text).equals("Jane"));
    }



    /** The account as the stub backend holds it. */
    private static JsonObject account(String email) {
        // Reads the server's current state and returns the first account whose email matches
        // exactly, failing the test otherwise.
        for (JsonElement account : new JsonParser().parse(StubServer.get().state()).getAsJsonObject().getAsJsonArray("accounts")) {
            if (email.equals(account.getAsJsonObject().get("email").getAsString())) {
                return account.getAsJsonObject();
            }
        }
        throw new AssertionError("No account " + email);
    }

    /** The amount in a price such as "USD $84.23*". */
    private static double amount(String price) {
        // Keeps only digits and dots before parsing, so a price with no digits gives an empty
        // string and a NumberFormatException.
        return Double.parseDouble(price.replaceAll("[^0-9.]", ""));
    }

    private String text(int id) {
        return ((TextView) host.view(id)).getText().toString();
    }

}
