/*
 * Parcels PlacePrediction as its description, then a presence flag followed by the matched
 * substring list, then its place id. CREATOR reads them back in that same sequence.
 */
package com.my6.android.data.api.places.entities;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

final class AutoValue_PlacePrediction extends $AutoValue_PlacePrediction {

  AutoValue_PlacePrediction(
      String description,
      List<MatchedSubstring> matchedSubstrings,
      String placeId) {
    super(description, matchedSubstrings, placeId);
  }

  public static final Parcelable.Creator<AutoValue_PlacePrediction> CREATOR
      = new Parcelable.Creator<AutoValue_PlacePrediction>() {
    @Override
    public AutoValue_PlacePrediction createFromParcel(Parcel in) {
      // Arguments are evaluated left to right, so the flag is read after the description and
      // before the list. A flag of 0 means a list follows; any other value means null and no list
      // data. The class loader lets readArrayList resolve the element classes.
      return new AutoValue_PlacePrediction(
          in.readString(),
          in.readInt() == 0 ? in.<MatchedSubstring>readArrayList(AutoValue_PlacePrediction.class.getClassLoader()) : null,
          in.readString());
    }

    @Override
    public AutoValue_PlacePrediction[] newArray(int size) {
      return new AutoValue_PlacePrediction[size];
    }
  };

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(getDescription());
    // For example, a null list writes only the int 1, so the next read is the place id. An empty
    // list writes 0 and then an empty list, which reads back as an empty ArrayList rather than
    // null.
    if (getMatchedSubstrings() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeList(getMatchedSubstrings());
    }
    dest.writeString(getPlaceId());
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
