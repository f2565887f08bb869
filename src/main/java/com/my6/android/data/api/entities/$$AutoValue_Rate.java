/*
 * Holds one immutable room-rate record of twelve properties and gives it value semantics: two
 * records are equal, and hash alike, exactly when every property matches. Instances come from the
 * constructor, which rejects a null currency, rsCode or totalRoomAvailable, or from the nested
 * Builder. The Builder's build() first checks that all twelve properties were set and then passes
 * them to AutoValue_Rate. Builder(Rate) copies an existing record so a caller can change a few
 * properties and build a new one without touching the source. Accessors carrying @SerializedName
 * pair a property with its snake_case JSON key.
 */
package com.my6.android.data.api.entities;

import com.google.gson.annotations.SerializedName;

abstract class $$AutoValue_Rate extends Rate {

  /**
   * Every field is final and assigned once in the constructor, so a record never changes after
   * creation.
   */
  private final boolean availability;
  private final boolean showMy6Rate;
  private final double bestRate;
  private final boolean cpDiscountAvailability;
  private final double cpDiscountRate;
  private final String currency;
  private final int index;
  private final int propertyId;
  private final String rsCode;
  private final double rsDiscountRate;
  private final double standardRate;
  private final String totalRoomAvailable;

  /**
   * Only the three String properties are null-checked, since primitives cannot be null; after
   * this, equals, hashCode and toString can dereference the strings without guards. The checks run
   * in parameter order, so if both currency and rsCode are null the message names only currency.
   */
  $$AutoValue_Rate(
      boolean availability,
      boolean showMy6Rate,
      double bestRate,
      boolean cpDiscountAvailability,
      double cpDiscountRate,
      String currency,
      int index,
      int propertyId,
      String rsCode,
      double rsDiscountRate,
      double standardRate,
      String totalRoomAvailable) {
    this.availability = availability;
    this.showMy6Rate = showMy6Rate;
    this.bestRate = bestRate;
    this.cpDiscountAvailability = cpDiscountAvailability;
    this.cpDiscountRate = cpDiscountRate;
    if (currency == null) {
      throw new NullPointerException("Null currency");
    }
    this.currency = currency;
    this.index = index;
    this.propertyId = propertyId;
    if (rsCode == null) {
      throw new NullPointerException("Null rsCode");
    }
    this.rsCode = rsCode;
    this.rsDiscountRate = rsDiscountRate;
    this.standardRate = standardRate;
    if (totalRoomAvailable == null) {
      throw new NullPointerException("Null totalRoomAvailable");
    }
    this.totalRoomAvailable = totalRoomAvailable;
  }

  @Override
  public boolean availability() {
    return availability;
  }

  @Override
  public boolean showMy6Rate() {
    return showMy6Rate;
  }

  /**
   * The key best_rate ties this accessor to the JSON field of that name; availability,
   * showMy6Rate, currency and index carry no such annotation.
   */
  @SerializedName("best_rate")
  @Override
  public double bestRate() {
    return bestRate;
  }

  @SerializedName("cp_discount_availability")
  @Override
  public boolean cpDiscountAvailability() {
    return cpDiscountAvailability;
  }

  @SerializedName("cp_discount_rate")
  @Override
  public double cpDiscountRate() {
    return cpDiscountRate;
  }

  @Override
  public String currency() {
    return currency;
  }

  @Override
  public int index() {
    return index;
  }

  @SerializedName("property_id")
  @Override
  public int propertyId() {
    return propertyId;
  }

  @SerializedName("rs_code")
  @Override
  public String rsCode() {
    return rsCode;
  }

  @SerializedName("rs_discount_rate")
  @Override
  public double rsDiscountRate() {
    return rsDiscountRate;
  }

  @SerializedName("standard_rate")
  @Override
  public double standardRate() {
    return standardRate;
  }

  @SerializedName("total_room_available")
  @Override
  public String totalRoomAvailable() {
    return totalRoomAvailable;
  }

