/*
 * Parcels a list of image path strings as a single list value: writeToParcel writes it with
 * writeList, and the CREATOR reads it back with readArrayList using this class's loader.
 */
package com.my6.android.data.api.entities;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

final class AutoValue_PropertyImages extends $AutoValue_PropertyImages {
    public static final Parcelable.Creator<AutoValue_PropertyImages> CREATOR
            = new Parcelable.Creator<AutoValue_PropertyImages>() {
        @Override
        @SuppressWarnings("unchecked")
        public AutoValue_PropertyImages createFromParcel(Parcel in) {
            ClassLoader classLoader = AutoValue_PropertyImages.class.getClassLoader();
            // readArrayList returns a raw ArrayList, hence the unchecked suppression. An empty
            // list comes back empty and a null list comes back null.
            return new AutoValue_PropertyImages(
                    in.readArrayList(classLoader));
        }

        @Override
        public AutoValue_PropertyImages[] newArray(int size) {
            return new AutoValue_PropertyImages[size];
        }
    };

    AutoValue_PropertyImages(final List<String> imagePaths) {
        super(imagePaths);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeList(imagePaths());
    }
}
