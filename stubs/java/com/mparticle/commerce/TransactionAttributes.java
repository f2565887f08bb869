// Stand-in for mParticle's TransactionAttributes: id, revenue, tax and coupon of a purchase.
package com.mparticle.commerce;

/**
 * Unlike the SDK's TransactionAttributes, there are no getters; the values show only through
 * toString.
 */
public class TransactionAttributes {
    private final String id;
    private Double revenue;
    private Double tax;
    private String couponCode;

    public TransactionAttributes(String id) {
        this.id = id;
    }

    public TransactionAttributes setRevenue(Double revenue) {
        this.revenue = revenue;
        return this;
    }

    public TransactionAttributes setTax(Double tax) {
        this.tax = tax;
        return this;
    }

    public TransactionAttributes setCouponCode(String couponCode) {
        this.couponCode = couponCode;
        return this;
    }

    @Override public String toString() {
        return "transaction " + id + " revenue=" + revenue + " tax=" + tax + " coupon=" + couponCode;
    }
}
