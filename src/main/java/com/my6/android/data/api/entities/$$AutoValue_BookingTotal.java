/*
 * Holds a booking's totals as an immutable value: the currency, the discount, standard and grand
 * totals as doubles, and the tax total as a String. The constructor rejects a null currency or tax
 * total, and the three doubles are primitives. The nested Builder keeps the doubles boxed so that
 * unset ones can be detected, reports all missing fields together in build, and then constructs
 * the concrete subclass. equals and hashCode both use the bit patterns of the doubles, so equal
 * values hash alike.
 */
package com.my6.android.data.api.entities;

import com.google.gson.annotations.SerializedName;

abstract class $$AutoValue_BookingTotal extends BookingTotal {

  private final String currency;
  private final double discountRateTotal;
  private final double standardRateTotal;
  /**
   * Unlike the other totals this one is text, so equals compares it as a string: "10" and "10.0"
   * are different.
   */
  private final String taxTotal;
  private final double grandTotal;

  $$AutoValue_BookingTotal(
      String currency,
      double discountRateTotal,
      double standardRateTotal,
      String taxTotal,
      double grandTotal) {
    // Only the two String fields need checks, because the doubles cannot be null.
    if (currency == null) {
      throw new NullPointerException("Null currency");
    }
    this.currency = currency;
    this.discountRateTotal = discountRateTotal;
    this.standardRateTotal = standardRateTotal;
    if (taxTotal == null) {
      throw new NullPointerException("Null taxTotal");
    }
    this.taxTotal = taxTotal;
    this.grandTotal = grandTotal;
  }

  @Override
  public String currency() {
    return currency;
  }

  @Override
  @SerializedName("discount_rate_total")  public double discountRateTotal() {
    return discountRateTotal;
  }

  @Override
  @SerializedName("standard_rate_total")  public double standardRateTotal() {
    return standardRateTotal;
  }

  @Override
  @SerializedName("tax_total")  public String taxTotal() {
    return taxTotal;
  }

  @Override
  @SerializedName("grand_total")  public double grandTotal() {
    return grandTotal;
  }

  @Override
  public String toString() {
    return "BookingTotal{"
        + "currency=" + currency + ", "
        + "discountRateTotal=" + discountRateTotal + ", "
        + "standardRateTotal=" + standardRateTotal + ", "
        + "taxTotal=" + taxTotal + ", "
        + "grandTotal=" + grandTotal
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof BookingTotal) {
      BookingTotal that = (BookingTotal) o;
      // doubleToLongBits makes NaN totals equal to each other and keeps 0.0 and -0.0 apart, just
      // as hashCode does.
      return (this.currency.equals(that.currency()))
           && (Double.doubleToLongBits(this.discountRateTotal) == Double.doubleToLongBits(that.discountRateTotal()))
           && (Double.doubleToLongBits(this.standardRateTotal) == Double.doubleToLongBits(that.standardRateTotal()))
           && (this.taxTotal.equals(that.taxTotal()))
           && (Double.doubleToLongBits(this.grandTotal) == Double.doubleToLongBits(that.grandTotal()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.currency.hashCode();
    h *= 1000003;
    // Each double is cut to 32 bits by XOR-ing the high and low halves of its raw bits, and the
    // compound assignment keeps the low half. It is then mixed in as h = (h * 1000003) ^ folded
    // value.
    h ^= (Double.doubleToLongBits(discountRateTotal) >>> 32) ^ Double.doubleToLongBits(discountRateTotal);
    h *= 1000003;
    h ^= (Double.doubleToLongBits(standardRateTotal) >>> 32) ^ Double.doubleToLongBits(standardRateTotal);
    h *= 1000003;
    h ^= this.taxTotal.hashCode();
    h *= 1000003;
    h ^= (Double.doubleToLongBits(grandTotal) >>> 32) ^ Double.doubleToLongBits(grandTotal);
    return h;
  }

  static final class Builder extends BookingTotal.Builder {
    private String currency;
    /**
     * Boxed Double is used rather than double so that build can tell an unset total from a real
     * 0.0.
     */
    private Double discountRateTotal;
    private Double standardRateTotal;
    private String taxTotal;
    private Double grandTotal;
    Builder() {
    }
    /**
     * Seeds every field from an existing value, so build can succeed without any more setter
     * calls.
     */
    Builder(BookingTotal source) {
      this.currency = source.currency();
      this.discountRateTotal = source.discountRateTotal();
      this.standardRateTotal = source.standardRateTotal();
      this.taxTotal = source.taxTotal();
      this.grandTotal = source.grandTotal();
    }
    @Override
    public BookingTotal.Builder currency(String currency) {
      this.currency = currency;
      return this;
    }
    @Override
    public BookingTotal.Builder discountRateTotal(double discountRateTotal) {
      this.discountRateTotal = discountRateTotal;
      return this;
    }
    @Override
    public BookingTotal.Builder standardRateTotal(double standardRateTotal) {
      this.standardRateTotal = standardRateTotal;
      return this;
    }
    @Override
    public BookingTotal.Builder taxTotal(String taxTotal) {
      this.taxTotal = taxTotal;
      return this;
    }
    @Override
    public BookingTotal.Builder grandTotal(double grandTotal) {
      this.grandTotal = grandTotal;
      return this;
    }
    @Override
    public BookingTotal build() {
      // For example, a builder given only currency and taxTotal fails with "Missing required
      // properties: discountRateTotal standardRateTotal grandTotal".
      String missing = "";
      if (this.currency == null) {
        missing += " currency";
      }
      if (this.discountRateTotal == null) {
        missing += " discountRateTotal";
      }
      if (this.standardRateTotal == null) {
        missing += " standardRateTotal";
      }
      if (this.taxTotal == null) {
        missing += " taxTotal";
      }
      if (this.grandTotal == null) {
        missing += " grandTotal";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_BookingTotal(
          this.currency,
          this.discountRateTotal,
          this.standardRateTotal,
          this.taxTotal,
          this.grandTotal);
    }
  }

}
