package com.my6.android.data.custom;

import android.os.Parcelable;

import java.util.List;

/**
 * Amounts are held as strings, so no arithmetic or currency handling happens in this type.
 */
public abstract class CostBreakdown implements Parcelable {

    /**
     * The property order here matches the constructor and the Parcel layout in
     * AutoValue_CostBreakdown; keep them in step when adding a property.
     */
    public abstract String getSubtotal();
    public abstract String getTotal();
    public abstract boolean isTaxIncluded();
    public abstract List<NightlyRate> getNightlyRates();
    public abstract String getTaxes();
    public abstract String getFees();
    public abstract String getDiscount();
    public abstract String getGrandTotal();
    public abstract String getCurrency();
    public abstract String getDisplayTotal();
    public abstract String getNote();

    /**
     * Returns a fresh builder on each call with nothing preset.
     */
    public static CostBreakdownBuilder builder() {
        return new AutoValue_CostBreakdown.AutoValueCostBreakdownBuilder();
    }

    public abstract static class CostBreakdownBuilder {
        public abstract CostBreakdownBuilder setSubtotal(String subtotal);

        public abstract CostBreakdownBuilder setTotal(String total);

        public abstract CostBreakdownBuilder setTaxIncluded(boolean taxIncluded);

        public abstract CostBreakdownBuilder setNightlyRates(List<NightlyRate> nightlyRates);

        public abstract CostBreakdownBuilder setTaxes(String taxes);

        public abstract CostBreakdownBuilder setFees(String fees);

        public abstract CostBreakdownBuilder setDiscount(String discount);

        public abstract CostBreakdownBuilder setGrandTotal(String grandTotal);

        public abstract CostBreakdownBuilder setCurrency(String currency);

        public abstract CostBreakdownBuilder setDisplayTotal(String displayTotal);

        public abstract CostBreakdownBuilder setNote(String note);

        public abstract CostBreakdown build();
    }
}
