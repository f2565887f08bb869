/*
 * Lets a place's details travel through an Android Parcel: geometry, two ids, five review slots
 * and a rating. writeToParcel writes the nine fields in a fixed order and the CREATOR reads them
 * back in that same order. Adding, removing or reordering a field must change both sides together,
 * or every later field is read from the wrong bytes. The geometry and the reviews go through
 * writeParcelable, which records their concrete class so readParcelable can find it again with
 * this class's class loader.
 */
package com.my6.android.data.api.places.entities;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_PlaceDetails extends $AutoValue_PlaceDetails {
    public static final Parcelable.Creator<AutoValue_PlaceDetails> CREATOR
            = new Parcelable.Creator<AutoValue_PlaceDetails>() {
        @Override
        public AutoValue_PlaceDetails createFromParcel(Parcel in) {
            // The nested Parcelable types are in this class's package, so its class loader is used
            // to resolve their CREATOR fields on the read side.
            ClassLoader classLoader = AutoValue_PlaceDetails.class.getClassLoader();
            return new AutoValue_PlaceDetails(
                    (PlaceGeometry) in.readParcelable(classLoader),
                    in.readString(),
                    in.readString(),
                    (PlaceReview) in.readParcelable(classLoader),
                    (PlaceReview) in.readParcelable(classLoader),
                    (PlaceReview) in.readParcelable(classLoader),
                    (PlaceReview) in.readParcelable(classLoader),
                    (PlaceReview) in.readParcelable(classLoader),
                    in.readDouble());
        }

        @Override
        public AutoValue_PlaceDetails[] newArray(int size) {
            return new AutoValue_PlaceDetails[size];
        }
    };

    AutoValue_PlaceDetails(final PlaceGeometry geometry,
                           final String propertyId,
                           final String placeId,
                           final PlaceReview review1,
                           final PlaceReview review2,
                           final PlaceReview review3,
                           final PlaceReview review4,
                           final PlaceReview review5,
                           final double rating) {
        super(geometry, propertyId, placeId, review1, review2, review3, review4, review5, rating);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(getGeometry(), flags);
        dest.writeString(getPropertyId());
        dest.writeString(getPlaceId());
        dest.writeParcelable(getReview1(), flags);
        dest.writeParcelable(getReview2(), flags);
        dest.writeParcelable(getReview3(), flags);
        dest.writeParcelable(getReview4(), flags);
        dest.writeParcelable(getReview5(), flags);
        // The rating is a primitive double written with no presence flag, matching the plain
        // readDouble that ends the CREATOR's argument list.
        dest.writeDouble(getRating());
    }
}