  @Override
  public String toString() {
    return "Rate{"
        + "availability=" + availability
        + ", showMy6Rate=" + showMy6Rate
        + ", bestRate=" + bestRate
        + ", cpDiscountAvailability=" + cpDiscountAvailability
        + ", cpDiscountRate=" + cpDiscountRate
        + ", currency=" + currency
        + ", index=" + index
        + ", propertyId=" + propertyId
        + ", rsCode=" + rsCode
        + ", rsDiscountRate=" + rsDiscountRate
        + ", standardRate=" + standardRate
        + ", totalRoomAvailable=" + totalRoomAvailable
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any Rate, not only this class, and reads the other side through its accessors, so
    // another Rate implementation with the same property values compares equal.
    if (o instanceof Rate) {
      Rate that = (Rate) o;
      // Doubles are compared by bit pattern rather than with ==, so NaN equals NaN while 0.0 and
      // -0.0 differ; this keeps equals in step with hashCode, which hashes the same bits. Strings
      // need no null guard because the constructor forbids null.
      return (this.availability == that.availability())
           && (this.showMy6Rate == that.showMy6Rate())
           && (Double.doubleToLongBits(this.bestRate) == Double.doubleToLongBits(that.bestRate()))
           && (this.cpDiscountAvailability == that.cpDiscountAvailability())
           && (Double.doubleToLongBits(this.cpDiscountRate) == Double.doubleToLongBits(that.cpDiscountRate()))
           && (this.currency.equals(that.currency()))
           && (this.index == that.index())
           && (this.propertyId == that.propertyId())
           && (this.rsCode.equals(that.rsCode()))
           && (Double.doubleToLongBits(this.rsDiscountRate) == Double.doubleToLongBits(that.rsDiscountRate()))
           && (Double.doubleToLongBits(this.standardRate) == Double.doubleToLongBits(that.standardRate()))
           && (this.totalRoomAvailable.equals(that.totalRoomAvailable()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each step multiplies by 1000003 and XORs in one property, in the same order as equals; int
    // overflow simply wraps. Starting from 1 with availability true: 1 * 1000003 = 1000003, then
    // 1000003 ^ 1231 = 1001100. Booleans contribute 1231 or 1237, the same values Boolean.hashCode
    // uses.
    int h = 1;
    h *= 1000003;
    h ^= availability ? 1231 : 1237;
    h *= 1000003;
    h ^= showMy6Rate ? 1231 : 1237;
    h *= 1000003;
    // A double folds its 64 bits into 32 by XORing the high half onto the low half, and the
    // compound ^= keeps only the low 32 bits. For 1.0 the bits are 0x3FF0000000000000, so
    // 0x3FF00000 is mixed in.
    h ^= (Double.doubleToLongBits(bestRate) >>> 32) ^ Double.doubleToLongBits(bestRate);
    h *= 1000003;
    h ^= cpDiscountAvailability ? 1231 : 1237;
    h *= 1000003;
    h ^= (Double.doubleToLongBits(cpDiscountRate) >>> 32) ^ Double.doubleToLongBits(cpDiscountRate);
    h *= 1000003;
    h ^= currency.hashCode();
    h *= 1000003;
    h ^= index;
    h *= 1000003;
    h ^= propertyId;
    h *= 1000003;
    h ^= rsCode.hashCode();
    h *= 1000003;
    h ^= (Double.doubleToLongBits(rsDiscountRate) >>> 32) ^ Double.doubleToLongBits(rsDiscountRate);
    h *= 1000003;
    h ^= (Double.doubleToLongBits(standardRate) >>> 32) ^ Double.doubleToLongBits(standardRate);
    h *= 1000003;
    h ^= totalRoomAvailable.hashCode();
    return h;
  }

  /**
   * Fields are boxed so that null marks a property never set, which build() reports, instead of a
   * silent default of false or 0.
   */
  static final class Builder extends Rate.Builder {
    private Boolean availability;
    private Boolean showMy6Rate;
    private Double bestRate;
    private Boolean cpDiscountAvailability;
    private Double cpDiscountRate;
    private String currency;
    private Integer index;
    private Integer propertyId;
    private String rsCode;
    private Double rsDiscountRate;
    private Double standardRate;
    private String totalRoomAvailable;
    Builder() {
    }
    /**
     * Copies all twelve properties from an existing Rate, so build() succeeds at once unless a
     * setter later puts a null string back.
     */
    Builder(Rate source) {
      this.availability = source.availability();
      this.showMy6Rate = source.showMy6Rate();
      this.bestRate = source.bestRate();
      this.cpDiscountAvailability = source.cpDiscountAvailability();
      this.cpDiscountRate = source.cpDiscountRate();
      this.currency = source.currency();
      this.index = source.index();
      this.propertyId = source.propertyId();
      this.rsCode = source.rsCode();
      this.rsDiscountRate = source.rsDiscountRate();
      this.standardRate = source.standardRate();
      this.totalRoomAvailable = source.totalRoomAvailable();
    }
    @Override
    public Rate.Builder availability(boolean availability) {
      this.availability = availability;
      return this;
    }
    @Override
    public Rate.Builder showMy6Rate(boolean showMy6Rate) {
      this.showMy6Rate = showMy6Rate;
      return this;
    }
    @Override
    public Rate.Builder bestRate(double bestRate) {
      this.bestRate = bestRate;
      return this;
    }
    @Override
    public Rate.Builder cpDiscountAvailability(boolean cpDiscountAvailability) {
      this.cpDiscountAvailability = cpDiscountAvailability;
      return this;
    }
    @Override
    public Rate.Builder cpDiscountRate(double cpDiscountRate) {
      this.cpDiscountRate = cpDiscountRate;
      return this;
    }
    @Override
    public Rate.Builder currency(String currency) {
      // String setters store null without complaint; the problem only surfaces when build() runs.
      this.currency = currency;
      return this;
    }
    @Override
    public Rate.Builder index(int index) {
      this.index = index;
      return this;
    }
    @Override
    public Rate.Builder propertyId(int propertyId) {
      this.propertyId = propertyId;
      return this;
    }
    @Override
    public Rate.Builder rsCode(String rsCode) {
      this.rsCode = rsCode;
      return this;
    }
    @Override
    public Rate.Builder rsDiscountRate(double rsDiscountRate) {
      this.rsDiscountRate = rsDiscountRate;
      return this;
    }
    @Override
    public Rate.Builder standardRate(double standardRate) {
      this.standardRate = standardRate;
      return this;
    }
    @Override
    public Rate.Builder totalRoomAvailable(String totalRoomAvailable) {
      this.totalRoomAvailable = totalRoomAvailable;
      return this;
    }
    @Override
    public Rate build() {
      // Collects every unset property before failing, so one exception names them all; with only
      // currency and index unset the message is "Missing required properties: currency index".
      String missing = "";
      if (this.availability == null) {
        missing += " availability";
      }
      if (this.showMy6Rate == null) {
        missing += " showMy6Rate";
      }
      if (this.bestRate == null) {
        missing += " bestRate";
      }
      if (this.cpDiscountAvailability == null) {
        missing += " cpDiscountAvailability";
      }
      if (this.cpDiscountRate == null) {
        missing += " cpDiscountRate";
      }
      if (this.currency == null) {
        missing += " currency";
      }
      if (this.index == null) {
        missing += " index";
      }
      if (this.propertyId == null) {
        missing += " propertyId";
      }
      if (this.rsCode == null) {
        missing += " rsCode";
      }
      if (this.rsDiscountRate == null) {
        missing += " rsDiscountRate";
      }
      if (this.standardRate == null) {
        missing += " standardRate";
      }
      if (this.totalRoomAvailable == null) {
        missing += " totalRoomAvailable";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // Unboxing the wrapper fields here cannot throw, because each one was checked non-null
      // above.
      return new AutoValue_Rate(
          this.availability,
          this.showMy6Rate,
          this.bestRate,
          this.cpDiscountAvailability,
          this.cpDiscountRate,
          this.currency,
          this.index,
          this.propertyId,
          this.rsCode,
          this.rsDiscountRate,
          this.standardRate,
          this.totalRoomAvailable);
    }
  }

}
