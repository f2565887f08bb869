/*
 * Maps PlaceReview to and from a JSON object with name, author_url, date, profile_photo_url,
 * rating and text members. The constructor forwards the six values to $$AutoValue_PlaceReview.
 * PlaceReviewTypeAdapter resolves one delegate per property from Gson when it is built. Its write
 * method emits the properties in a fixed order, and its read method collects them in whatever
 * order they arrive before constructing an AutoValue_PlaceReview.
 */
package com.my6.android.data.api.places.entities;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_PlaceReview extends $$AutoValue_PlaceReview {

  $AutoValue_PlaceReview(
      String name,
      String authorUrl,
      String date,
      String profilePhotoUrl,
      int rating,
      String text) {
    super(name, authorUrl, date, profilePhotoUrl, rating, text);
  }

  public static final class PlaceReviewTypeAdapter extends TypeAdapter<PlaceReview> {

    private final TypeAdapter<String> nameAdapter;
    private final TypeAdapter<String> authorUrlAdapter;
    private final TypeAdapter<String> dateAdapter;
    private final TypeAdapter<String> profilePhotoUrlAdapter;
    private final TypeAdapter<Integer> ratingAdapter;
    private final TypeAdapter<String> textAdapter;

    /**
     * Every String property gets its own lookup even though the type is the same. rating uses an
     * Integer adapter, whereas the PlaceDetails rating uses a Double adapter.
     */
    public PlaceReviewTypeAdapter(Gson gson) {
      this.nameAdapter = gson.getAdapter(String.class);
      this.authorUrlAdapter = gson.getAdapter(String.class);
      this.dateAdapter = gson.getAdapter(String.class);
      this.profilePhotoUrlAdapter = gson.getAdapter(String.class);
      this.ratingAdapter = gson.getAdapter(Integer.class);
      this.textAdapter = gson.getAdapter(String.class);
    }

    @Override public void write(JsonWriter writer, PlaceReview object) throws IOException {
      writer.beginObject();
      writer.name("name");
      nameAdapter.write(writer, object.getName());
      // Only author_url and profile_photo_url are left out when null. name, date and text are
      // passed to their delegates with no check.
      if (object.getAuthorUrl() != null) {
        writer.name("author_url");
        authorUrlAdapter.write(writer, object.getAuthorUrl());
      }
      writer.name("date");
      dateAdapter.write(writer, object.getDate());
      if (object.getProfilePhotoUrl() != null) {
        writer.name("profile_photo_url");
        profilePhotoUrlAdapter.write(writer, object.getProfilePhotoUrl());
      }
      writer.name("rating");
      // The int rating is boxed to Integer for the delegate and is written on every call.
      ratingAdapter.write(writer, object.getRating());
      writer.name("text");
      textAdapter.write(writer, object.getText());
      writer.endObject();
    }

    @Override public PlaceReview read(JsonReader reader) throws IOException {
      reader.beginObject();
      String name = null;
      String authorUrl = null;
      String date = null;
      String profilePhotoUrl = null;
      // If rating is absent or null, it stays at 0, which looks the same as an explicit zero
      // rating.
      int rating = 0;
      String text = null;
      while (reader.hasNext()) {
        String _name = reader.nextName();
        // A null member is consumed here so that nextName can continue, and the matching local
        // keeps its default.
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          continue;
        }
        switch (_name) {
          case "name": {
            name = nameAdapter.read(reader);
            break;
          }
          case "author_url": {
            authorUrl = authorUrlAdapter.read(reader);
            break;
          }
          case "date": {
            date = dateAdapter.read(reader);
            break;
          }
          case "profile_photo_url": {
            profilePhotoUrl = profilePhotoUrlAdapter.read(reader);
            break;
          }
          case "rating": {
            // The Integer is unboxed. It cannot be null here because of the null check above.
            rating = ratingAdapter.read(reader);
            break;
          }
          case "text": {
            text = textAdapter.read(reader);
            break;
          }
          // Members with other names are skipped, so additional fields in the input are tolerated.
          default: {
            reader.skipValue();
          }
        }
      }
      reader.endObject();
      // For example, {"name":"A","rating":4} produces name "A" and rating 4, with authorUrl, date,
      // profilePhotoUrl and text all null.
      return new AutoValue_PlaceReview(
          name,
          authorUrl,
          date,
          profilePhotoUrl,
          rating,
          text);
    }
  }
}
