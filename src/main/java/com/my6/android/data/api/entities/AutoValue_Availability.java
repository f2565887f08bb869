/*
 * Lets Availability values travel through a Parcel by writing two lists, two Strings and two
 * flags, then reading them back in the same order.
 */
package com.my6.android.data.api.entities;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

final class AutoValue_Availability extends $AutoValue_Availability {
    public static final Parcelable.Creator<AutoValue_Availability> CREATOR
            = new Parcelable.Creator<AutoValue_Availability>() {
        @Override
        public AutoValue_Availability createFromParcel(Parcel in) {
            // This class's loader is passed so that readArrayList can recreate the list elements
            // that writeList stored.
            ClassLoader classLoader = AutoValue_Availability.class.getClassLoader();
            // Each boolean comes back as readInt() == 1, matching the 1 or 0 written below. For
            // example, showDirectBillAllowed true is written as 1 and read back as true, while any
            // other int reads as false.
            return new AutoValue_Availability(
                    in.readArrayList(classLoader),
                    in.readString(),
                    in.readString(),
                    in.readArrayList(classLoader),
                    in.readInt() == 1,
                    in.readInt() == 1);
        }

        @Override
        public AutoValue_Availability[] newArray(int size) {
            return new AutoValue_Availability[size];
        }
    };

    AutoValue_Availability(final List<BestAvailableRate> bestAvailableRates,
                           final String propertyId,
                           final String propertyName,
                           final List<RateCode> restrictedDiscountCodes,
                           final boolean showDirectBillAllowed,
                           final boolean showDirectBillNotAllowed) {
        super(bestAvailableRates, propertyId, propertyName, restrictedDiscountCodes,
                showDirectBillAllowed, showDirectBillNotAllowed);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The lists go first, in the same order createFromParcel reads them, and their elements
        // must be types that Parcel can write.
        dest.writeList(bestAvailableRates());
        dest.writeString(propertyId());
        dest.writeString(propertyName());
        dest.writeList(restrictedDiscountCodes());
        // Each flag is stored as an int, 1 for true and 0 for false, to match the == 1 test in
        // createFromParcel.
        dest.writeInt(showDirectBillAllowed() ? 1 : 0);
        dest.writeInt(showDirectBillNotAllowed() ? 1 : 0);
    }
}
