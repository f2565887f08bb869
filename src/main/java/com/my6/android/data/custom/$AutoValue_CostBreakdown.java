/*
 * Holds an immutable set of eleven values: nine strings, one boolean flag and a list of
 * NightlyRate entries. The nested builder collects the values through chained setters. Its build
 * method checks that none is unset and passes them, in constructor order, to
 * AutoValue_CostBreakdown. The constructor here repeats the null checks, so an instance never
 * holds a null field. equals and hashCode read every field in the same order, so two equal objects
 * also hash alike.
 */
package com.my6.android.data.custom;

import java.util.List;

/**
 * Every field is final and assigned once in the constructor, so an instance's fields cannot be
 * reassigned after construction; only the contents of the list it refers to can change.
 */
abstract class $AutoValue_CostBreakdown extends CostBreakdown {

  private final String averageNightlyCostString;
  private final String discountRateTotalString;
  private final boolean discounted;
  /**
   * Held by the reference passed in, with no copy made here. equals and hashCode use the list's
   * own equals and hashCode, so both the order and the contents of the entries count, and later
   * changes to that list show through.
   */
  private final List<NightlyRate> nightlyRates;
  private final String standardRateTotalString;
  private final String subtotalString;
  private final String totalDiscountedString;
  private final String totalSavingsString;
  private final String totalStandardString;
  private final String totalTaxString;
  private final String currencyString;

  $AutoValue_CostBreakdown(
      String averageNightlyCostString,
      String discountRateTotalString,
      boolean discounted,
      List<NightlyRate> nightlyRates,
      String standardRateTotalString,
      String subtotalString,
      String totalDiscountedString,
      String totalSavingsString,
      String totalStandardString,
      String totalTaxString,
      String currencyString) {
    // Each reference argument is checked in parameter order, and the first null one ends
    // construction with a NullPointerException naming it. The primitive flag needs no check. These
    // checks let equals and hashCode below call methods on every field without guarding for null.
    if (averageNightlyCostString == null) {
      throw new NullPointerException("Null averageNightlyCostString");
    }
    this.averageNightlyCostString = averageNightlyCostString;
    if (discountRateTotalString == null) {
      throw new NullPointerException("Null discountRateTotalString");
    }
    this.discountRateTotalString = discountRateTotalString;
    this.discounted = discounted;
    if (nightlyRates == null) {
      throw new NullPointerException("Null nightlyRates");
    }
    this.nightlyRates = nightlyRates;
    if (standardRateTotalString == null) {
      throw new NullPointerException("Null standardRateTotalString");
    }
    this.standardRateTotalString = standardRateTotalString;
    if (subtotalString == null) {
      throw new NullPointerException("Null subtotalString");
    }
    this.subtotalString = subtotalString;
    if (totalDiscountedString == null) {
      throw new NullPointerException("Null totalDiscountedString");
    }
    this.totalDiscountedString = totalDiscountedString;
    if (totalSavingsString == null) {
      throw new NullPointerException("Null totalSavingsString");
    }
    this.totalSavingsString = totalSavingsString;
    if (totalStandardString == null) {
      throw new NullPointerException("Null totalStandardString");
    }
    this.totalStandardString = totalStandardString;
    if (totalTaxString == null) {
      throw new NullPointerException("Null totalTaxString");
    }
    this.totalTaxString = totalTaxString;
    if (currencyString == null) {
      throw new NullPointerException("Null currencyString");
    }
    this.currencyString = currencyString;
  }

  /**
   * Each accessor returns one stored field unchanged. equals reads the other object through the
   * same accessor-to-field pairing, so changing a pairing here means changing it there too.
   */
  @Override
  public String getSubtotal() {
    return averageNightlyCostString;
  }

  @Override
  public String getTotal() {
    return discountRateTotalString;
  }

  @Override
  public boolean isTaxIncluded() {
    return discounted;
  }

  @Override
  public List<NightlyRate> getNightlyRates() {
    return nightlyRates;
  }

