/*
 * Parcels PlaceLocation as two doubles, latitude and then longitude, and rebuilds it from them
 * through CREATOR.
 */
package com.my6.android.data.api.places.entities;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_PlaceLocation extends $AutoValue_PlaceLocation {

  AutoValue_PlaceLocation(
      double lat,
      double lng) {
    super(lat, lng);
  }

  public static final Parcelable.Creator<AutoValue_PlaceLocation> CREATOR
      = new Parcelable.Creator<AutoValue_PlaceLocation>() {
    @Override
    public AutoValue_PlaceLocation createFromParcel(Parcel in) {
      // Java evaluates arguments left to right, so the first readDouble becomes lat and the second
      // becomes lng, matching the order used in writeToParcel.
      return new AutoValue_PlaceLocation(
          in.readDouble(),
          in.readDouble());
    }

    @Override
    public AutoValue_PlaceLocation[] newArray(int size) {
      return new AutoValue_PlaceLocation[size];
    }
  };

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // The write order must stay lat then lng to match CREATOR.
    dest.writeDouble(getLat());
    dest.writeDouble(getLng());
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
