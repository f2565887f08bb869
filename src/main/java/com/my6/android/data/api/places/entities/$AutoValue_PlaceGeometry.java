/*
 * Reads and writes PlaceGeometry, a JSON object holding a single location member. The constructor
 * forwards location to $$AutoValue_PlaceGeometry. PlaceGeometryTypeAdapter hands the nested value
 * to the PlaceLocation adapter obtained from Gson, so both reading and writing recurse into that
 * adapter.
 */
package com.my6.android.data.api.places.entities;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_PlaceGeometry extends $$AutoValue_PlaceGeometry {

  $AutoValue_PlaceGeometry(
      PlaceLocation location) {
    super(location);
  }

  public static final class PlaceGeometryTypeAdapter extends TypeAdapter<PlaceGeometry> {

    private final TypeAdapter<PlaceLocation> locationAdapter;

    public PlaceGeometryTypeAdapter(Gson gson) {
      this.locationAdapter = gson.getAdapter(PlaceLocation.class);
    }

    @Override public void write(JsonWriter writer, PlaceGeometry object) throws IOException {
      writer.beginObject();
      // Unlike the null-checked fields in the other adapters, location is written with no check,
      // so a null location is passed straight to the delegate.
      writer.name("location");
      locationAdapter.write(writer, object.getLocation());
      writer.endObject();
    }

    @Override public PlaceGeometry read(JsonReader reader) throws IOException {
      reader.beginObject();
      // If location is missing, null or unrecognised, the result is built with a null location.
      com.my6.android.data.api.places.entities.PlaceLocation location = null;
      while (reader.hasNext()) {
        String _name = reader.nextName();
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          continue;
        }
        switch (_name) {
          case "location": {
            location = locationAdapter.read(reader);
            break;
          }
          default: {
            reader.skipValue();
          }
        }
      }
      reader.endObject();
      return new AutoValue_PlaceGeometry(
          location);
    }
  }
}
