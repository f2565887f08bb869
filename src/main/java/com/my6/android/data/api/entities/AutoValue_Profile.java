/*
 * Parcels a user profile that combines nested ContactInfo, CreditCardInfo and SocialAccountStatus
 * objects with an emailNotSubscribed flag, an int profile id and a guest id string. writeToParcel
 * writes each nested object with writeParcelable, interleaved with the flag, id and guest id. The
 * CREATOR reads the six values back in the same order, delegating each nested object to its own
 * type's CREATOR.
 */
package com.my6.android.data.api.entities;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_Profile extends $AutoValue_Profile {
    public static final Parcelable.Creator<AutoValue_Profile> CREATOR
            = new Parcelable.Creator<AutoValue_Profile>() {
        @Override
        public AutoValue_Profile createFromParcel(Parcel in) {
            ClassLoader classLoader = AutoValue_Profile.class.getClassLoader();
            // In the stream, each nested object is preceded by its class name, which
            // readParcelable resolves with this class's loader before calling that type's CREATOR.
            // The casts assume the written order: contact, card, then social status.
            return new AutoValue_Profile(
                    (ContactInfo) in.readParcelable(classLoader),
                    (CreditCardInfo) in.readParcelable(classLoader),
                    in.readInt() == 1,
                    in.readInt(),
                    in.readString(),
                    (SocialAccountStatus) in.readParcelable(classLoader));
        }

        @Override
        public AutoValue_Profile[] newArray(int size) {
            return new AutoValue_Profile[size];
        }
    };

    AutoValue_Profile(final ContactInfo contactInfo,
                      final CreditCardInfo creditCardInfo,
                      final boolean emailNotSubscribed,
                      final int profileId,
                      final String guestId,
                      final SocialAccountStatus socialAccountStatus) {
        super(contactInfo, creditCardInfo, emailNotSubscribed, profileId, guestId, socialAccountStatus);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(contactInfo(), flags);
        dest.writeParcelable(creditCardInfo(), flags);
        dest.writeInt(emailNotSubscribed() ? 1 : 0);
        dest.writeInt(profileId());
        dest.writeString(guestId());
        dest.writeParcelable(socialAccountStatus(), flags);
    }
}
