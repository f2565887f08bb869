package com.my6.android.data.api.entities;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

/**
 * Represents information about the contact for a given user.
 */
@AutoValue
public abstract class ContactInfo implements Parcelable {

    /**
     * Built from builder(), so every field of EMPTY is "" rather than null.
     */
    public static final ContactInfo EMPTY = ContactInfo.builder().build();

    public static TypeAdapter<ContactInfo> typeAdapter(Gson gson) {
        return new AutoValue_ContactInfo.GsonTypeAdapter(gson);
    }

    /**
     * Presets every field to "". build() then never fails for a missing property, and callers need
     * set only the fields they have. Each later setter call overwrites its preset.
     */
    public static Builder builder() {
        return new $$AutoValue_ContactInfo.Builder()
            .firstName("")
            .lastName("")
            .username("")
            .email("")
            .phone1("")
            .phoneType1("")
            .phone2("")
            .phoneType2("")
            .phone3("")
            .phoneType3("")
            .phone4("")
            .phoneType4("")
            .address1("")
            .address2("")
            .city("")
            .state("")
            .country("")
            .zip("");
    }

    /**
     * Copies all current values, so one field can be changed without resetting the others to "".
     */
    public Builder toBuilder() {
        return new $$AutoValue_ContactInfo.Builder(this);
    }

    /**
     * The first name of the user
     *
     * @return a String representing the user's first name
     */
    @SerializedName("first_name")
    public abstract String firstName();

    /**
     * The last name of the user
     *
     * @return a String representing the user's last name
     */
    @SerializedName("last_name")
    public abstract String lastName();

    /**
     * The full name of the user
     *
     * @return a String representing the user's full name
     */
    public String fullName() {
        // Joins the two names with one space, e.g. "A" and "B" give "A B". EMPTY yields " ", and a
        // missing last name leaves a trailing space.
        return this.firstName() + " " + this.lastName();
    }

    /**
     * The username of the user
     *
     * @return a String representing the user's username
     */
    public abstract String username();

    /**
     * The email of the user
     *
     * @return a String representing the user's email
     */
    public abstract String email();

    /**
     * The first phone number for the user
     *
     * @return a String representing the first phone number
     */
    public abstract String phone1();

    /**
     * The type of user's first phone
     * (cell, home)
     *
     * @return a String representing the type of user's first phone
     */
    public abstract String phoneType1();

    /**
     * The second phone number for the user
     *
     * @return a String representing the second phone number
     */
    public abstract String phone2();

    /**
     * The type of user's second phone
     * (cell, home)
     *
     * @return a String representing the type of user's second phone
     */
    public abstract String phoneType2();

    /**
     * The third phone number for the user
     *
     * @return a String representing the third phone number
     */
    public abstract String phone3();

    /**
     * The type of user's third phone
     * (cell, home)
     *
     * @return a String representing the type of user's third phone
     */
    public abstract String phoneType3();

    /**
     * The fourth phone number for the user
     *
     * @return a String representing the fourth phone number
     */
    public abstract String phone4();

    /**
     * The type of user's fourth phone
     * (cell, home)
     *
     * @return a String representing the type of user's fourth phone
     */
    public abstract String phoneType4();

    /**
     * The address for the user
     *
     * @return a String representing the first line of the user's address
     */
    public abstract String address1();

    /**
     * The second line of address for the user
     *
     * @return a String representing the second line of the user's address
     */
    public abstract String address2();

    /**
     * The city for the user
     *
     * @return a String representing the city of the user's residence
     */
    public abstract String city();

    /**
     * The state for the user
     *
     * @return a String representing the state of the user's residence
     */
    @SerializedName("selected_state")
    public abstract String state();

    /**
     * The country (in string format) for the user
     *
     * @return a String representing the country of the user's residence
     */
    @SerializedName("selected_country")
    public abstract String country();

    /**
     * The ZIP code (or postal code) for the user
     *
     * @return a String representing the zip or postal code of the user's residence
     */
    public abstract String zip();
    

    @AutoValue.Builder
    public static abstract class Builder {

        public abstract Builder firstName(String firstName);

        public abstract Builder lastName(String lastName);

        public abstract Builder username(String username);

        public abstract Builder email(String email);

        /**
         * Each phone slot 1 to 4 pairs with the phoneType setter of the same number. Set both
         * together so a number and its type stay aligned.
         */
        public abstract Builder phone1(String phone);

        public abstract Builder phoneType1(String phoneType);

        public abstract Builder phone2(String phone);

        public abstract Builder phoneType2(String phoneType);

        public abstract Builder phone3(String phone);

        public abstract Builder phoneType3(String phoneType);

        public abstract Builder phone4(String phone);

        public abstract Builder phoneType4(String phoneType);

        public abstract Builder address1(String address);

        public abstract Builder address2(String address);

        public abstract Builder city(String city);

        /**
         * Stored under JSON key "selected_state", not "state".
         */
        public abstract Builder state(String state);

        /**
         * Stored under JSON key "selected_country", not "country".
         */
        public abstract Builder country(String country);

        public abstract Builder zip(String zip);

        public abstract ContactInfo build();
    }

}
