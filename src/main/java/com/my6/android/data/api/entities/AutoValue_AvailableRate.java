/*
 * Parcelable form of an available rate: writeToParcel writes the arrival date, departure date,
 * adult count and rate list, and CREATOR reads them back in that same order to rebuild the value.
 */
package com.my6.android.data.api.entities;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

final class AutoValue_AvailableRate extends $AutoValue_AvailableRate {
    public static final Parcelable.Creator<AutoValue_AvailableRate> CREATOR
            = new Parcelable.Creator<AutoValue_AvailableRate>() {
        @Override
        @SuppressWarnings("unchecked")
        public AutoValue_AvailableRate createFromParcel(Parcel in) {
            // This class's loader is passed to readArrayList so the Rate elements in the list can
            // be recreated.
            ClassLoader classLoader = AutoValue_AvailableRate.class.getClassLoader();
            return new AutoValue_AvailableRate(
                    in.readString(),
                    in.readString(),
                    in.readInt(),
                    in.readArrayList(classLoader));
        }

        @Override
        public AutoValue_AvailableRate[] newArray(int size) {
            return new AutoValue_AvailableRate[size];
        }
    };

    AutoValue_AvailableRate(final String arrivalDate,
                            final String departureDate,
                            final int numberOfAdults,
                            final List<Rate> rates) {
        super(arrivalDate, departureDate, numberOfAdults, rates);
    }

    @Override
    public int describeContents() {
        // Zero, because the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(arrivalDate());
        dest.writeString(departureDate());
        dest.writeInt(numberOfAdults());
        // The list is written last, so it must be read last, and each Rate in it must be writable
        // by Parcel.writeList.
        dest.writeList(rates());
    }
}
