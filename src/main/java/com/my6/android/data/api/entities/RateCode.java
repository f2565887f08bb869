/*
 * Immutable, parcelable rate code with a display name and a discount percentage, filled from JSON
 * by the generated Gson adapter or created with builder().
 */
package com.my6.android.data.api.entities;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class RateCode implements Parcelable {

    public abstract String name();

    @SerializedName("rate_code")
    public abstract String rateCode();

    @SerializedName("discount_percentage")
    public abstract double discountPercentage();

    public static TypeAdapter<RateCode> typeAdapter(Gson gson) {
        return new AutoValue_RateCode.GsonTypeAdapter(gson);
    }

    public static Builder builder() {
        return new AutoValue_RateCode.Builder();
    }

    /**
     * The generated build() throws IllegalStateException when name, rateCode or discountPercentage
     * is left unset, and the String setters reject null.
     */
    @AutoValue.Builder
    public static abstract class Builder {

        public abstract Builder name(String name);

        public abstract Builder rateCode(String rateCode);

        public abstract Builder discountPercentage(double discountPercentage);

        public abstract RateCode build();
    }
}
