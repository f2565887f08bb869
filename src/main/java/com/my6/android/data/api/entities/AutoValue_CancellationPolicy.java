/*
 * Lets a cancellation policy's time, date and first-night rate, all held as strings, be written to
 * and rebuilt from an Android Parcel. writeToParcel emits the three strings in declaration order,
 * and the CREATOR reads them back in that order into the constructor.
 */
package com.my6.android.data.api.entities;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_CancellationPolicy extends $AutoValue_CancellationPolicy {
    public static final Parcelable.Creator<AutoValue_CancellationPolicy> CREATOR
            = new Parcelable.Creator<AutoValue_CancellationPolicy>() {
        @Override
        public AutoValue_CancellationPolicy createFromParcel(Parcel in) {
            // A null string written by writeToParcel comes back as null here, so absent policy
            // fields survive the round trip.
            return new AutoValue_CancellationPolicy(
                    in.readString(),
                    in.readString(),
                    in.readString());
        }

        @Override
        public AutoValue_CancellationPolicy[] newArray(int size) {
            return new AutoValue_CancellationPolicy[size];
        }
    };

    AutoValue_CancellationPolicy(final String cancelTime,
                                 final String cancelDate,
                                 final String firstNightRate) {
        super(cancelTime, cancelDate, firstNightRate);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(cancelTime());
        dest.writeString(cancelDate());
        dest.writeString(firstNightRate());
    }
}