  @Override
  public String getTaxes() {
    return standardRateTotalString;
  }

  @Override
  public String getFees() {
    return subtotalString;
  }

  @Override
  public String getDiscount() {
    return totalDiscountedString;
  }

  @Override
  public String getGrandTotal() {
    return totalSavingsString;
  }

  @Override
  public String getCurrency() {
    return totalStandardString;
  }

  @Override
  public String getDisplayTotal() {
    return totalTaxString;
  }

  @Override
  public String getNote() {
    return currencyString;
  }

  /**
   * Lists every field under its field name, in declaration order; the list appears through its own
   * toString.
   */
  @Override
  public String toString() {
    return "CostBreakdown{"
        + "averageNightlyCostString=" + averageNightlyCostString + ", "
        + "discountRateTotalString=" + discountRateTotalString + ", "
        + "discounted=" + discounted + ", "
        + "nightlyRates=" + nightlyRates + ", "
        + "standardRateTotalString=" + standardRateTotalString + ", "
        + "subtotalString=" + subtotalString + ", "
        + "totalDiscountedString=" + totalDiscountedString + ", "
        + "totalSavingsString=" + totalSavingsString + ", "
        + "totalStandardString=" + totalStandardString + ", "
        + "totalTaxString=" + totalTaxString + ", "
        + "currencyString=" + currencyString
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    // The same reference returns true at once, before any field comparison.
    if (o == this) {
      return true;
    }
    // Any CostBreakdown can match, not only this class, because the other side is read only
    // through its accessors. A null argument fails instanceof and falls through to false.
    if (o instanceof CostBreakdown) {
      CostBreakdown that = (CostBreakdown) o;
      // Fields compare in declaration order and stop at the first mismatch. The flag compares with
      // == and the rest with equals, so a null returned by the other object's accessor gives false
      // rather than an exception.
      return (this.averageNightlyCostString.equals(that.getSubtotal()))
           && (this.discountRateTotalString.equals(that.getTotal()))
           && (this.discounted == that.isTaxIncluded())
           && (this.nightlyRates.equals(that.getNightlyRates()))
           && (this.standardRateTotalString.equals(that.getTaxes()))
           && (this.subtotalString.equals(that.getFees()))
           && (this.totalDiscountedString.equals(that.getDiscount()))
           && (this.totalSavingsString.equals(that.getGrandTotal()))
           && (this.totalStandardString.equals(that.getCurrency()))
           && (this.totalTaxString.equals(that.getDisplayTotal()))
           && (this.currencyString.equals(that.getNote()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1 and, for each field, multiplies by 1000003 and then XORs in that field's hash,
    // letting int overflow wrap; the order of fields therefore changes the result. For instance, a
    // first field whose hash is 97 leaves h at 1000003 ^ 97 = 999970 before the next multiply.
    int h = 1;
    h *= 1000003;
    h ^= this.averageNightlyCostString.hashCode();
    h *= 1000003;
    h ^= this.discountRateTotalString.hashCode();
    h *= 1000003;
    // 1231 and 1237 are the values Boolean.hashCode gives for true and false, so the flag mixes in
    // as its boxed form would.
    h ^= this.discounted ? 1231 : 1237;
    h *= 1000003;
    h ^= this.nightlyRates.hashCode();
    h *= 1000003;
    h ^= this.standardRateTotalString.hashCode();
    h *= 1000003;
    h ^= this.subtotalString.hashCode();
    h *= 1000003;
    h ^= this.totalDiscountedString.hashCode();
    h *= 1000003;
    h ^= this.totalSavingsString.hashCode();
    h *= 1000003;
    h ^= this.totalStandardString.hashCode();
    h *= 1000003;
    h ^= this.totalTaxString.hashCode();
    h *= 1000003;
    h ^= this.currencyString.hashCode();
    return h;
  }

  /**
   * Starts with every field null. Each setter overwrites its field and returns the same builder so
   * calls can chain, and the last call for a field wins. Setters accept null; the check happens
   * only in build.
   */
  static final class AutoValueCostBreakdownBuilder extends CostBreakdownBuilder {
    private String averageNightlyCostString;
    private String discountRateTotalString;
    /**
     * Boxed so that "never set" (null) can be told apart from false. build rejects null and
     * unboxes the value when it calls the constructor.
     */
    private Boolean discounted;
    private List<NightlyRate> nightlyRates;
    private String standardRateTotalString;
    private String subtotalString;
    private String totalDiscountedString;
    private String totalSavingsString;
    private String totalStandardString;
    private String totalTaxString;
    private String currencyString;
    @Override
    public CostBreakdownBuilder dailyRate(String averageNightlyCostString) {
      this.averageNightlyCostString = averageNightlyCostString;
      return this;
    }
    @Override
    public CostBreakdownBuilder discountTotal(String discountRateTotalString) {
      this.discountRateTotalString = discountRateTotalString;
      return this;
    }
    @Override
    public CostBreakdownBuilder showStandard(boolean discounted) {
      this.discounted = discounted;
      return this;
    }
    @Override
    public CostBreakdownBuilder nightlyRates(List<NightlyRate> nightlyRates) {
      this.nightlyRates = nightlyRates;
      return this;
    }
    @Override
    public CostBreakdownBuilder standardWithTaxes(String standardRateTotalString) {
      this.standardRateTotalString = standardRateTotalString;
      return this;
    }
    @Override
    public CostBreakdownBuilder subtotal(String subtotalString) {
      this.subtotalString = subtotalString;
      return this;
    }
    @Override
    public CostBreakdownBuilder total(String totalDiscountedString) {
      this.totalDiscountedString = totalDiscountedString;
      return this;
    }
    @Override
    public CostBreakdownBuilder discount(String totalSavingsString) {
      this.totalSavingsString = totalSavingsString;
      return this;
    }
    @Override
    public CostBreakdownBuilder standardTotal(String totalStandardString) {
      this.totalStandardString = totalStandardString;
      return this;
    }
    @Override
    public CostBreakdownBuilder taxes(String totalTaxString) {
      this.totalTaxString = totalTaxString;
      return this;
    }
    @Override
    public CostBreakdownBuilder currency(String currencyString) {
      this.currencyString = currencyString;
      return this;
    }
    @Override
    public CostBreakdown build() {
      // Collects the name of every unset field, each with a leading space, so one exception
      // reports them all. For example, with only discounted and currencyString unset, the message
      // is "Missing required properties: discounted currencyString".
      String missing = "";
      if (this.averageNightlyCostString == null) {
        missing += " averageNightlyCostString";
      }
      if (this.discountRateTotalString == null) {
        missing += " discountRateTotalString";
      }
      if (this.discounted == null) {
        missing += " discounted";
      }
      if (this.nightlyRates == null) {
        missing += " nightlyRates";
      }
      if (this.standardRateTotalString == null) {
        missing += " standardRateTotalString";
      }
      if (this.subtotalString == null) {
        missing += " subtotalString";
      }
      if (this.totalDiscountedString == null) {
        missing += " totalDiscountedString";
      }
      if (this.totalSavingsString == null) {
        missing += " totalSavingsString";
      }
      if (this.totalStandardString == null) {
        missing += " totalStandardString";
      }
      if (this.totalTaxString == null) {
        missing += " totalTaxString";
      }
      if (this.currencyString == null) {
        missing += " currencyString";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // Arguments must follow the constructor's parameter order; nine of them are Strings, so a
      // swap would still compile. The builder is left unchanged, so build can be called again for
      // another instance with the same values.
      return new AutoValue_CostBreakdown(
          this.averageNightlyCostString,
          this.discountRateTotalString,
          this.discounted,
          this.nightlyRates,
          this.standardRateTotalString,
          this.subtotalString,
          this.totalDiscountedString,
          this.totalSavingsString,
          this.totalStandardString,
          this.totalTaxString,
          this.currencyString);
    }
  }

}
