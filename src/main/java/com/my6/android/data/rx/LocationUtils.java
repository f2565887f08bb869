package com.my6.android.data.rx;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.maps.android.SphericalUtil;

public final class LocationUtils {

  /**
   * @param bounds the Google Maps bounding box.
   * @return the viewport bounds coordinates in the order SW lat, NE lat, SW lon, NE lon.
   */
  public static String[] toCoordinateStrings(LatLngBounds bounds) {
    LatLng sw = bounds.southwest;
    LatLng ne = bounds.northeast;
    return new String[]{
        String.valueOf(sw.latitude), String.valueOf(ne.latitude),
        String.valueOf(sw.longitude), String.valueOf(ne.longitude)
    };
  }

  public static LatLng toLatLng(Location location) {
    // A null location gives null, not a default position.
    return (location != null) ? new LatLng(location.getLatitude(), location.getLongitude()) : null;
  }

  /**
   * Tests the two passed in LatLng values to see if they are
   * within 10 miles of each other.
   *
   * @param center     the starting point, if NULL, the test fails.
   * @param position   The coordinate to test if is within the accuracy range.
   * @return           {@code true} iff the the two are within 10 miles of each other, else false.
   */
  public static boolean isWithinTenMiles(LatLng center, LatLng position) {
    // 16093.4 m is ten miles at 1609.34 m per mile; a distance of exactly that counts as within.
    return center != null && position != null && SphericalUtil.computeDistanceBetween(center, position) <=
        16093.4;
  }

  public static boolean isLocationEnabled(Context context) {
    // Only the GPS and network providers are checked; either one being on is enough.
    LocationManager locationManager = (LocationManager)context.getSystemService(Context.LOCATION_SERVICE);
    boolean gps_enabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    boolean network_enabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
    return gps_enabled || network_enabled;
  }

  /**
   * Either grant is enough, so a coarse-only grant reports true.
   */
  public static boolean hasLocationPermission(Context context) {
    int fineLocationPermissionCheck = ContextCompat.checkSelfPermission(context,
        Manifest.permission.ACCESS_FINE_LOCATION);
    int coarseLocationPermissionCheck = ContextCompat.checkSelfPermission(context,
        Manifest.permission.ACCESS_COARSE_LOCATION);
    return (fineLocationPermissionCheck == PackageManager.PERMISSION_GRANTED) ||
        (coarseLocationPermissionCheck == PackageManager.PERMISSION_GRANTED);
  }

  /**
   * Request code 0 is used by both overloads; the permission result handler must check for 0 to
   * recognise it.
   */
  public static void requestLocationPermission(Fragment fragment) {
    fragment.requestPermissions(new String[]{
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION},
        0);
  }

  public static void requestLocationPermission(Activity activity) {
    ActivityCompat.requestPermissions(activity, new String[]{
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION},
        0);
  }

  public static void checkLocationSettings(LocationRequest locationRequest,
                                           GoogleApiClient apiClient,
                                           LocationSettingsCallback callback) {
    LocationSettingsRequest.Builder builder =
        new LocationSettingsRequest.Builder().addLocationRequest(locationRequest);
    PendingResult<LocationSettingsResult> settingsPendingResult =
        LocationServices.SettingsApi.checkLocationSettings(apiClient, builder.build());
    // The callback runs later, once the check completes; any status code other than the three
    // below calls no callback method at all.
    settingsPendingResult.setResultCallback(result -> {
      final Status status = result.getStatus();

      switch (status.getStatusCode()) {
        case LocationSettingsStatusCodes.SUCCESS:
          // All location settings are satisfied. The client can initialize location
          // requests here.
          callback.onSuccess();
          break;
        case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:
          // Location settings are not satisfied, but this can be fixed
          // by showing the user a dialog.
          callback.onResolutionRequired(status);
          break;
        case LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE:
          // Location settings are not satisfied. However, we have no way
          // to fix the settings so we won't show the dialog.
          callback.onSettingsUnavailable();
          break;
      }
    });

  }
}
