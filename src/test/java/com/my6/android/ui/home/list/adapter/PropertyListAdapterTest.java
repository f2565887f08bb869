/*
 * Launches the whole app so the splash fills the property table and the converter's rates, logs a
 * user in through the API, then builds a real adapter and binds cards by calling the adapter
 * directly. The currency index, the loading flag and the session are shared state: the later binds
 * change the currency and loading flag and must see the first two binds' settings replaced. Every
 * bind makes a fresh holder, so no view state carries over from one card to the next.
 */
package com.my6.android.ui.home.list.adapter;

import static com.my6.android.data.FromApp.await;
import static org.junit.Assert.assertEquals;

import android.location.Location;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.maps.model.LatLng;
import com.jakewharton.rxrelay.BehaviorRelay;
import com.my6.android.AppHost;
import com.my6.android.data.CurrencyConverter;
import com.my6.android.data.FromApp;
import com.my6.android.data.SessionManager;
import com.my6.android.data.api.ApiService;
import com.my6.android.data.api.entities.Rate;
import com.my6.android.data.custom.AuthProvider;
import com.my6.android.data.custom.PropertyInfo;
import com.my6.android.data.db.dao.PropertyDao;
import com.my6.android.data.db.model.PropertyBrite;
import com.my6.android.ui.landing.LandingActivity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A motel's card in the home list: the member's My6 Deal price against the struck standard rate,
 * rooms left, the price in the chosen currency, the distance from the device (from the map's
 * centre while the list reloads for a moved map), and a sold-out motel.
 */
@RunWith(RobolectricTestRunner.class)
public class PropertyListAdapterTest {

    @Test
    public void card_showsTheMembersDealInTheChosenCurrencyAndTheDistance() {
        AppHost host = AppHost.launch();
        FrameLayout parent = new FrameLayout(host.current(LandingActivity.class));
        PropertyDao motels = FromApp.get("reservationDaoProvider");
        CurrencyConverter prices = FromApp.get("currencyConverterProvider");
        // Both conditions are needed: motel() reads rows from the table, and formatPrice fails
        // until the converter has its rates.
        host.waitFor(() -> motels.count() > 0 && isReady(prices));
        ApiService api = FromApp.get("apiProvider");
        SessionManager session = FromApp.get("sessionManagerProvider");
        // The user is set in the session before any card is bound, and the adapter receives this
        // same session object.
        session.setUser(await(api.loginWithPassword("jane.doe@example.com", "Sunshine2024", AuthProvider.STORMPATH.getName())).data);

        Location device = new Location("gps");
        device.setLatitude(AppHost.LAT);
        device.setLongitude(AppHost.LNG);
        // The map centre is placed well away from the device point; the card reads it only while
        // loading, giving 181 mi against 1 mi from the device.
        BehaviorRelay<LatLng> mapCenter = BehaviorRelay.create(new LatLng(32.7767, -96.7970));
        PropertyListAdapter list = new PropertyListAdapter(FromApp.get("picassoProvider"), parent.getResources(),
                prices, FromApp.get("distanceFormatterProvider"), BehaviorRelay.create(device), mapCenter,
                FromApp.get("contextModule"), FromApp.get("rateOptionsProvider"), session);
        // The first motel has 3 rooms left and the second 0, which the card shows as sold out.
        list.setItems(List.of(motel(motels, 1001, "3"), motel(motels, 1003, "0")));

        MapListViewHolder card = bind(list, parent, 0);
        assertEquals("Austin Central Downtown", card.name.getText().toString());
        // The deal of 71.99 and the standard rate of 79.99 appear with dollars and cents run
        // together in the text, and both prices stay visible.
        assertEquals("$7199", card.discountPrice.getText().toString());
        assertEquals("$7999", card.price.getText().toString());
        assertEquals(View.VISIBLE, card.price.getVisibility());
        assertEquals(View.VISIBLE, card.discountType.getVisibility());
        assertEquals("3 rooms left", card.soldOut.getText().toString());
        assertEquals("USD", card.currency.getText().toString());
        assertEquals("1 mi", card.distance.getText().toString());

        MapListViewHolder soldOut = bind(list, parent, 1);
        assertEquals(View.GONE, soldOut.discountPrice.getVisibility());
        assertEquals("Sold out", soldOut.soldOut.getText().toString());

        // Canadian dollars; and while the list reloads for a moved map, distances from its centre.
        prices.setCurrencyIndex(2);
        list.setLoading(true);
        card = bind(list, parent, 0);
        assertEquals("CAD", card.currency.getText().toString());
        // The expected text comes from the converter itself, so the check holds whatever rate is
        // stored; the dagger marks a converted price.
        assertEquals(prices.formatPrice(71.99, "USD").toString(), card.discountPrice.getText().toString());
        assertEquals(true, card.discountPrice.getText().toString().endsWith("†"));
        assertEquals("181 mi", card.distance.getText().toString());
    }

    private static MapListViewHolder bind(PropertyListAdapter list, FrameLayout parent, int position) {
        // createViewHolder and bindViewHolder are RecyclerView.Adapter's public entry points and
        // call the adapter's own onCreateViewHolder and onBindViewHolder.
        MapListViewHolder card = (MapListViewHolder) list.createViewHolder(parent, list.getItemViewType(position));
        list.bindViewHolder(card, position);
        return card;
    }

    /** The member's rate as the search gives it: standard 79.99, best 75.99, My6 Deal 71.99. */
    private static PropertyInfo motel(PropertyDao motels, int id, String roomsLeft) {
        PropertyBrite brite = motels.getByPropertyId(String.valueOf(id)).toBlocking().first();
        brite.setPosition(brite.latitude(), brite.longitude());
        // No place details are set, so the card is drawn without a rating.
        return PropertyInfo.builder().setPropertyBrite(brite)
                .setRate(Rate.builder().propertyId(id).bestRate(75.99).standardRate(79.99).availability(true)
                        .rsCode("MY6DEAL").rsDiscountRate(71.99).cpDiscountAvailability(false).cpDiscountRate(0)
                        .currency("USD").totalRoomAvailable(roomsLeft).index(0).showMy6Rate(true).build())
                .build();
    }

    /** The converter has read the rates the splash stored (it reads them in the background). */
    private static boolean isReady(CurrencyConverter prices) {
        // formatPrice throws NullPointerException until the rates are loaded; catching it turns
        // the probe into a boolean that waitFor can poll.
        try {
            prices.formatPrice(1, "CAD");
            return true;
        } catch (NullPointerException notYet) {
            return false;
        }
    }
}
