/*
 * Converts CancellationPolicy to and from a JSON object with three optional string entries:
 * cancel_time, cancel_date and first_night_rate. The nested GsonTypeAdapter takes a String adapter
 * for each one from the given Gson. write emits only the entries that are non-null, and read
 * collects whatever appears before building an AutoValue_CancellationPolicy.
 */
package com.my6.android.data.api.entities;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_CancellationPolicy extends $$AutoValue_CancellationPolicy {
    $AutoValue_CancellationPolicy(String cancelTime, String cancelDate, String firstNightRate) {
        super(cancelTime, cancelDate, firstNightRate);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<CancellationPolicy> {
        private final TypeAdapter<String> cancelTimeAdapter;
        private final TypeAdapter<String> cancelDateAdapter;
        private final TypeAdapter<String> firstNightRateAdapter;

        public GsonTypeAdapter(Gson gson) {
            this.cancelTimeAdapter = gson.getAdapter(String.class);
            this.cancelDateAdapter = gson.getAdapter(String.class);
            // first_night_rate is handled as text, not as a number, so it is stored exactly as the
            // JSON string gives it.
            this.firstNightRateAdapter = gson.getAdapter(String.class);
        }

        @Override
        public void write(JsonWriter writer, CancellationPolicy object) throws IOException {
            writer.beginObject();
            // Each property is written only when non-null, so a policy with all three null
            // serializes to {} and reads back with all three null again.
            if (object.cancelTime() != null) {
                writer.name("cancel_time");
                cancelTimeAdapter.write(writer, object.cancelTime());
            }
            if (object.cancelDate() != null) {
                writer.name("cancel_date");
                cancelDateAdapter.write(writer, object.cancelDate());
            }
            if (object.firstNightRate() != null) {
                writer.name("first_night_rate");
                firstNightRateAdapter.write(writer, object.firstNightRate());
            }
            writer.endObject();
        }

        @Override
        public CancellationPolicy read(JsonReader reader) throws IOException {
            reader.beginObject();
            String cancelTime = null;
            String cancelDate = null;
            String firstNightRate = null;
            while (reader.hasNext()) {
                String _name = reader.nextName();
                // A key with a JSON null is skipped and that property stays null, just as if the
                // key were absent, so null and missing input cannot be told apart after reading.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    continue;
                }
                switch (_name) {
                    case "cancel_time":
                        cancelTime = cancelTimeAdapter.read(reader);
                        break;
                    case "cancel_date":
                        cancelDate = cancelDateAdapter.read(reader);
                        break;
                    case "first_night_rate":
                        firstNightRate = firstNightRateAdapter.read(reader);
                        break;
                    // Unknown keys are consumed with their whole value and have no effect on the
                    // result.
                    default:
                        reader.skipValue();
                }
            }
            reader.endObject();
            return new AutoValue_CancellationPolicy(cancelTime, cancelDate, firstNightRate);
        }
    }
}
