/*
 * Maps an itinerary value between its seven string properties and a JSON object with snake_case
 * keys, through a Gson TypeAdapter nested in an abstract class whose constructor only passes those
 * seven values to its superclass. The adapter takes one String adapter per property from the Gson
 * instance it is built with. write emits each non-null property under its key, and read collects
 * keys into locals before building an AutoValue_Itinerary. Because write leaves out nulls and read
 * leaves JSON nulls and absent keys as null, a value survives a write-then-read trip unchanged.
 */
package com.my6.android.data.api.entities;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_Itinerary extends $$AutoValue_Itinerary {

  /**
   * Arguments must keep this order, since they are passed on by position to the superclass and
   * read calls the subclass constructor in the same order; swapping two String parameters would
   * still compile but would mix up values.
   */
  $AutoValue_Itinerary(
      final String checkInDate,
      final String checkOutDate,
      final String corporateNumber,
      final String numberOfAdults,
      final String numberOfChildren,
      final String numberOfNights,
      final String roomDescription) {
    super(checkInDate, checkOutDate, corporateNumber, numberOfAdults, numberOfChildren, numberOfNights, roomDescription);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<Itinerary> {
    private final TypeAdapter<String> checkInDateAdapter;
    private final TypeAdapter<String> checkOutDateAdapter;
    private final TypeAdapter<String> corporateNumberAdapter;
    private final TypeAdapter<String> numberOfAdultsAdapter;
    private final TypeAdapter<String> numberOfChildrenAdapter;
    private final TypeAdapter<String> numberOfNightsAdapter;
    private final TypeAdapter<String> roomDescriptionAdapter;

    /**
     * Each delegate adapter is fetched once here, so the Gson instance must be able to supply a
     * String adapter when this adapter is created.
     */
    public GsonTypeAdapter(final Gson gson) {
      this.checkInDateAdapter = gson.getAdapter(String.class);
      this.checkOutDateAdapter = gson.getAdapter(String.class);
      this.corporateNumberAdapter = gson.getAdapter(String.class);
      this.numberOfAdultsAdapter = gson.getAdapter(String.class);
      this.numberOfChildrenAdapter = gson.getAdapter(String.class);
      this.numberOfNightsAdapter = gson.getAdapter(String.class);
      this.roomDescriptionAdapter = gson.getAdapter(String.class);
    }

    @Override
    public void write(final JsonWriter jsonWriter, final Itinerary object) throws IOException {
      jsonWriter.beginObject();
      // Null properties are skipped entirely, name included, so the output holds only the keys
      // whose values are set; an itinerary whose properties are all null is written as an empty
      // object.
      if (object.checkInDate() != null) {
        jsonWriter.name("check_in_date");
        checkInDateAdapter.write(jsonWriter, object.checkInDate());
      }
      if (object.checkOutDate() != null) {
        jsonWriter.name("check_out_date");
        checkOutDateAdapter.write(jsonWriter, object.checkOutDate());
      }
      if (object.corporateNumber() != null) {
        jsonWriter.name("corporate_number");
        corporateNumberAdapter.write(jsonWriter, object.corporateNumber());
      }
      if (object.numberOfAdults() != null) {
        jsonWriter.name("number_of_adults");
        numberOfAdultsAdapter.write(jsonWriter, object.numberOfAdults());
      }
      if (object.numberOfChildren() != null) {
        jsonWriter.name("number_of_children");
        numberOfChildrenAdapter.write(jsonWriter, object.numberOfChildren());
      }
      if (object.numberOfNights() != null) {
        jsonWriter.name("number_of_nights");
        numberOfNightsAdapter.write(jsonWriter, object.numberOfNights());
      }
      if (object.roomDescription() != null) {
        jsonWriter.name("room_description");
        roomDescriptionAdapter.write(jsonWriter, object.roomDescription());
      }
      jsonWriter.endObject();
    }

    @Override
    public Itinerary read(final JsonReader jsonReader) throws IOException {
      // The reader must be positioned at a JSON object, or beginObject fails; endObject below is
      // reached only after every name in that object has been consumed.
      jsonReader.beginObject();
      String checkInDate = null;
      String checkOutDate = null;
      String corporateNumber = null;
      String numberOfAdults = null;
      String numberOfChildren = null;
      String numberOfNights = null;
      String roomDescription = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // An explicit JSON null is consumed and ignored, leaving the local at null, which is the
        // same result as an absent key; without skipValue the loop would next call nextName while
        // a value is still pending.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.skipValue();
          continue;
        }
        // For example {"number_of_adults":"2","number_of_adults":"3","extra":1} gives
        // numberOfAdults "3", because a repeated key overwrites the earlier value, and the default
        // branch skips extra.
        switch (_name) {
          case "check_in_date": {
            checkInDate = checkInDateAdapter.read(jsonReader);
            break;
          }
          case "check_out_date": {
            checkOutDate = checkOutDateAdapter.read(jsonReader);
            break;
          }
          case "corporate_number": {
            corporateNumber = corporateNumberAdapter.read(jsonReader);
            break;
          }
          case "number_of_adults": {
            numberOfAdults = numberOfAdultsAdapter.read(jsonReader);
            break;
          }
          case "number_of_children": {
            numberOfChildren = numberOfChildrenAdapter.read(jsonReader);
            break;
          }
          case "number_of_nights": {
            numberOfNights = numberOfNightsAdapter.read(jsonReader);
            break;
          }
          case "room_description": {
            roomDescription = roomDescriptionAdapter.read(jsonReader);
            break;
          }
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_Itinerary(
          checkInDate,
          checkOutDate,
          corporateNumber,
          numberOfAdults,
          numberOfChildren,
          numberOfNights,
          roomDescription);
    }
  }
}
