/*
 * Carries a booking's currency, discount and standard rate totals, tax total and grand total
 * through an Android Parcel. writeToParcel flattens the five values in a fixed order, and the
 * CREATOR reads them back in that same order to rebuild an instance through the package-private
 * constructor.
 */
package com.my6.android.data.api.entities;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_BookingTotal extends $AutoValue_BookingTotal {
    public static final Parcelable.Creator<AutoValue_BookingTotal> CREATOR
            = new Parcelable.Creator<AutoValue_BookingTotal>() {
        @Override
        public AutoValue_BookingTotal createFromParcel(Parcel in) {
            // Reads must mirror writeToParcel exactly: string, double, double, string, double.
            // taxTotal travels as a string, so swapping it with a double slot would misalign every
            // later read.
            return new AutoValue_BookingTotal(
                    in.readString(),
                    in.readDouble(),
                    in.readDouble(),
                    in.readString(),
                    in.readDouble());
        }

        @Override
        public AutoValue_BookingTotal[] newArray(int size) {
            return new AutoValue_BookingTotal[size];
        }
    };

    AutoValue_BookingTotal(final String currency,
                           final double discountRateTotal,
                           final double standardRateTotal,
                           final String taxTotal,
                           final double grandTotal) {
        super(currency, discountRateTotal, standardRateTotal, taxTotal, grandTotal);
    }

    /**
     * Returning 0 declares that the contents hold no file descriptors, which fits since the five
     * fields are only strings and doubles.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(currency());
        dest.writeDouble(discountRateTotal());
        dest.writeDouble(standardRateTotal());
        dest.writeString(taxTotal());
        dest.writeDouble(grandTotal());
    }
}
