/*
 * Parcels an access token together with a nested Profile and a readyToCheckOut flag. writeToParcel
 * writes the token, then the Profile through writeParcelable, then the flag as 1/0, and the
 * CREATOR reads them back in that order.
 */
package com.my6.android.data.api.entities;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_My6Profile extends $AutoValue_My6Profile {
    public static final Parcelable.Creator<AutoValue_My6Profile> CREATOR
            = new Parcelable.Creator<AutoValue_My6Profile>() {
        @Override
        public AutoValue_My6Profile createFromParcel(Parcel in) {
            // This class's loader is passed to readParcelable so the nested Profile's class can be
            // resolved while unparcelling. A null profile written below comes back as null.
            ClassLoader classLoader = AutoValue_My6Profile.class.getClassLoader();
            return new AutoValue_My6Profile(
                    in.readString(),
                    (Profile) in.readParcelable(classLoader),
                    in.readInt() == 1);
        }

        @Override
        public AutoValue_My6Profile[] newArray(int size) {
            return new AutoValue_My6Profile[size];
        }
    };

    AutoValue_My6Profile(final String accessToken,
                         final Profile profile,
                         final boolean readyToCheckOut) {
        super(accessToken, profile, readyToCheckOut);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(accessToken());
        dest.writeParcelable(profile(), flags);
        dest.writeInt(readyToCheckOut() ? 1 : 0);
    }
}
