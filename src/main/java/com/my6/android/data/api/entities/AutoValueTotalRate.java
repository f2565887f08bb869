/*
 * Concrete TotalRate plus the Gson TypeAdapter that reads and writes it as a JSON object with the
 * keys "cancellation_policy", "rate_by_date" and "total". The adapter looks up one delegate
 * adapter per field from the Gson instance once, at construction, and reuses them for every read
 * and write. read() builds the object through the BaseTotalRate constructor, which enforces the
 * required fields.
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

final class AutoValueTotalRate extends BaseTotalRate {

    AutoValueTotalRate(
            CancellationPolicy cancellationPolicy,
            List<BookingRate> rateByDate,
            BookingTotal total) {
        super(cancellationPolicy, rateByDate, total);
    }

    public static final class TotalRateTypeAdapter extends TypeAdapter<TotalRate> {
        private final TypeAdapter<CancellationPolicy> cancellationPolicyAdapter;
        private final TypeAdapter<List<BookingRate>> rateByDateAdapter;
        private final TypeAdapter<BookingTotal> totalAdapter;

        public TotalRateTypeAdapter(Gson gson) {
            this.cancellationPolicyAdapter = gson.getAdapter(CancellationPolicy.class);
            // An anonymous TypeToken subclass keeps the List<BookingRate> element type, which a
            // plain class literal would lose.
            this.rateByDateAdapter = gson.getAdapter(new TypeToken<List<BookingRate>>() {
            });
            this.totalAdapter = gson.getAdapter(BookingTotal.class);
        }

        @Override
        @SuppressWarnings("unchecked")
        public void write(JsonWriter writer, TotalRate object) throws IOException {
            writer.beginObject();
            // A null cancellation policy is left out of the output entirely; the other two keys
            // are always written.
            if (object.cancellationPolicy() != null) {
                writer.name("cancellation_policy");
                cancellationPolicyAdapter.write(writer, object.cancellationPolicy());
            }
            writer.name("rate_by_date");
            rateByDateAdapter.write(writer, object.rateByDate());
            writer.name("total");
            totalAdapter.write(writer, object.total());
            writer.endObject();
        }

        @Override
        public TotalRate read(JsonReader reader) throws IOException {
            reader.beginObject();
            CancellationPolicy cancellationPolicy = null;
            List<BookingRate> rateByDate = null;
            BookingTotal total = null;
            while (reader.hasNext()) {
                String _name = reader.nextName();
                // An explicit JSON null is skipped, so it leaves the field null just as an absent
                // key would.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    continue;
                }
                switch (_name) {
                    case "cancellation_policy": {
                        cancellationPolicy = cancellationPolicyAdapter.read(reader);
                        break;
                    }
                    case "rate_by_date": {
                        rateByDate = rateByDateAdapter.read(reader);
                        break;
                    }
                    case "total": {
                        total = totalAdapter.read(reader);
                        break;
                    }
                    default: {
                        // Unknown keys are skipped, so extra fields in the payload are tolerated;
                        // a repeated key overwrites the earlier value.
                        reader.skipValue();
                    }
                }
            }
            reader.endObject();
            // A payload without rate_by_date or total, or with either one null, fails here with a
            // NullPointerException from the constructor.
            return new AutoValueTotalRate(
                cancellationPolicy,
                rateByDate,
                total);
        }
    }
}
