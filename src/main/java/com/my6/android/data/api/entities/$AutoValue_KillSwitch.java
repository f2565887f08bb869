/*
 * Converts a kill-switch value to and from a JSON object with camelCase keys, using a Gson
 * TypeAdapter nested in an abstract class whose constructor only forwards its eight values to the
 * superclass. Six properties are strings and two are primitive booleans. write emits the strings
 * only when they are non-null, but it writes both booleans without a check. read starts the
 * booleans at false and the strings at null, then fills them from the object's keys and builds an
 * AutoValue_KillSwitch with the arguments in constructor order.
 */
package com.my6.android.data.api.entities;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_KillSwitch extends $$AutoValue_KillSwitch {

  $AutoValue_KillSwitch(
      final String androidStoreLink,
      final boolean apiInactive,
      final boolean forceUpdate,
      final String iosStoreLink,
      final String message,
      final String minAndroid,
      final String minIos,
      final String title) {
    super(androidStoreLink, apiInactive, forceUpdate, iosStoreLink, message, minAndroid, minIos, title);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<KillSwitch> {
    private final TypeAdapter<String> androidStoreLinkAdapter;
    /**
     * The Boolean adapters handle primitive properties through boxing: values are boxed on write
     * and unboxed on read.
     */
    private final TypeAdapter<Boolean> apiInactiveAdapter;
    private final TypeAdapter<Boolean> forceUpdateAdapter;
    private final TypeAdapter<String> iosStoreLinkAdapter;
    private final TypeAdapter<String> messageAdapter;
    private final TypeAdapter<String> minAndroidAdapter;
    private final TypeAdapter<String> minIosAdapter;
    private final TypeAdapter<String> titleAdapter;

    public GsonTypeAdapter(final Gson gson) {
      this.androidStoreLinkAdapter = gson.getAdapter(String.class);
      this.apiInactiveAdapter = gson.getAdapter(Boolean.class);
      this.forceUpdateAdapter = gson.getAdapter(Boolean.class);
      this.iosStoreLinkAdapter = gson.getAdapter(String.class);
      this.messageAdapter = gson.getAdapter(String.class);
      this.minAndroidAdapter = gson.getAdapter(String.class);
      this.minIosAdapter = gson.getAdapter(String.class);
      this.titleAdapter = gson.getAdapter(String.class);
    }

    @Override
    public void write(final JsonWriter jsonWriter, final KillSwitch object) throws IOException {
      jsonWriter.beginObject();
      if (object.androidStoreLink() != null) {
        jsonWriter.name("androidStoreLink");
        androidStoreLinkAdapter.write(jsonWriter, object.androidStoreLink());
      }
      // There is no null check here because apiInactive and forceUpdate are primitives and cannot
      // be null, so both keys appear in every written object.
      jsonWriter.name("apiInactive");
      apiInactiveAdapter.write(jsonWriter, object.apiInactive());
      jsonWriter.name("forceUpdate");
      forceUpdateAdapter.write(jsonWriter, object.forceUpdate());
      if (object.iosStoreLink() != null) {
        jsonWriter.name("iosStoreLink");
        iosStoreLinkAdapter.write(jsonWriter, object.iosStoreLink());
      }
      if (object.message() != null) {
        jsonWriter.name("message");
        messageAdapter.write(jsonWriter, object.message());
      }
      if (object.minAndroid() != null) {
        jsonWriter.name("minAndroid");
        minAndroidAdapter.write(jsonWriter, object.minAndroid());
      }
      if (object.minIos() != null) {
        jsonWriter.name("minIos");
        minIosAdapter.write(jsonWriter, object.minIos());
      }
      if (object.title() != null) {
        jsonWriter.name("title");
        titleAdapter.write(jsonWriter, object.title());
      }
      jsonWriter.endObject();
    }

    @Override
    public KillSwitch read(final JsonReader jsonReader) throws IOException {
      jsonReader.beginObject();
      String androidStoreLink = null;
      // These false defaults stand when the key is missing or its value is JSON null, so a payload
      // without apiInactive or forceUpdate reads as both false.
      boolean apiInactive = false;
      boolean forceUpdate = false;
      String iosStoreLink = null;
      String message = null;
      String minAndroid = null;
      String minIos = null;
      String title = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Skipping nulls before the switch also means the Boolean adapters below are reached only
        // with a non-null token, so the assignment to a primitive never has a null to unbox.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.skipValue();
          continue;
        }
        // Key matching is exact and case-sensitive; a key such as "forceupdate" falls to the
        // default branch and is skipped, leaving forceUpdate false.
        switch (_name) {
          case "androidStoreLink": {
            androidStoreLink = androidStoreLinkAdapter.read(jsonReader);
            break;
          }
          case "apiInactive": {
            apiInactive = apiInactiveAdapter.read(jsonReader);
            break;
          }
          case "forceUpdate": {
            forceUpdate = forceUpdateAdapter.read(jsonReader);
            break;
          }
          case "iosStoreLink": {
            iosStoreLink = iosStoreLinkAdapter.read(jsonReader);
            break;
          }
          case "message": {
            message = messageAdapter.read(jsonReader);
            break;
          }
          case "minAndroid": {
            minAndroid = minAndroidAdapter.read(jsonReader);
            break;
          }
          case "minIos": {
            minIos = minIosAdapter.read(jsonReader);
            break;
          }
          case "title": {
            title = titleAdapter.read(jsonReader);
            break;
          }
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // Locals that no key set reach the constructor as their defaults of null or false.
      return new AutoValue_KillSwitch(
          androidStoreLink,
          apiInactive,
          forceUpdate,
          iosStoreLink,
          message,
          minAndroid,
          minIos,
          title);
    }
  }
}
