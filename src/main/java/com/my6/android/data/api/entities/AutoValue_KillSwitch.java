/*
 * Parcels a kill-switch payload: store links for both platforms, the apiInactive and forceUpdate
 * flags, a message and title, and minimum Android and iOS versions. writeToParcel writes strings
 * directly and each boolean as an int, and the CREATOR reads the same sequence back to rebuild the
 * instance.
 */
package com.my6.android.data.api.entities;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_KillSwitch extends $AutoValue_KillSwitch {
    public static final Parcelable.Creator<AutoValue_KillSwitch> CREATOR
            = new Parcelable.Creator<AutoValue_KillSwitch>() {
        @Override
        public AutoValue_KillSwitch createFromParcel(Parcel in) {
            return new AutoValue_KillSwitch(
                    in.readString(),
                    in.readInt() == 1,
                    in.readInt() == 1,
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readString());
        }

        @Override
        public AutoValue_KillSwitch[] newArray(int size) {
            return new AutoValue_KillSwitch[size];
        }
    };

    AutoValue_KillSwitch(final String androidStoreLink,
                         final boolean apiInactive,
                         final boolean forceUpdate,
                         final String iosStoreLink,
                         final String message,
                         final String minAndroid,
                         final String minIos,
                         final String title) {
        super(androidStoreLink, apiInactive, forceUpdate, iosStoreLink, message, minAndroid, minIos, title);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(androidStoreLink());
        // apiInactive and forceUpdate are written as 1 or 0 in the second and third slots, the
        // positions where the two readInt() == 1 calls above expect them.
        dest.writeInt(apiInactive() ? 1 : 0);
        dest.writeInt(forceUpdate() ? 1 : 0);
        dest.writeString(iosStoreLink());
        dest.writeString(message());
        dest.writeString(minAndroid());
        dest.writeString(minIos());
        dest.writeString(title());
    }
}
