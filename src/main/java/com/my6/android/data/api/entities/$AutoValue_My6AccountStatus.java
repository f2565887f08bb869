/*
 * Translates an account-status value to and from JSON for Gson, pairing five string statuses and
 * three boolean directory flags with snake_case keys, some of which differ from the property names
 * (inFacebook is is_in_facebook_directory, for instance). The nested adapter gets one delegate
 * adapter per property from the Gson instance. write checks for null only on
 * primary_account_status and primary_password_status, while read treats absent keys and JSON nulls
 * alike, leaving strings null and flags false. The enclosing abstract class's constructor only
 * forwards the eight values to its superclass, and read builds the result as an
 * AutoValue_My6AccountStatus.
 */
package com.my6.android.data.api.entities;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_My6AccountStatus extends $$AutoValue_My6AccountStatus {

  $AutoValue_My6AccountStatus(
      final String facebookAccountStatus,
      final String googleAccountStatus,
      final boolean inFacebook,
      final boolean inGoogle,
      final boolean inStormpath,
      final String primaryAccountStatus,
      final String primaryPasswordStatus,
      final String stormpathAccountStatus) {
    super(facebookAccountStatus, googleAccountStatus, inFacebook, inGoogle, inStormpath, primaryAccountStatus, primaryPasswordStatus, stormpathAccountStatus);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<My6AccountStatus> {
    private final TypeAdapter<String> facebookAccountStatusAdapter;
    private final TypeAdapter<String> googleAccountStatusAdapter;
    private final TypeAdapter<Boolean> inFacebookAdapter;
    private final TypeAdapter<Boolean> inGoogleAdapter;
    private final TypeAdapter<Boolean> inStormpathAdapter;
    private final TypeAdapter<String> primaryAccountStatusAdapter;
    private final TypeAdapter<String> primaryPasswordStatusAdapter;
    private final TypeAdapter<String> stormpathAccountStatusAdapter;

    public GsonTypeAdapter(final Gson gson) {
      this.facebookAccountStatusAdapter = gson.getAdapter(String.class);
      this.googleAccountStatusAdapter = gson.getAdapter(String.class);
      this.inFacebookAdapter = gson.getAdapter(Boolean.class);
      this.inGoogleAdapter = gson.getAdapter(Boolean.class);
      this.inStormpathAdapter = gson.getAdapter(Boolean.class);
      this.primaryAccountStatusAdapter = gson.getAdapter(String.class);
      this.primaryPasswordStatusAdapter = gson.getAdapter(String.class);
      this.stormpathAccountStatusAdapter = gson.getAdapter(String.class);
    }

    @Override
    public void write(final JsonWriter jsonWriter, final My6AccountStatus object) throws IOException {
      jsonWriter.beginObject();
      // The facebook, google and stormpath status strings go to the String adapter with no null
      // check, so a null here is passed on to the adapter and writer, whereas a null primary
      // status has its key left out.
      jsonWriter.name("facebook_account_status");
      facebookAccountStatusAdapter.write(jsonWriter, object.facebookAccountStatus());
      jsonWriter.name("google_account_status");
      googleAccountStatusAdapter.write(jsonWriter, object.googleAccountStatus());
      // The flag keys carry an is_ prefix and a _directory suffix that the property names lack, so
      // renaming either side requires changing the matching case in read too.
      jsonWriter.name("is_in_facebook_directory");
      inFacebookAdapter.write(jsonWriter, object.inFacebook());
      jsonWriter.name("is_in_google_directory");
      inGoogleAdapter.write(jsonWriter, object.inGoogle());
      jsonWriter.name("is_in_stormpath_directory");
      inStormpathAdapter.write(jsonWriter, object.inStormpath());
      if (object.primaryAccountStatus() != null) {
        jsonWriter.name("primary_account_status");
        primaryAccountStatusAdapter.write(jsonWriter, object.primaryAccountStatus());
      }
      if (object.primaryPasswordStatus() != null) {
        jsonWriter.name("primary_password_status");
        primaryPasswordStatusAdapter.write(jsonWriter, object.primaryPasswordStatus());
      }
      jsonWriter.name("stormpath_account_status");
      stormpathAccountStatusAdapter.write(jsonWriter, object.stormpathAccountStatus());
      jsonWriter.endObject();
    }

    @Override
    public My6AccountStatus read(final JsonReader jsonReader) throws IOException {
      jsonReader.beginObject();
      String facebookAccountStatus = null;
      String googleAccountStatus = null;
      // All three flags default to false, so a response that omits is_in_google_directory or sends
      // it as null reads as inGoogle false, which cannot be told apart from an explicit false.
      boolean inFacebook = false;
      boolean inGoogle = false;
      boolean inStormpath = false;
      String primaryAccountStatus = null;
      String primaryPasswordStatus = null;
      String stormpathAccountStatus = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A null token is consumed here and its key is otherwise ignored; as a result, the Boolean
        // adapters below are reached only with a non-null value to unbox.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.skipValue();
          continue;
        }
        switch (_name) {
          case "facebook_account_status": {
            facebookAccountStatus = facebookAccountStatusAdapter.read(jsonReader);
            break;
          }
          case "google_account_status": {
            googleAccountStatus = googleAccountStatusAdapter.read(jsonReader);
            break;
          }
          case "is_in_facebook_directory": {
            inFacebook = inFacebookAdapter.read(jsonReader);
            break;
          }
          case "is_in_google_directory": {
            inGoogle = inGoogleAdapter.read(jsonReader);
            break;
          }
          case "is_in_stormpath_directory": {
            inStormpath = inStormpathAdapter.read(jsonReader);
            break;
          }
          case "primary_account_status": {
            primaryAccountStatus = primaryAccountStatusAdapter.read(jsonReader);
            break;
          }
          case "primary_password_status": {
            primaryPasswordStatus = primaryPasswordStatusAdapter.read(jsonReader);
            break;
          }
          case "stormpath_account_status": {
            stormpathAccountStatus = stormpathAccountStatusAdapter.read(jsonReader);
            break;
          }
          // Unrecognised keys have their values skipped whole, including nested objects or arrays,
          // so extra fields in a response do not break parsing.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_My6AccountStatus(
          facebookAccountStatus,
          googleAccountStatus,
          inFacebook,
          inGoogle,
          inStormpath,
          primaryAccountStatus,
          primaryPasswordStatus,
          stormpathAccountStatus);
    }
  }
}
