/*
 * Opens one motel's detail page through a link and checks what it shows: the header, rating and
 * call button, the Details, Reviews and Rooms tabs, and the two ways into the photo gallery. Each
 * test calls openMotel first, which launches a fresh AppHost and stores it in the host field. The
 * helpers text, cents and shown all read views through that host, so they work only after
 * openMotel has run. Intents the app sends outside itself are read from host.external, newest
 * last.
 */
package com.my6.android.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.my6.android.AppHost;
import com.my6.android.R;
import com.my6.android.ui.gallery.GalleryActivity;
import com.my6.android.ui.pdp.PropertyDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The motel's page, opened from a link to the motel as the app's deep link opens it. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1400dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MotelJobsTest {

    /**
     * Set by openMotel for each test and null until then, so a test must call openMotel before
     * using any helper.
     */
    private AppHost host;

    @Test
    public void propertyDetail() {
        openMotel();
        assertEquals("Austin Central Downtown", text(R.id.property_name));
        assertEquals("Motel 6 · Remodeled", text(R.id.text1));
        assertEquals("3 reviews", text(R.id.reviews_text));
        assertEquals(4.5f, ((RatingBar) host.view(R.id.rating_bar)).getRating(), 0.5f);
        // Five photos (the motel's own and four from its image list), each held twice so the header loops.
        assertEquals(10, ((ViewPager) host.view(R.id.header_image)).getAdapter().getCount());

        host.click(R.id.btn_call);
        // Two clicks are made, the button and then the view showing "Call", before the dial intent
        // is read.
        host.click("Call");
        // Takes the newest entry of host.external, so intents sent earlier in the same launch do
        // not affect the check.
        Intent dial = host.external.get(host.external.size() - 1);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:5125550101", dial.getDataString());
    }

    @Test
    public void detailsTab() {
        openMotel();
        host.click("Details");
        // The tab's text is polled rather than read once, because it need not be filled in when
        // the click returns.
        host.waitFor(() -> text(R.id.desc_text).startsWith("A short walk from downtown Austin"));
        assertEquals("Guests must be 18 or older to check in.", text(R.id.special_policies_text));
        assertEquals("Free parking for one car per room.", text(R.id.special_amenities_text));
        assertTrue(text(R.id.property_address).startsWith("1001 N Lamar Blvd"));
        // host.text fails with an AssertionError when no view shows the text (card in
        // ReservationJobsTest relies on that), so this line checks that the amenity is listed.
        host.text("Free Wifi");
        // The description is long enough for the read-more button to show, and clicking it flips
        // its label.
        assertTrue(shown(R.id.btn_desc_read_more));
        host.click(R.id.btn_desc_read_more);
        assertEquals("Read less", text(R.id.btn_desc_read_more));

        host.click(R.id.btn_get_directions);
        Intent directions = host.external.get(host.external.size() - 1);
        // startsWith leaves room for anything after the coordinates, and the data string doubles
        // as the failure message so a mismatch shows what was sent.
        assertTrue(directions.getDataString(), directions.getDataString().startsWith("geo:30.274700,-97.740400"));

        host.click(R.id.btn_accessibility_amenities);
        ListView needs = host.view(R.id.amenities_list);
        assertEquals(4, needs.getAdapter().getCount());
        // Item 1 is the second of the four entries.
        assertEquals("Roll-in shower", needs.getAdapter().getItem(1));
    }

    @Test
    public void reviewsTab() {
        openMotel();
        host.click("Reviews");
        host.waitFor(() -> shown(R.id.review_name_text));
        host.text("Maria G.");
        host.click("Read all reviews");
        assertEquals(3, ((RecyclerView) host.view(R.id.list)).getAdapter().getItemCount());
    }

    @Test
    public void roomsTab() {
        openMotel();
        // The Rooms content appears without a click, so the page only waits for a book button to
        // show.
        host.waitFor(() -> shown(R.id.room_book_button));
        host.text("1 King Bed");
        host.text("2 Queen Beds");
        // The first room's rate: the My6 Deal (10% off) against the standard rate struck through.
        assertEquals("My6 Deal", text(R.id.room_discount_type_text));
        // cents keeps digits only, so "$71" with a raised "99" reads 7199; the deal price must
        // then be 0.9 × 7199 = 6479.1, give or take one cent.
        assertEquals(0.9 * cents(R.id.room_price_text), cents(R.id.room_discount_price_text), 1);
    }

    @Test
    public void gallery() {
        openMotel();
        ViewPager header = host.view(R.id.header_image);
        // The image inside the header pager's first child is clicked, and settle lets the gallery
        // start before current checks for it.
        header.getChildAt(0).findViewById(R.id.image).performClick();
        host.settle();
        host.current(GalleryActivity.class);
        // The gallery counts the five photos once, unlike the pager's doubled count.
        assertTrue(text(R.id.indicator).endsWith(" / 5"));
        host.back();

        host.current(PropertyDetailActivity.class);
        // Back on the page, the room image may not be shown yet, so the test waits for it.
        host.waitFor(() -> shown(R.id.room_image));
        host.click(R.id.room_image);
        host.current(GalleryActivity.class);
        // A room's gallery holds just its own single photo.
        assertEquals("1 / 1", text(R.id.indicator));
    }

    /** Opens Austin Central Downtown (1001) from a link and waits for its page. */
    private void openMotel() {
        // The link's query names the page and the property id. A new AppHost is launched on each
        // call, so tests share no screen state.
        host = AppHost.launch(new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://my6.app.link/motel?page=PDV&property_id=1001")));
        host.current(PropertyDetailActivity.class);
        // A non-empty name is taken as the sign that the motel's data has loaded.
        host.waitFor(() -> text(R.id.property_name).length() > 0);
    }

    private String text(int id) {
        // Casts to TextView, so passing the id of a view of another type throws
        // ClassCastException.
        return ((TextView) host.view(id)).getText().toString();
    }

    /** A price as drawn, with raised cents ("$71" "99"), in cents. */
    private double cents(int id) {
        // Removing every non-digit drops the dollar sign and the split between dollars and cents,
        // leaving one whole number of cents.
        return Double.parseDouble(text(id).replaceAll("[^0-9]", ""));
    }

    private boolean shown(int id) {
        // isShown is true only when the view and each of its ancestors are visible and the view is
        // attached to a window.
        return host.view(id).isShown();
    }
}
