/*
 * Serializes a profile value for Gson, mapping six properties, three of them nested objects, to
 * JSON keys that partly differ from their property names, such as creditcard_info,
 * email_unsubscribe and linked_social_account. The nested adapter obtains a delegate adapter for
 * each property type from the Gson instance, so ContactInfo, CreditCardInfo and
 * SocialAccountStatus are handled by whatever adapters that instance supplies. write omits only
 * creditcard_info and guest_id when they are null. read fills locals from the object's keys and
 * builds an AutoValue_Profile.
 */
package com.my6.android.data.api.entities;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_Profile extends $$AutoValue_Profile {

  $AutoValue_Profile(
      final ContactInfo contactInfo,
      final CreditCardInfo creditCardInfo,
      final boolean emailNotSubscribed,
      final int profileId,
      final String guestId,
      final SocialAccountStatus socialAccountStatus) {
    super(contactInfo, creditCardInfo, emailNotSubscribed, profileId, guestId, socialAccountStatus);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<Profile> {
    private final TypeAdapter<ContactInfo> contactInfoAdapter;
    private final TypeAdapter<CreditCardInfo> creditCardInfoAdapter;
    private final TypeAdapter<Boolean> emailNotSubscribedAdapter;
    /**
     * profileId is a primitive int, so this Integer adapter works through boxing: the value is
     * boxed on write and unboxed on read.
     */
    private final TypeAdapter<Integer> profileIdAdapter;
    private final TypeAdapter<String> guestIdAdapter;
    private final TypeAdapter<SocialAccountStatus> socialAccountStatusAdapter;

    public GsonTypeAdapter(final Gson gson) {
      this.contactInfoAdapter = gson.getAdapter(ContactInfo.class);
      this.creditCardInfoAdapter = gson.getAdapter(CreditCardInfo.class);
      this.emailNotSubscribedAdapter = gson.getAdapter(Boolean.class);
      this.profileIdAdapter = gson.getAdapter(Integer.class);
      this.guestIdAdapter = gson.getAdapter(String.class);
      this.socialAccountStatusAdapter = gson.getAdapter(SocialAccountStatus.class);
    }

    @Override
    public void write(final JsonWriter jsonWriter, final Profile object) throws IOException {
      jsonWriter.beginObject();
      jsonWriter.name("contact_info");
      contactInfoAdapter.write(jsonWriter, object.contactInfo());
      // Only the credit card info and guest id are guarded; contact_info and linked_social_account
      // are handed to their adapters even when null.
      if (object.creditCardInfo() != null) {
        jsonWriter.name("creditcard_info");
        creditCardInfoAdapter.write(jsonWriter, object.creditCardInfo());
      }
      jsonWriter.name("email_unsubscribe");
      emailNotSubscribedAdapter.write(jsonWriter, object.emailNotSubscribed());
      jsonWriter.name("profile_id");
      profileIdAdapter.write(jsonWriter, object.profileId());
      if (object.guestId() != null) {
        jsonWriter.name("guest_id");
        guestIdAdapter.write(jsonWriter, object.guestId());
      }
      jsonWriter.name("linked_social_account");
      socialAccountStatusAdapter.write(jsonWriter, object.socialAccountStatus());
      jsonWriter.endObject();
    }

    @Override
    public Profile read(final JsonReader jsonReader) throws IOException {
      jsonReader.beginObject();
      ContactInfo contactInfo = null;
      CreditCardInfo creditCardInfo = null;
      boolean emailNotSubscribed = false;
      // A profile without profile_id, or with it set to null, reads as id 0, and likewise
      // emailNotSubscribed reads as false; these defaults cannot be told apart from real zero or
      // false values.
      int profileId = 0;
      String guestId = null;
      SocialAccountStatus socialAccountStatus = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.skipValue();
          continue;
        }
        switch (_name) {
          case "contact_info": {
            contactInfo = contactInfoAdapter.read(jsonReader);
            break;
          }
          case "creditcard_info": {
            creditCardInfo = creditCardInfoAdapter.read(jsonReader);
            break;
          }
          case "email_unsubscribe": {
            emailNotSubscribed = emailNotSubscribedAdapter.read(jsonReader);
            break;
          }
          case "profile_id": {
            profileId = profileIdAdapter.read(jsonReader);
            break;
          }
          case "guest_id": {
            guestId = guestIdAdapter.read(jsonReader);
            break;
          }
          case "linked_social_account": {
            socialAccountStatus = socialAccountStatusAdapter.read(jsonReader);
            break;
          }
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // Keys absent from the JSON reach the constructor as their defaults, so contactInfo and
      // socialAccountStatus may be null here.
      return new AutoValue_Profile(
          contactInfo,
          creditCardInfo,
          emailNotSubscribed,
          profileId,
          guestId,
          socialAccountStatus);
    }
  }
}
