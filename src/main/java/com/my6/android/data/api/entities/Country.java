package com.my6.android.data.api.entities;

/**
 * Data class that represents country with code and description
 */
public class Country {

    /**
     * The country code
     *
     * @return a String representing the country code
     */
    public String code;

    /**
     * The country name in string form
     *
     * @return a String set to the country name
     */
    public String description;
}
