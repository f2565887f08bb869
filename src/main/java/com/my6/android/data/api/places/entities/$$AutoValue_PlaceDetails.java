/*
 * Immutable value for a place's details: geometry, a property id, a place id, five review slots
 * and a rating. Unlike PlaceGeometry, PlacePrediction and PlaceReview, the constructor accepts
 * null for every reference field, so equals and hashCode treat null as a value of its own. The
 * SerializedName annotations on the getters give the JSON keys, such as place_id and review-1 to
 * review-5.
 */
package com.my6.android.data.api.places.entities;

import com.google.gson.annotations.SerializedName;

abstract class $$AutoValue_PlaceDetails extends PlaceDetails {

  private final PlaceGeometry geometry;
  private final String propertyId;
  private final String placeId;
  private final PlaceReview placeReview1;
  private final PlaceReview placeReview2;
  private final PlaceReview placeReview3;
  private final PlaceReview placeReview4;
  private final PlaceReview placeReview5;
  /**
   * rating is a primitive double, so unlike the other fields it can never be null.
   */
  private final double rating;

  $$AutoValue_PlaceDetails(
      PlaceGeometry geometry,
      String propertyId,
      String placeId,
      PlaceReview placeReview1,
      PlaceReview placeReview2,
      PlaceReview placeReview3,
      PlaceReview placeReview4,
      PlaceReview placeReview5,
      double rating) {
    this.geometry = geometry;
    this.propertyId = propertyId;
    this.placeId = placeId;
    this.placeReview1 = placeReview1;
    this.placeReview2 = placeReview2;
    this.placeReview3 = placeReview3;
    this.placeReview4 = placeReview4;
    this.placeReview5 = placeReview5;
    this.rating = rating;
  }

  @Override
  public PlaceGeometry getGeometry() {
    return geometry;
  }

  /**
   * The property id uses the key property_id, while toString labels it id.
   */
  @SerializedName("property_id")
  @Override
  public String getPropertyId() {
    return propertyId;
  }

  @SerializedName("place_id")
  @Override
  public String getPlaceId() {
    return placeId;
  }

  /**
   * Each review slot has its own key, review-1 through review-5, rather than sharing an array.
   */
  @SerializedName("review-1")
  @Override
  public PlaceReview getReview1() {
    return placeReview1;
  }

  @SerializedName("review-2")
  @Override
  public PlaceReview getReview2() {
    return placeReview2;
  }

  @SerializedName("review-3")
  @Override
  public PlaceReview getReview3() {
    return placeReview3;
  }

  @SerializedName("review-4")
  @Override
  public PlaceReview getReview4() {
    return placeReview4;
  }

  @SerializedName("review-5")
  @Override
  public PlaceReview getReview5() {
    return placeReview5;
  }

  @Override
  public double getRating() {
    return rating;
  }

  @Override
  public String toString() {
    return "PlaceDetails{"
         + "geometry=" + geometry + ", "
         + "id=" + propertyId + ", "
         + "placeId=" + placeId + ", "
         + "placeReview1=" + placeReview1 + ", "
         + "placeReview2=" + placeReview2 + ", "
         + "placeReview3=" + placeReview3 + ", "
         + "placeReview4=" + placeReview4 + ", "
         + "placeReview5=" + placeReview5 + ", "
         + "rating=" + rating
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof PlaceDetails) {
      PlaceDetails that = (PlaceDetails) o;
      // Compares field by field, where a null field matches only a null in the other object.
      // rating is compared by its bit pattern, so NaN equals NaN, while 0.0 and -0.0 differ.
      return ((this.geometry == null) ? (that.getGeometry() == null) : this.geometry.equals(that.getGeometry()))
           && ((this.propertyId == null) ? (that.getPropertyId() == null) : this.propertyId.equals(that.getPropertyId()))
           && ((this.placeId == null) ? (that.getPlaceId() == null) : this.placeId.equals(that.getPlaceId()))
           && ((this.placeReview1 == null) ? (that.getReview1() == null) : this.placeReview1.equals(that.getReview1()))
           && ((this.placeReview2 == null) ? (that.getReview2() == null) : this.placeReview2.equals(that.getReview2()))
           && ((this.placeReview3 == null) ? (that.getReview3() == null) : this.placeReview3.equals(that.getReview3()))
           && ((this.placeReview4 == null) ? (that.getReview4() == null) : this.placeReview4.equals(that.getReview4()))
           && ((this.placeReview5 == null) ? (that.getReview5() == null) : this.placeReview5.equals(that.getReview5()))
           && (Double.doubleToLongBits(this.rating) == Double.doubleToLongBits(that.getRating()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // Null fields add 0, which keeps the hash consistent with equals treating two nulls as equal.
    h ^= (geometry == null) ? 0 : geometry.hashCode();
    h *= 1000003;
    h ^= (propertyId == null) ? 0 : propertyId.hashCode();
    h *= 1000003;
    h ^= (placeId == null) ? 0 : placeId.hashCode();
    h *= 1000003;
    h ^= (placeReview1 == null) ? 0 : placeReview1.hashCode();
    h *= 1000003;
    h ^= (placeReview2 == null) ? 0 : placeReview2.hashCode();
    h *= 1000003;
    h ^= (placeReview3 == null) ? 0 : placeReview3.hashCode();
    h *= 1000003;
    h ^= (placeReview4 == null) ? 0 : placeReview4.hashCode();
    h *= 1000003;
    h ^= (placeReview5 == null) ? 0 : placeReview5.hashCode();
    h *= 1000003;
    // Folds the 64-bit rating into the int hash by XORing its high and low halves; the compound ^=
    // narrows the long to int. For a rating of 0.0 all bits are 0, so this step adds nothing.
    h ^= (Double.doubleToLongBits(rating) >>> 32) ^ Double.doubleToLongBits(rating);
    return h;
  }

}
