/*
 * Declares a Parcelable pair of display strings for one night's date and price. Its builder's set
 * methods and the short aliases date and price write the same two properties, and build() requires
 * both.
 */
package com.my6.android.data.custom;

import android.os.Parcelable;

public abstract class NightlyRate implements Parcelable {

    public abstract String getDateText();
    public abstract String getPriceText();

    public static NightlyRateBuilder builder() {
        return new AutoValue_NightlyRate.AutoValueNightlyRateBuilder();
    }

    public abstract static class NightlyRateBuilder {
        public abstract NightlyRateBuilder setDateText(String dateText);

        public abstract NightlyRateBuilder setPriceText(String priceText);

        public abstract NightlyRate build();

        // Short names used by the booking screen; each sets the property above.
        public NightlyRateBuilder date(String dateText) { return setDateText(dateText); }
        public NightlyRateBuilder price(String priceText) { return setPriceText(priceText); }
    }
}
