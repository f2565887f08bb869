/*
 * Maps a value holding an access token, a nested Profile and a ready-to-check-out flag to and from
 * a JSON object, using a Gson TypeAdapter nested in an abstract class whose constructor only
 * forwards the three values to its superclass. The profile property goes to whatever adapter the
 * Gson instance returns for Profile, so nested profile JSON is read and written through that
 * adapter.
 */
package com.my6.android.data.api.entities;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_My6Profile extends $$AutoValue_My6Profile {

  $AutoValue_My6Profile(
      final String accessToken,
      final Profile profile,
      final boolean readyToCheckOut) {
    super(accessToken, profile, readyToCheckOut);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<My6Profile> {
    private final TypeAdapter<String> accessTokenAdapter;
    private final TypeAdapter<Profile> profileAdapter;
    private final TypeAdapter<Boolean> readyToCheckOutAdapter;

    public GsonTypeAdapter(final Gson gson) {
      this.accessTokenAdapter = gson.getAdapter(String.class);
      this.profileAdapter = gson.getAdapter(Profile.class);
      this.readyToCheckOutAdapter = gson.getAdapter(Boolean.class);
    }

    @Override
    public void write(final JsonWriter jsonWriter, final My6Profile object) throws IOException {
      jsonWriter.beginObject();
      // access_token and profile are written with no null check, so any null is passed on to their
      // adapters; only the boolean flag is certain to be non-null.
      jsonWriter.name("access_token");
      accessTokenAdapter.write(jsonWriter, object.accessToken());
      jsonWriter.name("profile");
      profileAdapter.write(jsonWriter, object.profile());
      jsonWriter.name("ready_to_check_out");
      readyToCheckOutAdapter.write(jsonWriter, object.readyToCheckOut());
      jsonWriter.endObject();
    }

    @Override
    public My6Profile read(final JsonReader jsonReader) throws IOException {
      jsonReader.beginObject();
      String accessToken = null;
      Profile profile = null;
      // Missing or null keys leave accessToken and profile null and readyToCheckOut false.
      boolean readyToCheckOut = false;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.skipValue();
          continue;
        }
        switch (_name) {
          case "access_token": {
            accessToken = accessTokenAdapter.read(jsonReader);
            break;
          }
          case "profile": {
            // The Profile adapter consumes the whole nested object under this key, leaving the
            // reader at the next name in the outer object.
            profile = profileAdapter.read(jsonReader);
            break;
          }
          case "ready_to_check_out": {
            readyToCheckOut = readyToCheckOutAdapter.read(jsonReader);
            break;
          }
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_My6Profile(
          accessToken,
          profile,
          readyToCheckOut);
    }
  }
}
