/*
 * Holds an amount, a currency and a tax rate as an immutable value; the tax rate is kept as a
 * String rather than a number. All three fields may be null: the constructor checks nothing, the
 * builder's build() never fails, and equals and hashCode treat null as a distinct value. The
 * accessors map the JSON keys amount, currency and tax_rate.
 */
package com.my6.android.data.api.entities;

import com.google.gson.annotations.SerializedName;

abstract class $$AutoValue_Total extends Total {

  /**
   * A boxed Float, so an absent amount is null rather than 0.
   */
  private final Float amount;
  private final String currency;
  private final String taxRate;

  $$AutoValue_Total(
      Float amount,
      String currency,
      String taxRate) {
    this.amount = amount;
    this.currency = currency;
    this.taxRate = taxRate;
  }

  @SerializedName(value = "amount")
  @Override
  public Float amount() {
    return amount;
  }

  @SerializedName(value = "currency")
  @Override
  public String currency() {
    return currency;
  }

  @SerializedName(value = "tax_rate")
  @Override
  public String taxRate() {
    return taxRate;
  }

  @Override
  public String toString() {
    return "Total{"
        + "amount=" + amount + ", "
        + "currency=" + currency + ", "
        + "taxRate=" + taxRate
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Total) {
      Total that = (Total) o;
      // Float.equals compares bit patterns, so a NaN amount equals another NaN while 0.0f and
      // -0.0f differ.
      return ((this.amount == null) ? (that.amount() == null) : this.amount.equals(that.amount()))
           && ((this.currency == null) ? (that.currency() == null) : this.currency.equals(that.currency()))
           && ((this.taxRate == null) ? (that.taxRate() == null) : this.taxRate.equals(that.taxRate()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= (amount == null) ? 0 : this.amount.hashCode();
    h *= 1000003;
    h ^= (currency == null) ? 0 : this.currency.hashCode();
    h *= 1000003;
    h ^= (taxRate == null) ? 0 : this.taxRate.hashCode();
    return h;
  }

  static final class Builder extends Total.Builder {
    private Float amount;
    private String currency;
    private String taxRate;
    Builder() {
    }
    Builder(Total source) {
      this.amount = source.amount();
      this.currency = source.currency();
      this.taxRate = source.taxRate();
    }
    @Override
    public Total.Builder amount(Float amount) {
      this.amount = amount;
      return this;
    }
    @Override
    public Total.Builder currency(String currency) {
      this.currency = currency;
      return this;
    }
    @Override
    public Total.Builder taxRate(String taxRate) {
      this.taxRate = taxRate;
      return this;
    }
    /**
     * Never throws: a builder with nothing set produces a Total whose three fields are all null.
     */
    @Override
    public Total build() {
      return new AutoValue_Total(
          this.amount,
          this.currency,
          this.taxRate);
    }
  }

}
