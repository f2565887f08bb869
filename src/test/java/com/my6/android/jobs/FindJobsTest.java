/*
 * Covers finding a motel: Home's map markers, the date, night and adult filters, search, marker
 * cards, the sorted list, every drawer item and deep links. Markers are checked through their
 * LatLng positions, compared exactly with the constants below via positions(). Which filters the
 * app sent is read from the stub server's rate_searches log. The map field is filled by map(),
 * which digs the GoogleMap out of nested fragments and must be called after a launch has reached
 * Home. Helpers that tap views settle the host afterwards so that the next check sees the app's
 * reaction.
 */
package com.my6.android.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.my6.android.AppHost;
import com.my6.android.R;
import com.my6.android.data.custom.PropertyInfo;
import com.my6.android.ui.auth.AuthActivity;
import com.my6.android.ui.home.HomeActivity;
import com.my6.android.ui.home.HomeFragment;
import com.my6.android.ui.home.brandinfo.BrandInfoFragment;
import com.my6.android.ui.home.brandinfo.PolicyWebViewActivity;
import com.my6.android.ui.home.brandinfo.PolicyWebViewFragment;
import com.my6.android.ui.home.calendar.CalendarActivity;
import com.my6.android.ui.home.list.adapter.PropertyListAdapter;
import com.my6.android.ui.home.list.adapter.PropertyListItem;
import com.my6.android.ui.home.maps.MapsFragment;
import com.my6.android.ui.home.reservations.FindReservationFragment;
import com.my6.android.ui.home.settings.SettingsFragment;
import com.my6.android.ui.home.sidenav.SideNavAdapter;
import com.my6.android.ui.home.sidenav.model.NavOptions;
import com.my6.android.ui.home.sidenav.model.SideNavBase;
import com.my6.android.ui.landing.LandingActivity;
import com.my6.android.ui.pdp.PropertyDetailActivity;
import com.my6.android.ui.search.SearchActivity;
import com.my6.android.ui.widget.proactivedialog.ProactiveReviewDialog;
import com.my6.stub.StubServer;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Finding a motel: the map, the filters, search, markers, the list, the drawer, deep links. */
@RunWith(RobolectricTestRunner.class)
public class FindJobsTest {

    /**
     * Marker positions the server serves near Austin and in Dallas; they are matched by exact
     * coordinate equality, so the values must match the server's data digit for digit.
     */
    private static final LatLng CENTRAL = new LatLng(30.2747, -97.7404);
    private static final LatLng NORTH = new LatLng(30.3502, -97.6987);
    private static final LatLng AIRPORT = new LatLng(30.2205, -97.7262);
    private static final LatLng DALLAS_DOWNTOWN = new LatLng(32.7804, -96.7990);

    private AppHost host;
    /**
     * Set by home() or listView through map(); tap() and positions() use whichever map was found
     * last.
     */
    private GoogleMap map;

    @Test
    public void mapNearTheDevice() {
        home();
        // With default location, exactly these three markers show, and the last rate search
        // included property MS1001.
        assertEquals(Set.of(CENTRAL, NORTH, AIRPORT), positions());
        assertTrue(lastRateSearch().get("property_ids").getAsString().contains("MS1001"));

        tap(CENTRAL);
        // Tapping the central marker shows the property card, and tapping its name opens that
        // motel's detail page.
        assertTrue(host.view(R.id.property_container).isShown());
        host.click("Austin Central Downtown");
        host.current(PropertyDetailActivity.class);
        assertEquals("Austin Central Downtown", text(R.id.property_name));
    }

