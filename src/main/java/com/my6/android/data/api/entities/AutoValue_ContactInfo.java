/*
 * Makes a contact record of eighteen string fields parcelable for Android: two address lines,
 * city, state, zip, country, email, first and last name, username, and four phones each with a
 * phone type. writeToParcel writes the eighteen strings in one fixed order, and the CREATOR reads
 * eighteen strings back and hands them to the constructor by position, so the three lists must
 * stay in step.
 */
package com.my6.android.data.api.entities;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_ContactInfo extends $AutoValue_ContactInfo {
    public static final Parcelable.Creator<AutoValue_ContactInfo> CREATOR
            = new Parcelable.Creator<AutoValue_ContactInfo>() {
        @Override
        public AutoValue_ContactInfo createFromParcel(Parcel in) {
            // Every slot is a string, so nothing in the stream marks which field a value belongs
            // to, and the arguments are matched purely by position. Adding a field means inserting
            // a readString here at the same index as its write below. Otherwise every later field,
            // for example zip after username, shifts into the wrong slot.
            return new AutoValue_ContactInfo(
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readString());
        }

        @Override
        public AutoValue_ContactInfo[] newArray(int size) {
            return new AutoValue_ContactInfo[size];
        }
    };

    AutoValue_ContactInfo(final String address1,
                          final String address2,
                          final String city,
                          final String country,
                          final String email,
                          final String firstName,
                          final String lastName,
                          final String phone1,
                          final String phone2,
                          final String phone3,
                          final String phone4,
                          final String phoneType1,
                          final String phoneType2,
                          final String phoneType3,
                          final String phoneType4,
                          final String state,
                          final String username,
                          final String zip) {
        super(address1, address2, city, country, email, firstName, lastName, phone1, phone2, phone3, phone4, phoneType1, phoneType2, phoneType3, phoneType4, state, username, zip);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order is address1, address2, city, country, email, firstName, lastName, phone1 to
        // phone4, phoneType1 to phoneType4, state, username, zip. The phones and phone types are
        // grouped separately, not paired.
        dest.writeString(address1());
        dest.writeString(address2());
        dest.writeString(city());
        dest.writeString(country());
        dest.writeString(email());
        dest.writeString(firstName());
        dest.writeString(lastName());
        dest.writeString(phone1());
        dest.writeString(phone2());
        dest.writeString(phone3());
        dest.writeString(phone4());
        dest.writeString(phoneType1());
        dest.writeString(phoneType2());
        dest.writeString(phoneType3());
        dest.writeString(phoneType4());
        dest.writeString(state());
        dest.writeString(username());
        dest.writeString(zip());
    }
}
