/*
 * Parcels a stay itinerary of seven strings: check-in and check-out dates, corporate number,
 * adult, child and night counts, and room description. writeToParcel writes them in declaration
 * order, and the CREATOR reads seven strings back in the same order to call the constructor.
 */
package com.my6.android.data.api.entities;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_Itinerary extends $AutoValue_Itinerary {
    public static final Parcelable.Creator<AutoValue_Itinerary> CREATOR
            = new Parcelable.Creator<AutoValue_Itinerary>() {
        @Override
        public AutoValue_Itinerary createFromParcel(Parcel in) {
            // Counts such as numberOfAdults travel as strings here, unlike the int counts in the
            // reservation parcel. No number parsing happens in either direction, so a value like
            // "2" comes back as "2".
            return new AutoValue_Itinerary(
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readString());
        }

        @Override
        public AutoValue_Itinerary[] newArray(int size) {
            return new AutoValue_Itinerary[size];
        }
    };

    AutoValue_Itinerary(final String checkInDate,
                        final String checkOutDate,
                        final String corporateNumber,
                        final String numberOfAdults,
                        final String numberOfChildren,
                        final String numberOfNights,
                        final String roomDescription) {
        super(checkInDate, checkOutDate, corporateNumber, numberOfAdults, numberOfChildren, numberOfNights, roomDescription);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(checkInDate());
        dest.writeString(checkOutDate());
        dest.writeString(corporateNumber());
        dest.writeString(numberOfAdults());
        dest.writeString(numberOfChildren());
        dest.writeString(numberOfNights());
        dest.writeString(roomDescription());
    }
}
