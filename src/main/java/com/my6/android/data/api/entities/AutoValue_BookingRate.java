/*
 * Parcelable form of a booking rate with six fields, two doubles and four strings, written by
 * writeToParcel and read back by CREATOR in the same fixed order.
 */
package com.my6.android.data.api.entities;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_BookingRate extends $AutoValue_BookingRate {
    public static final Parcelable.Creator<AutoValue_BookingRate> CREATOR
            = new Parcelable.Creator<AutoValue_BookingRate>() {
        @Override
        public AutoValue_BookingRate createFromParcel(Parcel in) {
            // The reads must mirror the writes exactly. With 49.99 as bestRateAmount, the first
            // readDouble returns 49.99 and the next readString returns bestRateName.
            return new AutoValue_BookingRate(
                    in.readDouble(),
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readDouble(),
                    in.readString());
        }

        @Override
        public AutoValue_BookingRate[] newArray(int size) {
            return new AutoValue_BookingRate[size];
        }
    };

    AutoValue_BookingRate(final double bestRateAmount,
                          final String bestRateName,
                          final String checkInDate,
                          final String currency,
                          final double standardRateAmount,
                          final String standardRateName) {
        super(bestRateAmount, bestRateName, checkInDate, currency, standardRateAmount, standardRateName);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(bestRateAmount());
        dest.writeString(bestRateName());
        // Three strings are written in a row here. Swapping two of these writes without their
        // reads would not fail, but would silently put the checkInDate value in currency and the
        // currency value in checkInDate.
        dest.writeString(checkInDate());
        dest.writeString(currency());
        dest.writeDouble(standardRateAmount());
        dest.writeString(standardRateName());
    }
}
