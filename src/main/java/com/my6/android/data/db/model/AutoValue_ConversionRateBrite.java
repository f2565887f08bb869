/*
 * Adds Android Parcel support to the conversion-rate value. writeToParcel writes the id, then a
 * presence flag and a string for each text field. CREATOR reads the same sequence back in the same
 * order to rebuild an equal instance.
 */
package com.my6.android.data.db.model;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_ConversionRateBrite extends $AutoValue_ConversionRateBrite {

    public static final Parcelable.Creator<AutoValue_ConversionRateBrite> CREATOR = new Parcelable.Creator<AutoValue_ConversionRateBrite>() {
        @Override
        public AutoValue_ConversionRateBrite createFromParcel(Parcel in) {
            // Reads must mirror writeToParcel exactly: a flag of 0 means a string follows, and 1
            // means null with nothing following.
            return new AutoValue_ConversionRateBrite(
                in.readLong(),
                in.readInt() == 0 ? in.readString() : null,
                in.readInt() == 0 ? in.readString() : null
            );
        }

        @Override
        public AutoValue_ConversionRateBrite[] newArray(int size) {
            return new AutoValue_ConversionRateBrite[size];
        }
    };

    AutoValue_ConversionRateBrite(long _id, String code, String conversion) {
        super(_id, code, conversion);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(_id());
        // A flag of 1 marks null so the reader skips readString; conversion below uses the same
        // pattern.
        if (code() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(code());
        }
        if (conversion() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(conversion());
        }
    }
}
