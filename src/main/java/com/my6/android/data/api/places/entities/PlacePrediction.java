/*
 * Declares a parcelable prediction made of a description, a list of matched substrings and a place
 * id. Instances come either from Builder, which starts from the defaults set in builder, or from
 * the adapter returned by typeAdapter.
 */
package com.my6.android.data.api.places.entities;

import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.Collections;
import java.util.List;

public abstract class PlacePrediction implements Parcelable {

  /**
   * EMPTY is built entirely from the builder defaults: empty description, empty place id and an
   * empty list, with no nulls. It is created when the class is initialised.
   */
  public static final PlacePrediction EMPTY = PlacePrediction.builder().build();

  public abstract String getDescription();

  @SerializedName("matched_substrings")
  public abstract List<MatchedSubstring> getMatchedSubstrings();

  @SerializedName("place_id")
  public abstract String getPlaceId();

  public abstract static class Builder {
    public abstract Builder setDescription(String description);

    public abstract Builder setPlaceId(String placeId);

    public abstract PlacePrediction build();
  }

  /**
   * The matched substrings are set on the concrete builder before it is returned as Builder.
   * Builder declares no setter for them, so callers can only change description and place id.
   */
  public static PlacePrediction.Builder builder() {
    return new $$AutoValue_PlacePrediction.AutoValuePlacePredictionBuilder()
        .setMatchedSubstrings(Collections.<MatchedSubstring>emptyList())
        .setDescription("")
        .setPlaceId("");
  }

  public static TypeAdapter<PlacePrediction> typeAdapter(Gson gson) {
    return new $AutoValue_PlacePrediction.PlacePredictionTypeAdapter(gson);
  }
}
