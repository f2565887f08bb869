package com.my6.android.data.api.entities;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

/**
 * Every field here is a String, the adult, child and night counts included. Callers must parse the
 * counts before doing arithmetic.
 */
@AutoValue
public abstract class Itinerary implements Parcelable {

    /**
     * Maps snake_case keys such as "check_in_date", "number_of_nights" and "corporate_number".
     */
    public static TypeAdapter<Itinerary> typeAdapter(Gson gson) {
        return new AutoValue_Itinerary.GsonTypeAdapter(gson);
    }

    /**
     * No defaults are preset, so all seven properties must be set before build().
     */
    public static Builder builder() {
        return new $$AutoValue_Itinerary.Builder();
    }

    /**
     * The check-in date for the booking
     * @return a String representing the date on which the guest
     * is reserved to arrive.
     */
    @SerializedName("check_in_date")
    public abstract String checkInDate();

    /**
     * The check-out date for the booking
     * @return a String representing the date on which the guest
     * is reserved to check out
     */
    @SerializedName("check_out_date")
    public abstract String checkOutDate();

    /**
     * The number of adults in the booking
     * @return a String representing the number of adults in the booking
     */
    @SerializedName("number_of_adults")
    public abstract String numberOfAdults();

    /**
     * The number of children in the booking
     * @return a String representing the number of children in the booking
     */
    @SerializedName("number_of_children")
    public abstract String numberOfChildren();

    /**
     * The number of nights in the booking
     * @return a String representing the number of nights in the booking
     */
    @SerializedName("number_of_nights")
    public abstract String numberOfNights();

    /**
     * The description of the room
     * @return a String representing the room description
     */
    @SerializedName("room_description")
    public abstract String roomDescription();

    /**
     * The corporate number of the booking
     * @return A String representing the corporate booking number
     */
    @SerializedName("corporate_number")
    public abstract String corporateNumber();

    @AutoValue.Builder
    public static abstract class Builder {

        public abstract Builder checkInDate(String checkInDate);

        public abstract Builder checkOutDate(String checkOutDate);

        /**
         * Takes the count as text, e.g. "2". AvailableRate holds the same count as an int.
         */
        public abstract Builder numberOfAdults(String numberOfAdults);

        public abstract Builder numberOfChildren(String numberOfChildren);

        public abstract Builder numberOfNights(String numberOfNights);

        public abstract Builder roomDescription(String roomDescription);

        public abstract Builder corporateNumber(String corporateNumber);

        public abstract Itinerary build();

    }

}
