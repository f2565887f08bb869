/*
 * Parcels a single room image path: writeToParcel writes the one string, and the CREATOR reads it
 * back and passes it to the constructor.
 */
package com.my6.android.data.api.entities;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_RoomImage extends $AutoValue_RoomImage {
    public static final Parcelable.Creator<AutoValue_RoomImage> CREATOR
            = new Parcelable.Creator<AutoValue_RoomImage>() {
        @Override
        public AutoValue_RoomImage createFromParcel(Parcel in) {
            // With only one string slot there is no ordering to keep, and a null imagePath written
            // below is read back as null.
            return new AutoValue_RoomImage(
                    in.readString());
        }

        @Override
        public AutoValue_RoomImage[] newArray(int size) {
            return new AutoValue_RoomImage[size];
        }
    };

    AutoValue_RoomImage(final String imagePath) {
        super(imagePath);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(imagePath());
    }
}
