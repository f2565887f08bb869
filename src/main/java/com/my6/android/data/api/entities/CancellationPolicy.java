package com.my6.android.data.api.entities;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

/**
 * Declares no builder, so values arrive through the Gson adapter or a Parcel. All three fields are
 * Strings, the first night rate included.
 */
@AutoValue
public abstract class CancellationPolicy implements Parcelable {

    public static TypeAdapter<CancellationPolicy> typeAdapter(Gson gson) {
        return new AutoValue_CancellationPolicy.GsonTypeAdapter(gson);
    }

    /**
     * The date by which the reservation must be cancelled
     * @return a String representing the cancellation date
     */
    @SerializedName("cancel_date")
    public abstract String cancelDate();

    /**
     * The time by which the reservation must be cancelled
     * @return a String representing the cancellation time
     */
    @SerializedName("cancel_time")
    public abstract String cancelTime();

    /**
     * The rate for the first night of the booking
     * @return a String representing the first night rate
     */
    @SerializedName("first_night_rate")
    public abstract String firstNightRate();

}
