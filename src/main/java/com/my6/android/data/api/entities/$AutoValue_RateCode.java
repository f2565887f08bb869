/*
 * Converts a RateCode value (a name, a rate code string and a discount percentage) to and from a
 * three-key JSON object. The conversion runs through the nested GsonTypeAdapter, with the outer
 * class only forwarding the values to $$AutoValue_RateCode.
 */
package com.my6.android.data.api.entities;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_RateCode extends $$AutoValue_RateCode {

    $AutoValue_RateCode(
        String name,
        String rateCode,
        double discountPercentage) {
        super(name, rateCode, discountPercentage);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<RateCode> {
        private final TypeAdapter<String> nameAdapter;
        private final TypeAdapter<String> rateCodeAdapter;
        private final TypeAdapter<Double> discountPercentageAdapter;

        public GsonTypeAdapter(Gson gson) {
            this.nameAdapter = gson.getAdapter(String.class);
            this.rateCodeAdapter = gson.getAdapter(String.class);
            this.discountPercentageAdapter = gson.getAdapter(Double.class);
        }

        /**
         * All three keys are always written. discount_percentage is written as a number even when
         * it was defaulted to 0 on read, and null Strings go out as JSON nulls, subject to the
         * writer's serialize-nulls setting.
         */
        @Override
        public void write(final JsonWriter jsonWriter, final RateCode object) throws IOException {
            jsonWriter.beginObject();
            jsonWriter.name("name");
            nameAdapter.write(jsonWriter, object.name());
            jsonWriter.name("rate_code");
            rateCodeAdapter.write(jsonWriter, object.rateCode());
            jsonWriter.name("discount_percentage");
            discountPercentageAdapter.write(jsonWriter, object.discountPercentage());
            jsonWriter.endObject();
        }

        @Override
        public RateCode read(final JsonReader jsonReader) throws IOException {
            jsonReader.beginObject();
            String name = null;
            String rateCode = null;
            // A missing or null discount_percentage reads as 0, so {"name":"Basic"} yields name
            // "Basic", a null rateCode and discountPercentage 0.
            double discountPercentage = 0;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue();
                    continue;
                }
                switch (_name) {
                    case "name": {
                        name = nameAdapter.read(jsonReader);
                        break;
                    }
                    case "rate_code": {
                        rateCode = rateCodeAdapter.read(jsonReader);
                        break;
                    }
                    case "discount_percentage": {
                        discountPercentage = discountPercentageAdapter.read(jsonReader);
                        break;
                    }
                    // Unknown keys are skipped with their whole value, and a repeated known key
                    // keeps its last non-null value.
                    default: {
                        jsonReader.skipValue();
                        break;
                    }
                }
            }
            jsonReader.endObject();
            return new AutoValue_RateCode(
                name,
                rateCode,
                discountPercentage);
        }
    }
}
