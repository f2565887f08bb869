/*
 * Wraps one required image path, mapped from the JSON key image_path, with equality and hashing
 * based only on that path. The constructor throws NullPointerException on a null path.
 */
package com.my6.android.data.api.entities;

import com.google.gson.annotations.SerializedName;

abstract class $$AutoValue_RoomImage extends RoomImage {

  private final String imagePath;

  $$AutoValue_RoomImage(
      String imagePath) {
    if (imagePath == null) {
      throw new NullPointerException("Null imagePath");
    }
    this.imagePath = imagePath;
  }

  @SerializedName(value = "image_path")
  @Override
  public String imagePath() {
    return imagePath;
  }

  @Override
  public String toString() {
    return "RoomImage{"
        + "imagePath=" + imagePath
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof RoomImage) {
      RoomImage that = (RoomImage) o;
      return (this.imagePath.equals(that.imagePath()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // With one field the result reduces to 1000003 XOR imagePath.hashCode().
    int h = 1;
    h *= 1000003;
    h ^= this.imagePath.hashCode();
    return h;
  }

}
