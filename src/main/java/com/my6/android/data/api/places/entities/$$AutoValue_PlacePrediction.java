/*
 * Immutable autocomplete prediction holding a description, the matched substrings and a place id,
 * plus a builder that collects the three values and checks them before construction. description
 * and placeId are required, while matchedSubstrings may be null. If either required value is null,
 * the constructor throws NullPointerException and the builder's build throws
 * IllegalStateException. The JSON keys come from the SerializedName annotations on the getters.
 */
package com.my6.android.data.api.places.entities;

import com.google.gson.annotations.SerializedName;

import java.util.List;

abstract class $$AutoValue_PlacePrediction extends PlacePrediction {

  private final String description;
  /**
   * The list is stored as passed; equals and hashCode rely on the list's own equality and hashing.
   */
  private final List<MatchedSubstring> matchedSubstrings;
  private final String placeId;

  $$AutoValue_PlacePrediction(
      String description,
      List<MatchedSubstring> matchedSubstrings,
      String placeId) {
    if (description == null) {
      throw new NullPointerException("Null description");
    }
    this.description = description;
    this.matchedSubstrings = matchedSubstrings;
    if (placeId == null) {
      throw new NullPointerException("Null placeId");
    }
    this.placeId = placeId;
  }

  @Override
  public String getDescription() {
    return description;
  }

  @SerializedName("matched_substrings")
  @Override
  public List<MatchedSubstring> getMatchedSubstrings() {
    return matchedSubstrings;
  }

  @SerializedName("place_id")
  @Override
  public String getPlaceId() {
    return placeId;
  }

  @Override
  public String toString() {
    return "PlacePrediction{"
         + "description=" + description + ", "
         + "matchedSubstrings=" + matchedSubstrings + ", "
         + "placeId=" + placeId
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof PlacePrediction) {
      PlacePrediction that = (PlacePrediction) o;
      // description and placeId can never be null here, so they are compared directly; only the
      // optional list needs the null branch.
      return (this.description.equals(that.getDescription()))
           && ((this.matchedSubstrings == null) ? (that.getMatchedSubstrings() == null) : this.matchedSubstrings.equals(that.getMatchedSubstrings()))
           && (this.placeId.equals(that.getPlaceId()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.description.hashCode();
    h *= 1000003;
    h ^= (matchedSubstrings == null) ? 0 : this.matchedSubstrings.hashCode();
    h *= 1000003;
    h ^= this.placeId.hashCode();
    return h;
  }

  static final class AutoValuePlacePredictionBuilder extends PlacePrediction.Builder {
    private String description;
    private List<MatchedSubstring> matchedSubstrings;
    private String placeId;
    AutoValuePlacePredictionBuilder() {
    }
    @Override
    public PlacePrediction.Builder setDescription(String description) {
      this.description = description;
      return this;
    }
    /**
     * Returns this builder so calls can be chained. Leaving this setter uncalled gives the
     * prediction a null list.
     */
    public Builder setMatchedSubstrings(List<MatchedSubstring> matchedSubstrings) {
      this.matchedSubstrings = matchedSubstrings;
      return this;
    }
    @Override
    public PlacePrediction.Builder setPlaceId(String placeId) {
      this.placeId = placeId;
      return this;
    }
    @Override
    public PlacePrediction build() {
      // Gathers every missing required property before failing, so the message names all of them.
      // With neither set, it reads "Missing required properties: description placeId".
      String missing = "";
      if (description == null) {
        missing += " description";
      }
      if (placeId == null) {
        missing += " placeId";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_PlacePrediction(
          description,
          matchedSubstrings,
          placeId);
    }
  }

}
