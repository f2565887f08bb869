/*
 * Converts Property values to and from JSON objects for Gson, mapping each accessor to a
 * snake_case key. The abstract class only passes its twenty-four constructor arguments on to
 * $$AutoValue_Property. The nested GsonTypeAdapter does the conversion: its constructor asks the
 * supplied Gson for one delegate adapter per field, and write emits a JSON object by calling those
 * adapters in a fixed key order. Its read walks the keys of an incoming object in any order,
 * collects values into locals and builds an AutoValue_Property from them. Null reference fields
 * are left out on write, and missing or null keys fall back to null, zero or false on read.
 */
package com.my6.android.data.api.entities;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;
import java.util.Map;

abstract class $AutoValue_Property extends $$AutoValue_Property {

    /**
     * Arguments are positional and eighteen of them are Strings, so type checking cannot catch two
     * of them being swapped. This list, the super call below and the constructor call at the end
     * of read must therefore keep exactly the same order.
     */
    $AutoValue_Property(
        Map<String,Amenity> additionalAmenities,
        String address,
        String brandId,
        String city,
        String countryCode,
        String fax,
        String googlePlaceId,
        String googlePlaceUrl,
        String hoursToCancelBeforeClose,
        double latitude,
        String liveDate,
        double longitude,
        String modifiedDateTime,
        String name,
        String phone,
        int propertyId,
        boolean remodeled,
        String sizzleText,
        String specialAmenity,
        String specialPolicy,
        String state,
        String webNonStdPolicy,
        String zip,
        List<String> publicAccessibilityList) {
        super(additionalAmenities, address, brandId, city, countryCode, fax, googlePlaceId, googlePlaceUrl,
            hoursToCancelBeforeClose, latitude, liveDate, longitude, modifiedDateTime, name, phone, propertyId,
            remodeled, sizzleText, specialAmenity, specialPolicy, state, webNonStdPolicy, zip,
            publicAccessibilityList);
    }

    /**
     * Holds one delegate adapter per field, fixed when the adapter is built. Write and read keep
     * all their working state in locals or in the JsonWriter and JsonReader they are given.
     */
    public static final class GsonTypeAdapter extends TypeAdapter<Property> {
        private final TypeAdapter<Map<String,Amenity>> additionalAmenitiesAdapter;
        private final TypeAdapter<String> addressAdapter;
        private final TypeAdapter<String> brandIdAdapter;
        private final TypeAdapter<String> cityAdapter;
        private final TypeAdapter<String> countryCodeAdapter;
        private final TypeAdapter<String> faxAdapter;
        private final TypeAdapter<String> googlePlaceIdAdapter;
        private final TypeAdapter<String> googlePlaceUrlAdapter;
        private final TypeAdapter<String> hoursToCancelBeforeCloseAdapter;
        private final TypeAdapter<Double> latitudeAdapter;
        private final TypeAdapter<String> liveDateAdapter;
        private final TypeAdapter<Double> longitudeAdapter;
        private final TypeAdapter<String> modifiedDateTimeAdapter;
        private final TypeAdapter<String> nameAdapter;
        private final TypeAdapter<String> phoneAdapter;
        private final TypeAdapter<Integer> propertyIdAdapter;
        private final TypeAdapter<Boolean> remodeledAdapter;
        private final TypeAdapter<String> sizzleTextAdapter;
        private final TypeAdapter<String> specialAmenityAdapter;
        private final TypeAdapter<String> specialPolicyAdapter;
        private final TypeAdapter<String> stateAdapter;
        private final TypeAdapter<String> webNonStdPolicyAdapter;
        private final TypeAdapter<String> zipAdapter;
        private final TypeAdapter<List<String>> publicAccessibilityListAdapter;

