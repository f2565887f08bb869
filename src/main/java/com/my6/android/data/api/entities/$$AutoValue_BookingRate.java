/*
 * Holds one booking's rate pair as an immutable value: the best and standard rate amounts and
 * names, the check-in date and the currency. The constructor rejects null for every String field,
 * and the two amounts are primitives that cannot be null. The nested Builder stores the amounts as
 * boxed Double so that null can mean "not set". Its build reports every unset field in one
 * IllegalStateException, or else passes all six values to the concrete subclass. equals and
 * hashCode both work from the bit patterns of the amounts, so equal values always hash alike.
 */
package com.my6.android.data.api.entities;

import com.google.gson.annotations.SerializedName;

abstract class $$AutoValue_BookingRate extends BookingRate {

  private final double bestRateAmount;
  private final String bestRateName;
  private final String checkInDate;
  private final String currency;
  private final double standardRateAmount;
  private final String standardRateName;

  $$AutoValue_BookingRate(
      double bestRateAmount,
      String bestRateName,
      String checkInDate,
      String currency,
      double standardRateAmount,
      String standardRateName) {
    this.bestRateAmount = bestRateAmount;
    // The checks run in parameter order, so when several Strings are null only the first one's
    // name appears in the exception.
    if (bestRateName == null) {
      throw new NullPointerException("Null bestRateName");
    }
    this.bestRateName = bestRateName;
    if (checkInDate == null) {
      throw new NullPointerException("Null checkInDate");
    }
    this.checkInDate = checkInDate;
    if (currency == null) {
      throw new NullPointerException("Null currency");
    }
    this.currency = currency;
    this.standardRateAmount = standardRateAmount;
    if (standardRateName == null) {
      throw new NullPointerException("Null standardRateName");
    }
    this.standardRateName = standardRateName;
  }

  @Override
  @SerializedName("best_rate_amount")  public double bestRateAmount() {
    return bestRateAmount;
  }

  @Override
  @SerializedName("best_rate_name")  public String bestRateName() {
    return bestRateName;
  }

  @Override
  @SerializedName("check_in_date")  public String checkInDate() {
    return checkInDate;
  }

  @Override
  public String currency() {
    return currency;
  }

  @Override
  @SerializedName("standard_rate_amount")  public double standardRateAmount() {
    return standardRateAmount;
  }

  @Override
  @SerializedName("standard_rate_name")  public String standardRateName() {
    return standardRateName;
  }

  @Override
  public String toString() {
    return "BookingRate{"
        + "bestRateAmount=" + bestRateAmount + ", "
        + "bestRateName=" + bestRateName + ", "
        + "checkInDate=" + checkInDate + ", "
        + "currency=" + currency + ", "
        + "standardRateAmount=" + standardRateAmount + ", "
        + "standardRateName=" + standardRateName
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof BookingRate) {
      BookingRate that = (BookingRate) o;
      // Doubles are compared with doubleToLongBits rather than ==, so NaN equals NaN and 0.0
      // differs from -0.0, which matches hashCode. The other object may be any BookingRate and is
      // read through its accessors.
      return (Double.doubleToLongBits(this.bestRateAmount) == Double.doubleToLongBits(that.bestRateAmount()))
           && (this.bestRateName.equals(that.bestRateName()))
           && (this.checkInDate.equals(that.checkInDate()))
           && (this.currency.equals(that.currency()))
           && (Double.doubleToLongBits(this.standardRateAmount) == Double.doubleToLongBits(that.standardRateAmount()))
           && (this.standardRateName.equals(that.standardRateName()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // The 64-bit pattern is folded by XOR-ing its upper half into its lower half, and the compound
    // ^= then keeps only the low 32 bits. For 1.0 the bits are 0x3FF0000000000000, the fold gives
    // 0x3FF000003FF00000, and 0x3FF00000 is XOR-ed into h.
    h ^= (Double.doubleToLongBits(bestRateAmount) >>> 32) ^ Double.doubleToLongBits(bestRateAmount);
    h *= 1000003;
    h ^= this.bestRateName.hashCode();
    h *= 1000003;
    h ^= this.checkInDate.hashCode();
    h *= 1000003;
    h ^= this.currency.hashCode();
    h *= 1000003;
    h ^= (Double.doubleToLongBits(standardRateAmount) >>> 32) ^ Double.doubleToLongBits(standardRateAmount);
    h *= 1000003;
    h ^= this.standardRateName.hashCode();
    return h;
  }

  static final class Builder extends BookingRate.Builder {
    /**
     * The amounts are boxed so that null means the setter was never called. A primitive would
     * default to 0.0 and hide the omission.
     */
    private Double bestRateAmount;
    private String bestRateName;
    private String checkInDate;
    private String currency;
    private Double standardRateAmount;
    private String standardRateName;
    Builder() {
    }
    /**
     * Copies every property from an existing value, so build succeeds at once and setters can
     * change chosen fields to make a modified copy.
     */
    Builder(BookingRate source) {
      this.bestRateAmount = source.bestRateAmount();
      this.bestRateName = source.bestRateName();
      this.checkInDate = source.checkInDate();
      this.currency = source.currency();
      this.standardRateAmount = source.standardRateAmount();
      this.standardRateName = source.standardRateName();
    }
    @Override
    public BookingRate.Builder bestRateAmount(double bestRateAmount) {
      this.bestRateAmount = bestRateAmount;
      return this;
    }
    @Override
    public BookingRate.Builder bestRateName(String bestRateName) {
      this.bestRateName = bestRateName;
      return this;
    }
    @Override
    public BookingRate.Builder checkInDate(String checkInDate) {
      this.checkInDate = checkInDate;
      return this;
    }
    @Override
    public BookingRate.Builder currency(String currency) {
      this.currency = currency;
      return this;
    }
    @Override
    public BookingRate.Builder standardRateAmount(double standardRateAmount) {
      this.standardRateAmount = standardRateAmount;
      return this;
    }
    @Override
    public BookingRate.Builder standardRateName(String standardRateName) {
      this.standardRateName = standardRateName;
      return this;
    }
    @Override
    public BookingRate build() {
      // The checks run in declaration order. For example, a builder with only the two amounts and
      // bestRateName set fails with "Missing required properties: checkInDate currency
      // standardRateName".
      String missing = "";
      if (this.bestRateAmount == null) {
        missing += " bestRateAmount";
      }
      if (this.bestRateName == null) {
        missing += " bestRateName";
      }
      if (this.checkInDate == null) {
        missing += " checkInDate";
      }
      if (this.currency == null) {
        missing += " currency";
      }
      if (this.standardRateAmount == null) {
        missing += " standardRateAmount";
      }
      if (this.standardRateName == null) {
        missing += " standardRateName";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_BookingRate(
          this.bestRateAmount,
          this.bestRateName,
          this.checkInDate,
          this.currency,
          this.standardRateAmount,
          this.standardRateName);
    }
  }

}
