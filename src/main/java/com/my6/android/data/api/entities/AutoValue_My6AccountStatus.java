/*
 * Parcels an account status record: status strings for the Facebook, Google, primary and Stormpath
 * accounts, a primary password status, and the inFacebook, inGoogle and inStormpath flags.
 * writeToParcel writes two strings, then three booleans as 1/0 ints, then three strings. The
 * CREATOR reads back exactly that sequence into the constructor.
 */
package com.my6.android.data.api.entities;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_My6AccountStatus extends $AutoValue_My6AccountStatus {
    public static final Parcelable.Creator<AutoValue_My6AccountStatus> CREATOR
            = new Parcelable.Creator<AutoValue_My6AccountStatus>() {
        @Override
        public AutoValue_My6AccountStatus createFromParcel(Parcel in) {
            // Slots three to five are the inFacebook, inGoogle and inStormpath flags, and each
            // reads as true only when the stored int is exactly 1.
            return new AutoValue_My6AccountStatus(
                    in.readString(),
                    in.readString(),
                    in.readInt() == 1,
                    in.readInt() == 1,
                    in.readInt() == 1,
                    in.readString(),
                    in.readString(),
                    in.readString());
        }

        @Override
        public AutoValue_My6AccountStatus[] newArray(int size) {
            return new AutoValue_My6AccountStatus[size];
        }
    };

    AutoValue_My6AccountStatus(final String facebookAccountStatus,
                               final String googleAccountStatus,
                               final boolean inFacebook,
                               final boolean inGoogle,
                               final boolean inStormpath,
                               final String primaryAccountStatus,
                               final String primaryPasswordStatus,
                               final String stormpathAccountStatus) {
        super(facebookAccountStatus, googleAccountStatus, inFacebook, inGoogle, inStormpath, primaryAccountStatus, primaryPasswordStatus, stormpathAccountStatus);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(facebookAccountStatus());
        dest.writeString(googleAccountStatus());
        dest.writeInt(inFacebook() ? 1 : 0);
        dest.writeInt(inGoogle() ? 1 : 0);
        dest.writeInt(inStormpath() ? 1 : 0);
        // The trailing strings go primary account status, primary password status, then Stormpath
        // account status, which is the order the final three readString calls above assume.
        dest.writeString(primaryAccountStatus());
        dest.writeString(primaryPasswordStatus());
        dest.writeString(stormpathAccountStatus());
    }
}