        /**
         * Every delegate is fetched from the given Gson once, here, rather than on each call. Any
         * adapter registered on that Gson for String, Double, Integer, Boolean, the amenity map or
         * the string list is therefore the one used for the matching keys.
         */
        public GsonTypeAdapter(Gson gson) {
            // The anonymous TypeToken subclass keeps the full generic type Map<String,Amenity>,
            // which a class literal would lose to erasure. This lets Gson choose an adapter that
            // builds Amenity values for the map entries.
            this.additionalAmenitiesAdapter = gson.getAdapter(new TypeToken<Map<String,Amenity>>() {});
            this.addressAdapter = gson.getAdapter(String.class);
            this.brandIdAdapter = gson.getAdapter(String.class);
            this.cityAdapter = gson.getAdapter(String.class);
            this.countryCodeAdapter = gson.getAdapter(String.class);
            this.faxAdapter = gson.getAdapter(String.class);
            this.googlePlaceIdAdapter = gson.getAdapter(String.class);
            this.googlePlaceUrlAdapter = gson.getAdapter(String.class);
            this.hoursToCancelBeforeCloseAdapter = gson.getAdapter(String.class);
            // The primitive fields latitude, longitude, propertyId and remodeled use boxed
            // adapters. Write autoboxes their values, and read unboxes the result into a primitive
            // local.
            this.latitudeAdapter = gson.getAdapter(Double.class);
            this.liveDateAdapter = gson.getAdapter(String.class);
            this.longitudeAdapter = gson.getAdapter(Double.class);
            this.modifiedDateTimeAdapter = gson.getAdapter(String.class);
            this.nameAdapter = gson.getAdapter(String.class);
            this.phoneAdapter = gson.getAdapter(String.class);
            this.propertyIdAdapter = gson.getAdapter(Integer.class);
            this.remodeledAdapter = gson.getAdapter(Boolean.class);
            this.sizzleTextAdapter = gson.getAdapter(String.class);
            this.specialAmenityAdapter = gson.getAdapter(String.class);
            this.specialPolicyAdapter = gson.getAdapter(String.class);
            this.stateAdapter = gson.getAdapter(String.class);
            this.webNonStdPolicyAdapter = gson.getAdapter(String.class);
            this.zipAdapter = gson.getAdapter(String.class);
            // As with the map, the TypeToken keeps the element type String so the list is read as
            // strings, not as a raw list.
            this.publicAccessibilityListAdapter = gson.getAdapter(new TypeToken<List<String>>() {});
        }

