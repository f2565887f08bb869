/*
 * Holds the profile fields that Gson reads from a Graph "me" response. Each SerializedName ties a
 * Graph key to a field, and a key missing from the JSON leaves its field null.
 */
package com.my6.android.data.api.facebook.entities;

import com.google.gson.annotations.SerializedName;

public class FacebookUser {

    @SerializedName("id") private String facebookUserId;
    @SerializedName("first_name") private String firstName;
    @SerializedName("last_name") private String lastName;
    @SerializedName("email") private String email;

    public String getEmail() {
        return email;
    }

    public String getFacebookUserId() {
        return facebookUserId;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }
}
