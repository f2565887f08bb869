/*
 * Immutable review of a place: author name and URL, date, profile photo URL, integer rating and
 * text. authorName, date and text must be non-null, and the constructor throws a
 * NullPointerException naming the field if one is null. The two URLs may be null. equals and
 * hashCode cover all six fields, with null-aware checks only on the two URLs.
 */
package com.my6.android.data.api.places.entities;

import com.google.gson.annotations.SerializedName;

abstract class $$AutoValue_PlaceReview extends PlaceReview {

  private final String authorName;
  private final String authorUrl;
  private final String date;
  private final String profilePhotoUrl;
  private final int rating;
  private final String text;

  $$AutoValue_PlaceReview(
      String authorName,
      String authorUrl,
      String date,
      String profilePhotoUrl,
      int rating,
      String text) {
    if (authorName == null) {
      throw new NullPointerException("Null authorName");
    }
    this.authorName = authorName;
    this.authorUrl = authorUrl;
    if (date == null) {
      throw new NullPointerException("Null date");
    }
    this.date = date;
    this.profilePhotoUrl = profilePhotoUrl;
    this.rating = rating;
    if (text == null) {
      throw new NullPointerException("Null text");
    }
    this.text = text;
  }

  /**
   * The author name is exposed as getName and read from the key name, although the field and
   * toString call it authorName. equals compares it through getName.
   */
  @SerializedName("name")
  @Override
  public String getName() {
    return authorName;
  }

  @SerializedName("author_url")
  @Override
  public String getAuthorUrl() {
    return authorUrl;
  }

  @Override
  public String getDate() {
    return date;
  }

  @SerializedName("profile_photo_url")
  @Override
  public String getProfilePhotoUrl() {
    return profilePhotoUrl;
  }

  /**
   * rating is an int, compared with == and mixed straight into the hash without folding.
   */
  @Override
  public int getRating() {
    return rating;
  }

  @Override
  public String getText() {
    return text;
  }

  @Override
  public String toString() {
    return "PlaceReview{"
         + "authorName=" + authorName + ", "
         + "authorUrl=" + authorUrl + ", "
         + "date=" + date + ", "
         + "profilePhotoUrl=" + profilePhotoUrl + ", "
         + "rating=" + rating + ", "
         + "text=" + text
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof PlaceReview) {
      PlaceReview that = (PlaceReview) o;
      // Equal to any PlaceReview whose six values match. Two null URLs count as equal, but a null
      // and a non-null URL do not.
      return (this.authorName.equals(that.getName()))
           && ((this.authorUrl == null) ? (that.getAuthorUrl() == null) : this.authorUrl.equals(that.getAuthorUrl()))
           && (this.date.equals(that.getDate()))
           && ((this.profilePhotoUrl == null) ? (that.getProfilePhotoUrl() == null) : this.profilePhotoUrl.equals(that.getProfilePhotoUrl()))
           && (this.rating == that.getRating())
           && (this.text.equals(that.getText()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // When both URLs are null, their steps XOR in 0, so only authorName, date, rating and text
    // change the hash.
    int h = 1;
    h *= 1000003;
    h ^= this.authorName.hashCode();
    h *= 1000003;
    h ^= (authorUrl == null) ? 0 : this.authorUrl.hashCode();
    h *= 1000003;
    h ^= this.date.hashCode();
    h *= 1000003;
    h ^= (profilePhotoUrl == null) ? 0 : this.profilePhotoUrl.hashCode();
    h *= 1000003;
    h ^= this.rating;
    h *= 1000003;
    h ^= this.text.hashCode();
    return h;
  }

}
