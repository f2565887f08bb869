/*
 * Maps a RoomImage, whose single field is an image path, to and from a JSON object with one
 * image_path key, and forwards that path to the superclass constructor.
 */
package com.my6.android.data.api.entities;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_RoomImage extends $$AutoValue_RoomImage {

  $AutoValue_RoomImage(String imagePath) {
    super(imagePath);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<RoomImage> {
    private final TypeAdapter<String> imagePathAdapter;
    public GsonTypeAdapter(Gson gson) {
      this.imagePathAdapter = gson.getAdapter(String.class);
    }

    @Override
    public void write(JsonWriter jsonWriter, RoomImage object) throws IOException {
      jsonWriter.beginObject();
      jsonWriter.name("image_path");
      imagePathAdapter.write(jsonWriter, object.imagePath());
      jsonWriter.endObject();
    }

    @Override
    public RoomImage read(JsonReader jsonReader) throws IOException {
      jsonReader.beginObject();
      String imagePath = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.skipValue();
          continue;
        }
        switch (_name) {
          case "image_path": {
            imagePath = imagePathAdapter.read(jsonReader);
            break;
          }
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_RoomImage(imagePath);
    }
  }
}
