/*
 * Drives the reservation screens end to end: signing in or looking up a booking as a guest,
 * listing upcoming and past stays, opening a stay's detail, and cancelling it. Each test starts
 * with signIn or findAsGuest, which launch a new AppHost into the host field. The other helpers
 * then find cards by their confirmation text, open their details and cancel them. Results are
 * checked on screen and also against the stub backend, whose state StubServer returns as JSON that
 * Gson parses. pullToRefresh fakes a drag with raw touch events to make the list reload.
 */
package com.my6.android.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.SystemClock;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.CardView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.my6.android.AppHost;
import com.my6.android.R;
import com.my6.android.ui.home.HomeActivity;
import com.my6.android.ui.home.reservations.detail.ReservationDetailActivity;
import com.my6.android.ui.home.reservations.result.ReservationResultActivity;
import com.my6.android.ui.landing.LandingActivity;
import com.my6.android.ui.pdp.PropertyDetailActivity;
import com.my6.stub.StubServer;
import com.securepreferences.SecurePreferences;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import java.lang.reflect.Method;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The reservation jobs, each run from the app's start against the stub backend. */
@RunWith(RobolectricTestRunner.class)
public class ReservationJobsTest {

    /**
     * Set by signIn or findAsGuest; every other helper reads through it.
     */
    private AppHost host;

    @Test
    public void myReservationsUpcomingAndPastPullToRefresh() throws Exception {
        signIn();
        openDrawerItem("Reservations");
        // card returns null until the card's text is shown, so this waits for the list to load.
        host.waitFor(() -> card("30000001") != null);
        host.click("Past");
        // Reservation 30000002 is listed under Past.
        assertTrue(card("30000002").isShown());
        host.click("Upcoming");
        // Before any cancel, the upcoming card's cancelled marker is hidden.
        assertEquals(View.GONE, card("30000001").findViewById(R.id.cancelled).getVisibility());

        // Cancelled elsewhere (another device); a pull brings the change in.
        new OkHttpClient().newCall(new Request.Builder()
                .url("https://svc.hotelapi.example/g6m/app/cancel-reservation-ap.do")
                .post(new FormBody.Builder().add("reservation_id", "7000001").build()).build())
                .execute().close();
        // The screen keeps the old state until the pull; after it, the card's cancelled marker
        // turns visible.
        pullToRefresh();
        host.waitFor(() -> card("30000001").findViewById(R.id.cancelled).getVisibility() == View.VISIBLE);
    }

