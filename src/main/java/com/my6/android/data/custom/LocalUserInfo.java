/*
 * Declares a Parcelable holder for a user's contact details, built through a builder that starts
 * with an empty email. The details are an email, a title, first and last names, four phone numbers
 * with their types and a postal address. fromProfile fills it from an API profile's contact info,
 * and toBuilder copies an instance so that a changed copy can be built. The builder's short
 * aliases write the same properties as its set methods. Three of them reuse the title, address3
 * and county properties for sign-in data, so those getters return different kinds of value
 * depending on which builder call filled them.
 */
package com.my6.android.data.custom;

import android.os.Parcelable;

import com.my6.android.data.api.entities.ContactInfo;
import com.my6.android.data.api.entities.My6Profile;

public abstract class LocalUserInfo implements Parcelable {

    /**
     * Built when the class is initialized, from a builder in which only email has been set, to the
     * empty string.
     */
    public static final LocalUserInfo EMPTY = LocalUserInfo.builder().build();

    public abstract String getEmail();
    public abstract String getTitle();
    public abstract String getFirstName();
    public abstract String getLastName();
    public abstract String getPhone1();

    /**
     * Each phone number pairs with the type of the same index, and fromProfile copies both parts
     * of every pair.
     */
    public abstract String getPhoneType1();
    public abstract String getPhone2();
    public abstract String getPhoneType2();
    public abstract String getPhone3();
    public abstract String getPhoneType3();
    public abstract String getPhone4();
    public abstract String getPhoneType4();
    public abstract String getAddress1();
    public abstract String getAddress2();
    public abstract String getAddress3();
    public abstract String getCity();
    public abstract String getCounty();
    public abstract String getState();
    public abstract String getCountry();
    public abstract String getZip();


    /**
     * Because email is preset to "", a caller that never sets it gets an empty email rather than
     * the builder's default value.
     */
    public static LocalUserInfoBuilder builder() {
        return new AutoValue_LocalUserInfo.AutoValueLocalUserInfoBuilder()
                .setEmail("");
    }

    /**
     * The returned builder starts with every property of this instance, so a caller changes only
     * the fields it sets and then builds a new instance.
     */
    public LocalUserInfoBuilder toBuilder() {
        return new AutoValue_LocalUserInfo.AutoValueLocalUserInfoBuilder(this);
    }

    public static LocalUserInfo fromProfile(My6Profile profile) {
        // A null profile, or a null result from profile(), fails here. A null contactInfo fails at
        // the first getter below.
        ContactInfo contactInfo = profile.profile().contactInfo();

        // Title, address3 and county are not set, so they keep the builder's unset values. An
        // instance made here therefore carries none of the password, sign-in provider or access
        // token that the builder's aliases store there; add them afterwards, for example through
        // toBuilder().
        return LocalUserInfo.builder()
                .setEmail(contactInfo.email())
                .setFirstName(contactInfo.firstName())
                .setLastName(contactInfo.lastName())
                .setPhone1(contactInfo.phone1())
                .setPhoneType1(contactInfo.phoneType1())
                .setPhone2(contactInfo.phone2())
                .setPhoneType2(contactInfo.phoneType2())
                .setPhone3(contactInfo.phone3())
                .setPhoneType3(contactInfo.phoneType3())
                .setPhone4(contactInfo.phone4())
                .setPhoneType4(contactInfo.phoneType4())
                .setAddress1(contactInfo.address1())
                .setAddress2(contactInfo.address2())
                .setCity(contactInfo.city())
                .setCountry(contactInfo.country())
                .setState(contactInfo.state())
                .setZip(contactInfo.zip())
                .build();
    }

    public abstract static class LocalUserInfoBuilder {
        public abstract LocalUserInfoBuilder setEmail(String email);

        public abstract LocalUserInfoBuilder setTitle(String title);

        public abstract LocalUserInfoBuilder setFirstName(String firstName);

        public abstract LocalUserInfoBuilder setLastName(String lastName);