    @Test
    public void datesNightsAndAdults() {
        home();
        LocalDate today = LocalDate.now();
        host.click(R.id.date_filter_text);
        // The date is picked by tomorrow's day-of-month number; then three nights and four adults,
        // whose labels are checked before the rate search is.
        host.click(String.valueOf(today.plusDays(1).getDayOfMonth()));
        host.click(R.id.night_filter_text);
        host.click("3");
        host.click(R.id.adult_filter_text);
        host.click("4");
        assertEquals("3 Nights", text(R.id.night_filter_text));
        assertEquals("4 Adults", text(R.id.adult_filter_text));
        assertRatesAskedFor(today.plusDays(1), 3, 4);

        host.click(R.id.date_filter_text);
        host.click(R.id.btn_show_calendar);
        host.current(CalendarActivity.class);
        // Two days ahead is tapped in the calendar through tapEnabled, which skips disabled cells
        // showing the same number.
        tapEnabled(String.valueOf(today.plusDays(2).getDayOfMonth()));
        host.current(HomeActivity.class);
        assertRatesAskedFor(today.plusDays(2), 3, 4);
    }

    @Test
    public void search() {
        home();
        host.click(R.id.search_text);
        host.current(SearchActivity.class);
        host.type(R.id.search_text, "Dal");
        // host.text acts as an assertion here: both the city and a motel named after it must be
        // suggested for "Dal".
        host.text("Dallas, TX, USA");
        host.text("Dallas Downtown");
        host.click("Dallas, TX, USA");
        host.current(HomeActivity.class);
        // Markers load after the search, so this waits until the Dallas marker appears.
        host.waitFor(() -> positions().contains(DALLAS_DOWNTOWN));
        assertEquals("Dallas, TX, USA", text(R.id.search_text));

        host.click(R.id.search_text);
        assertTrue(host.text("Dallas, TX, USA").isShown());
        // The current-location row brings back exactly the three Austin markers, replacing the
        // Dallas ones.
        host.click(R.id.search_current_location_view);
        host.current(HomeActivity.class);
        host.waitFor(() -> positions().equals(Set.of(CENTRAL, NORTH, AIRPORT)));
    }

    @Test
    public void tapAMarker() {
        home();
        tap(CENTRAL);
        assertCard("Austin Central Downtown", "3 reviews");
        tap(AIRPORT);
        assertCard("Austin Airport", "2 reviews");
        // A point with no marker hides the property card.
        tap(new LatLng(30.0, -97.0));
        assertFalse(host.view(R.id.property_container).isShown());
    }

    @Test
    public void listView() {
        host = AppHost.launch();
        // After host.place with Dallas coordinates, Home's map is expected to show Dallas
        // Downtown; declining the offer happens after placing.
        host.place(32.7767, -96.7970);
        host.click(R.id.btn_no_thanks);
        map = map();
        host.waitFor(() -> positions().contains(DALLAS_DOWNTOWN));
        host.click("List");
        // The list shows five motels first; show-more adds the sixth and hides itself.
        assertEquals(List.of("Dallas Downtown", "Dallas Market Center", "Dallas Love Field Studios",
                "Irving Las Colinas", "Garland Northeast"), listed());
        host.click(R.id.btn_show_more);
        host.waitFor(() -> listed().size() == 6);
        assertFalse(host.view(R.id.btn_show_more).isShown());

        sortBy("Price");
        // Price order lists all six, with Arlington Stadium, the one loaded by show-more, in the
        // middle.
        assertEquals(List.of("Garland Northeast", "Irving Las Colinas", "Dallas Market Center", "Arlington Stadium",
                "Dallas Love Field Studios", "Dallas Downtown"), listed());
        sortBy("Rating");
        List<Double> ratings = new ArrayList<>();
        for (PropertyInfo info : shown()) {
            ratings.add(info.getPlaceDetails().getRating());
        }
        List<Double> best = new ArrayList<>(ratings);
        best.sort(Collections.reverseOrder());
        // Equal only if the ratings are already non-increasing; a copy sorted in reverse order is
        // the expected list, and ties cannot break it.
        assertEquals(best, ratings);
        sortBy("Distance");
        assertEquals("Dallas Downtown", listed().get(0));
        // By distance, the motel nearest the placed location comes first and Arlington Stadium
        // comes last.
        assertEquals("Arlington Stadium", listed().get(5));
    }

