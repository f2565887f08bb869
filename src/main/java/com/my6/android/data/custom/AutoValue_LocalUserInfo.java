/*
 * Lets a user's contact details travel through an Android Parcel: three address lines, city,
 * county, state, zip, country, email, name, title, and four phone numbers with four phone types.
 * writeToParcel writes all twenty fields in the constructor's parameter order, and the CREATOR
 * passes them back positionally in that same order. Because nothing in the stream names a field,
 * inserting, removing or reordering one on either side shifts every field after it. A null field
 * costs one int, and a present one costs an int plus a string.
 */
package com.my6.android.data.custom;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_LocalUserInfo extends $AutoValue_LocalUserInfo {

  /**
   * The parameter order here is the stream order both writeToParcel and the CREATOR depend on.
   * address3, county, state and zip come last, after the phone types.
   */
  AutoValue_LocalUserInfo(
      String address1,
      String address2,
      String city,
      String country,
      String email,
      String firstName,
      String lastName,
      String title,
      String phone1,
      String phone2,
      String phone3,
      String phone4,
      String phoneType1,
      String phoneType2,
      String phoneType3,
      String phoneType4,
      String address3,
      String county,
      String state,
      String zip) {
    super(address1, address2, city, country, email, firstName, lastName, title, phone1, phone2, phone3, phone4, phoneType1, phoneType2, phoneType3, phoneType4, address3, county, state, zip);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Each nullable field is preceded by a flag, 1 for null and 0 for present; email is never
    // null and goes without a flag.
    if (getAddress1() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getAddress1());
    }
    if (getAddress2() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getAddress2());
    }
    if (getCity() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getCity());
    }
    if (getCountry() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getCountry());
    }
    // This is the fifth item in the stream; the CREATOR's fifth argument is the matching plain
    // readString, so the two must move together.
    dest.writeString(getEmail());
    if (getFirstName() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getFirstName());
    }
    if (getLastName() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getLastName());
    }
    if (getTitle() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getTitle());
    }
    // The four phone numbers come in sequence, followed by the four phone types in sequence, as
    // the constructor lists them.
    if (getPhone1() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getPhone1());
    }
    if (getPhone2() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getPhone2());
    }
    if (getPhone3() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getPhone3());
    }
    if (getPhone4() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getPhone4());
    }
    if (getPhoneType1() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getPhoneType1());
    }
    if (getPhoneType2() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getPhoneType2());
    }
    if (getPhoneType3() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getPhoneType3());
    }
    if (getPhoneType4() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getPhoneType4());
    }
    // address3 is written after the phone types, not after address2, because the stream follows
    // the parameter order rather than grouping by meaning.
    if (getAddress3() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getAddress3());
    }
    if (getCounty() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getCounty());
    }
    if (getState() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getState());
    }
    if (getZip() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getZip());
    }
  }

  /**
   * Android looks up this static field by name to rebuild instances, so it must stay public,
   * static and named CREATOR.
   */
  public static final Parcelable.Creator<AutoValue_LocalUserInfo> CREATOR = new Parcelable.Creator<AutoValue_LocalUserInfo>() {
    @Override
    public AutoValue_LocalUserInfo createFromParcel(Parcel in) {
      // Example: with address1 null and address2 "Apt 2", the stream begins 1, 0, "Apt 2". The
      // first argument reads 1 and passes null without reading a string, and the second reads 0
      // and then "Apt 2".
      return new AutoValue_LocalUserInfo(
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readString(),
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null);
    }

    @Override
    public AutoValue_LocalUserInfo[] newArray(int size) {
      // Required by Parcelable.Creator; returns an array of nulls of the requested size.
      return new AutoValue_LocalUserInfo[size];
    }
  };

}
