/*
 * Reads and writes PlaceLocation as a JSON object with numeric lat and lng members. The
 * constructor passes both coordinates to $$AutoValue_PlaceLocation. PlaceLocationTypeAdapter uses
 * two Double adapters from Gson, boxing the coordinates on write and unboxing them on read.
 */
package com.my6.android.data.api.places.entities;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_PlaceLocation extends $$AutoValue_PlaceLocation {

  $AutoValue_PlaceLocation(
      double lat,
      double lng) {
    super(lat, lng);
  }

  public static final class PlaceLocationTypeAdapter extends TypeAdapter<PlaceLocation> {

    private final TypeAdapter<Double> latAdapter;
    private final TypeAdapter<Double> lngAdapter;

    public PlaceLocationTypeAdapter(Gson gson) {
      this.latAdapter = gson.getAdapter(Double.class);
      this.lngAdapter = gson.getAdapter(Double.class);
    }

    @Override public void write(JsonWriter writer, PlaceLocation object) throws IOException {
      writer.beginObject();
      // Both coordinates are primitives, so both are written on every call, with no null check.
      writer.name("lat");
      latAdapter.write(writer, object.getLat());
      writer.name("lng");
      lngAdapter.write(writer, object.getLng());
      writer.endObject();
    }

    @Override public PlaceLocation read(JsonReader reader) throws IOException {
      reader.beginObject();
      // The zero defaults stand in for missing keys. For example, {"lat":40.7} reads as lat 40.7
      // and lng 0.0, which looks the same as a real zero longitude.
      double lat = 0d;
      double lng = 0d;
      while (reader.hasNext()) {
        String _name = reader.nextName();
        // A null coordinate is skipped and keeps its 0 default, so the Double read below is never
        // null when it is unboxed.
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          continue;
        }
        switch (_name) {
          case "lat": {
            lat = latAdapter.read(reader);
            break;
          }
          case "lng": {
            lng = lngAdapter.read(reader);
            break;
          }
          default: {
            reader.skipValue();
          }
        }
      }
      reader.endObject();
      return new AutoValue_PlaceLocation(
          lat,
          lng);
    }
  }
}
