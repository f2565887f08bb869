package com.my6.android.data.preferences;

import static org.junit.Assert.assertEquals;

import com.google.android.gms.maps.model.LatLng;
import com.my6.android.data.FromApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Distances to the motels in the unit the settings hold (miles by default in the US). */
@RunWith(RobolectricTestRunner.class)
public class DistanceFormatterTest {

    @Test
    public void formatsInMilesThenInKilometers() {
        DistanceFormatter distance = FromApp.get("distanceFormatterProvider");
        // One degree along the equator: 111.3 km, 69.2 miles.
        LatLng from = new LatLng(0, 0);
        LatLng to = new LatLng(0, 1);
        assertEquals("69 mi", distance.formatDistance(from, to));
        distance.setUnit(1);
        assertEquals("111 km", distance.formatDistance(from, to));
        assertEquals("Kilometers", distance.getDistanceOption());
    }
}
