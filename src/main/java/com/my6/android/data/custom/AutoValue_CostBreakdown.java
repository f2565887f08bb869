/*
 * Makes the cost breakdown value Parcelable by writing its eleven properties in a fixed order,
 * then reading them back in that same order through CREATOR. The boolean travels as an int and the
 * nightly rate list as a generic list. writeToParcel and createFromParcel must therefore change
 * together whenever a property is added or reordered, or every later field is read from the wrong
 * slot.
 */
package com.my6.android.data.custom;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

final class AutoValue_CostBreakdown extends $AutoValue_CostBreakdown {

  AutoValue_CostBreakdown(
      String subtotal,
      String total,
      boolean taxIncluded,
      List<NightlyRate> nightlyRates,
      String taxes,
      String fees,
      String discount,
      String grandTotal,
      String currency,
      String displayTotal,
      String note) {
    super(
        subtotal,
        total,
        taxIncluded,
        nightlyRates,
        taxes,
        fees,
        discount,
        grandTotal,
        currency,
        displayTotal,
        note);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(getSubtotal());
    dest.writeString(getTotal());
    // Written as 1 for true and 0 for false, and the reader treats only 1 as true.
    dest.writeInt(isTaxIncluded() ? 1 : 0);
    dest.writeList(getNightlyRates());
    dest.writeString(getTaxes());
    dest.writeString(getFees());
    dest.writeString(getDiscount());
    dest.writeString(getGrandTotal());
    dest.writeString(getCurrency());
    dest.writeString(getDisplayTotal());
    dest.writeString(getNote());
  }

  public static final Parcelable.Creator<AutoValue_CostBreakdown> CREATOR = new Parcelable.Creator<AutoValue_CostBreakdown>() {
    @Override
    public AutoValue_CostBreakdown createFromParcel(Parcel in) {
      // readArrayList needs this class loader to rebuild the NightlyRate elements that writeList
      // stored as separate values.
      ClassLoader cl = AutoValue_CostBreakdown.class.getClassLoader();
      return new AutoValue_CostBreakdown(
          in.readString(),
          in.readString(),
          in.readInt() == 1 ? true : false,
          in.readArrayList(cl),
          in.readString(),
          in.readString(),
          in.readString(),
          in.readString(),
          in.readString(),
          in.readString(),
          in.readString());
    }

    @Override
    public AutoValue_CostBreakdown[] newArray(int size) {
      return new AutoValue_CostBreakdown[size];
    }
  };

}
