/*
 * Converts Total values, an amount with its currency and tax rate, to and from JSON objects keyed
 * amount, currency and tax_rate. All three fields are reference types, so both directions treat
 * absence and null alike: write leaves out null fields, and read leaves unmatched fields null.
 */
package com.my6.android.data.api.entities;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_Total extends $$AutoValue_Total {

  /**
   * amount is a boxed Float, so a Total can carry no amount at all rather than a zero.
   */
  $AutoValue_Total(Float amount, String currency, String taxRate) {
    super(amount, currency, taxRate);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<Total> {
    private final TypeAdapter<Float> amountAdapter;
    private final TypeAdapter<String> currencyAdapter;
    private final TypeAdapter<String> taxRateAdapter;
    public GsonTypeAdapter(Gson gson) {
      this.amountAdapter = gson.getAdapter(Float.class);
      this.currencyAdapter = gson.getAdapter(String.class);
      this.taxRateAdapter = gson.getAdapter(String.class);
    }

    @Override
    public void write(JsonWriter jsonWriter, Total object) throws IOException {
      jsonWriter.beginObject();
      if (object.amount() != null) {
        jsonWriter.name("amount");
        amountAdapter.write(jsonWriter, object.amount());
      }
      if (object.currency() != null) {
        jsonWriter.name("currency");
        currencyAdapter.write(jsonWriter, object.currency());
      }
      if (object.taxRate() != null) {
        jsonWriter.name("tax_rate");
        taxRateAdapter.write(jsonWriter, object.taxRate());
      }
      jsonWriter.endObject();
    }

    @Override
    public Total read(JsonReader jsonReader) throws IOException {
      jsonReader.beginObject();
      // amount stays null, not 0, when its key is absent, unlike the primitive numbers in the
      // Reservation and Room adapters.
      Float amount = null;
      String currency = null;
      String taxRate = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.skipValue();
          continue;
        }
        switch (_name) {
          case "amount": {
            amount = amountAdapter.read(jsonReader);
            break;
          }
          case "currency": {
            currency = currencyAdapter.read(jsonReader);
            break;
          }
          case "tax_rate": {
            taxRate = taxRateAdapter.read(jsonReader);
            break;
          }
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_Total(amount, currency, taxRate);
    }
  }
}
