/*
 * Parcels a rate code entry: a name, the code string and a discount percentage. writeToParcel
 * writes string, string, double, and the CREATOR reads that sequence back into the constructor.
 */
package com.my6.android.data.api.entities;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_RateCode extends $AutoValue_RateCode {
    public static final Parcelable.Creator<AutoValue_RateCode> CREATOR
            = new Parcelable.Creator<AutoValue_RateCode>() {
        @Override
        public AutoValue_RateCode createFromParcel(Parcel in) {
            // The double is copied bit for bit, so a value such as 12.5 reads back as 12.5 with no
            // rounding.
            return new AutoValue_RateCode(
                    in.readString(),
                    in.readString(),
                    in.readDouble());
        }

        @Override
        public AutoValue_RateCode[] newArray(int size) {
            return new AutoValue_RateCode[size];
        }
    };

    AutoValue_RateCode(final String name,
                       final String rateCode,
                       final double discountPercentage) {
        super(name, rateCode, discountPercentage);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name());
        dest.writeString(rateCode());
        dest.writeDouble(discountPercentage());
    }
}
