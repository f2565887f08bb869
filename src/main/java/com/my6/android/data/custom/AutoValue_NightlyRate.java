/*
 * Adds Parcelable support to the nightly rate value by writing the date text and then the price
 * text, and reading them back in the same order. If a parcel yields null for either one,
 * construction fails in the parent constructor.
 */
package com.my6.android.data.custom;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_NightlyRate extends $AutoValue_NightlyRate {

  AutoValue_NightlyRate(
      String dateText,
      String priceText) {
    super(dateText, priceText);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(getDateText());
    dest.writeString(getPriceText());
  }

  public static final Parcelable.Creator<AutoValue_NightlyRate> CREATOR = new Parcelable.Creator<AutoValue_NightlyRate>() {
    @Override
    public AutoValue_NightlyRate createFromParcel(Parcel in) {
      return new AutoValue_NightlyRate(
          in.readString(),
          in.readString());
    }

    @Override
    public AutoValue_NightlyRate[] newArray(int size) {
      return new AutoValue_NightlyRate[size];
    }
  };

}
