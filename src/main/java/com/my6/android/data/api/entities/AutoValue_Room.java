/*
 * Parcels a room record of thirteen values: average best and standard rates, best and standard
 * rate codes and names, currency code, long and room descriptions, room type code, a room count,
 * and two flags for exceeding maximum capacity and a changed rate. writeToParcel writes them in a
 * fixed order with the flags as 1/0 ints, and the CREATOR reads them back in that order into the
 * constructor.
 */
package com.my6.android.data.api.entities;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_Room extends $AutoValue_Room {
    public static final Parcelable.Creator<AutoValue_Room> CREATOR
            = new Parcelable.Creator<AutoValue_Room>() {
        @Override
        public AutoValue_Room createFromParcel(Parcel in) {
            // The sixth and eighth slots are the isExceedMaximumCapacity and isRateChanged flags,
            // each true only when the stored int is 1. longDescription sits between them, so their
            // positions matter.
            return new AutoValue_Room(
                    in.readDouble(),
                    in.readDouble(),
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readInt() == 1,
                    in.readString(),
                    in.readInt() == 1,
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readInt());
        }

        @Override
        public AutoValue_Room[] newArray(int size) {
            return new AutoValue_Room[size];
        }
    };

    AutoValue_Room(final double averageBestRate,
                   final double averageStandardRate,
                   final String bestRateCode,
                   final String bestRateName,
                   final String currencyCode,
                   final boolean isExceedMaximumCapacity,
                   final String longDescription,
                   final boolean isRateChanged,
                   final String roomDescription,
                   final String roomTypeCode,
                   final String standardRateCode,
                   final String standardRateName,
                   final int totalRoomAvailable) {
        super(averageBestRate, averageStandardRate, bestRateCode, bestRateName, currencyCode, isExceedMaximumCapacity, longDescription, isRateChanged, roomDescription, roomTypeCode, standardRateCode, standardRateName, totalRoomAvailable);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(averageBestRate());
        dest.writeDouble(averageStandardRate());
        dest.writeString(bestRateCode());
        dest.writeString(bestRateName());
        dest.writeString(currencyCode());
        // The constructor takes isExceedMaximumCapacity and isRateChanged, but the accessors are
        // exceedMaximumCapacity() and rateChanged(). These two writes pair with the sixth and
        // eighth constructor arguments.
        dest.writeInt(exceedMaximumCapacity() ? 1 : 0);
        dest.writeString(longDescription());
        dest.writeInt(rateChanged() ? 1 : 0);
        dest.writeString(roomDescription());
        dest.writeString(roomTypeCode());
        dest.writeString(standardRateCode());
        dest.writeString(standardRateName());
        dest.writeInt(totalRoomAvailable());
    }
}
