/*
 * Makes a property row Parcelable so it can pass between Android components. Its 24 fields are
 * written in the constructor's parameter order and read back positionally by the CREATOR. The
 * three primitives (the long row id, the int property id and the boolean remodeled flag) go
 * without a presence flag. Every String and the two Double coordinates are preceded by an int, 0
 * when a value follows and 1 for null. Since the stream holds no field names, a change to the
 * order, or a new field on one side only, shifts everything after it.
 */
package com.my6.android.data.db.model;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_PropertyBrite extends $AutoValue_PropertyBrite {

    public static final Parcelable.Creator<AutoValue_PropertyBrite> CREATOR = new Parcelable.Creator<AutoValue_PropertyBrite>() {
        @Override
        public AutoValue_PropertyBrite createFromParcel(Parcel in) {
            // Example: with brand_id "M6" and name null, the stream after the two ids is 0, "M6",
            // 1. The third argument reads 0 then "M6", and the fourth reads 1 and passes null.
            return new AutoValue_PropertyBrite(
                in.readLong(),
                in.readInt(),
                in.readInt() == 0 ? in.readString() : null,
                in.readInt() == 0 ? in.readString() : null,
                in.readInt() == 0 ? in.readString() : null,
                in.readInt() == 0 ? in.readString() : null,
                in.readInt() == 0 ? in.readString() : null,
                in.readInt() == 0 ? in.readString() : null,
                in.readInt() == 0 ? in.readString() : null,
                in.readInt() == 0 ? in.readString() : null,
                in.readInt() == 0 ? in.readString() : null,
                in.readInt() == 1,
                in.readInt() == 0 ? in.readString() : null,
                in.readInt() == 0 ? in.readString() : null,
                in.readInt() == 0 ? in.readDouble() : null,
                in.readInt() == 0 ? in.readDouble() : null,
                in.readInt() == 0 ? in.readString() : null,
                in.readInt() == 0 ? in.readString() : null,
                in.readInt() == 0 ? in.readString() : null,
                in.readInt() == 0 ? in.readString() : null,
                in.readInt() == 0 ? in.readString() : null,
                in.readInt() == 0 ? in.readString() : null,
                in.readInt() == 0 ? in.readString() : null,
                in.readInt() == 0 ? in.readString() : null
            );
        }

        @Override
        public AutoValue_PropertyBrite[] newArray(int size) {
            return new AutoValue_PropertyBrite[size];
        }
    };

    /**
     * The parameter order is the stream order. Note that longitude precedes latitude here and in
     * both Parcel methods.
     */
    AutoValue_PropertyBrite(long _id, int property_id, String brand_id, String name, String address, String city, String state, String zip, String country_code, String phone, String fax, boolean remodeled, String special_policy, String special_amenity, Double longitude, Double latitude, String live_date, String sizzle_text, String modified_date_time, String web_non_std_policy, String hours_to_cancel_before_close, String google_place_id, String google_place_url, String amenities) {
        super(_id, property_id, brand_id, name, address, city, state, zip, country_code, phone, fax, remodeled, special_policy, special_amenity, longitude, latitude, live_date, sizzle_text, modified_date_time, web_non_std_policy, hours_to_cancel_before_close, google_place_id, google_place_url, amenities);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The row id and property id are primitives, so they are written bare as the first two
        // items.
        dest.writeLong(_id());
        dest.writeInt(property_id());
        // Each nullable field uses this flag-then-value block; removing the flag write without
        // removing the matching readInt in the CREATOR would misalign every later field.
        if (brand_id() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(brand_id());
        }
        if (name() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(name());
        }
        if (address() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(address());
        }
        if (city() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(city());
        }
        if (state() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(state());
        }
        if (zip() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(zip());
        }
        if (country_code() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(country_code());
        }
        if (phone() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(phone());
        }
        if (fax() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(fax());
        }
        // Unlike the presence flags, where 1 means null, this 1 means true; the reader checks it
        // with == 1.
        dest.writeInt(remodeled() ? 1 : 0);
        if (special_policy() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(special_policy());
        }
        if (special_amenity() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(special_amenity());
        }
        // Longitude is written before latitude, matching the CREATOR's fifteenth and sixteenth
        // arguments.
        if (longitude() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            // Auto-unboxes the Double, which is reached only when it is non-null.
            dest.writeDouble(longitude());
        }
        if (latitude() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeDouble(latitude());
        }
        if (live_date() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(live_date());
        }
        if (sizzle_text() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(sizzle_text());
        }
        if (modified_date_time() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(modified_date_time());
        }
        if (web_non_std_policy() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(web_non_std_policy());
        }
        if (hours_to_cancel_before_close() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(hours_to_cancel_before_close());
        }
        if (google_place_id() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(google_place_id());
        }
        if (google_place_url() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(google_place_url());
        }
        // Amenities is the last item; the stream ends after it, so any new field added after it
        // must also be read last in the CREATOR.
        if (amenities() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(amenities());
        }
    }
}