        public abstract LocalUserInfoBuilder setPhone1(String phone1);

        public abstract LocalUserInfoBuilder setPhoneType1(String phoneType1);

        public abstract LocalUserInfoBuilder setPhone2(String phone2);

        public abstract LocalUserInfoBuilder setPhoneType2(String phoneType2);

        public abstract LocalUserInfoBuilder setPhone3(String phone3);

        public abstract LocalUserInfoBuilder setPhoneType3(String phoneType3);

        public abstract LocalUserInfoBuilder setPhone4(String phone4);

        public abstract LocalUserInfoBuilder setPhoneType4(String phoneType4);

        public abstract LocalUserInfoBuilder setAddress1(String address1);

        public abstract LocalUserInfoBuilder setAddress2(String address2);

        public abstract LocalUserInfoBuilder setAddress3(String address3);

        public abstract LocalUserInfoBuilder setCity(String city);

        public abstract LocalUserInfoBuilder setCounty(String county);

        public abstract LocalUserInfoBuilder setState(String state);

        public abstract LocalUserInfoBuilder setCountry(String country);

        public abstract LocalUserInfoBuilder setZip(String zip);

        /**
         * password, authProvider and accessToken write the title, address3 and county properties,
         * so a later setTitle, setAddress3 or setCounty replaces the sign-in value, and the
         * reverse also holds. For example, password("x") followed by setTitle("Mr") builds with
         * getTitle() returning "Mr".
         */
        public abstract LocalUserInfo build();

        // Short names used by the sign-up and guest-info screens; each sets the property above.
        public LocalUserInfoBuilder email(String email) { return setEmail(email); }
        /**
         * Each alias delegates to its set method, so when both forms are used on one property, the
         * value written last is the one kept.
         */
        public LocalUserInfoBuilder firstName(String firstName) { return setFirstName(firstName); }
        public LocalUserInfoBuilder lastName(String lastName) { return setLastName(lastName); }
        public LocalUserInfoBuilder phone1(String phone1) { return setPhone1(phone1); }
        public LocalUserInfoBuilder phoneType1(String phoneType1) { return setPhoneType1(phoneType1); }
        public LocalUserInfoBuilder phone2(String phone2) { return setPhone2(phone2); }
        public LocalUserInfoBuilder phoneType2(String phoneType2) { return setPhoneType2(phoneType2); }
        public LocalUserInfoBuilder phone3(String phone3) { return setPhone3(phone3); }
        public LocalUserInfoBuilder phoneType3(String phoneType3) { return setPhoneType3(phoneType3); }
        public LocalUserInfoBuilder phone4(String phone4) { return setPhone4(phone4); }
        public LocalUserInfoBuilder phoneType4(String phoneType4) { return setPhoneType4(phoneType4); }
        public LocalUserInfoBuilder address1(String address1) { return setAddress1(address1); }
        public LocalUserInfoBuilder address2(String address2) { return setAddress2(address2); }
        public LocalUserInfoBuilder address3(String address3) { return setAddress3(address3); }
        public LocalUserInfoBuilder city(String city) { return setCity(city); }
        public LocalUserInfoBuilder county(String county) { return setCounty(county); }
        public LocalUserInfoBuilder state(String state) { return setState(state); }
        public LocalUserInfoBuilder country(String country) { return setCountry(country); }
        public LocalUserInfoBuilder zip(String zip) { return setZip(zip); }

        /** The sign-in password is kept in the title slot (read back through getTitle). */
        public LocalUserInfoBuilder password(String password) { return setTitle(password); }

        /** The social sign-in provider is kept in the address3 slot (read back through getAddress3). */
        public LocalUserInfoBuilder authProvider(String authProvider) { return setAddress3(authProvider); }

        /** The social access token is kept in the county slot (read back through getCounty). */
        public LocalUserInfoBuilder accessToken(String accessToken) { return setCounty(accessToken); }
    }
}
