/*
 * Abstract read-only shape of a booking total: an optional cancellation policy, per-date rates and
 * a total, with typeAdapter giving Gson the adapter that reads and writes it.
 */
package com.my6.android.data.api.entities;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public abstract class TotalRate {

    public static TypeAdapter<TotalRate> typeAdapter(Gson gson) {
        return new AutoValueTotalRate.TotalRateTypeAdapter(gson);
    }

    @SerializedName("cancellation_policy")
    public abstract CancellationPolicy cancellationPolicy();

    @SerializedName("rate_by_date")
    public abstract List<BookingRate> rateByDate();

    public abstract BookingTotal total();

}
