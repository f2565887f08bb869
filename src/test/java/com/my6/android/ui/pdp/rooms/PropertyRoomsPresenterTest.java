/*
 * Launches the app so the property table is filled, builds motel 1001 with a plain 79.99 rate, and
 * sets a restricted code on the shared rate options. A real presenter is then attached for three
 * guests staying one night from tomorrow, and the test waits for the rooms it sends to the
 * recording view. Those rooms, the presenter's discount percent and the same rate options are
 * passed to a real adapter, and the first and last rooms are bound to check their labels, prices
 * and buttons.
 */
package com.my6.android.ui.pdp.rooms;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.FrameLayout;

import com.jakewharton.rxrelay.BehaviorRelay;
import com.my6.android.AppHost;
import com.my6.android.data.CurrencyConverter;
import com.my6.android.data.FromApp;
import com.my6.android.data.api.entities.Rate;
import com.my6.android.data.api.entities.Room;
import com.my6.android.data.custom.PropertyInfo;
import com.my6.android.data.db.dao.PropertyDao;
import com.my6.android.data.preferences.RateOptions;
import com.my6.android.ui.base.mvp.Views;
import com.my6.android.ui.landing.LandingActivity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.threeten.bp.LocalDate;
import org.threeten.bp.format.DateTimeFormatter;

/**
 * The rooms tab's rates: the My6 Deal (a percentage off the standard rate, from the stay's
 * restricted codes) against the best rate the backend gives for the chosen code, the label and the
 * struck price that go with the winner, and rooms too small for the party listed last without a
 * book button.
 */
@RunWith(RobolectricTestRunner.class)
public class PropertyRoomsPresenterTest {

    @Test
    public void rooms_aRestrictedRateBelowTheDealShowsAsItself_andFullRoomsGoLast() {
        AppHost host = AppHost.launch();
        PropertyDao motels = FromApp.get("reservationDaoProvider");
        // The table must be filled before getByPropertyId is called below.
        host.waitFor(() -> motels.count() > 0);
        PropertyInfo austin = PropertyInfo.builder()
                .setPropertyBrite(motels.getByPropertyId("1001").toBlocking().first())
                .setRate(Rate.builder().propertyId(1001).bestRate(79.99).standardRate(79.99).availability(true)
                        .rsCode("").rsDiscountRate(0).cpDiscountAvailability(false).cpDiscountRate(0)
                        .currency("USD").totalRoomAvailable("12").index(0).showMy6Rate(false).build())
                .build();
        // The military rate (12% off) chosen on the booking sheet, for three adults tomorrow.
        RateOptions rates = FromApp.get("rateOptionsProvider");
        // The code is set on the rate options object that both the presenter and the adapter
        // receive, before either is made.
        rates.setSelectedCode("MILITARY");
        DateTimeFormatter format = DateTimeFormatter.ofPattern("MM-dd-yyyy");
        // Dates are formatted as MM-dd-yyyy, and starting tomorrow keeps the stay in the future on
        // any test day.
        LocalDate tomorrow = LocalDate.now().plusDays(1);
        PropertyRoomsPresenter presenter = new PropertyRoomsPresenter(FromApp.get("apiProvider"), 3,
                tomorrow.format(format), tomorrow.plusDays(1).format(format), austin, rates,
                FromApp.get("analyticsProvider"), FromApp.get("sessionManagerProvider"));
        // A fresh relay is put in place before attach, so the TRUE read after showRooms can only
        // come from this run.
        presenter.discountSubject = BehaviorRelay.create();
        Views views = Views.attach(presenter, RoomsView.class);
        // waitFor polls until the recording view has received showRooms at least once.
        Views.waitFor(() -> views.told("showRooms"));
        assertEquals(Boolean.TRUE, presenter.discountSubject.getValue());

        // Drawn as the rooms tab draws them.
        CurrencyConverter prices = FromApp.get("currencyConverterProvider");
        PropertyRoomAdapter adapter = new PropertyRoomAdapter(prices, FromApp.get("picassoProvider"), rates,
                FromApp.get("analyticsProvider"), FromApp.get("sessionManagerProvider"), BehaviorRelay.create());
        List<Room> rooms = views.last("showRooms");
        // The discount percent the presenter worked out from the stay's codes is what the adapter
        // compares against each room's best rate.
        adapter.updateRooms(rooms, austin, presenter.getDiscountPercent());
        FrameLayout parent = new FrameLayout(host.current(LandingActivity.class));

        // Both holders use view type 0, so the first and last rooms share one layout.
        PropertyRoomViewHolder first = adapter.onCreateViewHolder(parent, 0);
        adapter.onBindViewHolder(first, 0);
        Room room = rooms.get(0);
        assertEquals("Military Rate", first.discountTypeText.getText().toString());
        // The discount text carries the room's average best rate and the struck price text carries
        // its average standard rate, both formatted in USD by the shared converter.
        assertEquals(prices.formatPrice(room.averageBestRate(), "USD").toString(), first.discountText.getText().toString());
        assertEquals(prices.formatPrice(room.averageStandardRate(), "USD").toString(), first.priceText.getText().toString());
        assertEquals(View.VISIBLE, first.strikeThrough.getVisibility());
        assertEquals(View.VISIBLE, first.bookButton.getVisibility());

        PropertyRoomViewHolder last = adapter.onCreateViewHolder(parent, 0);
        adapter.onBindViewHolder(last, rooms.size() - 1);
        // The last room is checked to exceed the party's capacity, so it has no book button or
        // struck price and shows the maximum guests text instead.
        assertEquals(true, rooms.get(rooms.size() - 1).exceedMaximumCapacity());
        assertEquals(View.GONE, last.bookButton.getVisibility());
        assertEquals(View.GONE, last.strikeThrough.getVisibility());
        assertEquals(View.VISIBLE, last.maxGuestsText.getVisibility());
    }
}
