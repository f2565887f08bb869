/*
 * Serializes BookingRate to a flat JSON object and reads it back. The object holds two amounts,
 * two rate names, a check-in date and a currency. The nested GsonTypeAdapter holds one delegate
 * per property, taken from the given Gson at construction. write always emits all six keys in a
 * fixed order, and read accepts them in any order before calling the AutoValue_BookingRate
 * constructor. The two amounts are primitive doubles, so on input they fall back to 0.0 when
 * missing or null.
 */
package com.my6.android.data.api.entities;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_BookingRate extends $$AutoValue_BookingRate {
    $AutoValue_BookingRate(double bestRateAmount, String bestRateName, String checkInDate,
            String currency, double standardRateAmount, String standardRateName) {
        super(bestRateAmount, bestRateName, checkInDate, currency, standardRateAmount, standardRateName);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<BookingRate> {
        /**
         * Double adapters serve the primitive amounts, so values are boxed on write and unboxed on
         * read.
         */
        private final TypeAdapter<Double> bestRateAmountAdapter;
        private final TypeAdapter<String> bestRateNameAdapter;
        private final TypeAdapter<String> checkInDateAdapter;
        private final TypeAdapter<String> currencyAdapter;
        private final TypeAdapter<Double> standardRateAmountAdapter;
        private final TypeAdapter<String> standardRateNameAdapter;

        public GsonTypeAdapter(Gson gson) {
            this.bestRateAmountAdapter = gson.getAdapter(Double.class);
            this.bestRateNameAdapter = gson.getAdapter(String.class);
            this.checkInDateAdapter = gson.getAdapter(String.class);
            this.currencyAdapter = gson.getAdapter(String.class);
            this.standardRateAmountAdapter = gson.getAdapter(Double.class);
            this.standardRateNameAdapter = gson.getAdapter(String.class);
        }

        @Override
        public void write(JsonWriter writer, BookingRate object) throws IOException {
            writer.beginObject();
            writer.name("best_rate_amount");
            // The amount is boxed from a primitive, so this key always gets a number; the string
            // keys that follow are written even when their value is null.
            bestRateAmountAdapter.write(writer, object.bestRateAmount());
            writer.name("best_rate_name");
            bestRateNameAdapter.write(writer, object.bestRateName());
            writer.name("check_in_date");
            checkInDateAdapter.write(writer, object.checkInDate());
            writer.name("currency");
            currencyAdapter.write(writer, object.currency());
            writer.name("standard_rate_amount");
            standardRateAmountAdapter.write(writer, object.standardRateAmount());
            writer.name("standard_rate_name");
            standardRateNameAdapter.write(writer, object.standardRateName());
            writer.endObject();
        }

        @Override
        public BookingRate read(JsonReader reader) throws IOException {
            reader.beginObject();
            // These are the defaults for values that never arrive: amounts 0.0 and strings null.
            // An absent best_rate_amount and an explicit 0 therefore give the same result.
            double bestRateAmount = 0.0;
            String bestRateName = null;
            String checkInDate = null;
            String currency = null;
            double standardRateAmount = 0.0;
            String standardRateName = null;
            while (reader.hasNext()) {
                String _name = reader.nextName();
                // Skipping a null before dispatch keeps a null Double away from the unboxing
                // assignments below; for example {"standard_rate_amount": null} keeps
                // standardRateAmount at 0.0.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    continue;
                }
                switch (_name) {
                    case "best_rate_amount":
                        bestRateAmount = bestRateAmountAdapter.read(reader);
                        break;
                    case "best_rate_name":
                        bestRateName = bestRateNameAdapter.read(reader);
                        break;
                    case "check_in_date":
                        checkInDate = checkInDateAdapter.read(reader);
                        break;
                    case "currency":
                        currency = currencyAdapter.read(reader);
                        break;
                    case "standard_rate_amount":
                        standardRateAmount = standardRateAmountAdapter.read(reader);
                        break;
                    case "standard_rate_name":
                        standardRateName = standardRateNameAdapter.read(reader);
                        break;
                    // The value of any other key is skipped whole, so reading continues at the
                    // next name.
                    default:
                        reader.skipValue();
                }
            }
            reader.endObject();
            // The arguments follow the constructor order, which matches the order of the locals
            // above.
            return new AutoValue_BookingRate(bestRateAmount, bestRateName, checkInDate, currency, standardRateAmount, standardRateName);
        }
    }
}
