/*
 * Declares an amenity value type with an integer id and long and short descriptions. It is
 * annotated for AutoValue, made Parcelable, and exposes a Gson adapter factory plus a builder for
 * creating instances.
 */
package com.my6.android.data.api.entities;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class Amenity implements Parcelable {

    @SerializedName("id")
    public abstract int id();

    @SerializedName("long_description")
    public abstract String longDescription();

    @SerializedName("short_description")
    public abstract String shortDescription();

    /**
     * Returns a new adapter bound to the given Gson on each call.
     */
    public static TypeAdapter<Amenity> typeAdapter(Gson gson) {
        return new $AutoValue_Amenity.GsonTypeAdapter(gson);
    }

    public static Builder builder() {
        return new $$AutoValue_Amenity.Builder();
    }

    /**
     * Each setter returns the builder, so calls can be chained before build().
     */
    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder id(int id);

        public abstract Builder longDescription(String longDescription);

        public abstract Builder shortDescription(String shortDescription);

        public abstract Amenity build();
    }

}
