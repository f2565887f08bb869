/*
 * Converts Reservation values to and from JSON objects with snake_case keys, and passes all
 * fifteen reservation fields up to the superclass constructor. The nested adapter gets one Gson
 * adapter per field when it is built and then reuses them. write walks the fields in a fixed order
 * and emits a key for each. read walks the keys of an incoming object, fills locals, and finally
 * hands them to the AutoValue_Reservation constructor. Each JSON key is spelled out in both
 * methods, so the two spellings must stay identical for a value to survive a round trip.
 */
package com.my6.android.data.api.entities;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Abstract, so instances come from a concrete subclass, such as the AutoValue_Reservation that
 * read creates.
 */
abstract class $AutoValue_Reservation extends $$AutoValue_Reservation {

  /**
   * The argument order must match both the superclass constructor and the call at the end of read.
   * Nine of the parameters are Strings, so swapping two of them would still compile but would
   * quietly mix up fields.
   */
  $AutoValue_Reservation(String brandId, String cancellationNumber, String checkInDate, String checkOutDate, String confirmationNumber, String reservationId, int index, Itinerary itinerary, int numberOfAdults, int numberOfNights, String propertyId, String propertyName, String roomDescription, Total total, double totalRate) {
    super(brandId, cancellationNumber, checkInDate, checkOutDate, confirmationNumber, reservationId, index, itinerary, numberOfAdults, numberOfNights, propertyId, propertyName, roomDescription, total, totalRate);
  }

  /**
   * Gson adapter for Reservation whose only state is the field adapters fixed in its constructor,
   * so one instance serves every reservation it reads or writes.
   */
  public static final class GsonTypeAdapter extends TypeAdapter<Reservation> {
    private final TypeAdapter<String> brandIdAdapter;
    private final TypeAdapter<String> cancellationNumberAdapter;
    private final TypeAdapter<String> checkInDateAdapter;
    private final TypeAdapter<String> checkOutDateAdapter;
    private final TypeAdapter<String> confirmationNumberAdapter;
    private final TypeAdapter<String> reservationIdAdapter;
    private final TypeAdapter<Integer> indexAdapter;
    private final TypeAdapter<Itinerary> itineraryAdapter;
    private final TypeAdapter<Integer> numberOfAdultsAdapter;
    private final TypeAdapter<Integer> numberOfNightsAdapter;
    private final TypeAdapter<String> propertyIdAdapter;
    private final TypeAdapter<String> propertyNameAdapter;
    private final TypeAdapter<String> roomDescriptionAdapter;
    private final TypeAdapter<Total> totalAdapter;
    private final TypeAdapter<Double> totalRateAdapter;
    /**
     * Each field adapter is looked up once here, so read and write never query Gson per value.
     * Itinerary and Total resolve to whatever adapters the given Gson holds for them.
     */
    public GsonTypeAdapter(Gson gson) {
      this.brandIdAdapter = gson.getAdapter(String.class);
      this.cancellationNumberAdapter = gson.getAdapter(String.class);
      this.checkInDateAdapter = gson.getAdapter(String.class);
      this.checkOutDateAdapter = gson.getAdapter(String.class);
      this.confirmationNumberAdapter = gson.getAdapter(String.class);
      this.reservationIdAdapter = gson.getAdapter(String.class);
      this.indexAdapter = gson.getAdapter(Integer.class);
      this.itineraryAdapter = gson.getAdapter(Itinerary.class);
      this.numberOfAdultsAdapter = gson.getAdapter(Integer.class);
      this.numberOfNightsAdapter = gson.getAdapter(Integer.class);
      this.propertyIdAdapter = gson.getAdapter(String.class);
      this.propertyNameAdapter = gson.getAdapter(String.class);
      this.roomDescriptionAdapter = gson.getAdapter(String.class);
      this.totalAdapter = gson.getAdapter(Total.class);
      this.totalRateAdapter = gson.getAdapter(Double.class);
    }

