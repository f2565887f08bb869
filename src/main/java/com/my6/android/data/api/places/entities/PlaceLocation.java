/*
 * Declares a parcelable latitude and longitude pair of doubles, and supplies the Gson adapter that
 * reads and writes it as lat and lng.
 */
package com.my6.android.data.api.places.entities;

import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

public abstract class PlaceLocation implements Parcelable {

  public abstract double getLat();

  public abstract double getLng();

  public static TypeAdapter<PlaceLocation> typeAdapter(Gson gson) {
    return new $AutoValue_PlaceLocation.PlaceLocationTypeAdapter(gson);
  }
}
