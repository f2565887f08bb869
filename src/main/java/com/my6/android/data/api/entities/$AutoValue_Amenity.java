/*
 * Converts Amenity values to and from JSON objects with the keys id, long_description and
 * short_description, using a Gson TypeAdapter. read() walks the object's members and stores each
 * known one. It skips unknown members and explicit nulls, then passes the collected values to the
 * AutoValue_Amenity constructor. write() emits all three keys in a fixed order.
 */
package com.my6.android.data.api.entities;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_Amenity extends $$AutoValue_Amenity {

  $AutoValue_Amenity(
      int id,
      String longDescription,
      String shortDescription) {
    super(id, longDescription, shortDescription);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<Amenity> {
    private final TypeAdapter<Integer> idAdapter;
    private final TypeAdapter<String> longDescriptionAdapter;
    private final TypeAdapter<String> shortDescriptionAdapter;
    /**
     * The adapters are looked up once, when this adapter is created, and reused for every read and
     * write.
     */
    public GsonTypeAdapter(Gson gson) {
      this.idAdapter = gson.getAdapter(Integer.class);
      this.longDescriptionAdapter = gson.getAdapter(String.class);
      this.shortDescriptionAdapter = gson.getAdapter(String.class);
    }
    @Override
    public void write(JsonWriter jsonWriter, Amenity object) throws IOException {
      jsonWriter.beginObject();
      jsonWriter.name("id");
      idAdapter.write(jsonWriter, object.id());
      jsonWriter.name("long_description");
      longDescriptionAdapter.write(jsonWriter, object.longDescription());
      jsonWriter.name("short_description");
      shortDescriptionAdapter.write(jsonWriter, object.shortDescription());
      jsonWriter.endObject();
    }
    @Override
    public Amenity read(JsonReader jsonReader) throws IOException {
      jsonReader.beginObject();
      int id = 0;
      String longDescription = null;
      String shortDescription = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // An explicit JSON null is skipped, leaving the default: id stays 0 and the descriptions
        // stay null. Without this check the Integer adapter would return null, and unboxing it
        // into id would throw.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.skipValue();
          continue;
        }
        switch (_name) {
          case "id": {
            id = idAdapter.read(jsonReader);
            break;
          }
          case "long_description": {
            longDescription = longDescriptionAdapter.read(jsonReader);
            break;
          }
          case "short_description": {
            shortDescription = shortDescriptionAdapter.read(jsonReader);
            break;
          }
          // Unknown keys have their value consumed so the reader stays positioned at the next
          // name.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_Amenity(
          id,
          longDescription,
          shortDescription);
    }
  }

}
