package com.my6.android.data.api.entities;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Map;

/**
 * Represents a hotel and all of its attributes
 */
@AutoValue
public abstract class Property implements Parcelable {

    /**
     * The format to use for the concatenated full address
     */
    private static final String ADDRESS_FORMAT = "%s\n%s, %s %s";

    /**
     * Maps the snake_case keys given on each accessor. "mobility_needs" fills
     * publicAccessibilityList, and "sizzle_text" fills sizzleText. The property ID is an int here
     * but a String in Availability, so convert before comparing the two.
     */
    public static TypeAdapter<Property> typeAdapter(Gson gson) {
        return new AutoValue_Property.GsonTypeAdapter(gson);
    }

    /**
     * No defaults are preset. All twenty-four properties must be set before build(), including the
     * amenity map, the accessibility list, both coordinates and the remodeled flag, or it throws.
     */
    public static Builder builder() {
        return new $$AutoValue_Property.Builder();
    }

    /**
     * The MY6 propertyId of the property record
     *
     * @return an int representing the MY6 property ID
     */
    @SerializedName("property_id")
    public abstract int propertyId();

    /**
     * The MY6 brandId representing the property's brand
     *
     * @return a String representing the MY6 brand ID
     */
    @SerializedName("brand_id")
    public abstract String brandId();

    /**
     * Name of property
     *
     * @return String representing the property's name
     */
    @SerializedName("name")
    public abstract String name();

    /**
     * Short description of property
     *
     * @return a String representing a short description for the property
     */
    @SerializedName("sizzle_text")
    public abstract String sizzleText();

    /**
     * The additional amenities of the property
     *
     * @return a Map of Strings to Amenity containing information about the property's amenities
     */
    @SerializedName("additional_amenities")
    public abstract Map<String, Amenity> additionalAmenities();

    /**
     * Special amenities the property offers
     *
     * @return a String representing a list of special amenities available at this property
     */
    @SerializedName("special_amenity")
    public abstract String specialAmenity();

    /**
     * A list describing the types of accommodations for mobility needs available at this property
     * @return a List of String objects describing the accommodations
     */
    @SerializedName("mobility_needs")
    public abstract List<String> publicAccessibilityList();

    /**
     * The Google place URL for the property
     * @return a String representing the Google url for this property location
     */
    @SerializedName("google_place_url")
    public abstract String googlePlaceUrl();

    /**
     * The Google Places Id for the property.
     *
     * @return String representing the Google place ID for this property
     */
    @SerializedName("google_place_id")
    public abstract String googlePlaceId();

    /**
     * Phone number of the property
     *
     * @return a String representing the property's phone number
     */
    @SerializedName("phone")
    public abstract String phone();

    /**
     * Fax number of the property
     *
     * @return a String representing the property's fax number
     */
    @SerializedName("fax")
    public abstract String fax();

    /**
     * The street address of the property
     *
     * @return a String representing the address of the property
     */
    @SerializedName("address")
    public abstract String address();

    /**
     * City of the property
     *
     * @return a String representing the city in which the property is located
     */
    @SerializedName("city")
    public abstract String city();

    /**
     * State in which the property is located
     *
     * @return a String representing the state of the property
     */
    @SerializedName("state")
    public abstract String state();

    /**
     * ZIP (or postal) code in which the property is located
     *
     * @return a String representing the ZIP or postal code of the property
     */
    @SerializedName("zip")
    public abstract String zip();

    /**
     * Country where property is located.
     *
     * @return a String representing the country code for the property
     */
    @SerializedName("country_code")
    public abstract String countryCode();

    /**
     * The latitude of the property
     *
     * @return a double representing the property's latitude
     */
    @SerializedName("latitude")
    public abstract double latitude();

    /**
     * The longitude of the property
     *
     * @return a double representing the property's longitude
     */
    @SerializedName("longitude")
    public abstract double longitude();

    /**
     * Any special policies of the property.
     *
     * @return a String describing any special policies (eg. no pets allowed)
     */
    @SerializedName("special_policy")
    public abstract String specialPolicy();

    /**
     * The non-standard web policy of the property
     *
     * @return a String representing some sort of additional info about the property
     */
    @SerializedName("web_non_std_policy")
    public abstract String webNonStdPolicy();

    /**
     * The date the property went live.
     *
     * @return a String representing the date the property went live
     */
    @SerializedName("live_date")
    public abstract String liveDate();

    /**
     * Has the property been fully or partially remodeled?
     *
     * @return true if the property has been fully or partially remodeled
     */
    @SerializedName("remodeled")
    public abstract boolean remodeled();

    /**
     * The hours to cancel before close for the property
     *
     * @return a String representing the hours to cancel before close
     */
    @SerializedName("hours_to_cancel_before_close")
    public abstract String hoursToCancelBeforeClose();

    /**
     * The last modification time of the property
     *
     * @return a String representing the time when the property was last modified
     */
    @SerializedName("modified_date_time")
    public abstract String modifiedDateTime();

    /**
     * Returns a formatted String representing the hotel address
     *
     * @return a String representing the full formatted address
     */
    public String getFormattedAddress() {
        // Puts the street on the first line and city, state and zip on the second. For example, "1
        // Main St", "Austin", "TX" and "78701" give "1 Main St\nAustin, TX 78701". The country
        // code is not included, and a null part prints as "null".
        return String.format(ADDRESS_FORMAT, this.address(), this.city(), this.state(), this.zip());
    }

    @AutoValue.Builder
    public static abstract class Builder {

        public abstract Builder propertyId(int value);

        public abstract Builder brandId(String value);

        public abstract Builder name(String value);

        public abstract Builder sizzleText(String value);

        /**
         * The map keys are Strings and the values are Amenity objects, read from
         * "additional_amenities".
         */
        public abstract Builder additionalAmenities(Map<String, Amenity> value);

        public abstract Builder specialAmenity(String value);

        /**
         * Filled from JSON key "mobility_needs".
         */
        public abstract Builder publicAccessibilityList(List<String> value);

        public abstract Builder googlePlaceUrl(String value);

        public abstract Builder googlePlaceId(String value);

        public abstract Builder phone(String value);

        public abstract Builder fax(String value);

        public abstract Builder address(String value);

        public abstract Builder city(String value);

        public abstract Builder state(String value);

        public abstract Builder zip(String value);

        public abstract Builder countryCode(String value);

        /**
         * Latitude and longitude are separate properties. Both must be set before build(), because
         * primitives have no default here.
         */
        public abstract Builder latitude(double value);

        public abstract Builder longitude(double value);

        public abstract Builder specialPolicy(String value);

        public abstract Builder webNonStdPolicy(String value);

        public abstract Builder liveDate(String value);

        public abstract Builder remodeled(boolean value);

        /**
         * Stored as text. Parse it before using it in any time arithmetic.
         */
        public abstract Builder hoursToCancelBeforeClose(String value);

        public abstract Builder modifiedDateTime(String value);

        public abstract Property build();
    }

}
