/*
 * Immutable booking record that Gson fills through the generated adapter, using the SerializedName
 * keys. It holds the guest and night counts, confirmation and cancellation numbers, property and
 * room labels, stay dates, and a nested itinerary and total. Code can create one with builder() or
 * make an edited copy with toBuilder(), and it is parcelable between Android components.
 */
package com.my6.android.data.api.entities;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class Reservation implements Parcelable {

    @SerializedName("number_of_adults")
    public abstract int numberOfAdults();

    @SerializedName("number_of_nights")
    public abstract int numberOfNights();

    @SerializedName("cancellation_number")
    public abstract String cancellationNumber();

    @SerializedName("total_rate")
    public abstract double totalRate();

    @SerializedName("confirmation_number")
    public abstract String confirmationNumber();

    @SerializedName("room_description")
    public abstract String roomDescription();

    @SerializedName("property_name")
    public abstract String propertyName();

    /**
     * The property id is a String here, while Rate.propertyId() is an int, so matching the two
     * needs a conversion.
     */
    @SerializedName("property_id")
    public abstract String propertyId();

    public abstract int index();

    /**
     * Both stay dates are kept as raw strings, and this type neither parses them nor checks their
     * order.
     */
    @SerializedName("check_in_date")
    public abstract String checkInDate();

    @SerializedName("check_out_date")
    public abstract String checkOutDate();

    @SerializedName("brand_id")
    public abstract String brandId();

    /**
     * The nested itinerary and total are decoded through the same Gson instance that is passed to
     * typeAdapter.
     */
    @SerializedName("itinerary")
    public abstract Itinerary itinerary();

    @SerializedName("total")
    public abstract Total total();

    @SerializedName("reservation_id")
    public abstract String reservationId();

    /**
     * The builder starts with every current value, so a caller changes only the fields it sets
     * before build(), and this instance stays unchanged.
     */
    public Builder toBuilder() {
        return new AutoValue_Reservation.Builder(this);
    }

    public static Builder builder() {
        return new AutoValue_Reservation.Builder();
    }

    public static TypeAdapter<Reservation> typeAdapter(Gson gson) {
        return new AutoValue_Reservation.GsonTypeAdapter(gson);
    }

    /**
     * build() throws IllegalStateException if any of the fifteen properties was not set.
     */
    @AutoValue.Builder
    public static abstract class Builder {

        public abstract Builder numberOfAdults(int numberOfAdults);

        public abstract Builder numberOfNights(int numberOfNights);

        public abstract Builder cancellationNumber(String cancellationNumber);

        public abstract Builder totalRate(double totalRate);

        public abstract Builder confirmationNumber(String confirmationNumber);

        public abstract Builder roomDescription(String roomDescription);

        public abstract Builder propertyName(String propertyName);

        public abstract Builder propertyId(String propertyId);

        public abstract Builder index(int index);

        public abstract Builder checkInDate(String checkInDate);

        public abstract Builder checkOutDate(String checkOutDate);

        public abstract Builder brandId(String brandId);

        public abstract Builder itinerary(Itinerary itinerary);

        public abstract Builder total(Total total);

        public abstract Builder reservationId(String reservationId);

        public abstract Reservation build();
    }
}
