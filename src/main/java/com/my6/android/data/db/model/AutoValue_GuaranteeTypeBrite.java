/*
 * Makes a guarantee-type row Parcelable: a long row id, a type string and a description.
 * writeToParcel writes the id with no flag and puts each string behind a flag, 0 when present and
 * 1 for null. The CREATOR reads the values back in that order, so the two sides must change
 * together.
 */
package com.my6.android.data.db.model;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_GuaranteeTypeBrite extends $AutoValue_GuaranteeTypeBrite {

    public static final Parcelable.Creator<AutoValue_GuaranteeTypeBrite> CREATOR = new Parcelable.Creator<AutoValue_GuaranteeTypeBrite>() {
        @Override
        public AutoValue_GuaranteeTypeBrite createFromParcel(Parcel in) {
            // Arguments follow the write order: id, type, description. Each string is read only
            // after a 0 flag.
            return new AutoValue_GuaranteeTypeBrite(
                in.readLong(),
                in.readInt() == 0 ? in.readString() : null,
                in.readInt() == 0 ? in.readString() : null
            );
        }

        @Override
        public AutoValue_GuaranteeTypeBrite[] newArray(int size) {
            return new AutoValue_GuaranteeTypeBrite[size];
        }
    };

    AutoValue_GuaranteeTypeBrite(long _id, String type, String description) {
        super(_id, type, description);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The row id comes first and without a flag because it is a primitive long.
        dest.writeLong(_id());
        if (type() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(type());
        }
        if (description() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(description());
        }
    }
}
