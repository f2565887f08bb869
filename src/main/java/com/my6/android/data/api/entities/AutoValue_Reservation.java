/*
 * Parcels a reservation record of fifteen values: brand id, cancellation and confirmation numbers,
 * stay dates, reservation id, an index, a nested Itinerary, adult and night counts, property id
 * and name, room description, a nested Total and a totalRate. writeToParcel writes them in a fixed
 * order, nesting Itinerary and Total through writeParcelable. The CREATOR reads them back in the
 * same order, resolving the nested types with this class's loader.
 */
package com.my6.android.data.api.entities;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_Reservation extends $AutoValue_Reservation {
    public static final Parcelable.Creator<AutoValue_Reservation> CREATOR
            = new Parcelable.Creator<AutoValue_Reservation>() {
        @Override
        public AutoValue_Reservation createFromParcel(Parcel in) {
            ClassLoader classLoader = AutoValue_Reservation.class.getClassLoader();
            // Slot order is six strings, the int index, Itinerary, two ints for adults and nights,
            // three strings starting with propertyId, Total, then the totalRate double. propertyId
            // is a string in this stream even though the property and rate parcels carry it as an
            // int.
            return new AutoValue_Reservation(
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readInt(),
                    (Itinerary) in.readParcelable(classLoader),
                    in.readInt(),
                    in.readInt(),
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    (Total) in.readParcelable(classLoader),
                    in.readDouble());
        }

        @Override
        public AutoValue_Reservation[] newArray(int size) {
            return new AutoValue_Reservation[size];
        }
    };

    AutoValue_Reservation(final String brandId,
                          final String cancellationNumber,
                          final String checkInDate,
                          final String checkOutDate,
                          final String confirmationNumber,
                          final String reservationId,
                          final int index,
                          final Itinerary itinerary,
                          final int numberOfAdults,
                          final int numberOfNights,
                          final String propertyId,
                          final String propertyName,
                          final String roomDescription,
                          final Total total,
                          final double totalRate) {
        super(brandId, cancellationNumber, checkInDate, checkOutDate, confirmationNumber, reservationId, index, itinerary, numberOfAdults, numberOfNights, propertyId, propertyName, roomDescription, total, totalRate);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(brandId());
        dest.writeString(cancellationNumber());
        dest.writeString(checkInDate());
        dest.writeString(checkOutDate());
        dest.writeString(confirmationNumber());
        dest.writeString(reservationId());
        dest.writeInt(index());
        // writeParcelable records the Itinerary's class name before its fields, which lets
        // readParcelable above pick the right CREATOR. A null itinerary is written as a null
        // marker and read back as null.
        dest.writeParcelable(itinerary(), flags);
        dest.writeInt(numberOfAdults());
        dest.writeInt(numberOfNights());
        dest.writeString(propertyId());
        dest.writeString(propertyName());
        dest.writeString(roomDescription());
        dest.writeParcelable(total(), flags);
        dest.writeDouble(totalRate());
    }
}
