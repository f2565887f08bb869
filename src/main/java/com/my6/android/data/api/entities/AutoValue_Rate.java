/*
 * Parcels a rate record of twelve values: the availability, showMy6Rate and cpDiscountAvailability
 * flags; the bestRate, cpDiscountRate, rsDiscountRate and standardRate doubles; and currency,
 * index, propertyId, rsCode and totalRoomAvailable. writeToParcel interleaves flags as 1/0 ints
 * with doubles, strings and ints in a fixed order, and the CREATOR reads the same order back into
 * the constructor.
 */
package com.my6.android.data.api.entities;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_Rate extends $AutoValue_Rate {
    public static final Parcelable.Creator<AutoValue_Rate> CREATOR
            = new Parcelable.Creator<AutoValue_Rate>() {
        @Override
        public AutoValue_Rate createFromParcel(Parcel in) {
            // Read order is flag, flag, double, flag, double, string, int, int, string, double,
            // double, string. cpDiscountAvailability is the third flag but sits in the fourth
            // slot, so a reordering that misses this feeds a double into a boolean read.
            return new AutoValue_Rate(
                    in.readInt() == 1,
                    in.readInt() == 1,
                    in.readDouble(),
                    in.readInt() == 1,
                    in.readDouble(),
                    in.readString(),
                    in.readInt(),
                    in.readInt(),
                    in.readString(),
                    in.readDouble(),
                    in.readDouble(),
                    in.readString());
        }

        @Override
        public AutoValue_Rate[] newArray(int size) {
            return new AutoValue_Rate[size];
        }
    };

    AutoValue_Rate(final boolean availability,
                   final boolean showMy6Rate,
                   final double bestRate,
                   final boolean cpDiscountAvailability,
                   final double cpDiscountRate,
                   final String currency,
                   final int index,
                   final int propertyId,
                   final String rsCode,
                   final double rsDiscountRate,
                   final double standardRate,
                   final String totalRoomAvailable) {
        super(availability, showMy6Rate, bestRate, cpDiscountAvailability, cpDiscountRate, currency, index, propertyId, rsCode, rsDiscountRate, standardRate, totalRoomAvailable);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(availability() ? 1 : 0);
        dest.writeInt(showMy6Rate() ? 1 : 0);
        dest.writeDouble(bestRate());
        dest.writeInt(cpDiscountAvailability() ? 1 : 0);
        dest.writeDouble(cpDiscountRate());
        dest.writeString(currency());
        dest.writeInt(index());
        dest.writeInt(propertyId());
        dest.writeString(rsCode());
        dest.writeDouble(rsDiscountRate());
        dest.writeDouble(standardRate());
        // totalRoomAvailable is written as a string, while the room parcel carries its
        // totalRoomAvailable as an int, so values cannot move between the two without conversion.
        dest.writeString(totalRoomAvailable());
    }
}
