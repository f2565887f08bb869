/*
 * Declares a parcelable value with an integer length and offset, and exposes its Gson adapter
 * through typeAdapter.
 */
package com.my6.android.data.api.places.entities;

import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

public abstract class MatchedSubstring implements Parcelable {
  public abstract int getLength();

  public abstract int getOffset();

  /**
   * Each call creates a new adapter bound to the Gson instance passed in.
   */
  public static TypeAdapter<MatchedSubstring> typeAdapter(Gson gson) {
    return new $AutoValue_MatchedSubstring.MatchedSubstringTypeAdapter(gson);
  }
}
