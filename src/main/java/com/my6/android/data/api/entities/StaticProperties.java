/*
 * Map of Property values keyed by the member names of one JSON object. It is filled by a Gson
 * JsonDeserializer that builds each Property by hand. The deserializer walks the object's entries,
 * skips JSON nulls, and reads the id, brand, name, city, state, coordinates, optional place id and
 * remodeled flag. It stores each result under that entry's key.
 */
package com.my6.android.data.api.entities;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

/**
 * Properties keyed by the member names of the parsed JSON object.
 */
public class StaticProperties extends HashMap<String, Property> {

    /**
     * Create a new instance of the object from raw results.
     */
    public static class StaticPropertiesDeserializer implements JsonDeserializer<StaticProperties> {
        @Override
        public StaticProperties deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
            // getAsJsonObject throws IllegalStateException when the top-level element is not an
            // object, for example an array.
            JsonObject jsonObject = json.getAsJsonObject();
            // The initial capacity is set to the member count, and entries skipped as null only
            // leave unused room.
            StaticProperties result = new StaticProperties(jsonObject.entrySet().size());
            for (Map.Entry<String, JsonElement> entry : jsonObject.entrySet()) {
                if (entry.getValue().isJsonNull()) {
                    continue;
                }
                JsonObject o = entry.getValue().getAsJsonObject();
                // property_id is read as a string and then parsed, so both 42 and "42" work, but a
                // non-numeric value throws NumberFormatException. Every member except
                // google_place_id must be present: o.get returns null for an absent member, and
                // the chained call would throw NullPointerException.
                Property p = Property.builder()
                        .propertyId(Integer.parseInt(o.get("property_id").getAsString()))
                        .brandId(o.get("brand_id").getAsString())
                        .name(o.get("name").getAsString())
                        .city(o.get("city").getAsString())
                        .state(o.get("state").getAsString())
                        .latitude(o.get("latitude").getAsDouble())
                        .longitude(o.get("longitude").getAsDouble())
                        .googlePlaceId(o.get("google_place_id") != null
                                ? o.get("google_place_id").getAsString() : null)
                        .remodeled(o.get("remodeled").getAsBoolean())
                        .build();
                // A JsonObject cannot hold duplicate member names, so each entry fills its own map
                // slot.
                result.put(entry.getKey(), p);
            }
            return result;
        }
    }

    public StaticProperties(int size) {
        super(size);
    }
}
