/*
 * Adds Parcelable support to the property bundle by writing each optional field behind an int
 * flag, so a null survives the round trip. The reader reads each flag first, and the required
 * property row is written with no flag.
 */
package com.my6.android.data.custom;

import android.os.Parcel;
import android.os.Parcelable;

import com.my6.android.data.api.entities.Rate;
import com.my6.android.data.api.places.entities.PlaceDetails;
import com.my6.android.data.db.model.PropertyBrite;

final class AutoValue_PropertyInfo extends $AutoValue_PropertyInfo {

  AutoValue_PropertyInfo(
      PlaceDetails placeDetails,
      PropertyBrite propertyBrite,
      Rate rate,
      String rsRateCode) {
    super(placeDetails, propertyBrite, rate, rsRateCode);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Flag 1 marks a null field and 0 a present one, and the reader takes the value only after
    // seeing 0. For example, a missing rate writes just 1, so the reader must not read a
    // parcelable at that point.
    if (getPlaceDetails() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeParcelable(getPlaceDetails(), 0);
    }
    dest.writeParcelable(getPropertyBrite(), 0);
    if (getRate() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeParcelable(getRate(), 0);
    }
    if (getRsRateCode() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getRsRateCode());
    }
  }

  public static final Parcelable.Creator<AutoValue_PropertyInfo> CREATOR = new Parcelable.Creator<AutoValue_PropertyInfo>() {
    @Override
    public AutoValue_PropertyInfo createFromParcel(Parcel in) {
      // Nested Parcelables need this class loader to locate their classes when they are rebuilt.
      ClassLoader cl = AutoValue_PropertyInfo.class.getClassLoader();
      return new AutoValue_PropertyInfo(
          in.readInt() == 0 ? (PlaceDetails) in.readParcelable(cl) : null,
          (PropertyBrite) in.readParcelable(cl),
          in.readInt() == 0 ? (Rate) in.readParcelable(cl) : null,
          in.readInt() == 0 ? in.readString() : null);
    }

    @Override
    public AutoValue_PropertyInfo[] newArray(int size) {
      return new AutoValue_PropertyInfo[size];
    }
  };

}
