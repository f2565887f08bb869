/*
 * Declares a Parcelable cost breakdown that is read through eleven abstract getters and created
 * through the builder from builder(). The builder's setter names do not match the getters one to
 * one; for example, dailyRate, showStandard and standardTotal have no getter of the same name. How
 * each setter fills the getters is therefore decided by the concrete builder, not here.
 */
package com.my6.android.data.custom;

import android.os.Parcelable;

import java.util.List;

public abstract class CostBreakdown implements Parcelable {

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
     * Each call creates a fresh builder.
     */
    public static CostBreakdownBuilder builder() {
        return new AutoValue_CostBreakdown.AutoValueCostBreakdownBuilder();
    }

    /**
     * Every setter returns the builder, so calls can be chained before build().
     */
    public abstract static class CostBreakdownBuilder {
        public abstract CostBreakdownBuilder dailyRate(String dailyRate);

        public abstract CostBreakdownBuilder discountTotal(String discountTotal);

        public abstract CostBreakdownBuilder showStandard(boolean showStandard);

        public abstract CostBreakdownBuilder nightlyRates(List<NightlyRate> nightlyRates);

        public abstract CostBreakdownBuilder standardWithTaxes(String standardWithTaxes);

        public abstract CostBreakdownBuilder subtotal(String subtotal);

        public abstract CostBreakdownBuilder total(String total);

        public abstract CostBreakdownBuilder discount(String discount);

        public abstract CostBreakdownBuilder standardTotal(String standardTotal);

        public abstract CostBreakdownBuilder taxes(String taxes);

        public abstract CostBreakdownBuilder currency(String currency);

        public abstract CostBreakdown build();
    }
}
