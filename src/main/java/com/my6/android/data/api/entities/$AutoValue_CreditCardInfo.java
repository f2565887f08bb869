/*
 * Converts CreditCardInfo to and from JSON through a nested Gson TypeAdapter. It has four string
 * properties: card number, card type, and expiry month and year. The constructor resolves one
 * String adapter per property from the given Gson. write emits only the properties that are
 * non-null. read gathers any of the four keys in any order before building an
 * AutoValue_CreditCardInfo.
 */
package com.my6.android.data.api.entities;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_CreditCardInfo extends $$AutoValue_CreditCardInfo {
    $AutoValue_CreditCardInfo(String creditCardNumber, String creditCardType, String expireMonth,
            String expireYear) {
        super(creditCardNumber, creditCardType, expireMonth, expireYear);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<CreditCardInfo> {
        private final TypeAdapter<String> creditCardNumberAdapter;
        private final TypeAdapter<String> creditCardTypeAdapter;
        /**
         * Expiry month and year are kept as strings, so leading zeros such as "07" survive a round
         * trip unchanged.
         */
        private final TypeAdapter<String> expireMonthAdapter;
        private final TypeAdapter<String> expireYearAdapter;

        public GsonTypeAdapter(Gson gson) {
            this.creditCardNumberAdapter = gson.getAdapter(String.class);
            this.creditCardTypeAdapter = gson.getAdapter(String.class);
            this.expireMonthAdapter = gson.getAdapter(String.class);
            this.expireYearAdapter = gson.getAdapter(String.class);
        }

        @Override
        public void write(JsonWriter writer, CreditCardInfo object) throws IOException {
            writer.beginObject();
            // Every property is optional on output, so an instance with all four values null
            // writes {}.
            if (object.creditCardNumber() != null) {
                // The number is written under creditcard_number and the type under
                // selected_creditcard_type; read matches the same spellings, so both sides must
                // change together.
                writer.name("creditcard_number");
                creditCardNumberAdapter.write(writer, object.creditCardNumber());
            }
            if (object.creditCardType() != null) {
                writer.name("selected_creditcard_type");
                creditCardTypeAdapter.write(writer, object.creditCardType());
            }
            if (object.expireMonth() != null) {
                writer.name("expire_month");
                expireMonthAdapter.write(writer, object.expireMonth());
            }
            if (object.expireYear() != null) {
                writer.name("expire_year");
                expireYearAdapter.write(writer, object.expireYear());
            }
            writer.endObject();
        }

        @Override
        public CreditCardInfo read(JsonReader reader) throws IOException {
            reader.beginObject();
            String creditCardNumber = null;
            String creditCardType = null;
            String expireMonth = null;
            String expireYear = null;
            while (reader.hasNext()) {
                String _name = reader.nextName();
                // A null value is skipped and the property stays null, which matches what write
                // produces by leaving null properties out.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    continue;
                }
                switch (_name) {
                    case "creditcard_number":
                        creditCardNumber = creditCardNumberAdapter.read(reader);
                        break;
                    case "selected_creditcard_type":
                        creditCardType = creditCardTypeAdapter.read(reader);
                        break;
                    case "expire_month":
                        expireMonth = expireMonthAdapter.read(reader);
                        break;
                    case "expire_year":
                        expireYear = expireYearAdapter.read(reader);
                        break;
                    // Unrecognised keys are consumed whole and have no effect on the result.
                    default:
                        reader.skipValue();
                }
            }
            reader.endObject();
            return new AutoValue_CreditCardInfo(creditCardNumber, creditCardType, expireMonth, expireYear);
        }
    }
}
