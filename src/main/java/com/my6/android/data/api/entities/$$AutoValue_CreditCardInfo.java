/*
 * Holds four card properties, each a string that may be null. A nested Builder collects them,
 * directly or copied from an existing CreditCardInfo, and build() constructs
 * AutoValue_CreditCardInfo, which must chain to the constructor here. Nothing is validated at any
 * step, and equals and hashCode treat every field as optional.
 */
package com.my6.android.data.api.entities;

import com.google.gson.annotations.SerializedName;

abstract class $$AutoValue_CreditCardInfo extends CreditCardInfo {

  private final String creditCardNumber;
  private final String creditCardType;
  private final String expireMonth;
  private final String expireYear;

  $$AutoValue_CreditCardInfo(
      String creditCardNumber,
      String creditCardType,
      String expireMonth,
      String expireYear) {
    // No argument is checked, so an instance can exist with any or all four values null.
    this.creditCardNumber = creditCardNumber;
    this.creditCardType = creditCardType;
    this.expireMonth = expireMonth;
    this.expireYear = expireYear;
  }

  /**
   * Each accessor carries a serialized name that differs from its property name, such as
   * "creditcard_number" here and "selected_creditcard_type" below.
   */
  @SerializedName("creditcard_number")
  @Override
  public String creditCardNumber() {
    return creditCardNumber;
  }

  @SerializedName("selected_creditcard_type")
  @Override
  public String creditCardType() {
    return creditCardType;
  }

  @SerializedName("expire_month")
  @Override
  public String expireMonth() {
    return expireMonth;
  }

  @SerializedName("expire_year")
  @Override
  public String expireYear() {
    return expireYear;
  }

  @Override
  public String toString() {
    return "CreditCardInfo{"
        + "creditCardNumber=" + creditCardNumber + ", "
        + "creditCardType=" + creditCardType + ", "
        + "expireMonth=" + expireMonth + ", "
        + "expireYear=" + expireYear
        + "}";
  }

  /**
   * Any CreditCardInfo is accepted and read through its accessors. Each field uses the null-safe
   * form, in which null equals only null.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof CreditCardInfo) {
      CreditCardInfo that = (CreditCardInfo) o;
      return ((this.creditCardNumber == null) ? (that.creditCardNumber() == null) : this.creditCardNumber.equals(that.creditCardNumber()))
           && ((this.creditCardType == null) ? (that.creditCardType() == null) : this.creditCardType.equals(that.creditCardType()))
           && ((this.expireMonth == null) ? (that.expireMonth() == null) : this.expireMonth.equals(that.expireMonth()))
           && ((this.expireYear == null) ? (that.expireYear() == null) : this.expireYear.equals(that.expireYear()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // The hash starts at 1 and, for each field in order, is multiplied by 1000003 and XORed with
    // the field's hash, or 0 when the field is null. The int arithmetic wraps on overflow.
    int h = 1;
    h *= 1000003;
    h ^= (creditCardNumber == null) ? 0 : this.creditCardNumber.hashCode();
    h *= 1000003;
    h ^= (creditCardType == null) ? 0 : this.creditCardType.hashCode();
    h *= 1000003;
    h ^= (expireMonth == null) ? 0 : this.expireMonth.hashCode();
    h *= 1000003;
    h ^= (expireYear == null) ? 0 : this.expireYear.hashCode();
    return h;
  }

  /**
   * A mutable builder whose setters store any value and return the same builder. The copy
   * constructor takes all four values from a source instance.
   */
  static final class Builder extends CreditCardInfo.Builder {
    private String creditCardNumber;
    private String creditCardType;
    private String expireMonth;
    private String expireYear;
    Builder() {
    }
    Builder(CreditCardInfo source) {
      this.creditCardNumber = source.creditCardNumber();
      this.creditCardType = source.creditCardType();
      this.expireMonth = source.expireMonth();
      this.expireYear = source.expireYear();
    }
    @Override
    public CreditCardInfo.Builder creditCardNumber(String creditCardNumber) {
      this.creditCardNumber = creditCardNumber;
      return this;
    }
    @Override
    public CreditCardInfo.Builder creditCardType(String creditCardType) {
      this.creditCardType = creditCardType;
      return this;
    }
    @Override
    public CreditCardInfo.Builder expireMonth(String expireMonth) {
      this.expireMonth = expireMonth;
      return this;
    }
    @Override
    public CreditCardInfo.Builder expireYear(String expireYear) {
      this.expireYear = expireYear;
      return this;
    }
    @Override
    public CreditCardInfo build() {
      // No properties are required, so build() never throws; an untouched builder produces an
      // instance whose four values are all null.
      return new AutoValue_CreditCardInfo(
          this.creditCardNumber,
          this.creditCardType,
          this.expireMonth,
          this.expireYear);
    }
  }

}
