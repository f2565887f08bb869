/*
 * Converts SocialAccountStatus values, two link flags and two optional account emails, to and from
 * JSON. The adapter resolves its four field adapters from Gson once. It writes the flags on every
 * call and the emails only when present. On reading it starts from false and null, so a partial
 * object still produces a value.
 */
package com.my6.android.data.api.entities;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_SocialAccountStatus extends $$AutoValue_SocialAccountStatus {

  /**
   * The Google email comes before the Facebook email here, the reverse of the order of the flags.
   * The call in read follows the same order, and any change must keep all three places aligned.
   */
  $AutoValue_SocialAccountStatus(boolean isFacebookLinked, boolean isGoogleLinked, String googleAccountEmail, String facebookAccountEmail) {
    super(isFacebookLinked, isGoogleLinked, googleAccountEmail, facebookAccountEmail);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<SocialAccountStatus> {
    private final TypeAdapter<Boolean> isFacebookLinkedAdapter;
    private final TypeAdapter<Boolean> isGoogleLinkedAdapter;
    private final TypeAdapter<String> googleAccountEmailAdapter;
    private final TypeAdapter<String> facebookAccountEmailAdapter;
    public GsonTypeAdapter(Gson gson) {
      this.isFacebookLinkedAdapter = gson.getAdapter(Boolean.class);
      this.isGoogleLinkedAdapter = gson.getAdapter(Boolean.class);
      this.googleAccountEmailAdapter = gson.getAdapter(String.class);
      this.facebookAccountEmailAdapter = gson.getAdapter(String.class);
    }

    @Override
    public void write(JsonWriter jsonWriter, SocialAccountStatus object) throws IOException {
      jsonWriter.beginObject();
      jsonWriter.name("is_facebook_linked");
      isFacebookLinkedAdapter.write(jsonWriter, object.isFacebookLinked());
      jsonWriter.name("is_google_linked");
      isGoogleLinkedAdapter.write(jsonWriter, object.isGoogleLinked());
      if (object.googleAccountEmail() != null) {
        jsonWriter.name("google_account_email");
        googleAccountEmailAdapter.write(jsonWriter, object.googleAccountEmail());
      }
      if (object.facebookAccountEmail() != null) {
        jsonWriter.name("facebook_account_email");
        facebookAccountEmailAdapter.write(jsonWriter, object.facebookAccountEmail());
      }
      jsonWriter.endObject();
    }

    @Override
    public SocialAccountStatus read(JsonReader jsonReader) throws IOException {
      jsonReader.beginObject();
      boolean isFacebookLinked = false;
      boolean isGoogleLinked = false;
      String googleAccountEmail = null;
      String facebookAccountEmail = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.skipValue();
          continue;
        }
        switch (_name) {
          case "is_facebook_linked": {
            // The Boolean is unboxed here; it cannot be null because null tokens were skipped
            // before the switch.
            isFacebookLinked = isFacebookLinkedAdapter.read(jsonReader);
            break;
          }
          case "is_google_linked": {
            isGoogleLinked = isGoogleLinkedAdapter.read(jsonReader);
            break;
          }
          case "google_account_email": {
            googleAccountEmail = googleAccountEmailAdapter.read(jsonReader);
            break;
          }
          case "facebook_account_email": {
            facebookAccountEmail = facebookAccountEmailAdapter.read(jsonReader);
            break;
          }
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_SocialAccountStatus(isFacebookLinked, isGoogleLinked, googleAccountEmail, facebookAccountEmail);
    }
  }
}