        /**
         * Writes one JSON object. Latitude, longitude, propertyId and remodeled are written
         * unconditionally. Every reference field is written only when it is non-null, name and
         * value together, so no delegate adapter here is ever handed a null.
         */
        @Override
        public void write(final JsonWriter jsonWriter, final Property object) throws IOException {
            jsonWriter.beginObject();
            // The null check has to come before name(). Writing a name and then skipping its value
            // would leave the writer with a dangling name, and endObject would fail.
            if (object.additionalAmenities() != null) {
                jsonWriter.name("additional_amenities");
                additionalAmenitiesAdapter.write(jsonWriter, object.additionalAmenities());
            }
            if (object.address() != null) {
                jsonWriter.name("address");
                addressAdapter.write(jsonWriter, object.address());
            }
            if (object.brandId() != null) {
                jsonWriter.name("brand_id");
                brandIdAdapter.write(jsonWriter, object.brandId());
            }
            if (object.city() != null) {
                jsonWriter.name("city");
                cityAdapter.write(jsonWriter, object.city());
            }
            if (object.countryCode() != null) {
                jsonWriter.name("country_code");
                countryCodeAdapter.write(jsonWriter, object.countryCode());
            }
            if (object.fax() != null) {
                jsonWriter.name("fax");
                faxAdapter.write(jsonWriter, object.fax());
            }
            if (object.googlePlaceId() != null) {
                jsonWriter.name("google_place_id");
                googlePlaceIdAdapter.write(jsonWriter, object.googlePlaceId());
            }
            if (object.googlePlaceUrl() != null) {
                jsonWriter.name("google_place_url");
                googlePlaceUrlAdapter.write(jsonWriter, object.googlePlaceUrl());
            }
            if (object.hoursToCancelBeforeClose() != null) {
                jsonWriter.name("hours_to_cancel_before_close");
                hoursToCancelBeforeCloseAdapter.write(jsonWriter, object.hoursToCancelBeforeClose());
            }
            // Latitude has no null check. A value that read left at its default is written back as
            // latitude 0 rather than omitted, and longitude at 146 behaves the same way.
            jsonWriter.name("latitude");
            latitudeAdapter.write(jsonWriter, object.latitude());
            if (object.liveDate() != null) {
                jsonWriter.name("live_date");
                liveDateAdapter.write(jsonWriter, object.liveDate());
            }
            jsonWriter.name("longitude");
            longitudeAdapter.write(jsonWriter, object.longitude());
            if (object.modifiedDateTime() != null) {
                jsonWriter.name("modified_date_time");
                modifiedDateTimeAdapter.write(jsonWriter, object.modifiedDateTime());
            }
            if (object.name() != null) {
                jsonWriter.name("name");
                nameAdapter.write(jsonWriter, object.name());
            }
            if (object.phone() != null) {
                jsonWriter.name("phone");
                phoneAdapter.write(jsonWriter, object.phone());
            }
            // propertyId and remodeled are always present in the output: 0 and false when the
            // source object was read without them.
            jsonWriter.name("property_id");
            propertyIdAdapter.write(jsonWriter, object.propertyId());
            jsonWriter.name("remodeled");
            remodeledAdapter.write(jsonWriter, object.remodeled());
            if (object.sizzleText() != null) {
                jsonWriter.name("sizzle_text");
                sizzleTextAdapter.write(jsonWriter, object.sizzleText());
            }
            if (object.specialAmenity() != null) {
                jsonWriter.name("special_amenity");
                specialAmenityAdapter.write(jsonWriter, object.specialAmenity());
            }
            if (object.specialPolicy() != null) {
                jsonWriter.name("special_policy");
                specialPolicyAdapter.write(jsonWriter, object.specialPolicy());
            }
            if (object.state() != null) {
                jsonWriter.name("state");
                stateAdapter.write(jsonWriter, object.state());
            }
            if (object.webNonStdPolicy() != null) {
                jsonWriter.name("web_non_std_policy");
                webNonStdPolicyAdapter.write(jsonWriter, object.webNonStdPolicy());
            }
            if (object.zip() != null) {
                jsonWriter.name("zip");
                zipAdapter.write(jsonWriter, object.zip());
            }
            // The accessibility list goes under the key mobility_needs rather than a name shaped
            // like the accessor. Read matches the same key, so the two places must change
            // together.
            if (object.publicAccessibilityList() != null) {
                jsonWriter.name("mobility_needs");
                publicAccessibilityListAdapter.write(jsonWriter, object.publicAccessibilityList());
            }
            jsonWriter.endObject();
        }

