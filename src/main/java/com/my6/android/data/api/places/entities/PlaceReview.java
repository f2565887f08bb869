/*
 * Declares a parcelable review with name, author URL, date, photo URL and text as strings plus an
 * integer rating, and supplies its Gson adapter through typeAdapter. The @SerializedName keys are
 * the same ones that PlaceReviewTypeAdapter matches.
 */
package com.my6.android.data.api.places.entities;

import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

public abstract class PlaceReview implements Parcelable {

  @SerializedName("name")
  public abstract String getName();

  @SerializedName("author_url")
  public abstract String getAuthorUrl();

  public abstract String getDate();

  @SerializedName("profile_photo_url")
  public abstract String getProfilePhotoUrl();

  /**
   * This rating is an int, whereas PlaceDetails.getRating returns a double.
   */
  public abstract int getRating();

  public abstract String getText();

  public static TypeAdapter<PlaceReview> typeAdapter(Gson gson) {
    return new $AutoValue_PlaceReview.PlaceReviewTypeAdapter(gson);
  }
}
