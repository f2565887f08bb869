/*
 * Adds Gson support for MatchedSubstring through a TypeAdapter. It writes the two ints as a JSON
 * object with the keys length and offset, and reads such an object back into a new
 * AutoValue_MatchedSubstring. Reading accepts the keys in any order and skips unknown keys and
 * null values. A missing or null field is left at 0.
 */
package com.my6.android.data.api.places.entities;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_MatchedSubstring extends $$AutoValue_MatchedSubstring {

  $AutoValue_MatchedSubstring(
      final int length,
      final int offset) {
    super(length, offset);
  }

  public static final class MatchedSubstringTypeAdapter extends TypeAdapter<MatchedSubstring> {
    private final TypeAdapter<Integer> lengthAdapter;
    private final TypeAdapter<Integer> offsetAdapter;

    public MatchedSubstringTypeAdapter(Gson gson) {
      // Both fields use Gson's Integer adapter. Unboxing a null from it into an int would throw
      // NullPointerException, which the NULL check in read prevents.
      this.lengthAdapter = gson.getAdapter(Integer.class);
      this.offsetAdapter = gson.getAdapter(Integer.class);
    }

    @Override
    public void write(JsonWriter jsonWriter, MatchedSubstring object) throws IOException {
      jsonWriter.beginObject();
      jsonWriter.name("length");
      lengthAdapter.write(jsonWriter, object.getLength());
      jsonWriter.name("offset");
      offsetAdapter.write(jsonWriter, object.getOffset());
      jsonWriter.endObject();
    }

    @Override
    public MatchedSubstring read(JsonReader jsonReader) throws IOException {
      jsonReader.beginObject();
      int length = 0;
      int offset = 0;
      while (jsonReader.hasNext()) {
        final String name = jsonReader.nextName();
        // Null values are skipped before the switch, so {"length": null, "offset": 4} gives length
        // 0 and offset 4.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.skipValue();
          continue;
        }
        switch (name) {
          case "length": {
            length = lengthAdapter.read(jsonReader);
            break;
          }
          case "offset": {
            offset = offsetAdapter.read(jsonReader);
            break;
          }
          // Unknown keys are consumed with skipValue so the reader stays positioned on the next
          // name.
          default: {
            jsonReader.skipValue();
            break;
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_MatchedSubstring(
          length,
          offset);
    }
  }

}