    @Test
    public void findReservationAsGuest() {
        findAsGuest("30000004");
        assertTrue(card("30000004") != null);
        assertTrue(host.text("Los Angeles Hollywood").isShown());

        // After the number has shown its own prompt, an emptied name still says it is required.
        host.back();
        // Typing "-" gives the number field its own error prompt before the name is emptied.
        host.type(R.id.confirmation_cc_number, "-");
        ((TextView) host.view(R.id.first_name)).setText("");
        // settle lets the field's validation run after the direct setText.
        host.settle();
        // String.valueOf turns a missing error into "null", so an absent message fails the
        // comparison instead of throwing.
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.error_required),
                String.valueOf(((TextInputLayout) host.view(R.id.first_name_layout)).getError()));
    }

    @Test
    public void reservationDetailDirectionsCallBookAgain() {
        signIn();
        openDrawerItem("Reservations");
        host.waitFor(() -> card("30000001") != null);
        moreDetails("30000001");
        host.click(R.id.btn_directions);
        // Index 0 is the directions intent and index 1 the dial intent, because the order of the
        // clicks sets the order in host.external.
        assertTrue(host.external.get(0).getData().toString(), host.external.get(0).getData().toString().startsWith("geo:30."));
        host.click(R.id.btn_call);
        // The call asks for confirmation, and btn_yes gives it.
        host.click(R.id.btn_yes);
        assertEquals(Intent.ACTION_DIAL, host.external.get(1).getAction());
        // back leaves the detail screen for the list on HomeActivity.
        host.back();

        host.current(HomeActivity.class);
        host.click("Past");
        moreDetails("30000002");
        // Booking again from a past stay leads to that motel's page.
        host.click(R.id.btn_book_again);
        host.current(PropertyDetailActivity.class);
    }

    @Test
    public void cancelSignedIn() {
        signIn();
        openDrawerItem("Reservations");
        host.waitFor(() -> card("30000001") != null);
        moreDetails("30000001");
        cancel();
        String number = cancellationNumber("30000001");
        // The stub must have recorded a numeric cancellation number; the empty string
        // cancellationNumber returns when there is none fails here.
        assertTrue(number, number.matches("\\d+"));
        // The app keeps cancellation numbers as JSON keyed by reservation id, here 7000001 for
        // confirmation 30000001, the same id the first test cancels through the stub.
        assertTrue(new SecurePreferences(RuntimeEnvironment.getApplication(), "", "motel6")
                .getString("cancellation_numbers", "").contains("\"7000001\":\"" + number + "\""));
    }

    @Test
    public void cancelAsGuest() {
        findAsGuest("30000004");
        moreDetails("30000004");
        cancel();
        assertTrue(cancellationNumber("30000004").matches("\\d+"));
    }

    private void findAsGuest(String confirmation) {
        // Launched with no link, the app starts on the landing screen.
        host = AppHost.launch();
        host.current(LandingActivity.class);
        // Skipping sign-in reaches the home screen as a guest.
        host.click(R.id.btn_no_thanks);
        host.current(HomeActivity.class);
        openDrawerItem("Reservations");
        host.type(R.id.first_name, "Pat");
        host.type(R.id.last_name, "Guest");
        host.type(R.id.confirmation_cc_number, confirmation);
        // A valid confirmation number shows no error before the search is made.
        assertFalse(((TextInputLayout) host.view(R.id.confirmation_cc_number_layout)).isErrorEnabled());
        host.click(R.id.btn_find_reservation);
        host.current(ReservationResultActivity.class);
        // The result screen shows the card once the stub answers.
        host.waitFor(() -> card(confirmation) != null);
    }

    private void cancel() {
        host.click(R.id.btn_cancel);
        // Cancelling asks for confirmation first.
        host.click(R.id.btn_yes);
        // Waits for the cancelled marker, then checks the toast text and that the cancel button
        // has gone.
        host.waitFor(() -> host.view(R.id.cancelled).isShown());
        assertEquals("Your reservation has been cancelled.", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, host.view(R.id.btn_cancel).getVisibility());
    }

    /** The cancellation number the stub recorded for the reservation. */
    private static String cancellationNumber(String confirmation) {
        // Scans the stub's reservations array for a matching confirmation_number. A JSON null
        // cancellation number, or no match at all, gives an empty string.
        for (JsonElement e : new JsonParser().parse(StubServer.get().state()).getAsJsonObject().getAsJsonArray("reservations")) {
            JsonObject r = e.getAsJsonObject();
            if (r.get("confirmation_number").getAsString().equals(confirmation)) {
                return r.get("cancellation_number").isJsonNull() ? "" : r.get("cancellation_number").getAsString();
            }
        }
        return "";
    }

    private void moreDetails(String confirmation) {
        // The details button inside the card is clicked directly, and settle lets the detail
        // activity start.
        card(confirmation).findViewById(R.id.btn_more_details).performClick();
        host.settle();
        host.current(ReservationDetailActivity.class);
        // contentEquals compares against the shown CharSequence, so the wait ends only when the
        // detail shows this confirmation number.
        host.waitFor(() -> confirmation.contentEquals(((TextView) host.view(R.id.confirmation)).getText()));
    }

    /** The shown reservation card with this confirmation number, or null. */
    private CardView card(String confirmation) {
        View view;
        try {
            // host.text throws an AssertionError when no view shows the text, and that is turned
            // into null.
            view = host.text("Confirmation #" + confirmation);
        } catch (AssertionError none) {
            return null;
        }
        // Climbs from the text to its nearest CardView ancestor, so the text must sit inside one.
        while (!(view instanceof CardView)) {
            view = (View) view.getParent();
        }
        return (CardView) view;
    }

    /** Drags down on the list, as a pull to refresh. */
    private void pullToRefresh() throws ReflectiveOperationException {
        ViewGroup layout = host.view(R.id.swipe_refresh);
        long t = SystemClock.uptimeMillis();
        float x = layout.getWidth() / 2f;
        // Goes down at y 10, then moves every 20 px up to 690 (35 moves), each timed y ms after
        // the start, then lifts at 700 and 800 ms. The swipe_refresh layout reads this as a pull.
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, 10, 0));
        for (int y = 10; y <= 700; y += 20) {
            layout.dispatchTouchEvent(MotionEvent.obtain(t, t + y, MotionEvent.ACTION_MOVE, x, y, 0));
        }
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 800, MotionEvent.ACTION_UP, x, 700, 0));
        host.settle();
        // Robolectric draws no frames, so the spinner's end-of-animation call, made while drawing,
        // is made here.
        for (int i = 0; i < layout.getChildCount(); i++) {
            // The spinner child is picked out by its simple class name.
            if (layout.getChildAt(i).getClass().getSimpleName().equals("CircleImageView")) {
                // onAnimationEnd is protected on View, so it is fetched by reflection and made
                // accessible before it is invoked.
                Method end = View.class.getDeclaredMethod("onAnimationEnd");
                end.setAccessible(true);
                end.invoke(layout.getChildAt(i));
            }
        }
        // Settles again so the work that follows the animation's end can run.
        host.settle();
    }

    private void signIn() {
        host = AppHost.launch();
        host.current(LandingActivity.class);
        host.click(R.id.btn_login);
        // Fixed stub credentials for the account whose reservations the tests list.
        host.type(R.id.username, "jane.doe@example.com");
        host.type(R.id.password, "Sunshine2024");
        host.click(R.id.btn_login);
        host.current(HomeActivity.class);
    }

    private void openDrawerItem(String item) {
        // Drawer items are clicked by their text once the drawer is open.
        host.openDrawer();
        host.click(item);
    }
}
