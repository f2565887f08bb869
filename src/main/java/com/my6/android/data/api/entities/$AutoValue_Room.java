/*
 * Converts Room values to and from JSON. A room has thirteen fields: rates, rate codes and names,
 * descriptions, a currency code, two flags and an availability count. The nested adapter fetches
 * one adapter per field from Gson in its constructor. write emits every key in a fixed order. read
 * starts from defaults, overwrites them from matching keys and passes the result to the
 * AutoValue_Room constructor. Keys must be spelled the same in write and read for values to
 * round-trip.
 */
package com.my6.android.data.api.entities;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_Room extends $$AutoValue_Room {

  /**
   * The two boolean parameters are named isExceedMaximumCapacity and isRateChanged here, while
   * write calls exceedMaximumCapacity() and rateChanged(). Position, not name, links them, so the
   * order must match the superclass and the call in read.
   */
  $AutoValue_Room(double averageBestRate, double averageStandardRate, String bestRateCode, String bestRateName, String currencyCode, boolean isExceedMaximumCapacity, String longDescription, boolean isRateChanged, String roomDescription, String roomTypeCode, String standardRateCode, String standardRateName, int totalRoomAvailable) {
    super(averageBestRate, averageStandardRate, bestRateCode, bestRateName, currencyCode, isExceedMaximumCapacity, longDescription, isRateChanged, roomDescription, roomTypeCode, standardRateCode, standardRateName, totalRoomAvailable);
  }

  /**
   * Reusable Gson adapter for Room whose only state is the field adapters set in its constructor.
   */
  public static final class GsonTypeAdapter extends TypeAdapter<Room> {
    private final TypeAdapter<Double> averageBestRateAdapter;
    private final TypeAdapter<Double> averageStandardRateAdapter;
    private final TypeAdapter<String> bestRateCodeAdapter;
    private final TypeAdapter<String> bestRateNameAdapter;
    private final TypeAdapter<String> currencyCodeAdapter;
    private final TypeAdapter<Boolean> exceedMaximumCapacityAdapter;
    private final TypeAdapter<String> longDescriptionAdapter;
    private final TypeAdapter<Boolean> rateChangedAdapter;
    private final TypeAdapter<String> roomDescriptionAdapter;
    private final TypeAdapter<String> roomTypeCodeAdapter;
    private final TypeAdapter<String> standardRateCodeAdapter;
    private final TypeAdapter<String> standardRateNameAdapter;
    private final TypeAdapter<Integer> totalRoomAvailableAdapter;
    /**
     * Each field gets its own adapter reference from the given Gson, resolved once here rather
     * than once per value.
     */
    public GsonTypeAdapter(Gson gson) {
      this.averageBestRateAdapter = gson.getAdapter(Double.class);
      this.averageStandardRateAdapter = gson.getAdapter(Double.class);
      this.bestRateCodeAdapter = gson.getAdapter(String.class);
      this.bestRateNameAdapter = gson.getAdapter(String.class);
      this.currencyCodeAdapter = gson.getAdapter(String.class);
      this.exceedMaximumCapacityAdapter = gson.getAdapter(Boolean.class);
      this.longDescriptionAdapter = gson.getAdapter(String.class);
      this.rateChangedAdapter = gson.getAdapter(Boolean.class);
      this.roomDescriptionAdapter = gson.getAdapter(String.class);
      this.roomTypeCodeAdapter = gson.getAdapter(String.class);
      this.standardRateCodeAdapter = gson.getAdapter(String.class);
      this.standardRateNameAdapter = gson.getAdapter(String.class);
      this.totalRoomAvailableAdapter = gson.getAdapter(Integer.class);
    }

    @Override
    public void write(JsonWriter jsonWriter, Room object) throws IOException {
      jsonWriter.beginObject();
      jsonWriter.name("average_best_rate");
      averageBestRateAdapter.write(jsonWriter, object.averageBestRate());
      jsonWriter.name("average_standard_rate");
      averageStandardRateAdapter.write(jsonWriter, object.averageStandardRate());
      jsonWriter.name("best_rate_code");
      bestRateCodeAdapter.write(jsonWriter, object.bestRateCode());
      jsonWriter.name("best_rate_name");
      bestRateNameAdapter.write(jsonWriter, object.bestRateName());
      jsonWriter.name("currency_code");
      currencyCodeAdapter.write(jsonWriter, object.currencyCode());
      // The key drops the "is" prefix of the constructor parameter, and read matches the same
      // exceed_maximum_capacity key.
      jsonWriter.name("exceed_maximum_capacity");
      exceedMaximumCapacityAdapter.write(jsonWriter, object.exceedMaximumCapacity());
      jsonWriter.name("long_description");
      longDescriptionAdapter.write(jsonWriter, object.longDescription());
      jsonWriter.name("rate_changed");
      rateChangedAdapter.write(jsonWriter, object.rateChanged());
      jsonWriter.name("room_description");
      roomDescriptionAdapter.write(jsonWriter, object.roomDescription());
      jsonWriter.name("room_type_code");
      roomTypeCodeAdapter.write(jsonWriter, object.roomTypeCode());
      jsonWriter.name("standard_rate_code");
      standardRateCodeAdapter.write(jsonWriter, object.standardRateCode());
      jsonWriter.name("standard_rate_name");
      standardRateNameAdapter.write(jsonWriter, object.standardRateName());
      jsonWriter.name("total_room_available");
      totalRoomAvailableAdapter.write(jsonWriter, object.totalRoomAvailable());
      jsonWriter.endObject();
    }

    @Override
    public Room read(JsonReader jsonReader) throws IOException {
      jsonReader.beginObject();
      double averageBestRate = 0.0d;
      double averageStandardRate = 0.0d;
      String bestRateCode = null;
      String bestRateName = null;
      String currencyCode = null;
      boolean exceedMaximumCapacity = false;
      String longDescription = null;
      boolean rateChanged = false;
      String roomDescription = null;
      String roomTypeCode = null;
      String standardRateCode = null;
      String standardRateName = null;
      int totalRoomAvailable = 0;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Null values are skipped here, so the Boolean, Double and Integer results below are never
        // null when they are unboxed.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.skipValue();
          continue;
        }
        switch (_name) {
          case "average_best_rate": {
            averageBestRate = averageBestRateAdapter.read(jsonReader);
            break;
          }
          case "average_standard_rate": {
            averageStandardRate = averageStandardRateAdapter.read(jsonReader);
            break;
          }
          case "best_rate_code": {
            bestRateCode = bestRateCodeAdapter.read(jsonReader);
            break;
          }
          case "best_rate_name": {
            bestRateName = bestRateNameAdapter.read(jsonReader);
            break;
          }
          case "currency_code": {
            currencyCode = currencyCodeAdapter.read(jsonReader);
            break;
          }
          case "exceed_maximum_capacity": {
            // The Boolean result is unboxed into the primitive flag.
            exceedMaximumCapacity = exceedMaximumCapacityAdapter.read(jsonReader);
            break;
          }
          case "long_description": {
            longDescription = longDescriptionAdapter.read(jsonReader);
            break;
          }
          case "rate_changed": {
            rateChanged = rateChangedAdapter.read(jsonReader);
            break;
          }
          case "room_description": {
            roomDescription = roomDescriptionAdapter.read(jsonReader);
            break;
          }
          case "room_type_code": {
            roomTypeCode = roomTypeCodeAdapter.read(jsonReader);
            break;
          }
          case "standard_rate_code": {
            standardRateCode = standardRateCodeAdapter.read(jsonReader);
            break;
          }
          case "standard_rate_name": {
            standardRateName = standardRateNameAdapter.read(jsonReader);
            break;
          }
          case "total_room_available": {
            totalRoomAvailable = totalRoomAvailableAdapter.read(jsonReader);
            break;
          }
          // An unrecognised key is skipped together with its value, leaving the reader at the next
          // name.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // The argument order mirrors the constructor: rates first, then codes and descriptions, with
      // the two flags in the sixth and eighth positions.
      return new AutoValue_Room(averageBestRate, averageStandardRate, bestRateCode, bestRateName, currencyCode, exceedMaximumCapacity, longDescription, rateChanged, roomDescription, roomTypeCode, standardRateCode, standardRateName, totalRoomAvailable);
    }
  }
}
