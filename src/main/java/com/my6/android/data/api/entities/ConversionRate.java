package com.my6.android.data.api.entities;

/**
 * Represents a conversion rate in a given currency
 */
public class ConversionRate {

    /**
     * The currency code, usually characters denoting the specific currency
     *
     * @return a String representing the currency code
     */
    public String code;

    /**
     * The conversion rate of the currency
     *
     * @return a String representing the conversion rate of the currency
     */
    public String conversion;
}
