/*
 * Converts PlaceDetails to and from JSON with Gson's streaming API. The constructor passes all
 * nine property values up to $$AutoValue_PlaceDetails. The nested PlaceDetailsTypeAdapter fetches
 * one delegate adapter per property from the Gson instance it is given. Its write method emits
 * each present property under its JSON key. Its read method collects keys in any order into locals
 * and then builds an AutoValue_PlaceDetails from them.
 */
package com.my6.android.data.api.places.entities;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_PlaceDetails extends $$AutoValue_PlaceDetails {

  $AutoValue_PlaceDetails(
      PlaceGeometry geometry,
      String propertyId,
      String placeId,
      PlaceReview review1,
      PlaceReview review2,
      PlaceReview review3,
      PlaceReview review4,
      PlaceReview review5,
      double rating) {
    super(geometry, propertyId, placeId, review1, review2, review3, review4, review5, rating);
  }

  public static final class PlaceDetailsTypeAdapter extends TypeAdapter<PlaceDetails> {

    private final TypeAdapter<PlaceGeometry> geometryAdapter;
    private final TypeAdapter<String> propertyIdAdapter;
    private final TypeAdapter<String> placeIdAdapter;
    private final TypeAdapter<PlaceReview> review1Adapter;
    private final TypeAdapter<PlaceReview> review2Adapter;
    private final TypeAdapter<PlaceReview> review3Adapter;
    private final TypeAdapter<PlaceReview> review4Adapter;
    private final TypeAdapter<PlaceReview> review5Adapter;
    private final TypeAdapter<Double> ratingAdapter;

    /**
     * All delegates are looked up once, here, so the Gson instance must already know how to handle
     * PlaceGeometry and PlaceReview. Each field keeps its own lookup result even where the type
     * repeats.
     */
    public PlaceDetailsTypeAdapter(Gson gson) {
      this.geometryAdapter = gson.getAdapter(PlaceGeometry.class);
      this.propertyIdAdapter = gson.getAdapter(String.class);
      this.placeIdAdapter = gson.getAdapter(String.class);
      this.review1Adapter = gson.getAdapter(PlaceReview.class);
      this.review2Adapter = gson.getAdapter(PlaceReview.class);
      this.review3Adapter = gson.getAdapter(PlaceReview.class);
      this.review4Adapter = gson.getAdapter(PlaceReview.class);
      this.review5Adapter = gson.getAdapter(PlaceReview.class);
      this.ratingAdapter = gson.getAdapter(Double.class);
    }

    /**
     * Each object property is null-checked, and a null property skips both its name and its value,
     * so absent properties are left out of the output instead of being written as JSON null.
     */
    @Override public void write(JsonWriter writer, PlaceDetails object) throws IOException {
      writer.beginObject();
      if (object.getGeometry() != null) {
        writer.name("geometry");
        geometryAdapter.write(writer, object.getGeometry());
      }
      if (object.getPropertyId() != null) {
        writer.name("property_id");
        propertyIdAdapter.write(writer, object.getPropertyId());
      }
      if (object.getPlaceId() != null) {
        writer.name("place_id");
        placeIdAdapter.write(writer, object.getPlaceId());
      }
      if (object.getReview1() != null) {
        writer.name("review-1");
        review1Adapter.write(writer, object.getReview1());
      }
      if (object.getReview2() != null) {
        writer.name("review-2");
        review2Adapter.write(writer, object.getReview2());
      }
      if (object.getReview3() != null) {
        writer.name("review-3");
        review3Adapter.write(writer, object.getReview3());
      }
      if (object.getReview4() != null) {
        writer.name("review-4");
        review4Adapter.write(writer, object.getReview4());
      }
      if (object.getReview5() != null) {
        writer.name("review-5");
        review5Adapter.write(writer, object.getReview5());
      }
      // rating is a primitive double, so it has no null check and is written on every call, even
      // when it still holds the default 0 from read.
      writer.name("rating");
      ratingAdapter.write(writer, object.getRating());
      writer.endObject();
    }

    @Override public PlaceDetails read(JsonReader reader) throws IOException {
      reader.beginObject();
      com.my6.android.data.api.places.entities.PlaceGeometry geometry = null;
      String propertyId = null;
      String placeId = null;
      com.my6.android.data.api.places.entities.PlaceReview review1 = null;
      com.my6.android.data.api.places.entities.PlaceReview review2 = null;
      com.my6.android.data.api.places.entities.PlaceReview review3 = null;
      com.my6.android.data.api.places.entities.PlaceReview review4 = null;
      com.my6.android.data.api.places.entities.PlaceReview review5 = null;
      // The locals start empty, so a key that is missing from the input keeps its default. For
      // example, JSON without "rating" gives a rating of 0 rather than an error.
      double rating = 0d;
      while (reader.hasNext()) {
        String _name = reader.nextName();
        // A null value for any key is consumed and ignored, leaving that local at its initial
        // value. Without skipValue the reader would still be on the null token, and the next
        // nextName call would fail.
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          continue;
        }
        // Keys are matched exactly and case-sensitively. If a key appears twice, the later value
        // overwrites the earlier one.
        switch (_name) {
          case "geometry": {
            geometry = geometryAdapter.read(reader);
            break;
          }
          case "property_id": {
            propertyId = propertyIdAdapter.read(reader);
            break;
          }
          case "place_id": {
            placeId = placeIdAdapter.read(reader);
            break;
          }
          case "review-1": {
            review1 = review1Adapter.read(reader);
            break;
          }
          case "review-2": {
            review2 = review2Adapter.read(reader);
            break;
          }
          case "review-3": {
            review3 = review3Adapter.read(reader);
            break;
          }
          case "review-4": {
            review4 = review4Adapter.read(reader);
            break;
          }
          case "review-5": {
            review5 = review5Adapter.read(reader);
            break;
          }
          case "rating": {
            // The Double returned here is unboxed into the primitive; the null check above means a
            // null never reaches this line.
            rating = ratingAdapter.read(reader);
            break;
          }
          // skipValue consumes a whole nested object or array, so extra fields in the response are
          // passed over without breaking the loop.
          default: {
            reader.skipValue();
          }
        }
      }
      reader.endObject();
      // For example, {"place_id":"x","review-2":{...}} yields placeId "x" and review2 set, while
      // geometry, propertyId, the other four reviews and rating keep their defaults of null or 0.
      return new AutoValue_PlaceDetails(
          geometry,
          propertyId,
          placeId,
          review1,
          review2,
          review3,
          review4,
          review5,
          rating);
    }
  }
}