        /**
         * Expects the reader to be positioned at an object. beginObject throws if the next token
         * is anything else, including a JSON null in place of the whole property.
         */
        @Override
        public Property read(final JsonReader jsonReader) throws IOException {
            jsonReader.beginObject();
            // Reference fields start as null and stay null unless their key appears with a
            // non-null value.
            Map<String,Amenity> additionalAmenities = null;
            String address = null;
            String brandId = null;
            String city = null;
            String countryCode = null;
            String fax = null;
            String googlePlaceId = null;
            String googlePlaceUrl = null;
            String hoursToCancelBeforeClose = null;
            // Primitive fields start at 0 or false, so a missing latitude and a latitude of 0
            // produce the same Property.
            double latitude = 0;
            String liveDate = null;
            double longitude = 0;
            String modifiedDateTime = null;
            String name = null;
            String phone = null;
            int propertyId = 0;
            boolean remodeled = false;
            String sizzleText = null;
            String specialAmenity = null;
            String specialPolicy = null;
            String state = null;
            String webNonStdPolicy = null;
            String zip = null;
            List<String> publicAccessibilityList = null;
            // hasNext turns false at the closing brace, so each key is handled once. An empty
            // object {} skips the loop entirely and yields a Property made of nulls, zeros and
            // false.
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // A JSON null is consumed and ignored before the switch, so the local keeps its
                // default. This also keeps the primitive cases below from unboxing a null returned
                // by a boxed delegate.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue();
                    continue;
                }
                // Keys may arrive in any order, and a repeated key overwrites the earlier value. A
                // repeated key whose value is null leaves the earlier value in place, because of
                // the null skip above: {"city":"A","city":null} gives city "A".
                switch (_name) {
                    case "additional_amenities": {
                        additionalAmenities = additionalAmenitiesAdapter.read(jsonReader);
                        break;
                    }
                    case "address": {
                        address = addressAdapter.read(jsonReader);
                        break;
                    }
                    case "brand_id": {
                        brandId = brandIdAdapter.read(jsonReader);
                        break;
                    }
                    case "city": {
                        city = cityAdapter.read(jsonReader);
                        break;
                    }
                    case "country_code": {
                        countryCode = countryCodeAdapter.read(jsonReader);
                        break;
                    }
                    case "fax": {
                        fax = faxAdapter.read(jsonReader);
                        break;
                    }
                    case "google_place_id": {
                        googlePlaceId = googlePlaceIdAdapter.read(jsonReader);
                        break;
                    }
                    case "google_place_url": {
                        googlePlaceUrl = googlePlaceUrlAdapter.read(jsonReader);
                        break;
                    }
                    case "hours_to_cancel_before_close": {
                        hoursToCancelBeforeClose = hoursToCancelBeforeCloseAdapter.read(jsonReader);
                        break;
                    }
                    case "latitude": {
                        latitude = latitudeAdapter.read(jsonReader);
                        break;
                    }
                    case "live_date": {
                        liveDate = liveDateAdapter.read(jsonReader);
                        break;
                    }
                    case "longitude": {
                        longitude = longitudeAdapter.read(jsonReader);
                        break;
                    }
                    case "modified_date_time": {
                        modifiedDateTime = modifiedDateTimeAdapter.read(jsonReader);
                        break;
                    }
                    case "name": {
                        name = nameAdapter.read(jsonReader);
                        break;
                    }
                    case "phone": {
                        phone = phoneAdapter.read(jsonReader);
                        break;
                    }
                    case "property_id": {
                        // A property_id that is not an integer, such as 12.5, makes the Integer
                        // adapter throw, and the whole read fails.
                        propertyId = propertyIdAdapter.read(jsonReader);
                        break;
                    }
                    case "remodeled": {
                        remodeled = remodeledAdapter.read(jsonReader);
                        break;
                    }
                    case "sizzle_text": {
                        sizzleText = sizzleTextAdapter.read(jsonReader);
                        break;
                    }
                    case "special_amenity": {
                        specialAmenity = specialAmenityAdapter.read(jsonReader);
                        break;
                    }
                    case "special_policy": {
                        specialPolicy = specialPolicyAdapter.read(jsonReader);
                        break;
                    }
                    case "state": {
                        state = stateAdapter.read(jsonReader);
                        break;
                    }
                    case "web_non_std_policy": {
                        webNonStdPolicy = webNonStdPolicyAdapter.read(jsonReader);
                        break;
                    }
                    case "zip": {
                        zip = zipAdapter.read(jsonReader);
                        break;
                    }
                    // The JSON key mobility_needs fills the publicAccessibilityList value,
                    // matching the key used in write.
                    case "mobility_needs": {
                        publicAccessibilityList = publicAccessibilityListAdapter.read(jsonReader);
                        break;
                    }
                    // Unknown keys are skipped together with their whole value, nested objects and
                    // arrays included, so extra fields in the input do not break parsing.
                    default: {
                        jsonReader.skipValue();
                        break;
                    }
                }
            }
            // Consumes the closing brace so the reader ends up just past this object, ready for
            // whatever the caller reads next.
            jsonReader.endObject();
            // Locals are passed in the constructor's positional order. Misordering two String
            // locals would still compile and would silently swap their values.
            return new AutoValue_Property(
                additionalAmenities,
                address,
                brandId,
                city,
                countryCode,
                fax,
                googlePlaceId,
                googlePlaceUrl,
                hoursToCancelBeforeClose,
                latitude,
                liveDate,
                longitude,
                modifiedDateTime,
                name,
                phone,
                propertyId,
                remodeled,
                sizzleText,
                specialAmenity,
                specialPolicy,
                state,
                webNonStdPolicy,
                zip,
                publicAccessibilityList);
        }
    }
}
