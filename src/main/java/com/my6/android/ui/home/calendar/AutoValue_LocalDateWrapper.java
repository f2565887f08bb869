/*
 * Adds Parcel support to the date wrapper so it can travel in Intent extras. A leading int marks
 * presence: 0 means a serialized LocalDate follows, and 1 means the date is null.
 */
package com.my6.android.ui.home.calendar;

import android.os.Parcel;
import android.os.Parcelable;

import org.threeten.bp.LocalDate;

final class AutoValue_LocalDateWrapper extends $AutoValue_LocalDateWrapper {

    /**
     * Android rebuilds wrappers from a Parcel through this creator. The flag must be read before
     * the Serializable, in the same order writeToParcel wrote them, or the read goes out of step.
     */
    public static final Parcelable.Creator<AutoValue_LocalDateWrapper> CREATOR = new Parcelable.Creator<AutoValue_LocalDateWrapper>() {

        @Override
        public AutoValue_LocalDateWrapper createFromParcel(Parcel in) {
            return new AutoValue_LocalDateWrapper(
                    (in.readInt() == 0) ? (LocalDate) in.readSerializable() : null
            );
        }

        @Override
        public AutoValue_LocalDateWrapper[] newArray(int size) {
            return new AutoValue_LocalDateWrapper[size];
        }

    };

    AutoValue_LocalDateWrapper(LocalDate localDate) {
        super(localDate);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Example: a null date writes only the int 1, and reading it back sees 1, skips
        // readSerializable and rebuilds a wrapper with a null date.
        if (getDate() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeSerializable(getDate());
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
