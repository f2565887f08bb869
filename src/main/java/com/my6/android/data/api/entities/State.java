/*
 * Mutable pair of a state code and its description, exposed as public fields.
 */
package com.my6.android.data.api.entities;

public class State {

    public String code;
    public String description;
}
