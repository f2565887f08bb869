/*
 * Declares a Parcelable postal address with seven string parts, built through a builder that
 * starts with an empty street.
 */
package com.my6.android.data.custom;

import android.os.Parcelable;

public abstract class FormattedAddress implements Parcelable {

    /**
     * Built once when the class is initialized, from a builder in which only street has been set,
     * to the empty string.
     */
    public static FormattedAddress EMPTY = FormattedAddress.builder().build();

    public abstract String getStreet();
    public abstract String getCity();
    public abstract String getState();
    public abstract String getPostalCode();
    public abstract String getCountry();
    public abstract String getCountryCode();
    public abstract String getStateCode();

    public static FormattedAddressBuilder builder() {
        // Because street is preset to "", a caller that never sets it gets an empty street rather
        // than the builder's default value.
        return new AutoValue_FormattedAddress.AutoValueFormattedAddressBuilder().street("");
    }

    public abstract static class FormattedAddressBuilder {
        public abstract FormattedAddressBuilder street(String street);

        public abstract FormattedAddressBuilder city(String city);

        public abstract FormattedAddressBuilder state(String state);

        public abstract FormattedAddressBuilder postalCode(String postalCode);

        public abstract FormattedAddressBuilder country(String country);

        public abstract FormattedAddressBuilder countryCode(String countryCode);

        public abstract FormattedAddressBuilder stateCode(String stateCode);

        public abstract FormattedAddress build();
    }
}
