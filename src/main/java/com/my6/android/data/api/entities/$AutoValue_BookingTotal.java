/*
 * Reads and writes BookingTotal as a JSON object. The object holds a currency, discount, standard
 * and grand totals as numbers, and a tax total as a string. The nested GsonTypeAdapter resolves
 * its delegates from the supplied Gson once. write emits the five keys in the order currency,
 * discount_rate_total, standard_rate_total, tax_total, grand_total. read matches the keys in any
 * order before building an AutoValue_BookingTotal.
 */
package com.my6.android.data.api.entities;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_BookingTotal extends $$AutoValue_BookingTotal {
    $AutoValue_BookingTotal(String currency, double discountRateTotal, double standardRateTotal,
            String taxTotal, double grandTotal) {
        super(currency, discountRateTotal, standardRateTotal, taxTotal, grandTotal);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<BookingTotal> {
        private final TypeAdapter<String> currencyAdapter;
        /**
         * tax_total is a String, unlike the other totals, so it goes through a String adapter and
         * defaults to null rather than 0.0.
         */
        private final TypeAdapter<String> taxTotalAdapter;
        private final TypeAdapter<Double> discountRateTotalAdapter;
        private final TypeAdapter<Double> standardRateTotalAdapter;
        private final TypeAdapter<Double> grandTotalAdapter;

        public GsonTypeAdapter(Gson gson) {
            this.currencyAdapter = gson.getAdapter(String.class);
            this.taxTotalAdapter = gson.getAdapter(String.class);
            this.discountRateTotalAdapter = gson.getAdapter(Double.class);
            this.standardRateTotalAdapter = gson.getAdapter(Double.class);
            this.grandTotalAdapter = gson.getAdapter(Double.class);
        }

        @Override
        public void write(JsonWriter writer, BookingTotal object) throws IOException {
            writer.beginObject();
            writer.name("currency");
            currencyAdapter.write(writer, object.currency());
            writer.name("discount_rate_total");
            discountRateTotalAdapter.write(writer, object.discountRateTotal());
            writer.name("standard_rate_total");
            standardRateTotalAdapter.write(writer, object.standardRateTotal());
            writer.name("tax_total");
            // All five keys are always written; a null currency or taxTotal is passed to its
            // adapter instead of being dropped.
            taxTotalAdapter.write(writer, object.taxTotal());
            writer.name("grand_total");
            grandTotalAdapter.write(writer, object.grandTotal());
            writer.endObject();
        }

        @Override
        public BookingTotal read(JsonReader reader) throws IOException {
            reader.beginObject();
            String currency = null;
            double discountRateTotal = 0.0;
            double standardRateTotal = 0.0;
            String taxTotal = null;
            double grandTotal = 0.0;
            while (reader.hasNext()) {
                String _name = reader.nextName();
                // A JSON null for any key is consumed and ignored, which keeps the Double totals
                // from being unboxed from null; {"grand_total": null} therefore reads as 0.0.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    continue;
                }
                // Keys may come in any order, and a repeated key keeps its last value.
                switch (_name) {
                    case "currency":
                        currency = currencyAdapter.read(reader);
                        break;
                    case "discount_rate_total":
                        discountRateTotal = discountRateTotalAdapter.read(reader);
                        break;
                    case "standard_rate_total":
                        standardRateTotal = standardRateTotalAdapter.read(reader);
                        break;
                    case "tax_total":
                        taxTotal = taxTotalAdapter.read(reader);
                        break;
                    case "grand_total":
                        grandTotal = grandTotalAdapter.read(reader);
                        break;
                    default:
                        reader.skipValue();
                }
            }
            reader.endObject();
            // The argument order here (currency, discount, standard, tax, grand) differs from the
            // field declaration order above and must match the constructor.
            return new AutoValue_BookingTotal(currency, discountRateTotal, standardRateTotal, taxTotal, grandTotal);
        }
    }
}
