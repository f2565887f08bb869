/*
 * Immutable rate quote for one property. It is filled from JSON by the generated Gson adapter or
 * assembled with builder(), and it is parcelable. getPrice chooses one amount from the best,
 * standard, CP discount and MY6DEAL discount figures, and reports whether the MY6DEAL rate was the
 * one chosen.
 */
package com.my6.android.data.api.entities;

import android.os.Parcelable;
import android.util.Pair;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class Rate implements Parcelable {

    /**
     * getPrice compares rsCode(), after trimming it, against this code to detect a MY6DEAL offer.
     */
    public static String MY6DEAL = "MY6DEAL";

    @SerializedName("property_id")
    public abstract int propertyId();

    @SerializedName("best_rate")
    public abstract double bestRate();

    @SerializedName("standard_rate")
    public abstract double standardRate();

    public abstract boolean availability();

    @SerializedName("rs_code")
    public abstract String rsCode();

    @SerializedName("rs_discount_rate")
    public abstract double rsDiscountRate();

    @SerializedName("cp_discount_availability")
    public abstract boolean cpDiscountAvailability();

    @SerializedName("cp_discount_rate")
    public abstract double cpDiscountRate();

    public abstract String currency();

    /**
     * Held as a String here, while Room reads the same JSON key as an int.
     */
    @SerializedName("total_room_available")
    public abstract String totalRoomAvailable();

    public abstract int index();

    public abstract boolean showMy6Rate();

    /**
     *
     * @param isCpDiscount should this get the CP or the regular price?
     * @return pair of the price and whether it is the My6Deal price
     */
    public Pair<Double, Boolean> getPrice(boolean isCpDiscount){

        double amount;
        boolean isMy6Deal = false;

        // CP path: start from the CP rate if it is available, otherwise the best rate, then let a
        // lower positive MY6DEAL rate replace it. Example: CP 80 available with MY6DEAL at 70
        // gives (70, true), while MY6DEAL at 90 gives (80, false).
        if(isCpDiscount){

            if(cpDiscountAvailability()){
                amount = cpDiscountRate();
            }
            else{
                amount = bestRate();
            }

            // trim() accepts a code padded with spaces, but a null rsCode throws
            // NullPointerException here. A zero or negative discount rate is never used.
            if(rsCode().trim().equals(MY6DEAL) && rsDiscountRate() > 0 && rsDiscountRate() < amount){
                amount = rsDiscountRate();
                isMy6Deal = true;
            }

        }
        else{
            // Regular path: the MY6DEAL rate is considered only when the code matches and the rate
            // is positive.
            if(rsCode().trim().equals(MY6DEAL) && rsDiscountRate() > 0) {

                // MY6DEAL wins only when it is below the standard rate and not above the best
                // rate. Example: standard 100 and best 80 give (75, true) for a MY6DEAL rate of 75
                // and (80, false) for 85. A tie with the best rate goes to MY6DEAL.
                if (rsDiscountRate() < standardRate()) {
                    if (rsDiscountRate() > bestRate()) {
                        amount = bestRate();
                    } else {
                        amount = rsDiscountRate();
                        isMy6Deal = true;
                    }
                } else {
                    // The MY6DEAL rate is at or above the standard rate, so take the lower of
                    // standard and best, with ties going to best.
                    if (standardRate() < bestRate()) {
                        amount = standardRate();
                    } else {
                        amount = bestRate();
                    }
                }
            }
            else{
                // No usable MY6DEAL rate: take the lower of standard and best, with ties going to
                // best.
                if(standardRate() < bestRate()){
                    amount = standardRate();
                }else{
                    amount = bestRate();
                }
            }
        }


        // The flag is true only when the returned amount is rsDiscountRate().
        return new Pair<>(amount, isMy6Deal);
    }

    public static Builder builder() {
        return new AutoValue_Rate.Builder();
    }

    public static TypeAdapter<Rate> typeAdapter(Gson gson) {
        return new AutoValue_Rate.GsonTypeAdapter(gson);
    }

    /**
     * The generated build() throws IllegalStateException if any of the twelve properties was left
     * unset, because none is marked nullable.
     */
    @AutoValue.Builder
    public static abstract class Builder {

        public abstract Builder propertyId(int propertyId);

        public abstract Builder bestRate(double bestRate);

        public abstract Builder standardRate(double standardRate);

        public abstract Builder availability(boolean availability);

        public abstract Builder rsCode(String rsCode);

        public abstract Builder rsDiscountRate(double rsDiscountRate);

        public abstract Builder cpDiscountAvailability(boolean cpDiscountAvailability);

        public abstract Builder cpDiscountRate(double cpDiscountRate);

        public abstract Builder currency(String currency);

        public abstract Builder totalRoomAvailable(String totalRoomAvailable);

        public abstract Builder index(int index);

        public abstract Builder showMy6Rate(boolean showMy6Rate);

        public abstract Rate build();
    }
}
