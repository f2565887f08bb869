/*
 * Parcelable form of a best available rate: writeToParcel writes the name and then the list of
 * Room values, and CREATOR reads them in that order using this class's loader.
 */
package com.my6.android.data.api.entities;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

final class AutoValue_BestAvailableRate extends $AutoValue_BestAvailableRate {
    public static final Parcelable.Creator<AutoValue_BestAvailableRate> CREATOR
            = new Parcelable.Creator<AutoValue_BestAvailableRate>() {
        @Override
        @SuppressWarnings("unchecked")
        public AutoValue_BestAvailableRate createFromParcel(Parcel in) {
            // The class loader lets readArrayList recreate the Room elements.
            ClassLoader classLoader = AutoValue_BestAvailableRate.class.getClassLoader();
            return new AutoValue_BestAvailableRate(
                    in.readString(),
                    in.readArrayList(classLoader));
        }

        @Override
        public AutoValue_BestAvailableRate[] newArray(int size) {
            return new AutoValue_BestAvailableRate[size];
        }
    };

    AutoValue_BestAvailableRate(final String name,
                                final List<Room> rateByRooms) {
        super(name, rateByRooms);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name());
        // Written after the name. Moving either write without moving its read would misread the
        // parcel.
        dest.writeList(rateByRooms());
    }
}
