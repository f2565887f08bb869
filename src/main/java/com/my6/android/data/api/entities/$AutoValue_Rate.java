/*
 * Converts Rate values to and from JSON for Gson through the nested GsonTypeAdapter, while the
 * outer class only forwards twelve constructor arguments to $$AutoValue_Rate. The adapter's
 * constructor fetches one delegate adapter per field from the given Gson. Write always emits all
 * twelve keys in a fixed order. Read accepts the keys in any order, skipping null values and
 * unknown keys, before building an AutoValue_Rate. Keys are snake_case except showMy6Rate, which
 * is matched exactly as written.
 */
package com.my6.android.data.api.entities;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_Rate extends $$AutoValue_Rate {

    /**
     * The arguments are three booleans, four doubles, two ints and three Strings, all passed by
     * position. Swapping two of the same type, such as bestRate and standardRate, would compile
     * and silently exchange the two prices.
     */
    $AutoValue_Rate(
        boolean availability,
        boolean showMy6Rate,
        double bestRate,
        boolean cpDiscountAvailability,
        double cpDiscountRate,
        String currency,
        int index,
        int propertyId,
        String rsCode,
        double rsDiscountRate,
        double standardRate,
        String totalRoomAvailable) {
        super(availability, showMy6Rate, bestRate, cpDiscountAvailability, cpDiscountRate, currency, index, propertyId,
            rsCode, rsDiscountRate, standardRate, totalRoomAvailable);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<Rate> {
        private final TypeAdapter<Boolean> availabilityAdapter;
        private final TypeAdapter<Boolean> showMy6RateAdapter;
        private final TypeAdapter<Double> bestRateAdapter;
        private final TypeAdapter<Boolean> cpDiscountAvailabilityAdapter;
        private final TypeAdapter<Double> cpDiscountRateAdapter;
        private final TypeAdapter<String> currencyAdapter;
        private final TypeAdapter<Integer> indexAdapter;
        private final TypeAdapter<Integer> propertyIdAdapter;
        private final TypeAdapter<String> rsCodeAdapter;
        private final TypeAdapter<Double> rsDiscountRateAdapter;
        private final TypeAdapter<Double> standardRateAdapter;
        private final TypeAdapter<String> totalRoomAvailableAdapter;

        public GsonTypeAdapter(Gson gson) {
            this.availabilityAdapter = gson.getAdapter(Boolean.class);
            this.showMy6RateAdapter = gson.getAdapter(Boolean.class);
            this.bestRateAdapter = gson.getAdapter(Double.class);
            this.cpDiscountAvailabilityAdapter = gson.getAdapter(Boolean.class);
            this.cpDiscountRateAdapter = gson.getAdapter(Double.class);
            this.currencyAdapter = gson.getAdapter(String.class);
            this.indexAdapter = gson.getAdapter(Integer.class);
            this.propertyIdAdapter = gson.getAdapter(Integer.class);
            this.rsCodeAdapter = gson.getAdapter(String.class);
            this.rsDiscountRateAdapter = gson.getAdapter(Double.class);
            this.standardRateAdapter = gson.getAdapter(Double.class);
            this.totalRoomAvailableAdapter = gson.getAdapter(String.class);
        }

        /**
         * Unlike the Property adapter, this one skips no field: the nine primitive values are
         * always written. A null currency, rsCode or totalRoomAvailable reaches the String adapter
         * and is written as a JSON null, so whether those keys appear depends on the writer's
         * serialize-nulls setting.
         */
        @Override
        public void write(final JsonWriter jsonWriter, final Rate object) throws IOException {
            jsonWriter.beginObject();
            jsonWriter.name("availability");
            availabilityAdapter.write(jsonWriter, object.availability());
            // showMy6Rate is the one camelCase key here. Read matches the same spelling, so
            // renaming it on only one side would make the value read back as false.
            jsonWriter.name("showMy6Rate");
            showMy6RateAdapter.write(jsonWriter, object.showMy6Rate());
            jsonWriter.name("best_rate");
            bestRateAdapter.write(jsonWriter, object.bestRate());
            jsonWriter.name("cp_discount_availability");
            cpDiscountAvailabilityAdapter.write(jsonWriter, object.cpDiscountAvailability());
            jsonWriter.name("cp_discount_rate");
            cpDiscountRateAdapter.write(jsonWriter, object.cpDiscountRate());
            jsonWriter.name("currency");
            currencyAdapter.write(jsonWriter, object.currency());
            jsonWriter.name("index");
            indexAdapter.write(jsonWriter, object.index());
            jsonWriter.name("property_id");
            propertyIdAdapter.write(jsonWriter, object.propertyId());
            jsonWriter.name("rs_code");
            rsCodeAdapter.write(jsonWriter, object.rsCode());
            jsonWriter.name("rs_discount_rate");
            rsDiscountRateAdapter.write(jsonWriter, object.rsDiscountRate());
            jsonWriter.name("standard_rate");
            standardRateAdapter.write(jsonWriter, object.standardRate());
            jsonWriter.name("total_room_available");
            totalRoomAvailableAdapter.write(jsonWriter, object.totalRoomAvailable());
            jsonWriter.endObject();
        }

        @Override
        public Rate read(final JsonReader jsonReader) throws IOException {
            // beginObject throws unless the next token starts an object, so a JSON null in place
            // of the whole rate fails here.
            jsonReader.beginObject();
            // Defaults are false for the three flags, 0 for the doubles and ints, and null for the
            // Strings. A rate with no best_rate therefore reads as bestRate 0, which cannot be
            // told apart from a real zero price.
            boolean availability = false;
            boolean showMy6Rate = false;
            double bestRate = 0;
            boolean cpDiscountAvailability = false;
            double cpDiscountRate = 0;
            String currency = null;
            int index = 0;
            int propertyId = 0;
            String rsCode = null;
            double rsDiscountRate = 0;
            double standardRate = 0;
            String totalRoomAvailable = null;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // Null values are consumed before the switch, so they leave the defaults above
                // untouched and never reach a primitive unboxing.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue();
                    continue;
                }
                switch (_name) {
                    case "availability": {
                        availability = availabilityAdapter.read(jsonReader);
                        break;
                    }
                    case "showMy6Rate": {
                        showMy6Rate = showMy6RateAdapter.read(jsonReader);
                        break;
                    }
                    case "best_rate": {
                        bestRate = bestRateAdapter.read(jsonReader);
                        break;
                    }
                    case "cp_discount_availability": {
                        cpDiscountAvailability = cpDiscountAvailabilityAdapter.read(jsonReader);
                        break;
                    }
                    case "cp_discount_rate": {
                        cpDiscountRate = cpDiscountRateAdapter.read(jsonReader);
                        break;
                    }
                    case "currency": {
                        currency = currencyAdapter.read(jsonReader);
                        break;
                    }
                    case "index": {
                        // A non-integer index or property_id, such as 2.5, makes the Integer
                        // adapter throw and ends the read.
                        index = indexAdapter.read(jsonReader);
                        break;
                    }
                    case "property_id": {
                        propertyId = propertyIdAdapter.read(jsonReader);
                        break;
                    }
                    case "rs_code": {
                        rsCode = rsCodeAdapter.read(jsonReader);
                        break;
                    }
                    case "rs_discount_rate": {
                        rsDiscountRate = rsDiscountRateAdapter.read(jsonReader);
                        break;
                    }
                    case "standard_rate": {
                        standardRate = standardRateAdapter.read(jsonReader);
                        break;
                    }
                    case "total_room_available": {
                        // totalRoomAvailable is kept as a String, so a numeric value such as 3 in
                        // the input is read as the text "3".
                        totalRoomAvailable = totalRoomAvailableAdapter.read(jsonReader);
                        break;
                    }
                    // Unknown keys are skipped with their whole value, so extra fields do not stop
                    // the remaining keys from being read.
                    default: {
                        jsonReader.skipValue();
                        break;
                    }
                }
            }
            jsonReader.endObject();
            // The locals must follow the constructor's positional order exactly, as described at
            // the constructor.
            return new AutoValue_Rate(
                availability,
                showMy6Rate,
                bestRate,
                cpDiscountAvailability,
                cpDiscountRate,
                currency,
                index,
                propertyId,
                rsCode,
                rsDiscountRate,
                standardRate,
                totalRoomAvailable);
        }
    }
}
