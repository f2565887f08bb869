/*
 * Holds an immutable pair of date text and price text, rejecting null for either, and gives
 * value-based equals, hashCode and toString over both fields. Its nested builder takes the two
 * values in any order. Its build() checks both before calling the concrete AutoValue_NightlyRate
 * constructor, which passes them back here.
 */
package com.my6.android.data.custom;

abstract class $AutoValue_NightlyRate extends NightlyRate {

  private final String dateText;
  private final String priceText;

  $AutoValue_NightlyRate(
      String dateText,
      String priceText) {
    // Both fields are required, so a null here fails construction at once, and the message names
    // the field.
    if (dateText == null) {
      throw new NullPointerException("Null dateText");
    }
    this.dateText = dateText;
    if (priceText == null) {
      throw new NullPointerException("Null priceText");
    }
    this.priceText = priceText;
  }

  @Override
  public String getDateText() {
    return dateText;
  }

  @Override
  public String getPriceText() {
    return priceText;
  }

  @Override
  public String toString() {
    return "NightlyRate{"
        + "dateText=" + dateText + ", "
        + "priceText=" + priceText
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any NightlyRate counts, not only this class, and the other side is read through its getters,
    // so a different subclass with equal texts compares equal.
    if (o instanceof NightlyRate) {
      NightlyRate that = (NightlyRate) o;
      return (this.dateText.equals(that.getDateText()))
           && (this.priceText.equals(that.getPriceText()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each step multiplies by 1000003 and then XORs in one field's hash, with int overflow
    // wrapping. The first step turns 1 into 1000003 before dateText is mixed in, so swapping the
    // two texts usually changes the result.
    int h = 1;
    h *= 1000003;
    h ^= dateText.hashCode();
    h *= 1000003;
    h ^= priceText.hashCode();
    return h;
  }

  static final class AutoValueNightlyRateBuilder extends NightlyRate.NightlyRateBuilder {
    private String dateText;
    private String priceText;
    AutoValueNightlyRateBuilder() {
    }
    @Override
    public NightlyRate.NightlyRateBuilder setDateText(String dateText) {
      this.dateText = dateText;
      return this;
    }
    @Override
    public NightlyRate.NightlyRateBuilder setPriceText(String priceText) {
      this.priceText = priceText;
      return this;
    }
    @Override
    public NightlyRate build() {
      // The name of every unset property is appended, so a builder with neither set fails with
      // "Missing required properties: dateText priceText".
      String missing = "";
      if (dateText == null) {
        missing += " dateText";
      }
      if (priceText == null) {
        missing += " priceText";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_NightlyRate(
          this.dateText,
          this.priceText);
    }
  }

}
