// Stand-in for Google Play services' LocationSettingsStates, read back from the result of the
// settings screen that a RESOLUTION_REQUIRED status opens.
package com.google.android.gms.location;

import android.content.Intent;

public final class LocationSettingsStates {

    private LocationSettingsStates() { }

    public static LocationSettingsStates fromIntent(Intent intent) {
        return new LocationSettingsStates();
    }
}
