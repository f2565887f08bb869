package com.my6.android.data.api.entities;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A rate description
 */
@AutoValue
public abstract class AvailableRate implements Parcelable {

    public static TypeAdapter<AvailableRate> typeAdapter(Gson gson) {
        return new AutoValue_AvailableRate.GsonTypeAdapter(gson);
    }

    /**
     * No defaults are preset, so all four properties must be set before build().
     */
    public static Builder builder() {
        return new $$AutoValue_AvailableRate.Builder();
    }

    /**
     * The arrival date
     * @return a String representing the arrival date
     */
    @SerializedName("arrival_date")
    public abstract String arrivalDate();

    /**
     * The departure date
     * @return a String representing the departure date
     */
    @SerializedName("departure_date")
    public abstract String departureDate();

    /**
     * The number of adults for the rate
     * @return an int representing the number of adults
     */
    @SerializedName("number_of_adults")
    public abstract int numberOfAdults();

    public abstract List<Rate> rates();

    @AutoValue.Builder
    public static abstract class Builder {

        public abstract Builder arrivalDate(String arrivalDate);

        public abstract Builder departureDate(String departureDate);

        /**
         * The adult count is an int here, while Itinerary carries it as a String.
         */
        public abstract Builder numberOfAdults(int numberOfAdults);

        public abstract Builder rates(List<Rate> ratesList);

        public abstract AvailableRate build();

    }
}
