/*
 * Immutable, parcelable money total made of an amount, a currency and a tax rate. It is read from
 * JSON by the generated Gson adapter or assembled with builder().
 */
package com.my6.android.data.api.entities;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class Total implements Parcelable {

    /**
     * The amount is a boxed Float, unlike the double Reservation.totalRate, and the tax rate stays
     * a String, so arithmetic needs unboxing or parsing.
     */
    @SerializedName("amount")
    public abstract Float amount();

    @SerializedName("currency")
    public abstract String currency();

    @SerializedName("tax_rate")
    public abstract String taxRate();

    public static TypeAdapter<Total> typeAdapter(Gson gson) {
        return new AutoValue_Total.GsonTypeAdapter(gson);
    }

    public static Builder builder() {
        return new AutoValue_Total.Builder();
    }

    /**
     * build() throws IllegalStateException when amount, currency or taxRate is left unset.
     */
    @AutoValue.Builder
    public static abstract class Builder {

        public abstract Builder amount(Float amount);

        public abstract Builder currency(String currency);

        public abstract Builder taxRate(String taxRate);

        public abstract Total build();
    }
}
