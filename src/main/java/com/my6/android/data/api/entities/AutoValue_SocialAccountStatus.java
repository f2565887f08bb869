/*
 * Makes the social-account status Parcelable. writeToParcel flattens the two link flags and two
 * optional emails, and CREATOR reads them back in the same order, so both must change together.
 */
package com.my6.android.data.api.entities;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_SocialAccountStatus extends $AutoValue_SocialAccountStatus {

  public static final Parcelable.Creator<AutoValue_SocialAccountStatus> CREATOR = new Parcelable.Creator<AutoValue_SocialAccountStatus>() {
    @Override
    public AutoValue_SocialAccountStatus createFromParcel(Parcel in) {
      // Reads in write order: Facebook flag, Google flag, Google email, Facebook email. A marker
      // of 0 means a string follows; any other marker gives null.
      return new AutoValue_SocialAccountStatus(
        in.readInt() == 1,
        in.readInt() == 1,
        (in.readInt() == 0) ? (java.lang.String) in.readString() : null,
        (in.readInt() == 0) ? (java.lang.String) in.readString() : null
      );
    }

    @Override
    public AutoValue_SocialAccountStatus[] newArray(int size) {
      return new AutoValue_SocialAccountStatus[size];
    }
  };

  AutoValue_SocialAccountStatus(
      boolean linkedToFacebook,
      boolean linkedToGoogle,
      String googleAccountEmail,
      String facebookAccountEmail) {
    super(linkedToFacebook, linkedToGoogle, googleAccountEmail, facebookAccountEmail);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeInt(isFacebookLinked() ? 1 : 0);
    dest.writeInt(isGoogleLinked() ? 1 : 0);
    // For example, a null Google email and a set Facebook email write 1, then 0 and the Facebook
    // string.
    if (googleAccountEmail() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(googleAccountEmail());
    }
    if (facebookAccountEmail() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(facebookAccountEmail());
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

}
