/*
 * Converts AvailableRate values to and from JSON objects with snake_case keys, using Gson's
 * streaming API. The nested GsonTypeAdapter gets one delegate adapter per property from the
 * supplied Gson when it is built. write emits the four keys in a fixed order. read takes the keys
 * in any order, collects the values in locals and builds an AutoValue_AvailableRate at the end. A
 * null, missing or unknown entry leaves the matching local at its default.
 */
package com.my6.android.data.api.entities;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

abstract class $AutoValue_AvailableRate extends $$AutoValue_AvailableRate {
    $AutoValue_AvailableRate(String arrivalDate, String departureDate, int numberOfAdults,
            List<Rate> rates) {
        super(arrivalDate, departureDate, numberOfAdults, rates);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<AvailableRate> {
        private final TypeAdapter<String> arrivalDateAdapter;
        private final TypeAdapter<String> departureDateAdapter;
        private final TypeAdapter<Integer> numberOfAdultsAdapter;
        private final TypeAdapter<List<Rate>> ratesAdapter;

        public GsonTypeAdapter(Gson gson) {
            this.arrivalDateAdapter = gson.getAdapter(String.class);
            this.departureDateAdapter = gson.getAdapter(String.class);
            this.numberOfAdultsAdapter = gson.getAdapter(Integer.class);
            // The anonymous TypeToken subclass keeps the List<Rate> element type, so the returned
            // adapter reads each array item as a Rate; asking for List.class alone would lose that
            // type.
            this.ratesAdapter = gson.getAdapter(new TypeToken<List<Rate>>() { });
        }

        @Override
        public void write(JsonWriter writer, AvailableRate object) throws IOException {
            writer.beginObject();
            writer.name("arrival_date");
            arrivalDateAdapter.write(writer, object.arrivalDate());
            writer.name("departure_date");
            departureDateAdapter.write(writer, object.departureDate());
            writer.name("number_of_adults");
            // No key is skipped here: the int is boxed for the delegate, and a null date or rates
            // list is handed to its adapter as it is.
            numberOfAdultsAdapter.write(writer, object.numberOfAdults());
            writer.name("rates");
            ratesAdapter.write(writer, object.rates());
            writer.endObject();
        }

        @Override
        public AvailableRate read(com.google.gson.stream.JsonReader reader) throws IOException {
            reader.beginObject();
            String arrivalDate = null;
            String departureDate = null;
            int numberOfAdults = 0;
            List<Rate> rates = null;
            while (reader.hasNext()) {
                String _name = reader.nextName();
                // The value token is checked after nextName and before the switch, so a JSON null
                // never reaches a delegate or the unboxing into numberOfAdults;
                // {"number_of_adults": null} leaves it at 0.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    continue;
                }
                // A repeated key overwrites the earlier value, so the last occurrence wins.
                switch (_name) {
                    case "arrival_date":
                        arrivalDate = arrivalDateAdapter.read(reader);
                        break;
                    case "departure_date":
                        departureDate = departureDateAdapter.read(reader);
                        break;
                    case "number_of_adults":
                        numberOfAdults = numberOfAdultsAdapter.read(reader);
                        break;
                    case "rates":
                        rates = ratesAdapter.read(reader);
                        break;
                    // An unrecognised key has its whole value consumed, including any nested
                    // object or array, so the loop stays aligned on the next name.
                    default:
                        reader.skipValue();
                }
            }
            reader.endObject();
            return new AutoValue_AvailableRate(arrivalDate, departureDate, numberOfAdults, rates);
        }
    }
}
