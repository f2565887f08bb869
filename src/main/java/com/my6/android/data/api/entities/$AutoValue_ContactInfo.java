/*
 * Maps ContactInfo to and from a JSON object. It has eighteen string properties covering the name,
 * postal address, email, username and up to four phones with their types. The nested
 * GsonTypeAdapter keeps one String adapter per property, taken from the supplied Gson at
 * construction. write always emits the required keys and the optional ones only when non-null.
 * read accepts the keys in any order and passes all eighteen values, in constructor order, to
 * AutoValue_ContactInfo. Two JSON keys differ from the property names: country goes under
 * selected_country and state under selected_state.
 */
package com.my6.android.data.api.entities;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_ContactInfo extends $$AutoValue_ContactInfo {
    $AutoValue_ContactInfo(String address1, String address2, String city, String country,
            String email, String firstName, String lastName, String phone1, String phone2,
            String phone3, String phone4, String phoneType1, String phoneType2, String phoneType3,
            String phoneType4, String state, String username, String zip) {
        super(address1, address2, city, country, email, firstName, lastName, phone1, phone2, phone3,
                phone4, phoneType1, phoneType2, phoneType3, phoneType4, state, username, zip);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<ContactInfo> {
        /**
         * There is one delegate per property, declared in the same order as the constructor
         * parameters.
         */
        private final TypeAdapter<String> address1Adapter;
        private final TypeAdapter<String> address2Adapter;
        private final TypeAdapter<String> cityAdapter;
        private final TypeAdapter<String> countryAdapter;
        private final TypeAdapter<String> emailAdapter;
        private final TypeAdapter<String> firstNameAdapter;
        private final TypeAdapter<String> lastNameAdapter;
        private final TypeAdapter<String> phone1Adapter;
        private final TypeAdapter<String> phone2Adapter;
        private final TypeAdapter<String> phone3Adapter;
        private final TypeAdapter<String> phone4Adapter;
        private final TypeAdapter<String> phoneType1Adapter;
        private final TypeAdapter<String> phoneType2Adapter;
        private final TypeAdapter<String> phoneType3Adapter;
        private final TypeAdapter<String> phoneType4Adapter;
        private final TypeAdapter<String> stateAdapter;
        private final TypeAdapter<String> usernameAdapter;
        private final TypeAdapter<String> zipAdapter;

        public GsonTypeAdapter(Gson gson) {
            this.address1Adapter = gson.getAdapter(String.class);
            this.address2Adapter = gson.getAdapter(String.class);
            this.cityAdapter = gson.getAdapter(String.class);
            this.countryAdapter = gson.getAdapter(String.class);
            this.emailAdapter = gson.getAdapter(String.class);
            this.firstNameAdapter = gson.getAdapter(String.class);
            this.lastNameAdapter = gson.getAdapter(String.class);
            this.phone1Adapter = gson.getAdapter(String.class);
            this.phone2Adapter = gson.getAdapter(String.class);
            this.phone3Adapter = gson.getAdapter(String.class);
            this.phone4Adapter = gson.getAdapter(String.class);
            this.phoneType1Adapter = gson.getAdapter(String.class);
            this.phoneType2Adapter = gson.getAdapter(String.class);
            this.phoneType3Adapter = gson.getAdapter(String.class);
            this.phoneType4Adapter = gson.getAdapter(String.class);
            this.stateAdapter = gson.getAdapter(String.class);
            this.usernameAdapter = gson.getAdapter(String.class);
            this.zipAdapter = gson.getAdapter(String.class);
        }

        @Override
        public void write(JsonWriter writer, ContactInfo object) throws IOException {
            writer.beginObject();
            // address1 is written every time; a null value is handed to the adapter rather than
            // leaving out the key.
            writer.name("address1");
            address1Adapter.write(writer, object.address1());
            // address2 is optional, and its key appears only when the value is non-null, so a
            // one-line address produces no address2 entry.
            if (object.address2() != null) {
                writer.name("address2");
                address2Adapter.write(writer, object.address2());
            }
            writer.name("city");
            cityAdapter.write(writer, object.city());
            // The country property is stored under selected_country in JSON, and read maps the
            // same key back, so renaming only one side breaks the round trip.
            writer.name("selected_country");
            countryAdapter.write(writer, object.country());
            writer.name("email");
            emailAdapter.write(writer, object.email());
            writer.name("first_name");
            firstNameAdapter.write(writer, object.firstName());
            writer.name("last_name");
            lastNameAdapter.write(writer, object.lastName());
            writer.name("phone1");
            phone1Adapter.write(writer, object.phone1());
            // Only phone1 and phoneType1 are always written. Phones 2 to 4 and their types are
            // each included on their own when non-null, so a phone can appear without its type and
            // the other way round.
            if (object.phone2() != null) {
                writer.name("phone2");
                phone2Adapter.write(writer, object.phone2());
            }
            if (object.phone3() != null) {
                writer.name("phone3");
                phone3Adapter.write(writer, object.phone3());
            }
            if (object.phone4() != null) {
                writer.name("phone4");
                phone4Adapter.write(writer, object.phone4());
            }
            writer.name("phoneType1");
            phoneType1Adapter.write(writer, object.phoneType1());
            if (object.phoneType2() != null) {
                writer.name("phoneType2");
                phoneType2Adapter.write(writer, object.phoneType2());
            }
            if (object.phoneType3() != null) {
                writer.name("phoneType3");
                phoneType3Adapter.write(writer, object.phoneType3());
            }
            if (object.phoneType4() != null) {
                writer.name("phoneType4");
                phoneType4Adapter.write(writer, object.phoneType4());
            }
            // state uses the key selected_state, mirrored in read.
            writer.name("selected_state");
            stateAdapter.write(writer, object.state());
            writer.name("username");
            usernameAdapter.write(writer, object.username());
            writer.name("zip");
            zipAdapter.write(writer, object.zip());
            writer.endObject();
        }

        @Override
        public ContactInfo read(JsonReader reader) throws IOException {
            reader.beginObject();
            String address1 = null;
            String address2 = null;
            String city = null;
            String country = null;
            String email = null;
            String firstName = null;
            String lastName = null;
            String phone1 = null;
            String phone2 = null;
            String phone3 = null;
            String phone4 = null;
            String phoneType1 = null;
            String phoneType2 = null;
            String phoneType3 = null;
            String phoneType4 = null;
            String state = null;
            String username = null;
            String zip = null;
            // Keys may arrive in any order, and a repeated key keeps its last value.
            while (reader.hasNext()) {
                String _name = reader.nextName();
                // Skipping a JSON null leaves the local null, so an explicit null and a missing
                // key read the same way.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    continue;
                }
                switch (_name) {
                    case "address1":
                        address1 = address1Adapter.read(reader);
                        break;
                    case "address2":
                        address2 = address2Adapter.read(reader);
                        break;
                    case "city":
                        city = cityAdapter.read(reader);
                        break;
                    // This case and selected_state below are the only ones whose key differs from
                    // the property name; a plain country or state key falls to default and is
                    // ignored.
                    case "selected_country":
                        country = countryAdapter.read(reader);
                        break;
                    case "email":
                        email = emailAdapter.read(reader);
                        break;
                    case "first_name":
                        firstName = firstNameAdapter.read(reader);
                        break;
                    case "last_name":
                        lastName = lastNameAdapter.read(reader);
                        break;
                    case "phone1":
                        phone1 = phone1Adapter.read(reader);
                        break;
                    case "phone2":
                        phone2 = phone2Adapter.read(reader);
                        break;
                    case "phone3":
                        phone3 = phone3Adapter.read(reader);
                        break;
                    case "phone4":
                        phone4 = phone4Adapter.read(reader);
                        break;
                    case "phoneType1":
                        phoneType1 = phoneType1Adapter.read(reader);
                        break;
                    case "phoneType2":
                        phoneType2 = phoneType2Adapter.read(reader);
                        break;
                    case "phoneType3":
                        phoneType3 = phoneType3Adapter.read(reader);
                        break;
                    case "phoneType4":
                        phoneType4 = phoneType4Adapter.read(reader);
                        break;
                    case "selected_state":
                        state = stateAdapter.read(reader);
                        break;
                    case "username":
                        username = usernameAdapter.read(reader);
                        break;
                    case "zip":
                        zip = zipAdapter.read(reader);
                        break;
                    // Any other key is consumed together with its whole value, so the loop
                    // continues at the next name.
                    default:
                        reader.skipValue();
                }
            }
            reader.endObject();
            // The arguments must stay in the constructor's order. All of them are Strings, so a
            // swapped pair would still compile and would mix up the fields.
            return new AutoValue_ContactInfo(address1, address2, city, country, email, firstName, lastName, phone1, phone2, phone3, phone4, phoneType1, phoneType2, phoneType3, phoneType4, state, username, zip);
        }
    }
}
