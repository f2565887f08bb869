package com.my6.android.data.api.entities;

/**
 * Data class that defines the way the booking is guaranteed.
 */
public class GuaranteeType {

    /**
     * The guarantee type
     *
     * @return a String representing the guarantee type
     */
    public String type;

    /**
     * The description of the guarantee type
     *
     * @return a String representing the description of the guarantee type
     */
    public String description;
}
