/*
 * Describes a place with geometry, ids, up to five separately keyed reviews and a rating.
 * getReviewList gathers the reviews into one list. The @SerializedName values record the JSON
 * keys, and the adapter returned by typeAdapter matches the same keys in its own code.
 */
package com.my6.android.data.api.places.entities;

import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public abstract class PlaceDetails implements Parcelable {

  public abstract PlaceGeometry getGeometry();

  @SerializedName("property_id")
  public abstract String getPropertyId();

  @SerializedName("place_id")
  public abstract String getPlaceId();

  @SerializedName("review-1")
  public abstract PlaceReview getReview1();

  @SerializedName("review-2")
  public abstract PlaceReview getReview2();

  @SerializedName("review-3")
  public abstract PlaceReview getReview3();

  @SerializedName("review-4")
  public abstract PlaceReview getReview4();

  @SerializedName("review-5")
  public abstract PlaceReview getReview5();

  public abstract double getRating();

  /**
   * This cache is filled by the first getReviewList call. Later calls return the same list object,
   * so any change a caller makes to it persists.
   */
  private List<PlaceReview> reviews;

  /**
   * The reviews are added in order from review1 to review5, and null ones are left out. For
   * example, with only review1 and review3 set, the result is [review1, review3]; with none set,
   * it is an empty list.
   */
  public List<PlaceReview> getReviewList() {
    if (reviews != null) {
      return reviews;
    }

    reviews = new ArrayList<>(5);
    if (getReview1() != null) {
      reviews.add(getReview1());
    }
    if (getReview2() != null) {
      reviews.add(getReview2());
    }
    if (getReview3() != null) {
      reviews.add(getReview3());
    }
    if (getReview4() != null) {
      reviews.add(getReview4());
    }
    if (getReview5() != null) {
      reviews.add(getReview5());
    }

    return reviews;
  }

  public static TypeAdapter<PlaceDetails> typeAdapter(Gson gson) {
    return new $AutoValue_PlaceDetails.PlaceDetailsTypeAdapter(gson);
  }
}
