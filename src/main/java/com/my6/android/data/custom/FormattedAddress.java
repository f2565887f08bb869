package com.my6.android.data.custom;

import android.os.Parcelable;

public abstract class FormattedAddress implements Parcelable {

    /**
     * Built once when the class loads, so a failure in build() would fail class initialisation.
     */
    public static FormattedAddress EMPTY = FormattedAddress.builder().build();

    public abstract String getStreet();
    public abstract String getCity();
    public abstract String getState();
    public abstract String getPostalCode();
    public abstract String getCountry();
    public abstract String getFullAddress();
    public abstract String getLocality();

    public static FormattedAddressBuilder builder() {
        // Street starts as "" on every builder, so an address built without setStreet has an empty
        // street rather than null.
        return new AutoValue_FormattedAddress.AutoValueFormattedAddressBuilder().setStreet("");
    }

    public abstract static class FormattedAddressBuilder {
        public abstract FormattedAddressBuilder setStreet(String street);

        public abstract FormattedAddressBuilder setCity(String city);

        public abstract FormattedAddressBuilder setState(String state);

        public abstract FormattedAddressBuilder setPostalCode(String postalCode);

        public abstract FormattedAddressBuilder setCountry(String country);

        public abstract FormattedAddressBuilder setFullAddress(String fullAddress);

        public abstract FormattedAddress build();
    }
}
