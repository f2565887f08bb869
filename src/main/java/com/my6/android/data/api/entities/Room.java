/*
 * Immutable, parcelable room offer from the API. It carries the rate codes and names, the average
 * best and standard rates, the descriptions, the availability count and the capacity and
 * rate-change flags, and it is read through the generated Gson adapter. The display helpers split
 * roomDescription into a name and a short description through FormatUtils. withCapitalizedNames
 * copies this room through toBuilder, so all other fields carry over, and recases only the two
 * descriptions with StringUtils.
 */
package com.my6.android.data.api.entities;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.my6.android.common.FormatUtils;
import com.my6.android.common.StringUtils;

@AutoValue
public abstract class Room implements Parcelable {

    @SerializedName("room_type_code")
    public abstract String roomTypeCode();

    @SerializedName("standard_rate_code")
    public abstract String standardRateCode();

    @SerializedName("standard_rate_name")
    public abstract String standardRateName();

    @SerializedName("best_rate_code")
    public abstract String bestRateCode();

    @SerializedName("best_rate_name")
    public abstract String bestRateName();

    @SerializedName("average_best_rate")
    public abstract double averageBestRate();

    @SerializedName("average_standard_rate")
    public abstract double averageStandardRate();

    @SerializedName("room_description")
    public abstract String roomDescription();

    @SerializedName("long_description")
    public abstract String longDescription();

    /**
     * An int here, while Rate reads the same JSON key as a String.
     */
    @SerializedName("total_room_available")
    public abstract int totalRoomAvailable();

    @SerializedName("rate_changed")
    public abstract boolean rateChanged();

    @SerializedName("currency_code")
    public abstract String currencyCode();

    @SerializedName("exceed_maximum_capacity")
    public abstract boolean exceedMaximumCapacity();

    public Builder toBuilder() {
        return new AutoValue_Room.Builder(this);
    }

    public static TypeAdapter<Room> typeAdapter(Gson gson) {
        return new AutoValue_Room.GsonTypeAdapter(gson);
    }

    public static Builder builder() {
        return new AutoValue_Room.Builder();
    }

    /**
     * Both display helpers read roomDescription, and FormatUtils.firstPart and secondPart decide
     * where it is split.
     */
    public String getRoomName() {
        return FormatUtils.firstPart(roomDescription());
    }

    public String getRoomShortDescription() {
        return FormatUtils.secondPart(roomDescription());
    }

    /**
     * The two descriptions come from the argument, and every other field comes from this instance.
     * So x.withCapitalizedNames(x) returns x with only its descriptions recased.
     */
    public Room withCapitalizedNames(Room room) {
        return toBuilder()
                .roomDescription(StringUtils.capitalizeFully(room.roomDescription()))
                .longDescription(StringUtils.capitalizeFully(room.longDescription()))
                .build();
    }

    /**
     * build() throws IllegalStateException for any of the thirteen properties left unset.
     */
    @AutoValue.Builder
    public static abstract class Builder {

        public abstract Builder roomTypeCode(String roomTypeCode);

        public abstract Builder standardRateCode(String standardRateCode);

        public abstract Builder standardRateName(String standardRateName);

        public abstract Builder bestRateCode(String bestRateCode);

        public abstract Builder bestRateName(String bestRateName);

        public abstract Builder averageBestRate(double averageBestRate);

        public abstract Builder averageStandardRate(double averageStandardRate);

        public abstract Builder roomDescription(String roomDescription);

        public abstract Builder longDescription(String longDescription);

        public abstract Builder totalRoomAvailable(int totalRoomAvailable);

        public abstract Builder rateChanged(boolean rateChanged);

        public abstract Builder currencyCode(String currencyCode);

        public abstract Builder exceedMaximumCapacity(boolean exceedMaximumCapacity);

        public abstract Room build();
    }
}
