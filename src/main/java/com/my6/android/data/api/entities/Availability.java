package com.my6.android.data.api.entities;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Rate availability information for a property.
 */
@AutoValue
public abstract class Availability implements Parcelable {

    /**
     * Returns the generated Gson adapter that maps snake_case keys such as "property_id" and
     * "best_available_rates" to these accessors. The two direct-bill flags come from separate keys
     * and are stored independently. Do not treat one as the negation of the other; both can be
     * true or both false.
     */
    public static TypeAdapter<Availability> typeAdapter(Gson gson) {
        return new AutoValue_Availability.GsonTypeAdapter(gson);
    }

    /**
     * Instantiates a new Builder for this automatically generated type.
     * @return a new Builder instance
     */
    public static Builder builder(){
        // Unlike ContactInfo or Profile, this builder starts with no defaults. Every property must
        // be set before build(), including the lists and both booleans, or AutoValue's build()
        // throws. Set empty lists rather than leaving them unset when there are no rates or codes.
        return new $$AutoValue_Availability.Builder();
    }

    /**
     * The property ID
     * @return a String representing the property ID
     */
    @SerializedName("property_id")
    public abstract String propertyId();

    /**
     * The best available rates
     * @return a List of BestAvailableRate objects, one for each rate
     */
    @SerializedName("best_available_rates")
    public abstract List<BestAvailableRate> bestAvailableRates();

    /**
     * Any restricted discount code
     * @return a List of RateCode objects
     */
    @SerializedName("restricted_discount_code")
    public abstract List<RateCode> restrictedDiscountCodes();

    /**
     * The name of the property
     * @return a String representing the property name
     */
    @SerializedName("property_name")
    public abstract String propertyName();

    /**
     * Whether or not direct billing is allowed
     * @return a boolean indicating whether direct billing is allowed
     */
    @SerializedName("show_directbill_allowed")
    public abstract boolean showDirectBillAllowed();

    /**
     * Whether direct billing is not allowed
     * @return a boolean
     */
    @SerializedName("show_directbill_not_allowed")
    public abstract boolean showDirectBillNotAllowed();

    /**
     * Builder class for creating new Availability instances
     */
    @AutoValue.Builder
    public static abstract class Builder {

        /**
         * Sets the property ID for this availability
         * @param propertyId the String for the property ID
         * @return the instance of the Builder
         */
        public abstract Builder propertyId(String propertyId);

        /**
         * Sets the property name for this availability
         * @param propertyName the String for the property name
         * @return the instance of the Builder
         */
        public abstract Builder propertyName(String propertyName);

        /**
         * Sets the best available rates for this availability
         * @param bestAvailableRateList a List of BestAvailableRate objects representing every possible rate
         * @return the instance of the Builder
         */
        public abstract Builder bestAvailableRates(List<BestAvailableRate> bestAvailableRateList);

        /**
         * Sets the restricted discounts code for this availability
         * @param restrictedDiscountCodes a List of RateCode objects
         * @return the instance of the Builder
         */
        public abstract Builder restrictedDiscountCodes(List<RateCode> restrictedDiscountCodes);

        /**
         * Sets whether direct billing is allowed for this available rate
         * @param showDirectBillAllowed a boolean indicating whether direct billing is allowed
         * @return the instance of the Builder
         */
        public abstract Builder showDirectBillAllowed(boolean showDirectBillAllowed);

        /**
         * Sets whether direct billing is not allowed for this available rate
         * @param showDirectBillNotAllowed a boolean indicating whether direct billing is not allowed
         * @return the instance of the Builder
         */
        public abstract Builder showDirectBillNotAllowed(boolean showDirectBillNotAllowed);

        /**
         * Creates a new Availability instance based on the data the Builder was invoked with
         * @return a new Availability instance
         */
        public abstract Availability build();
    }

}
