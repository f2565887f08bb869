/*
 * Lets a postal address be written to and rebuilt from an Android Parcel: street, country code and
 * name, city, postal code, and state code and name. writeToParcel writes the parts in constructor
 * order and the CREATOR reads them back in that order. The getter names differ from the
 * constructor's parameter names, but the positions line up: getStreet fills addressLine1,
 * getCountry fills countryName, getCity fills locality and getState fills stateName.
 */
package com.my6.android.data.custom;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_FormattedAddress extends $AutoValue_FormattedAddress {

  AutoValue_FormattedAddress(
      String addressLine1,
      String countryCode,
      String countryName,
      String locality,
      String postalCode,
      String stateCode,
      String stateName) {
    super(addressLine1, countryCode, countryName, locality, postalCode, stateCode, stateName);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // The street is never null and goes without a flag; every other part is preceded by a flag,
    // 1 for null and 0 for present.
    dest.writeString(getStreet());
    // Each flagged block must keep the order of the matching read in the CREATOR; a missing part
    // writes only the flag, so the reader must not look for a string after a 1.
    if (getCountryCode() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getCountryCode());
    }
    if (getCountry() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getCountry());
    }
    if (getCity() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getCity());
    }
    if (getPostalCode() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getPostalCode());
    }
    if (getStateCode() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getStateCode());
    }
    if (getState() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getState());
    }
  }

  /**
   * Android looks up this static field by name when it rebuilds instances, so it must stay public,
   * static and named CREATOR.
   */
  public static final Parcelable.Creator<AutoValue_FormattedAddress> CREATOR = new Parcelable.Creator<AutoValue_FormattedAddress>() {
    @Override
    public AutoValue_FormattedAddress createFromParcel(Parcel in) {
      // The first string is read with no flag, matching the street. For each later part, a null
      // costs one int in the stream and a present value costs one int plus one string.
      return new AutoValue_FormattedAddress(
          in.readString(),
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null);
    }

    @Override
    public AutoValue_FormattedAddress[] newArray(int size) {
      return new AutoValue_FormattedAddress[size];
    }
  };

}
