package com.my6.android.data.api.entities;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

/**
 * Object containing booking rate information, along with the check-in data
 */
@AutoValue
public abstract class BookingRate implements Parcelable {

    /**
     * Maps snake_case keys such as "check_in_date" and "best_rate_amount". currency has no
     * annotation and keeps its own name.
     */
    public static TypeAdapter<BookingRate> typeAdapter(Gson gson) {
        return new AutoValue_BookingRate.GsonTypeAdapter(gson);
    }

    /**
     * No defaults are preset, so all six properties must be set before build().
     */
    public static Builder builder() {
        return new $$AutoValue_BookingRate.Builder();
    }

    /**
     * The check-in date of the booking
     * @return a String representing the check-in date
     */
    @SerializedName("check_in_date")
    public abstract String checkInDate();

    /**
     * The currency of the amounts
     * @return a String representing the type of currency
     */
    public abstract String currency();

    /**
     * The name of the best rate
     * @return a String representing the best rate name
     */
    @SerializedName("best_rate_name")
    public abstract String bestRateName();

    /**
     * The name of the standard rate
     * @return a String representing the standard rate name
     */
    @SerializedName("standard_rate_name")
    public abstract String standardRateName();

    /**
     * The standard rate amount
     * @return a double representing the amount for the standard rate
     */
    @SerializedName("standard_rate_amount")
    public abstract double standardRateAmount();

    /**
     * The best rate amount
     * @return a double representing the amount for the best rate
     */
    @SerializedName("best_rate_amount")
    public abstract double bestRateAmount();

    @AutoValue.Builder
    public static abstract class Builder {

        public abstract Builder checkInDate(String checkInDate);

        public abstract Builder currency(String currency);

        public abstract Builder bestRateName(String bestRateName);

        public abstract Builder standardRateName(String standardRateName);

        /**
         * This sets standardRateAmount whatever the parameter is called. The value pairs with
         * standardRateName.
         */
        public abstract Builder standardRateAmount(double dirtyRateAmount);

        /**
         * This sets bestRateAmount. The value pairs with bestRateName and shares the one currency
         * field.
         */
        public abstract Builder bestRateAmount(double cleanedRateAmount);

        public abstract BookingRate build();

    }

}
