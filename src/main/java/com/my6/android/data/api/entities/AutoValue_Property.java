/*
 * Parcels a property record: an amenity map keyed by string, address and contact strings, place id
 * and URL, coordinates, cancellation and policy text, the property id, a remodeled flag and a list
 * of accessibility strings. writeToParcel writes twenty-four values in a fixed order, and the
 * CREATOR reads them back in that order. Its untyped readHashMap and readArrayList results are
 * passed straight into the typed constructor.
 */
package com.my6.android.data.api.entities;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;
import java.util.Map;

final class AutoValue_Property extends $AutoValue_Property {
    public static final Parcelable.Creator<AutoValue_Property> CREATOR
            = new Parcelable.Creator<AutoValue_Property>() {
        @Override
        @SuppressWarnings("unchecked")
        public AutoValue_Property createFromParcel(Parcel in) {
            // The class loader lets readHashMap and readArrayList rebuild map values and list
            // elements of this app's classes. Both return raw collections, which is why the method
            // suppresses unchecked warnings.
            ClassLoader classLoader = AutoValue_Property.class.getClassLoader();
            // The map comes back as a HashMap and the list as an ArrayList, whatever concrete
            // types were written, and a null map or list written below is read back as null.
            return new AutoValue_Property(
                    in.readHashMap(classLoader),
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readDouble(),
                    in.readString(),
                    in.readDouble(),
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readInt(),
                    in.readInt() == 1,
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readArrayList(classLoader));
        }

        @Override
        public AutoValue_Property[] newArray(int size) {
            return new AutoValue_Property[size];
        }
    };

    AutoValue_Property(final Map<String,Amenity> additionalAmenities,
                       final String address,
                       final String brandId,
                       final String city,
                       final String countryCode,
                       final String fax,
                       final String googlePlaceId,
                       final String googlePlaceUrl,
                       final String hoursToCancelBeforeClose,
                       final double latitude,
                       final String liveDate,
                       final double longitude,
                       final String modifiedDateTime,
                       final String name,
                       final String phone,
                       final int propertyId,
                       final boolean remodeled,
                       final String sizzleText,
                       final String specialAmenity,
                       final String specialPolicy,
                       final String state,
                       final String webNonStdPolicy,
                       final String zip,
                       final List<String> publicAccessibilityList) {
        super(additionalAmenities, address, brandId, city, countryCode, fax, googlePlaceId, googlePlaceUrl, hoursToCancelBeforeClose, latitude, liveDate, longitude, modifiedDateTime, name, phone, propertyId, remodeled, sizzleText, specialAmenity, specialPolicy, state, webNonStdPolicy, zip, publicAccessibilityList);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeMap writes each key and Amenity value through Parcel's generic value writing, so
        // the values must be of a type Parcel supports, such as a Parcelable.
        dest.writeMap(additionalAmenities());
        dest.writeString(address());
        dest.writeString(brandId());
        dest.writeString(city());
        dest.writeString(countryCode());
        dest.writeString(fax());
        dest.writeString(googlePlaceId());
        dest.writeString(googlePlaceUrl());
        dest.writeString(hoursToCancelBeforeClose());
        // latitude and longitude are not adjacent: liveDate sits between them, matching the
        // readDouble, readString, readDouble run in the CREATOR.
        dest.writeDouble(latitude());
        dest.writeString(liveDate());
        dest.writeDouble(longitude());
        dest.writeString(modifiedDateTime());
        dest.writeString(name());
        dest.writeString(phone());
        // propertyId goes as an int and remodeled as 1/0, the sixteenth and seventeenth values,
        // which the readInt() and readInt() == 1 pair above expects in that order.
        dest.writeInt(propertyId());
        dest.writeInt(remodeled() ? 1 : 0);
        dest.writeString(sizzleText());
        dest.writeString(specialAmenity());
        dest.writeString(specialPolicy());
        dest.writeString(state());
        dest.writeString(webNonStdPolicy());
        dest.writeString(zip());
        // The accessibility list is written last, so it is the final readArrayList in the CREATOR.
        dest.writeList(publicAccessibilityList());
    }
}
