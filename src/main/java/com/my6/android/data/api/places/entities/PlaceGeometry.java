/*
 * Declares a parcelable wrapper around one PlaceLocation and supplies its Gson adapter, creating a
 * new one for each Gson instance passed in.
 */
package com.my6.android.data.api.places.entities;

import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

public abstract class PlaceGeometry implements Parcelable {

  public abstract PlaceLocation getLocation();

  public static TypeAdapter<PlaceGeometry> typeAdapter(Gson gson) {
    return new $AutoValue_PlaceGeometry.PlaceGeometryTypeAdapter(gson);
  }
}
