/*
 * Carries one review through an Android Parcel: name, author link, date, photo link, integer
 * rating and text. writeToParcel and the CREATOR handle the six fields in one fixed order, so both
 * must change together. The strings use writeString, which can carry null, and the rating is a
 * plain int.
 */
package com.my6.android.data.api.places.entities;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_PlaceReview extends $AutoValue_PlaceReview {
    public static final Parcelable.Creator<AutoValue_PlaceReview> CREATOR
            = new Parcelable.Creator<AutoValue_PlaceReview>() {
        @Override
        public AutoValue_PlaceReview createFromParcel(Parcel in) {
            // Arguments are read in exactly the order writeToParcel writes them; the fifth value
            // is the int rating and the rest are strings.
            return new AutoValue_PlaceReview(
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readInt(),
                    in.readString());
        }

        @Override
        public AutoValue_PlaceReview[] newArray(int size) {
            return new AutoValue_PlaceReview[size];
        }
    };

    AutoValue_PlaceReview(final String name,
                          final String authorUrl,
                          final String date,
                          final String profilePhotoUrl,
                          final int rating,
                          final String text) {
        super(name, authorUrl, date, profilePhotoUrl, rating, text);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(getName());
        dest.writeString(getAuthorUrl());
        dest.writeString(getDate());
        dest.writeString(getProfilePhotoUrl());
        // Written between the profile photo link and the text, so the reader must take an int at
        // this same position.
        dest.writeInt(getRating());
        dest.writeString(getText());
    }
}
