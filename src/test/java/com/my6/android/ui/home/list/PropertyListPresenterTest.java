/*
 * Fills the property table from the summary the stub server returns, then drives a real presenter
 * with four motels pushed through the found relay and reads the last list the recording view
 * received after each sort change. The device location and the map centre are the same point, so
 * the distance order does not depend on which of the two the presenter measures from. Each
 * assertion runs right after the call before it, so every sort change has to reach the view before
 * setSortOrder returns.
 */
package com.my6.android.ui.home.list;

import static com.my6.android.data.FromApp.await;
import static org.junit.Assert.assertEquals;

import android.location.Location;

import com.google.android.gms.maps.model.LatLng;
import com.google.gson.Gson;
import com.jakewharton.rxrelay.BehaviorRelay;
import com.my6.android.data.FromApp;
import com.my6.android.data.api.ApiService;
import com.my6.android.data.api.entities.Rate;
import com.my6.android.data.api.places.entities.PlaceDetails;
import com.my6.android.data.custom.PropertyInfo;
import com.my6.android.data.db.dao.PropertyDao;
import com.my6.android.data.db.model.PropertyBrite;
import com.my6.android.ui.base.mvp.Views;
import com.my6.stub.StubServer;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.threeten.bp.LocalDate;

/**
 * The home list's sort orders: nearest to the device first (the default), best rated first with
 * unrated motels last, and cheapest first with motels that have no price last.
 */
@RunWith(RobolectricTestRunner.class)
public class PropertyListPresenterTest {

    @Test
    public void list_sortsByDistanceRatingAndPrice() {
        // Resetting before the summary is fetched means the table is filled from the server's
        // reset data.
        StubServer.start().reset();
        ApiService api = FromApp.get("apiProvider");
        PropertyDao motels = FromApp.get("reservationDaoProvider");
        // The rows must be in the table before motel() runs, because it blocks on getByPropertyId
        // for each id.
        motels.insertAll(await(api.getHotelSummary()).data.properties);
        Location device = new Location("gps");
        device.setLatitude(30.2672);
        device.setLongitude(-97.7431);
        // Created empty, so nothing is listed until found.call below.
        BehaviorRelay<Map<Integer, PropertyInfo>> found = BehaviorRelay.create();
        PropertyListPresenter presenter = new PropertyListPresenter(FromApp.get("searchAnalyticsProvider"),
                BehaviorRelay.create(device), BehaviorRelay.create(new LatLng(30.2672, -97.7431)), found,
                FromApp.get("propertyCacheProvider"), api, FromApp.get("rateOptionsProvider"),
                BehaviorRelay.create(1), BehaviorRelay.create(0), BehaviorRelay.create(LocalDate.now()));
        Views views = Views.attach(presenter, MapListView.class);

        // Dallas Market Center, Austin North Studios (unrated, no price), Austin Airport, Austin Central Downtown.
        Map<Integer, PropertyInfo> inView = new LinkedHashMap<>();
        // Insertion order 1004, 1002, 1003, 1001 matches none of the expected orders, so a list
        // that merely kept the map's order would fail.
        inView.put(1004, motel(motels, 1004, 99.0, 4.0));
        inView.put(1002, motel(motels, 1002, 0, null));
        inView.put(1003, motel(motels, 1003, 65.0, 4.5));
        inView.put(1001, motel(motels, 1001, 79.0, 3.0));
        found.call(inView);
        assertEquals(List.of(1001, 1003, 1002, 1004), shown(views));

        presenter.setSortOrder(SortType.RATING);
        // Ratings 4.5, 4.0 and 3.0 descending give 1003, 1004, 1001; 1002 has no rating and comes
        // last.
        assertEquals(List.of(1003, 1004, 1001, 1002), shown(views));
        presenter.setSortOrder(SortType.PRICE);
        // Prices 65, 79 and 99 ascending give 1003, 1001, 1004; 1002 has price 0 and comes last.
        assertEquals(List.of(1003, 1001, 1004, 1002), shown(views));
        presenter.setSortOrder(SortType.DISTANCE);
        // Switching back must restore the first order exactly.
        assertEquals(List.of(1001, 1003, 1002, 1004), shown(views));
    }

    private static PropertyInfo motel(PropertyDao motels, int id, double price, Double rating) {
        Gson gson = FromApp.get("gsonProvider");
        // Placed as the home screen places the motels it finds (PropertySearchPresenter.sortByDistance).
        PropertyBrite brite = motels.getByPropertyId(String.valueOf(id)).toBlocking().first();
        brite.setPosition(brite.latitude(), brite.longitude());
        return PropertyInfo.builder()
                .setPropertyBrite(brite)
                .setRate(Rate.builder().propertyId(id).bestRate(price).standardRate(price).availability(price > 0)
                        .rsCode("").rsDiscountRate(0).cpDiscountAvailability(false).cpDiscountRate(0)
                        .currency("USD").totalRoomAvailable("12").index(0).showMy6Rate(false).build())
                .setPlaceDetails(rating == null ? null
                        : gson.fromJson("{\"property_id\": \"" + id + "\", \"rating\": " + rating + "}", PlaceDetails.class))
                .build();
    }

    /** The motels the list shows now, in their order. */
    private static List<Integer> shown(Views views) {
        List<Integer> ids = new ArrayList<>();
        // last returns the argument of the most recent updateList call, typed through the explicit
        // generic.
        for (PropertyInfo info : views.<Collection<PropertyInfo>>last("updateList")) {
            ids.add(info.getPropertyId());
        }
        return ids;
    }
}