    @Override
    public void write(JsonWriter jsonWriter, Reservation object) throws IOException {
      jsonWriter.beginObject();
      if (object.brandId() != null) {
        jsonWriter.name("brand_id");
        brandIdAdapter.write(jsonWriter, object.brandId());
      }
      if (object.cancellationNumber() != null) {
        jsonWriter.name("cancellation_number");
        cancellationNumberAdapter.write(jsonWriter, object.cancellationNumber());
      }
      if (object.checkInDate() != null) {
        jsonWriter.name("check_in_date");
        checkInDateAdapter.write(jsonWriter, object.checkInDate());
      }
      if (object.checkOutDate() != null) {
        jsonWriter.name("check_out_date");
        checkOutDateAdapter.write(jsonWriter, object.checkOutDate());
      }
      if (object.confirmationNumber() != null) {
        jsonWriter.name("confirmation_number");
        confirmationNumberAdapter.write(jsonWriter, object.confirmationNumber());
      }
      if (object.reservationId() != null) {
        jsonWriter.name("reservation_id");
        reservationIdAdapter.write(jsonWriter, object.reservationId());
      }
      // No null check is needed because index is a primitive int, which is boxed for the Integer
      // adapter.
      jsonWriter.name("index");
      indexAdapter.write(jsonWriter, object.index());
      if (object.itinerary() != null) {
        jsonWriter.name("itinerary");
        itineraryAdapter.write(jsonWriter, object.itinerary());
      }
      jsonWriter.name("number_of_adults");
      numberOfAdultsAdapter.write(jsonWriter, object.numberOfAdults());
      jsonWriter.name("number_of_nights");
      numberOfNightsAdapter.write(jsonWriter, object.numberOfNights());
      if (object.propertyId() != null) {
        jsonWriter.name("property_id");
        propertyIdAdapter.write(jsonWriter, object.propertyId());
      }
      if (object.propertyName() != null) {
        jsonWriter.name("property_name");
        propertyNameAdapter.write(jsonWriter, object.propertyName());
      }
      if (object.roomDescription() != null) {
        jsonWriter.name("room_description");
        roomDescriptionAdapter.write(jsonWriter, object.roomDescription());
      }
      if (object.total() != null) {
        jsonWriter.name("total");
        totalAdapter.write(jsonWriter, object.total());
      }
      jsonWriter.name("total_rate");
      totalRateAdapter.write(jsonWriter, object.totalRate());
      jsonWriter.endObject();
    }

    @Override
    public Reservation read(JsonReader jsonReader) throws IOException {
      jsonReader.beginObject();
      String brandId = null;
      String cancellationNumber = null;
      String checkInDate = null;
      String checkOutDate = null;
      String confirmationNumber = null;
      String reservationId = null;
      int index = 0;
      Itinerary itinerary = null;
      int numberOfAdults = 0;
      int numberOfNights = 0;
      String propertyId = null;
      String propertyName = null;
      String roomDescription = null;
      Total total = null;
      double totalRate = 0.0d;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A JSON null is consumed here and the default stays in place. As a result, the Integer
        // and Double adapters below are never asked to read a null that would then be unboxed into
        // a primitive.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.skipValue();
          continue;
        }
        switch (_name) {
          case "brand_id": {
            brandId = brandIdAdapter.read(jsonReader);
            break;
          }
          case "cancellation_number": {
            cancellationNumber = cancellationNumberAdapter.read(jsonReader);
            break;
          }
          case "check_in_date": {
            checkInDate = checkInDateAdapter.read(jsonReader);
            break;
          }
          case "check_out_date": {
            checkOutDate = checkOutDateAdapter.read(jsonReader);
            break;
          }
          case "confirmation_number": {
            confirmationNumber = confirmationNumberAdapter.read(jsonReader);
            break;
          }
          case "reservation_id": {
            reservationId = reservationIdAdapter.read(jsonReader);
            break;
          }
          case "index": {
            // The Integer result is unboxed into the int; it cannot be null because null tokens
            // were skipped before the switch.
            index = indexAdapter.read(jsonReader);
            break;
          }
          case "itinerary": {
            itinerary = itineraryAdapter.read(jsonReader);
            break;
          }
          case "number_of_adults": {
            numberOfAdults = numberOfAdultsAdapter.read(jsonReader);
            break;
          }
          case "number_of_nights": {
            numberOfNights = numberOfNightsAdapter.read(jsonReader);
            break;
          }
          case "property_id": {
            propertyId = propertyIdAdapter.read(jsonReader);
            break;
          }
          case "property_name": {
            propertyName = propertyNameAdapter.read(jsonReader);
            break;
          }
          case "room_description": {
            roomDescription = roomDescriptionAdapter.read(jsonReader);
            break;
          }
          case "total": {
            total = totalAdapter.read(jsonReader);
            break;
          }
          case "total_rate": {
            totalRate = totalRateAdapter.read(jsonReader);
            break;
          }
          // An unknown key has its whole value skipped, nested objects and arrays included, so
          // extra fields do not stop parsing.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      // Closing the object after the loop leaves the reader positioned just past it for whatever
      // parses next.
      jsonReader.endObject();
      // The argument order must match the constructor parameters declared at the top of the class.
      return new AutoValue_Reservation(brandId, cancellationNumber, checkInDate, checkOutDate, confirmationNumber, reservationId, index, itinerary, numberOfAdults, numberOfNights, propertyId, propertyName, roomDescription, total, totalRate);
    }
  }
}
