/*
 * Makes Amenity values Parcelable by writing the id, long description and short description in
 * that order, and rebuilding them from a Parcel in the same order.
 */
package com.my6.android.data.api.entities;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_Amenity extends $AutoValue_Amenity {
    public static final Parcelable.Creator<AutoValue_Amenity> CREATOR
            = new Parcelable.Creator<AutoValue_Amenity>() {
        // Reads must follow the order in writeToParcel exactly: the int first, then the two
        // Strings. Swapping the String reads would silently exchange the two descriptions.
        @Override
        public AutoValue_Amenity createFromParcel(Parcel in) {
            return new AutoValue_Amenity(
                    in.readInt(), in.readString(), in.readString());
        }

        @Override
        public AutoValue_Amenity[] newArray(int size) {
            return new AutoValue_Amenity[size];
        }
    };

    AutoValue_Amenity(final int id, final String longDescription, final String shortDescription) {
        super(id, longDescription, shortDescription);
    }

    /**
     * Returning 0 declares no special contents, such as file descriptors, in the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id());
        dest.writeString(longDescription());
        dest.writeString(shortDescription());
    }
}
