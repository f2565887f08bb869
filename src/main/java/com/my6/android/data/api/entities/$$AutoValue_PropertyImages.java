/*
 * Wraps one non-null list of image paths, read from the JSON key images_paths, with value-based
 * equals and hashCode.
 */
package com.my6.android.data.api.entities;

import com.google.gson.annotations.SerializedName;

import java.util.List;

abstract class $$AutoValue_PropertyImages extends PropertyImages {

  $$AutoValue_PropertyImages(List<String> imagePaths) {
    // Rejecting null here lets equals and hashCode call imagePaths directly without null checks.
    if (imagePaths == null) {
      throw new NullPointerException("Null imagePaths");
    }
    this.imagePaths = imagePaths;
  }

  private final List<String> imagePaths;

  @Override
  @SerializedName(value = "images_paths") public List<String> imagePaths() {
    return imagePaths;
  }

  @Override
  public String toString() {
    return "PropertyImages{"
        + "imagePaths=" + imagePaths
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof PropertyImages) {
      PropertyImages that = (PropertyImages) o;
      // Matches any PropertyImages whose list is equal element by element, in order.
      return (this.imagePaths.equals(that.imagePaths()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.imagePaths.hashCode();
    return h;
  }

}
