/*
 * Turns a distance in meters, or between two map points, into a rounded whole number in the unit
 * picked by a stored integer setting, plus a unit label. That setting indexes both resource
 * arrays, so it must stay within their bounds. Setting 0 divides by 1609.34, and any other value
 * divides by 1000.
 */
package com.my6.android.data.preferences;

import android.content.res.Resources;
import android.location.Location;

import com.google.android.gms.maps.model.LatLng;
import com.my6.android.R;
import com.my6.android.data.prefs.IntPreference;

import javax.inject.Inject;

public class DistanceFormatter {

  private final IntPreference settings;
  private final String[] distanceOptions;
  private final String[] distanceUnits;

  @Inject
  public DistanceFormatter(IntPreference settings, Resources resources) {
    this.settings = settings;
    this.distanceOptions = resources.getStringArray(R.array.options_distance);
    this.distanceUnits = resources.getStringArray(R.array.distance_unit);
  }

  public int convertDistance(float meters) {
    if (settings.getValue() == 0) {
      // Math.round on a double returns long, hence the narrowing; 5000 m / 1609.34 = 3.107, which
      // rounds to 3.
      return Long.valueOf(Math.round(meters / 1609.34)).intValue();
    } else {
      return Math.round(meters / 1000.0F);
    }
  }

  public String getDistanceOption() {
    return distanceOptions[settings.getValue()];
  }

  public String formatDistance(LatLng a, LatLng b) {
    if (a != null && b != null) {
      float[] result = new float[1];
      Location.distanceBetween(a.latitude, a.longitude, b.latitude, b.longitude, result);
      float meters = result[0];
      return String.format("%s %s", convertDistance(meters), distanceUnits[settings.getValue()]);
    } else {
      // If either point is null, the result is an empty string and no distance is computed.
      return "";
    }
  }

  public int getUnit() {
    return settings.getValue();
  }

  public void setUnit(int unit) {
    settings.setValue(unit);
  }
}
