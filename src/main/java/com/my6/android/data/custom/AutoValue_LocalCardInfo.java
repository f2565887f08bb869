/*
 * Lets card details travel through an Android Parcel: number, type, last four digits, and expiry
 * month and year. writeToParcel and the CREATOR share one field order, so any change to one must
 * be mirrored in the other, or the expiry fields are read from the wrong place.
 */
package com.my6.android.data.custom;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_LocalCardInfo extends $AutoValue_LocalCardInfo {

  AutoValue_LocalCardInfo(
      String cardNumber,
      String cardType,
      String lastFour,
      String month,
      String year) {
    super(cardNumber, cardType, lastFour, month, year);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // lastFour is the only nullable field, so only it is preceded by a flag, 1 for null and 0 for
    // present.
    dest.writeString(getCardNumber());
    // The type is written bare and second, matching the second plain readString in the CREATOR.
    dest.writeString(getCardType());
    if (getLastFour() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getLastFour());
    }
    // The expiry month and year come after the optional last four, so the reader reaches them only
    // after it has handled that flag.
    dest.writeString(getExpireMonth());
    dest.writeString(getExpireYear());
  }

  public static final Parcelable.Creator<AutoValue_LocalCardInfo> CREATOR = new Parcelable.Creator<AutoValue_LocalCardInfo>() {
    @Override
    public AutoValue_LocalCardInfo createFromParcel(Parcel in) {
      // The positions match writeToParcel: number, type, last four (read only when its flag is 0),
      // month, year.
      return new AutoValue_LocalCardInfo(
          in.readString(),
          in.readString(),
          in.readInt() == 0 ? in.readString() : null,
          in.readString(),
          in.readString());
    }

    @Override
    public AutoValue_LocalCardInfo[] newArray(int size) {
      return new AutoValue_LocalCardInfo[size];
    }
  };

}