    @Test
    public void drawerItems() {
        home();
        HomeActivity home = host.current(HomeActivity.class);
        drawer(R.string.nav_reservations);
        assertShown(FindReservationFragment.class);
        drawer(R.string.nav_settings);
        assertShown(SettingsFragment.class);
        drawer(R.string.nav_share);
        // Sharing goes through a chooser, so the share intent is taken from its EXTRA_INTENT and
        // must contain the app link.
        Intent share = host.external.get(host.external.size() - 1).getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("https://link.hotelapi.example/"));
        drawer(R.string.nav_contact);
        // Contact asks for confirmation first; yes sends a dial intent to the call-center number
        // resource.
        host.click(R.id.btn_yes);
        Intent dial = host.external.get(host.external.size() - 1);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:" + home.getString(R.string.call_center_number), dial.getDataString());
        // Pairs of drawer title and the URL its web page must load.
        int[][] pages = {{R.string.nav_about_my6, R.string.about_my6_url},
                {R.string.nav_terms_and_conditions, R.string.terms_of_use_url},
                {R.string.nav_privacy_policy, R.string.privacy_policy_url}};
        for (int[] page : pages) {
            drawer(page[0]);
            assertEquals(home.getString(page[1]), shownPageUrl());
        }
        drawer(R.string.nav_more_info);
        assertShown(BrandInfoFragment.class);
        // Pairs of brand-info button and policy URL; each opens a separate activity, and back
        // returns to Home before the next button.
        int[][] policies = {{R.id.btn_kids_stay_free, R.string.kids_stay_free_policy_url},
                {R.id.btn_pet_friendly, R.string.pet_friendly_policy_url},
                {R.id.btn_reservation_policies, R.string.reservation_policies_url},
                {R.id.btn_currency_info, R.string.currency_conversion_policy_url}};
        for (int[] policy : policies) {
            host.click(policy[0]);
            PolicyWebViewActivity page = host.current(PolicyWebViewActivity.class);
            assertEquals(home.getString(policy[1]), shadowOf((WebView) page.findViewById(R.id.web_view)).getLastLoadedUrl());
            host.back();
            host.current(HomeActivity.class);
        }
        drawer(R.string.nav_help_feedback);
        host.click(R.id.txt_leave_feedback);
        // Leave-feedback shows the review dialog under its canonical class name as the fragment
        // tag; two backs close it and the help page.
        assertNotNull(home.getSupportFragmentManager().findFragmentByTag(ProactiveReviewDialog.class.getCanonicalName()));
        host.back();
        host.back();
        drawer(R.string.nav_find_a_room);
        assertTrue(host.view(R.id.map_container).isShown());

