/*
 * Wraps a local property row together with optional place details, rate and rate code, and derives
 * values from them. These are URL strings built from ApiService format patterns, availability
 * checks and whether the property can be booked. Instances are immutable values. withPlaceDetails
 * and withRate copy the current instance through toBuilder and change a single field, so the
 * caller gets a new instance that keeps everything else, including the rate code.
 */
package com.my6.android.data.custom;

import android.os.Parcelable;

import com.my6.android.common.StringUtils;
import com.my6.android.data.api.ApiService;
import com.my6.android.data.api.entities.Rate;
import com.my6.android.data.api.places.entities.PlaceDetails;
import com.my6.android.data.db.model.PropertyBrite;

import java.util.Locale;

public abstract class PropertyInfo implements Parcelable {

    public abstract PlaceDetails getPlaceDetails();

    public abstract PropertyBrite getPropertyBrite();

    public abstract Rate getRate();

    public abstract String getRsRateCode();

    public static PropertyInfoBuilder builder() {
        return new AutoValue_PropertyInfo.AutoValuePropertyInfoBuilder();
    }

    /**
     * Spaces are removed from the city before formatting, so "San Diego" becomes "SanDiego". A
     * null city throws.
     */
    public static String getPropertyUrl(int propertyId, String city) {
        return String.format(Locale.getDefault(), ApiService.FULL_IMAGE_URL, propertyId,
                city.replace(" ", ""));
    }

    public static String getThumbnailUrl(int propertyId) {
        // Thumbnail and full image URLs share one pattern and differ only in the "thumbnail" or
        // "full" argument placed before the id.
        return String.format(Locale.getDefault(), ApiService.IMAGE_URL, "thumbnail", propertyId);
    }

    public static String getFullImageUrl(int propertyId) {
        return String.format(Locale.getDefault(), ApiService.IMAGE_URL, "full", propertyId);
    }

    public PropertyInfoBuilder toBuilder() {
        return new AutoValue_PropertyInfo.AutoValuePropertyInfoBuilder(this);
    }

    /** The local property row; the same as {@link #getPropertyBrite()}. */
    public PropertyBrite getProperty() {
        return getPropertyBrite();
    }

    public int getPropertyId() {
        return getPropertyBrite().property_id();
    }

    public boolean hasPlaceDetails() {
        return getPlaceDetails() != null;
    }

    public boolean hasRate() {
        return getRate() != null;
    }

    /**
     * True when place details have not been attached yet but the row holds a non-empty
     * google_place_id.
     */
    public boolean isGooglePlaceOnly() {
        return getPlaceDetails() == null && !StringUtils.isEmpty(getPropertyBrite().google_place_id());
    }

    /**
     * Requires a rate, a room count other than zero and a nonzero price. Elite users with the
     * discount available need a nonzero cpDiscountRate, while other elite users and all non-elite
     * users need a nonzero bestRate. For example, an elite user with the discount available,
     * cpDiscountRate 0 and bestRate 80 gets false, because the elite bestRate branch requires the
     * discount to be unavailable. hasRate is checked first so that getAvailableRoomCount never
     * runs without a rate.
     */
    public boolean isBookable(boolean isElite) {
      return (this.hasRate() && this.getAvailableRoomCount() != 0 &&
                      ((isElite && this.getRate().cpDiscountAvailability() && this.getRate().cpDiscountRate() != 0) ||
                              (isElite && !this.getRate().cpDiscountAvailability() && this.getRate().bestRate() != 0) ||
                              (!isElite && this.getRate().bestRate() != 0))
      );
    }

    /**
     * Calls getRate() without a check, so it throws NullPointerException when no rate is attached.
     * Test hasRate() first, as isBookable does.
     */
    public int getAvailableRoomCount() {
        return StringUtils.parseIntOrZero(getRate().totalRoomAvailable());
    }

    public PropertyInfo withPlaceDetails(PlaceDetails placeDetails) {
        return toBuilder().setPlaceDetails(placeDetails).build();
    }

    public PropertyInfo withRate(Rate rate) {
        return toBuilder().setRate(rate).build();
    }

    public abstract static class PropertyInfoBuilder {

        public abstract PropertyInfoBuilder setPlaceDetails(PlaceDetails placeDetails);

        public abstract PropertyInfoBuilder setPropertyBrite(PropertyBrite propertyBrite);

        public abstract PropertyInfoBuilder setRate(Rate rate);

        public abstract PropertyInfo build();

        // Short names used by the map, list, deep-link and reservation screens; each sets the
        // property above.
        public PropertyInfoBuilder propertyBrite(PropertyBrite propertyBrite) { return setPropertyBrite(propertyBrite); }
        public PropertyInfoBuilder withPropertyBrite(PropertyBrite propertyBrite) { return setPropertyBrite(propertyBrite); }
        public PropertyInfoBuilder placeDetails(PlaceDetails placeDetails) { return setPlaceDetails(placeDetails); }
        public PropertyInfoBuilder rate(Rate rate) { return setRate(rate); }
        public PropertyInfoBuilder withRate(Rate rate) { return setRate(rate); }
    }
}
