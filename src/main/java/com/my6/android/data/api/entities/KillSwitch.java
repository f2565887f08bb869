/*
 * Holds an immutable value that the Gson adapter reads from JSON. It has store links and minimum
 * versions for each platform, a title and message, and two flags. create sets every field in one
 * call, and toBuilder copies an instance so one field can change.
 */
package com.my6.android.data.api.entities;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class KillSwitch implements Parcelable {

    public static TypeAdapter<KillSwitch> typeAdapter(Gson gson) {
        return new AutoValue_KillSwitch.GsonTypeAdapter(gson);
    }

    /**
     * Takes parameters in accessor order and sets all eight properties, so build() finds nothing
     * unset.
     */
    public static KillSwitch create(final String androidStoreLink,
                                    final boolean apiInactive,
                                    final boolean forceUpdate,
                                    final String iosStoreLink,
                                    final String message,
                                    final String minAndroid,
                                    final String minIos,
                                    final String title) {

        return KillSwitch.builder()
                .androidStoreLink(androidStoreLink)
                .apiInactive(apiInactive)
                .forceUpdate(forceUpdate)
                .iosStoreLink(iosStoreLink)
                .message(message)
                .minAndroid(minAndroid)
                .minIos(minIos)
                .title(title)
                .build();
    }

    public static Builder builder() {
        return new AutoValue_KillSwitch.Builder();
    }

    /**
     * For example, instance.toBuilder().forceUpdate(true).build() gives a copy that differs only
     * in that flag.
     */
    public Builder toBuilder() {
        return new AutoValue_KillSwitch.Builder(this);
    }

    /**
     * Keys are given explicitly, so renaming an accessor keeps the same JSON name while its
     * annotation stays.
     */
    @SerializedName("androidStoreLink")
    public abstract String androidStoreLink();

    @SerializedName("apiInactive")
    public abstract boolean apiInactive();

    @SerializedName("forceUpdate")
    public abstract boolean forceUpdate();

    @SerializedName("iosStoreLink")
    public abstract String iosStoreLink();

    @SerializedName("message")
    public abstract String message();

    @SerializedName("minAndroid")
    public abstract String minAndroid();

    @SerializedName("minIos")
    public abstract String minIos();

    @SerializedName("title")
    public abstract String title();

    /**
     * No property has a default here, so build() fails unless all eight setters were called.
     * create always calls all of them.
     */
    @AutoValue.Builder
    public static abstract class Builder {

        public abstract Builder androidStoreLink(String value);

        public abstract Builder apiInactive(boolean value);

        public abstract Builder forceUpdate(boolean value);

        public abstract Builder iosStoreLink(String value);

        public abstract Builder message(String value);

        public abstract Builder minAndroid(String value);

        public abstract Builder minIos(String value);

        public abstract Builder title(String value);

        public abstract KillSwitch build();
    }
}
