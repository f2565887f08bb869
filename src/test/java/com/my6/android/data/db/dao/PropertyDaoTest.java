package com.my6.android.data.db.dao;

import static com.my6.android.data.FromApp.await;
import static org.junit.Assert.assertEquals;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.my6.android.data.FromApp;
import com.my6.android.data.api.ApiService;
import com.my6.android.data.db.model.PropertyBrite;
import com.my6.stub.StubServer;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The motels the splash stores from the hotel summary, found on the map and on the search screen. */
@RunWith(RobolectricTestRunner.class)
public class PropertyDaoTest {

    @Test
    public void findsMotelsByBoundsNameAndId() {
        StubServer.start().reset();
        ApiService api = FromApp.get("apiProvider");
        PropertyDao dao = FromApp.get("reservationDaoProvider");
        dao.insertAll(await(api.getHotelSummary()).data.properties);
        assertEquals(15, dao.count());

        // The map around Austin shows its three motels and no others.
        Set<Integer> inView = new TreeSet<>();
        for (PropertyBrite p : dao.getInBounds(new LatLngBounds(new LatLng(30.1, -97.9), new LatLng(30.4, -97.6)))
                .toBlocking().first()) {
            inView.add(p.property_id());
        }
        assertEquals(Set.of(1001, 1002, 1003), inView);

        // The search screen's motels: by the start of the name (any case), in name order, or by id.
        List<String> names = new ArrayList<>();
        for (PropertyBrite p : dao.searchByName("dallas").toBlocking().first()) {
            names.add(p.name());
        }
        assertEquals(List.of("Dallas Downtown", "Dallas Love Field Studios", "Dallas Market Center"), names);
        assertEquals("Los Angeles Hollywood", dao.searchByName("1007").toBlocking().first().get(0).name());

        PropertyBrite sanDiego = dao.getByPropertyId("1010").toBlocking().first();
        assertEquals("MS1010", sanDiego.brandPlusId());
        assertEquals(32.7206, sanDiego.latitude(), 1e-6);
    }
}
