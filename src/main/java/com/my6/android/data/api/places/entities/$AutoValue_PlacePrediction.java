/*
 * Converts PlacePrediction to and from JSON. The constructor hands description, matched substrings
 * and place id to $$AutoValue_PlacePrediction. PlacePredictionTypeAdapter gets a String adapter
 * for the two text fields. For matched_substrings it gets a list adapter whose elements go through
 * whatever adapter Gson has registered for MatchedSubstring. Its read method accepts the keys in
 * any order.
 */
package com.my6.android.data.api.places.entities;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

abstract class $AutoValue_PlacePrediction extends $$AutoValue_PlacePrediction {

  $AutoValue_PlacePrediction(
      String description,
      List<MatchedSubstring> matchedSubstrings,
      String placeId) {
    super(description, matchedSubstrings, placeId);
  }

  public static final class PlacePredictionTypeAdapter extends TypeAdapter<PlacePrediction> {

    private final TypeAdapter<String> descriptionAdapter;
    private final TypeAdapter<List<MatchedSubstring>> matchedSubstringsAdapter;
    private final TypeAdapter<String> placeIdAdapter;

    public PlacePredictionTypeAdapter(Gson gson) {
      this.descriptionAdapter = gson.getAdapter(String.class);
      // The anonymous TypeToken subclass keeps the generic argument List<MatchedSubstring>, which
      // a Class literal cannot express. This tells Gson the element type of the list.
      this.matchedSubstringsAdapter = gson.getAdapter(new TypeToken<List<MatchedSubstring>>() {});
      this.placeIdAdapter = gson.getAdapter(String.class);
    }

    @Override public void write(JsonWriter writer, PlacePrediction object) throws IOException {
      writer.beginObject();
      // Only matched_substrings is null-checked. description and place_id are passed to their
      // delegates whether or not they are null.
      writer.name("description");
      descriptionAdapter.write(writer, object.getDescription());
      if (object.getMatchedSubstrings() != null) {
        writer.name("matched_substrings");
        matchedSubstringsAdapter.write(writer, object.getMatchedSubstrings());
      }
      writer.name("place_id");
      placeIdAdapter.write(writer, object.getPlaceId());
      writer.endObject();
    }

    @Override public PlacePrediction read(JsonReader reader) throws IOException {
      reader.beginObject();
      String description = null;
      // A response without matched_substrings leaves this null, not the empty list that
      // PlacePrediction.builder presets, so callers of read must handle a null list.
      List<MatchedSubstring> matchedSubstrings = null;
      String placeId = null;
      while (reader.hasNext()) {
        String _name = reader.nextName();
        // A JSON null is consumed and the field keeps its null default.
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          continue;
        }
        switch (_name) {
          case "description": {
            description = descriptionAdapter.read(reader);
            break;
          }
          case "matched_substrings": {
            matchedSubstrings = matchedSubstringsAdapter.read(reader);
            break;
          }
          case "place_id": {
            placeId = placeIdAdapter.read(reader);
            break;
          }
          // Unknown members are skipped whole, including nested structures.
          default: {
            reader.skipValue();
          }
        }
      }
      reader.endObject();
      return new AutoValue_PlacePrediction(
          description,
          matchedSubstrings,
          placeId);
    }
  }
}
