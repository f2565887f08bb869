/*
 * Converts Availability values to and from JSON with a Gson TypeAdapter covering six members: two
 * lists, two strings and two flags. The constructor only forwards its arguments to the parent
 * class. read() consumes one JSON object and starts from local defaults: null lists and strings,
 * false flags. It overwrites each default whose key appears with a non-null value, then builds an
 * AutoValue_Availability. write() emits the same six keys that read() accepts, in a fixed order.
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

abstract class $AutoValue_Availability extends $$AutoValue_Availability {

  $AutoValue_Availability(
      List<BestAvailableRate> bestAvailableRates,
      String propertyId,
      String propertyName,
      List<RateCode> restrictedDiscountCodes,
      boolean showDirectBillAllowed,
      boolean showDirectBillNotAllowed) {
    super(bestAvailableRates, propertyId, propertyName, restrictedDiscountCodes, showDirectBillAllowed, showDirectBillNotAllowed);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<Availability> {
    private final TypeAdapter<List<BestAvailableRate>> bestAvailableRatesAdapter;
    private final TypeAdapter<String> propertyIdAdapter;
    private final TypeAdapter<String> propertyNameAdapter;
    private final TypeAdapter<List<RateCode>> restrictedDiscountCodesAdapter;
    private final TypeAdapter<Boolean> showDirectBillAllowedAdapter;
    private final TypeAdapter<Boolean> showDirectBillNotAllowedAdapter;
    public GsonTypeAdapter(Gson gson) {
      // The anonymous TypeToken subclasses keep the list element type. This lets Gson pick
      // adapters that produce BestAvailableRate and RateCode elements rather than untyped maps.
      this.bestAvailableRatesAdapter = gson.getAdapter(new TypeToken<List<BestAvailableRate>>() {});
      this.propertyIdAdapter = gson.getAdapter(String.class);
      this.propertyNameAdapter = gson.getAdapter(String.class);
      this.restrictedDiscountCodesAdapter = gson.getAdapter(new TypeToken<List<RateCode>>() {});
      this.showDirectBillAllowedAdapter = gson.getAdapter(Boolean.class);
      this.showDirectBillNotAllowedAdapter = gson.getAdapter(Boolean.class);
    }
    @Override
    public void write(JsonWriter jsonWriter, Availability object) throws IOException {
      jsonWriter.beginObject();
      jsonWriter.name("best_available_rates");
      bestAvailableRatesAdapter.write(jsonWriter, object.bestAvailableRates());
      jsonWriter.name("property_id");
      propertyIdAdapter.write(jsonWriter, object.propertyId());
      jsonWriter.name("property_name");
      propertyNameAdapter.write(jsonWriter, object.propertyName());
      // The key is the singular restricted_discount_code even though the property holds a list.
      // read() expects the same spelling, so the two must be changed together.
      jsonWriter.name("restricted_discount_code");
      restrictedDiscountCodesAdapter.write(jsonWriter, object.restrictedDiscountCodes());
      jsonWriter.name("show_directbill_allowed");
      showDirectBillAllowedAdapter.write(jsonWriter, object.showDirectBillAllowed());
      jsonWriter.name("show_directbill_not_allowed");
      showDirectBillNotAllowedAdapter.write(jsonWriter, object.showDirectBillNotAllowed());
      jsonWriter.endObject();
    }
    @Override
    public Availability read(JsonReader jsonReader) throws IOException {
      jsonReader.beginObject();
      List<BestAvailableRate> bestAvailableRates = null;
      String propertyId = null;
      String propertyName = null;
      List<RateCode> restrictedDiscountCodes = null;
      boolean showDirectBillAllowed = false;
      boolean showDirectBillNotAllowed = false;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Skipping explicit nulls keeps the flags at false, because reading a null Boolean and
        // unboxing it would throw. The lists and strings likewise stay null.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.skipValue();
          continue;
        }
        switch (_name) {
          case "best_available_rates": {
            bestAvailableRates = bestAvailableRatesAdapter.read(jsonReader);
            // continue jumps straight to the next member. Only the default branch reaches the end
            // of the switch, after skipping the unknown value.
            continue;
          }
          case "property_id": {
            propertyId = propertyIdAdapter.read(jsonReader);
            continue;
          }
          case "property_name": {
            propertyName = propertyNameAdapter.read(jsonReader);
            continue;
          }
          case "restricted_discount_code": {
            restrictedDiscountCodes = restrictedDiscountCodesAdapter.read(jsonReader);
            continue;
          }
          case "show_directbill_allowed": {
            showDirectBillAllowed = showDirectBillAllowedAdapter.read(jsonReader);
            continue;
          }
          case "show_directbill_not_allowed": {
            showDirectBillNotAllowed = showDirectBillNotAllowedAdapter.read(jsonReader);
            continue;
          }
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // Keys that never appeared reach the constructor as null lists or strings and false flags.
      return new AutoValue_Availability(
          bestAvailableRates,
          propertyId,
          propertyName,
          restrictedDiscountCodes,
          showDirectBillAllowed,
          showDirectBillNotAllowed);
    }
  }

}
