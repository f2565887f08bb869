/*
 * Converts a PropertyImages value, holding a list of image path strings, to and from a JSON object
 * whose single key is images_paths. The conversion runs through the nested GsonTypeAdapter, and
 * the outer class only forwards the list to $$AutoValue_PropertyImages.
 */
package com.my6.android.data.api.entities;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

abstract class $AutoValue_PropertyImages extends $$AutoValue_PropertyImages {

    $AutoValue_PropertyImages(
        List<String> imagePaths) {
        super(imagePaths);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<PropertyImages> {
        private final TypeAdapter<List<String>> imagePathsAdapter;

        public GsonTypeAdapter(Gson gson) {
            this.imagePathsAdapter = gson.getAdapter(new TypeToken<List<String>>() {});
        }

        @Override
        public void write(final JsonWriter jsonWriter, final PropertyImages object) throws IOException {
            jsonWriter.beginObject();
            // The key is written even when the list is null. The list adapter then emits a JSON
            // null, which the writer keeps or drops along with the key depending on its
            // serialize-nulls setting.
            jsonWriter.name("images_paths");
            imagePathsAdapter.write(jsonWriter, object.imagePaths());
            jsonWriter.endObject();
        }

        @Override
        public PropertyImages read(final JsonReader jsonReader) throws IOException {
            jsonReader.beginObject();
            // A missing key, a null value and an object holding only unknown keys all leave this
            // null, so the PropertyImages built below can carry a null list.
            List<String> imagePaths = null;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue();
                    continue;
                }
                switch (_name) {
                    case "images_paths": {
                        imagePaths = imagePathsAdapter.read(jsonReader);
                        break;
                    }
                    default: {
                        jsonReader.skipValue();
                        break;
                    }
                }
            }
            jsonReader.endObject();
            return new AutoValue_PropertyImages(
                imagePaths);
        }
    }
}
