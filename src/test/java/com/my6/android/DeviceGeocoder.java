package com.my6.android;

import android.location.Address;
import android.location.Geocoder;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * The device's geocoder, for tests that pick an address: it knows the street addresses of the
 * stub's Places data that the tests pick (a device would ask its own geocoding service).
 */
@Implements(Geocoder.class)
public class DeviceGeocoder {

    @Implementation
    protected List<Address> getFromLocation(double lat, double lng, int max) {
        List<Address> found = new ArrayList<>();
        add(found, lat, lng, 30.2634, -97.7446, "100 Congress Ave", "78701");
        add(found, lat, lng, 30.2610, -97.7570, "742 Barton Springs Rd", "78704");
        return found;
    }

    private static void add(List<Address> found, double lat, double lng,
                            double atLat, double atLng, String street, String zip) {
        if (Math.abs(lat - atLat) < 1e-3 && Math.abs(lng - atLng) < 1e-3) {
            Address address = new Address(Locale.US);
            address.setLatitude(atLat);
            address.setLongitude(atLng);
            address.setAddressLine(0, street);
            address.setLocality("Austin");
            address.setAdminArea("Texas");
            address.setPostalCode(zip);
            address.setCountryCode("US");
            address.setCountryName("United States");
            found.add(address);
        }
    }
}
