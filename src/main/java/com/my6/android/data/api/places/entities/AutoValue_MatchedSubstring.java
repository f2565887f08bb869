/*
 * Makes MatchedSubstring parcelable by writing its two int properties and rebuilding an instance
 * from them. The constructor passes length and offset to $AutoValue_MatchedSubstring. CREATOR and
 * writeToParcel must use the same field order.
 */
package com.my6.android.data.api.places.entities;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_MatchedSubstring extends $AutoValue_MatchedSubstring {

  AutoValue_MatchedSubstring(
      int length,
      int offset) {
    super(length, offset);
  }

  /**
   * Android finds this public static field by the name CREATOR when it unparcels, so renaming it
   * or making it non-public breaks unparcelling.
   */
  public static final Parcelable.Creator<AutoValue_MatchedSubstring> CREATOR
      = new Parcelable.Creator<AutoValue_MatchedSubstring>() {
    @Override
    public AutoValue_MatchedSubstring createFromParcel(Parcel in) {
      // Reads in the same order writeToParcel writes: length, then offset.
      return new AutoValue_MatchedSubstring(
          in.readInt(),
          in.readInt());
    }

    @Override
    public AutoValue_MatchedSubstring[] newArray(int size) {
      return new AutoValue_MatchedSubstring[size];
    }
  };

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // The order here must stay length, then offset; swapping it on one side only would silently
    // swap the two values.
    dest.writeInt(getLength());
    dest.writeInt(getOffset());
  }

  /**
   * Returns 0 because only plain ints are written and no file descriptors are involved.
   */
  @Override
  public int describeContents() {
    return 0;
  }
}
