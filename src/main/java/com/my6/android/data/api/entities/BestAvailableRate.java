package com.my6.android.data.api.entities;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Details of the best available rate
 */
@AutoValue
public abstract class BestAvailableRate implements Parcelable {

    public static TypeAdapter<BestAvailableRate> typeAdapter(Gson gson) {
        return new AutoValue_BestAvailableRate.GsonTypeAdapter(gson);
    }

    /**
     * No defaults are preset. Both name and rateByRooms must be set before build(), or it throws.
     * Pass an empty list when no rooms are available.
     */
    public static Builder builder() {
        return new $$AutoValue_BestAvailableRate.Builder();
    }

    /**
     * The name of the rate
     * @return a String representing the rate name
     */
    public abstract String name();

    /**
     * The rate by rooms
     * @return a List of Room objects available among the rates
     */
    @SerializedName("rate_by_rooms")
    public abstract List<Room> rateByRooms();

    /**
     * Builder class used to construct new BestAvailableRate objects
     */
    @AutoValue.Builder
    public static abstract class Builder {

        /**
         * Sets the rate name for this BestAvailableRate
         * @param name the String for the rate name
         * @return the Builder instance
         */
        public abstract Builder name(String name);

        /**
         * Sets the list of rooms with rates for this BestAvailableRate
         * @param rooms the List of Room objects available with the rates
         * @return the Builder instance
         */
        public abstract Builder rateByRooms(List<Room> rooms);

        /**
         * Creates a new BestAvailableRate instance based on the data the Builder was invoked
         * @return a new BestAvailableRate instance
         */
        public abstract BestAvailableRate build();
    }

}
