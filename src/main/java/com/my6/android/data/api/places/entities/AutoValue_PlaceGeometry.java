/*
 * Parcels PlaceGeometry by nesting its location as a Parcelable. CREATOR reads the location back
 * using the class loader of AutoValue_PlaceGeometry and passes it to the constructor.
 */
package com.my6.android.data.api.places.entities;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_PlaceGeometry extends $AutoValue_PlaceGeometry {

  AutoValue_PlaceGeometry(
      PlaceLocation location) {
    super(location);
  }

  public static final Parcelable.Creator<AutoValue_PlaceGeometry> CREATOR
      = new Parcelable.Creator<AutoValue_PlaceGeometry>() {
    @Override
    public AutoValue_PlaceGeometry createFromParcel(Parcel in) {
      // A class loader is passed so that readParcelable can resolve the concrete class recorded
      // for the location. The result is then cast to PlaceLocation.
      return new AutoValue_PlaceGeometry(
          (PlaceLocation) in.readParcelable(AutoValue_PlaceGeometry.class.getClassLoader()));
    }

    @Override
    public AutoValue_PlaceGeometry[] newArray(int size) {
      return new AutoValue_PlaceGeometry[size];
    }
  };

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // writeParcelable stores the concrete class name ahead of the data, and readParcelable in
    // CREATOR relies on that name to find the right CREATOR.
    dest.writeParcelable(getLocation(), 0);
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
