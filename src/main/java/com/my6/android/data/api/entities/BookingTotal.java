package com.my6.android.data.api.entities;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

/**
 * Object containing totals for online booking
 */
@AutoValue
public abstract class BookingTotal implements Parcelable {

    /**
     * Maps "standard_rate_total", "discount_rate_total", "tax_total" and "grand_total". currency
     * keeps its own name.
     */
    public static TypeAdapter<BookingTotal> typeAdapter(Gson gson) {
        return new AutoValue_BookingTotal.GsonTypeAdapter(gson);
    }

    /**
     * No defaults are preset, so all five totals must be set before build().
     */
    public static Builder builder() {
        return new $$AutoValue_BookingTotal.Builder();
    }

    /**
     * The currency for the amounts
     *
     * @return a String representing the currency
     */
    public abstract String currency();

    /**
     * The total standard rate for all rooms in the booking
     *
     * @return a double representing the total standard rate
     */
    @SerializedName("standard_rate_total")
    public abstract double standardRateTotal();

    /**
     * The total discount rate for all rooms in the booking
     *
     * @return a double representing the total discount rate
     */
    @SerializedName("discount_rate_total")
    public abstract double discountRateTotal();

    /**
     * The tax total for all taxes
     *
     * @return a String representing the total tax amount
     */
    @SerializedName("tax_total")
    public abstract String taxTotal();

    /**
     * The grand total for all rooms, plus aggregate of taxes.
     *
     * @return a double representing the grand total of the booking
     */
    @SerializedName("grand_total")
    public abstract double grandTotal();

    @AutoValue.Builder
    public static abstract class Builder {

        public abstract Builder currency(String currency);

        public abstract Builder standardRateTotal(double standardRateTotal);

        public abstract Builder discountRateTotal(double discountRateTotal);

        /**
         * The tax total is a String, unlike the three double totals. It is stored as given and
         * must be parsed before any arithmetic.
         */
        public abstract Builder taxTotal(String taxTotal);

        public abstract Builder grandTotal(double grandTotal);

        public abstract BookingTotal build();

    }

}
