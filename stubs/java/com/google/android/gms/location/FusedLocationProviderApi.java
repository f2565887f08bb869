// Stand-in for Google Play services' FusedLocationProviderApi, reading Android's LocationManager
// (Robolectric's ShadowLocationManager lets a test or the start command set the device's place):
// a request first gets the newest last-known fix, then each fix the enabled providers report, up to
// the request's number of updates, on the main thread; removeLocationUpdates or the client's
// disconnect() ends it.
package com.google.android.gms.location;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;
import android.os.Process;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;

import java.util.HashMap;
import java.util.Map;

public final class FusedLocationProviderApi {

    private final Map<LocationListener, Runnable> stops = new HashMap<>();

    FusedLocationProviderApi() { }

    public PendingResult<Status> requestLocationUpdates(GoogleApiClient client, LocationRequest request,
            final LocationListener listener) {
        if (!client.isConnected()) {
            throw new IllegalStateException("GoogleApiClient is not connected yet.");
        }
        Context context = client.getContext();
        if (context.checkPermission(Manifest.permission.ACCESS_FINE_LOCATION, Process.myPid(), Process.myUid()) != PackageManager.PERMISSION_GRANTED
                && context.checkPermission(Manifest.permission.ACCESS_COARSE_LOCATION, Process.myPid(), Process.myUid()) != PackageManager.PERMISSION_GRANTED) {
            throw new SecurityException("Client must have ACCESS_FINE_LOCATION or ACCESS_COARSE_LOCATION permission to request location updates.");
        }
        final LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        final int[] remaining = {request.getNumUpdates()};
        final android.location.LocationListener[] registered = new android.location.LocationListener[1];
        final boolean[] active = {true};
        registered[0] = location -> {
            if (!active[0]) {
                return;
            }
            if (--remaining[0] <= 0) {
                active[0] = false;
                manager.removeUpdates(registered[0]);
            }
            listener.onLocationChanged(location);
        };
        Runnable stop = () -> {
            active[0] = false;
            manager.removeUpdates(registered[0]);
        };
        // A second request with the same listener only replaces this map entry, so the earlier
        // registration keeps reporting until the client disconnects; Play services instead
        // replaces the earlier request for that listener.
        stops.put(listener, stop);
        client.onDisconnect(stop);

        Location last = null;
        // The request's priority is never read here: every enabled provider except the passive one
        // is used, whereas Play services chooses its sources by priority.
        for (String provider : manager.getProviders(true)) {
            if (LocationManager.PASSIVE_PROVIDER.equals(provider)) {
                continue;
            }
            Location location = manager.getLastKnownLocation(provider);
            if (location != null && (last == null || location.getTime() > last.getTime())) {
                last = location;
            }
            manager.requestLocationUpdates(provider, request.getInterval(), 0f, registered[0], Looper.getMainLooper());
        }
        if (last != null) {
            final Location lastFix = last;
            new Handler(Looper.getMainLooper()).post(() -> registered[0].onLocationChanged(lastFix));
        }
        return new PendingResult<>(client, () -> new Status(LocationSettingsStatusCodes.SUCCESS));
    }

    /** Ends the updates that requestLocationUpdates started for this listener. */
    public PendingResult<Status> removeLocationUpdates(GoogleApiClient client, LocationListener listener) {
        Runnable stop = stops.remove(listener);
        if (stop != null) {
            stop.run();
        }
        return new PendingResult<>(client, () -> new Status(LocationSettingsStatusCodes.SUCCESS));
    }
}
