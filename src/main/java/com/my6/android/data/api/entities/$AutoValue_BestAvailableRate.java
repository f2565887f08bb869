/*
 * Maps BestAvailableRate to and from a JSON object with the keys name and rate_by_rooms through a
 * nested Gson TypeAdapter. Its constructor resolves a String adapter and a List<Room> adapter
 * once. write and read then pass each value to those adapters, and read finishes by building an
 * AutoValue_BestAvailableRate.
 */
package com.my6.android.data.api.entities;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

abstract class $AutoValue_BestAvailableRate extends $$AutoValue_BestAvailableRate {
    $AutoValue_BestAvailableRate(String name, List<Room> rateByRooms) {
        super(name, rateByRooms);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<BestAvailableRate> {
        private final TypeAdapter<String> nameAdapter;
        private final TypeAdapter<List<Room>> rateByRoomsAdapter;

        public GsonTypeAdapter(Gson gson) {
            this.nameAdapter = gson.getAdapter(String.class);
            // The TypeToken subclass carries the Room element type, so list items are read as Room
            // objects.
            this.rateByRoomsAdapter = gson.getAdapter(new TypeToken<List<Room>>() { });
        }

        @Override
        public void write(JsonWriter writer, BestAvailableRate object) throws IOException {
            writer.beginObject();
            // name is optional on output and its key is left out when the value is null, while
            // rate_by_rooms is always written, even when it is null.
            if (object.name() != null) {
                writer.name("name");
                nameAdapter.write(writer, object.name());
            }
            writer.name("rate_by_rooms");
            rateByRoomsAdapter.write(writer, object.rateByRooms());
            writer.endObject();
        }

        @Override
        public BestAvailableRate read(com.google.gson.stream.JsonReader reader) throws IOException {
            reader.beginObject();
            String name = null;
            List<Room> rateByRooms = null;
            while (reader.hasNext()) {
                String _name = reader.nextName();
                // JSON nulls are skipped, so {"name": null, "rate_by_rooms": []} yields a null
                // name and an empty room list, the same name result as if the key were absent.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    continue;
                }
                switch (_name) {
                    case "name":
                        name = nameAdapter.read(reader);
                        break;
                    case "rate_by_rooms":
                        rateByRooms = rateByRoomsAdapter.read(reader);
                        break;
                    default:
                        reader.skipValue();
                }
            }
            reader.endObject();
            return new AutoValue_BestAvailableRate(name, rateByRooms);
        }
    }
}
