/*
 * Immutable rate-code record of name, rateCode and discountPercentage with value-based equals and
 * hashCode. Both strings are required, enforced by the constructor and again, with a message
 * listing what is absent, by Builder.build().
 */
package com.my6.android.data.api.entities;

import com.google.gson.annotations.SerializedName;

abstract class $$AutoValue_RateCode extends RateCode {

  private final String name;
  private final String rateCode;
  private final double discountPercentage;

  $$AutoValue_RateCode(
      String name,
      String rateCode,
      double discountPercentage) {
    // Checks run in order, so a call with both strings null fails on name first.
    if (name == null) {
      throw new NullPointerException("Null name");
    }
    this.name = name;
    if (rateCode == null) {
      throw new NullPointerException("Null rateCode");
    }
    this.rateCode = rateCode;
    this.discountPercentage = discountPercentage;
  }

  @Override
  public String name() {
    return name;
  }

  @SerializedName("rate_code")
  @Override
  public String rateCode() {
    return rateCode;
  }

  @SerializedName("discount_percentage")
  @Override
  public double discountPercentage() {
    return discountPercentage;
  }

  @Override
  public String toString() {
    return "RateCode{"
        + "name=" + name
        + ", rateCode=" + rateCode
        + ", discountPercentage=" + discountPercentage
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof RateCode) {
      RateCode that = (RateCode) o;
      // discountPercentage is compared by bit pattern, so NaN equals NaN and 0.0 differs from
      // -0.0, matching how hashCode treats it.
      return (this.name.equals(that.name()))
           && (this.rateCode.equals(that.rateCode()))
           && (Double.doubleToLongBits(this.discountPercentage) == Double.doubleToLongBits(that.discountPercentage()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Same multiply-by-1000003-then-XOR scheme and property order as equals; the double's high 32
    // bits are XORed onto its low 32 before mixing.
    int h = 1;
    h *= 1000003;
    h ^= name.hashCode();
    h *= 1000003;
    h ^= rateCode.hashCode();
    h *= 1000003;
    h ^= (Double.doubleToLongBits(discountPercentage) >>> 32) ^ Double.doubleToLongBits(discountPercentage);
    return h;
  }

  static final class Builder extends RateCode.Builder {
    private String name;
    private String rateCode;
    /**
     * Boxed so an unset discount stays null and build() can tell it apart from an explicit 0.0.
     */
    private Double discountPercentage;
    Builder() {
    }
    Builder(RateCode source) {
      this.name = source.name();
      this.rateCode = source.rateCode();
      this.discountPercentage = source.discountPercentage();
    }
    @Override
    public RateCode.Builder name(String name) {
      this.name = name;
      return this;
    }
    @Override
    public RateCode.Builder rateCode(String rateCode) {
      this.rateCode = rateCode;
      return this;
    }
    @Override
    public RateCode.Builder discountPercentage(double discountPercentage) {
      this.discountPercentage = discountPercentage;
      return this;
    }
    @Override
    public RateCode build() {
      // With only discountPercentage unset the message is "Missing required properties:
      // discountPercentage".
      String missing = "";
      if (this.name == null) {
        missing += " name";
      }
      if (this.rateCode == null) {
        missing += " rateCode";
      }
      if (this.discountPercentage == null) {
        missing += " discountPercentage";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_RateCode(
          this.name,
          this.rateCode,
          this.discountPercentage);
    }
  }

}
