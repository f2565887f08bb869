/*
 * Makes a country row Parcelable: a long row id, a code and a description. writeToParcel writes
 * the id first with no flag and puts each string behind a flag, 0 before a present value and 1 for
 * null. The CREATOR reads the three values back in that order.
 */
package com.my6.android.data.db.model;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_CountryBrite extends $AutoValue_CountryBrite {

    public static final Parcelable.Creator<AutoValue_CountryBrite> CREATOR = new Parcelable.Creator<AutoValue_CountryBrite>() {
        @Override
        public AutoValue_CountryBrite createFromParcel(Parcel in) {
            // Example: a null description writes only the int 1, so the third argument reads 1 and
            // passes null without reading a string.
            return new AutoValue_CountryBrite(
                in.readLong(),
                in.readInt() == 0 ? in.readString() : null,
                in.readInt() == 0 ? in.readString() : null
            );
        }

        @Override
        public AutoValue_CountryBrite[] newArray(int size) {
            return new AutoValue_CountryBrite[size];
        }
    };

    AutoValue_CountryBrite(long _id, String code, String description) {
        super(_id, code, description);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The id is a primitive long, so it cannot be null and is read back first with readLong.
        dest.writeLong(_id());
        if (code() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(code());
        }
        if (description() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(description());
        }
    }
}