        // The footer's sign-up button is clicked directly on its view, found within
        // side_nav_footer.
        host.view(R.id.side_nav_footer).findViewById(R.id.btn_sign_up).performClick();
        host.settle();
        host.current(AuthActivity.class);
        host.back();
        TextView logIn = host.current(HomeActivity.class).findViewById(R.id.side_nav_footer).findViewById(R.id.btn_login);
        ((Spanned) logIn.getText()).getSpans(0, logIn.length(), ClickableSpan.class)[0].onClick(logIn);
        host.settle();
        host.current(AuthActivity.class);
        host.type(R.id.username, "jane.doe@example.com");
        host.type(R.id.password, "Sunshine2024");
        host.click(R.id.btn_login);
        // After signing in, the same HomeActivity instance must still be current, and the success
        // toast must have shown.
        assertSame(home, host.current(HomeActivity.class));
        assertTrue(ShadowToast.showedToast(home.getString(R.string.login_success)));
    }

    @Test
    public void drawerAfterTurning() {
        home();
        drawer(R.string.nav_settings);
        // Settings must still be shown after recreation, and returning to find-a-room must leave
        // exactly one HomeFragment, with no copy added by recreation.
        host.recreate();
        assertShown(SettingsFragment.class);
        drawer(R.string.nav_find_a_room);
        assertShown(HomeFragment.class);
        assertNull(shownFragment(SettingsFragment.class));
        int homes = 0;
        for (Fragment fragment : host.current(HomeActivity.class).getSupportFragmentManager().getFragments()) {
            homes += fragment instanceof HomeFragment ? 1 : 0;
        }
        assertEquals(1, homes);
    }

    @Test
    public void deepLinkToAMotel() {
        // A PDV link with property_id 1001 opens the detail page directly, with no activity under
        // it, so back leaves no current activity.
        host = AppHost.launch(new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://link.hotelapi.example/?page=PDV&property_id=1001")));
        host.current(PropertyDetailActivity.class);
        assertEquals("Austin Central Downtown", text(R.id.property_name));
        host.back();
        assertNull(host.current());

        // A HOME link starts at the landing screen, not Home.
        host = AppHost.launch(new Intent(Intent.ACTION_VIEW, Uri.parse("https://link.hotelapi.example/?page=HOME")));
        host.current(LandingActivity.class);
    }

    /** Opens the app as a guest and waits for Home's map to show price markers. */
    private void home() {
        host = AppHost.launch();
        host.click(R.id.btn_no_thanks);
        map = map();
        // Markers arrive after the rate search, so returning only once any exist keeps later
        // position checks from reading an empty map.
        host.waitFor(() -> !map.getMarkers().isEmpty());
    }

    private GoogleMap map() {
        HomeActivity home = host.current(HomeActivity.class);
        // The lookup path is: HomeFragment by tag, then MapsFragment by simple class name in its
        // child manager, then the SupportMapFragment by id.
        Fragment homeFragment = home.getSupportFragmentManager().findFragmentByTag("HomeFragment");
        Fragment maps = homeFragment.getChildFragmentManager().findFragmentByTag(MapsFragment.class.getSimpleName());
        // The one-element array lets the async callback hand back the map, and waitFor blocks
        // until it has.
        GoogleMap[] found = new GoogleMap[1];
        ((SupportMapFragment) maps.getChildFragmentManager().findFragmentById(R.id.map)).getMapAsync(m -> found[0] = m);
        host.waitFor(() -> found[0] != null);
        return found[0];
    }

    private void tap(LatLng place) {
        map.tap(place);
        // Settles after the tap so the card shows or hides before any check.
        host.settle();
    }

    private Set<LatLng> positions() {
        // A set, so marker order does not matter and equal positions collapse into one.
        Set<LatLng> positions = new HashSet<>();
        for (Marker marker : map.getMarkers()) {
            positions.add(marker.getPosition());
        }
        return positions;
    }

    private String text(int id) {
        return ((TextView) host.view(id)).getText().toString();
    }

    private JsonObject lastRateSearch() {
        JsonArray searches = new JsonParser().parse(StubServer.get().state()).getAsJsonObject()
                .getAsJsonArray("rate_searches");
        return searches.get(searches.size() - 1).getAsJsonObject();
    }

    private void assertRatesAskedFor(LocalDate checkIn, int nights, int adults) {
        // Waiting for the new check-in date makes sure the search for the latest filters has
        // reached the server before nights and adults are read.
        host.waitFor(() -> lastRateSearch().get("check_in").getAsString()
                .equals(checkIn.format(DateTimeFormatter.ofPattern("MM-dd-yyyy"))));
        assertEquals(nights, lastRateSearch().get("nights").getAsInt());
        assertEquals(adults, lastRateSearch().get("adults").getAsInt());
    }

    /** Taps the first enabled cell showing the text (past days in the calendar are disabled). */
    private void tapEnabled(String text) {
        View cell = find(host.current().getWindow().getDecorView(), text);
        assertNotNull("no enabled " + text, cell);
        cell.performClick();
        host.settle();
    }

    private static View find(View view, String text) {
        // A match is a clickable, enabled ViewGroup whose only child is a TextView with exactly
        // this text.
        if (view.isClickable() && view.isEnabled() && view instanceof ViewGroup
                && ((ViewGroup) view).getChildCount() == 1 && ((ViewGroup) view).getChildAt(0) instanceof TextView
                && text.equals(((TextView) ((ViewGroup) view).getChildAt(0)).getText().toString())) {
            return view;
        }
        // Depth-first, descending only into shown groups and returning the first match; for
        // example, a disabled past-day "5" is skipped for a later enabled "5".
        if (view instanceof ViewGroup && view.isShown()) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private void assertCard(String name, String reviews) {
        View card = host.text(name);
        // Climbs from the name's view to the row whose parent is the RecyclerView, so the other
        // fields are read from the same card.
        while (!(card.getParent() instanceof RecyclerView)) {
            card = (View) card.getParent();
        }
        assertEquals(reviews, ((TextView) card.findViewById(R.id.reviews)).getText().toString());
        assertTrue(((RatingBar) card.findViewById(R.id.rating_bar)).getRating() > 0);
        // Besides the review count, the card must show a positive rating and a price starting with
        // "$".
        assertTrue(((TextView) card.findViewById(R.id.discount_price)).getText().toString().startsWith("$"));
    }

    /** The motels the list shows, in its order. */
    private List<PropertyInfo> shown() {
        PropertyListAdapter adapter = (PropertyListAdapter) ((RecyclerView) host.view(R.id.list)).getAdapter();
        List<PropertyInfo> shown = new ArrayList<>();
        // Only PropertyListItem rows count; any other row type in the adapter is skipped.
        for (Object item : adapter.getItems()) {
            if (item instanceof PropertyListItem) {
                shown.add(((PropertyListItem) item).getPropertyInfo());
            }
        }
        return shown;
    }

    private List<String> listed() {
        List<String> names = new ArrayList<>();
        for (PropertyInfo info : shown()) {
            names.add(info.getProperty().name());
        }
        return names;
    }

    private void sortBy(String order) {
        host.click(R.id.btn_sort);
        host.clickItem(order);
        // The sort label must read the chosen order after the choice.
        assertEquals(order, text(R.id.sort_text_view));
    }

    /** Taps the drawer's row with this title, as the app's drawer adapter lays it out. */
    private void drawer(int title) {
        RecyclerView nav = host.view(R.id.side_nav);
        List<SideNavBase> items = ((SideNavAdapter) nav.getAdapter()).getItems();
        for (int i = 0; i < items.size(); i++) {
            // Rows match when NavOptions.getMinCount() equals the given title resource id.
            if (items.get(i) instanceof NavOptions && ((NavOptions) items.get(i)).getMinCount() == title) {
                // Scrolls first because findViewHolderForAdapterPosition gives no holder for rows
                // not laid out.
                nav.scrollToPosition(i);
                host.settle();
                nav.findViewHolderForAdapterPosition(i).itemView.performClick();
                host.settle();
                return;
            }
        }
        throw new AssertionError("no drawer item " + title);
    }

    private void assertShown(Class<? extends Fragment> type) {
        assertTrue(type.getSimpleName(), shownFragment(type) != null);
    }

    private <T extends Fragment> T shownFragment(Class<T> type) {
        // Only the current activity's top-level fragments are searched, and only a visible one is
        // returned.
        for (Fragment fragment : ((FragmentActivity) host.current()).getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment) && fragment.isVisible()) {
                return type.cast(fragment);
            }
        }
        return null;
    }

    private String shownPageUrl() {
        Fragment page = shownFragment(PolicyWebViewFragment.class);
        assertNotNull("no web page shown", page);
        // Reads the URL last loaded into the page's WebView through its Robolectric shadow.
        return shadowOf((WebView) page.getView().findViewById(R.id.web_view)).getLastLoadedUrl();
    }
}
