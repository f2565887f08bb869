/*
 * Holds five immutable strings: cardNumber, cardType, month and year are required, while lastFour
 * may be null. The builder collects them through chained setters, and build reports every unset
 * required field at once before constructing anything. The constructor repeats the null checks and
 * throws NullPointerException. equals compares against any LocalCardInfo through its accessors,
 * and hashCode follows the same field order, so equal objects hash alike.
 */
package com.my6.android.data.custom;

abstract class $AutoValue_LocalCardInfo extends LocalCardInfo {

  private final String cardNumber;
  private final String cardType;
  private final String lastFour;
  private final String month;
  private final String year;

  $AutoValue_LocalCardInfo(
      String cardNumber,
      String cardType,
      String lastFour,
      String month,
      String year) {
    // Checks run in parameter order and skip lastFour, so the first null required argument is the
    // one named in the exception.
    if (cardNumber == null) {
      throw new NullPointerException("Null cardNumber");
    }
    this.cardNumber = cardNumber;
    if (cardType == null) {
      throw new NullPointerException("Null cardType");
    }
    this.cardType = cardType;
    this.lastFour = lastFour;
    if (month == null) {
      throw new NullPointerException("Null month");
    }
    this.month = month;
    if (year == null) {
      throw new NullPointerException("Null year");
    }
    this.year = year;
  }

  @Override
  public String getCardNumber() {
    return cardNumber;
  }

  @Override
  public String getCardType() {
    return cardType;
  }

  @Override
  public String getLastFour() {
    return lastFour;
  }

  /**
   * Month and year are kept as the strings given; nothing in this class parses them or checks
   * their range.
   */
  @Override
  public String getExpireMonth() {
    return month;
  }

  @Override
  public String getExpireYear() {
    return year;
  }

  @Override
  public String toString() {
    // Prints all five fields by field name; a null lastFour appears as "null".
    return "LocalCardInfo{"
        + "cardNumber=" + cardNumber + ", "
        + "cardType=" + cardType + ", "
        + "lastFour=" + lastFour + ", "
        + "month=" + month + ", "
        + "year=" + year
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof LocalCardInfo) {
      LocalCardInfo that = (LocalCardInfo) o;
      // lastFour is the only null-safe comparison. The other four fields cannot be null here and
      // are compared with equals directly, so a null from the other object's accessor just gives
      // false.
      return (this.cardNumber.equals(that.getCardNumber()))
           && (this.cardType.equals(that.getCardType()))
           && (this.lastFour == null ? that.getLastFour() == null : this.lastFour.equals(that.getLastFour()))
           && (this.month.equals(that.getExpireMonth()))
           && (this.year.equals(that.getExpireYear()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.cardNumber.hashCode();
    h *= 1000003;
    h ^= this.cardType.hashCode();
    h *= 1000003;
    // A null lastFour contributes 0 before the next multiply by 1000003.
    h ^= (lastFour == null) ? 0 : this.lastFour.hashCode();
    h *= 1000003;
    h ^= this.month.hashCode();
    h *= 1000003;
    h ^= this.year.hashCode();
    return h;
  }

  /**
   * Setters overwrite their field and chain without checks; nulls in required fields are caught
   * only by build.
   */
  static final class AutoValueLocalCardInfoBuilder extends LocalCardInfoBuilder {
    private String cardNumber;
    private String cardType;
    private String lastFour;
    private String month;
    private String year;
    @Override
    public LocalCardInfoBuilder setCardNumber(String cardNumber) {
      this.cardNumber = cardNumber;
      return this;
    }
    @Override
    public LocalCardInfoBuilder setCardType(String cardType) {
      this.cardType = cardType;
      return this;
    }
    @Override
    public LocalCardInfoBuilder setLastFour(String lastFour) {
      this.lastFour = lastFour;
      return this;
    }
    @Override
    public LocalCardInfoBuilder setExpireMonth(String month) {
      this.month = month;
      return this;
    }
    @Override
    public LocalCardInfoBuilder setExpireYear(String year) {
      this.year = year;
      return this;
    }
    @Override
    public LocalCardInfo build() {
      // For example, if only cardType and year were never set, the exception reads "Missing
      // required properties: cardType year". lastFour is never listed because it is optional.
      String missing = "";
      if (this.cardNumber == null) {
        missing += " cardNumber";
      }
      if (this.cardType == null) {
        missing += " cardType";
      }
      if (this.month == null) {
        missing += " month";
      }
      if (this.year == null) {
        missing += " year";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // All five arguments are Strings, so they must stay in the constructor's parameter order,
      // since a swap would still compile.
      return new AutoValue_LocalCardInfo(
          this.cardNumber,
          this.cardType,
          this.lastFour,
          this.month,
          this.year);
    }
  }

}
