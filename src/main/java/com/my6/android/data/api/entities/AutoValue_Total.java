/*
 * Makes the amount, currency and tax-rate value Parcelable so it can be written to and rebuilt
 * from an Android Parcel. writeToParcel and the CREATOR must handle the same three fields in the
 * same order, with the nullable amount carried behind an int flag.
 */
package com.my6.android.data.api.entities;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_Total extends $AutoValue_Total {
    public static final Parcelable.Creator<AutoValue_Total> CREATOR
            = new Parcelable.Creator<AutoValue_Total>() {
        @Override
        public AutoValue_Total createFromParcel(Parcel in) {
            // Reads the fields in the order writeToParcel wrote them. A flag of 0 means a float
            // follows; any other value gives a null amount, and no float is read.
            return new AutoValue_Total(
                    in.readInt() == 0 ? in.readFloat() : null,
                    in.readString(),
                    in.readString());
        }

        @Override
        public AutoValue_Total[] newArray(int size) {
            return new AutoValue_Total[size];
        }
    };

    AutoValue_Total(final Float amount,
                    final String currency,
                    final String taxRate) {
        super(amount, currency, taxRate);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (amount() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            // Auto-unboxes the Float, which is reached only after the null check above.
            dest.writeFloat(amount());
        }
        dest.writeString(currency());
        dest.writeString(taxRate());
    }
}
