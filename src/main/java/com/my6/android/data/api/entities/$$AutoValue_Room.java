/*
 * Holds thirteen room and rate values for one room type as an immutable object, with value-based
 * equality, hashing and a builder. The constructor rejects a null for any of the eight String
 * fields, so every instance carries non-null text. Each accessor carries a Gson @SerializedName
 * key in snake_case, such as average_best_rate. The nested Builder collects values in boxed
 * fields. Its build() checks that all thirteen were set before passing them to the AutoValue_Room
 * constructor.
 */
package com.my6.android.data.api.entities;

import com.google.gson.annotations.SerializedName;

abstract class $$AutoValue_Room extends Room {

  /**
   * The two rates are primitive doubles, so equals and hashCode work on their raw bit patterns
   * rather than comparing them with ==.
   */
  private final double averageBestRate;
  private final double averageStandardRate;
  private final String bestRateCode;
  private final String bestRateName;
  private final String currencyCode;
  /**
   * The primitive booleans are compared with == in equals and hashed as 1231 or 1237.
   */
  private final boolean exceedMaximumCapacity;
  private final String longDescription;
  private final boolean rateChanged;
  private final String roomDescription;
  private final String roomTypeCode;
  private final String standardRateCode;
  private final String standardRateName;
  private final int totalRoomAvailable;

  /**
   * Primitive arguments are stored as given. Each String is checked just before it is assigned, so
   * a null fails at once with a NullPointerException naming that field.
   */
  $$AutoValue_Room(
      double averageBestRate,
      double averageStandardRate,
      String bestRateCode,
      String bestRateName,
      String currencyCode,
      boolean exceedMaximumCapacity,
      String longDescription,
      boolean rateChanged,
      String roomDescription,
      String roomTypeCode,
      String standardRateCode,
      String standardRateName,
      int totalRoomAvailable) {
    this.averageBestRate = averageBestRate;
    this.averageStandardRate = averageStandardRate;
    if (bestRateCode == null) {
      throw new NullPointerException("Null bestRateCode");
    }
    this.bestRateCode = bestRateCode;
    if (bestRateName == null) {
      throw new NullPointerException("Null bestRateName");
    }
    this.bestRateName = bestRateName;
    if (currencyCode == null) {
      throw new NullPointerException("Null currencyCode");
    }
    this.currencyCode = currencyCode;
    this.exceedMaximumCapacity = exceedMaximumCapacity;
    if (longDescription == null) {
      throw new NullPointerException("Null longDescription");
    }
    this.longDescription = longDescription;
    this.rateChanged = rateChanged;
    if (roomDescription == null) {
      throw new NullPointerException("Null roomDescription");
    }
    this.roomDescription = roomDescription;
    if (roomTypeCode == null) {
      throw new NullPointerException("Null roomTypeCode");
    }
    this.roomTypeCode = roomTypeCode;
    if (standardRateCode == null) {
      throw new NullPointerException("Null standardRateCode");
    }
    this.standardRateCode = standardRateCode;
    if (standardRateName == null) {
      throw new NullPointerException("Null standardRateName");
    }
    this.standardRateName = standardRateName;
    this.totalRoomAvailable = totalRoomAvailable;
  }

  /**
   * The annotation ties the JSON key average_best_rate to this property. Every other accessor
   * below follows the same pattern: the Java camelCase name written in snake_case.
   */
  @SerializedName(value = "average_best_rate")
  @Override
  public double averageBestRate() {
    return averageBestRate;
  }

  @SerializedName(value = "average_standard_rate")
  @Override
  public double averageStandardRate() {
    return averageStandardRate;
  }

  @SerializedName(value = "best_rate_code")
  @Override
  public String bestRateCode() {
    return bestRateCode;
  }

  @SerializedName(value = "best_rate_name")
  @Override
  public String bestRateName() {
    return bestRateName;
  }

  @SerializedName(value = "currency_code")
  @Override
  public String currencyCode() {
    return currencyCode;
  }

  @SerializedName(value = "exceed_maximum_capacity")
  @Override
  public boolean exceedMaximumCapacity() {
    return exceedMaximumCapacity;
  }

  @SerializedName(value = "long_description")
  @Override
  public String longDescription() {
    return longDescription;
  }

  @SerializedName(value = "rate_changed")
  @Override
  public boolean rateChanged() {
    return rateChanged;
  }

  @SerializedName(value = "room_description")
  @Override
  public String roomDescription() {
    return roomDescription;
  }

  @SerializedName(value = "room_type_code")
  @Override
  public String roomTypeCode() {
    return roomTypeCode;
  }

  @SerializedName(value = "standard_rate_code")
  @Override
  public String standardRateCode() {
    return standardRateCode;
  }

  @SerializedName(value = "standard_rate_name")
  @Override
  public String standardRateName() {
    return standardRateName;
  }

  @SerializedName(value = "total_room_available")
  @Override
  public int totalRoomAvailable() {
    return totalRoomAvailable;
  }

  /**
   * Lists all thirteen values in field order under the name Room. Strings print unquoted and a NaN
   * rate prints as NaN.
   */
  @Override
  public String toString() {
    return "Room{"
        + "averageBestRate=" + averageBestRate + ", "
        + "averageStandardRate=" + averageStandardRate + ", "
        + "bestRateCode=" + bestRateCode + ", "
        + "bestRateName=" + bestRateName + ", "
        + "currencyCode=" + currencyCode + ", "
        + "exceedMaximumCapacity=" + exceedMaximumCapacity + ", "
        + "longDescription=" + longDescription + ", "
        + "rateChanged=" + rateChanged + ", "
        + "roomDescription=" + roomDescription + ", "
        + "roomTypeCode=" + roomTypeCode + ", "
        + "standardRateCode=" + standardRateCode + ", "
        + "standardRateName=" + standardRateName + ", "
        + "totalRoomAvailable=" + totalRoomAvailable
        + "}";
  }

  /**
   * Accepts any Room, not only this class, and reads the other side through its accessors. The
   * String fields of this side are dereferenced without null checks because the constructor
   * forbids nulls.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Room) {
      Room that = (Room) o;
      // Doubles are compared by bit pattern: NaN equals NaN, while 0.0 and -0.0 are unequal. This
      // matches how hashCode treats them, so equal objects always hash alike.
      return (Double.doubleToLongBits(this.averageBestRate) == Double.doubleToLongBits(that.averageBestRate()))
           && (Double.doubleToLongBits(this.averageStandardRate) == Double.doubleToLongBits(that.averageStandardRate()))
           && (this.bestRateCode.equals(that.bestRateCode()))
           && (this.bestRateName.equals(that.bestRateName()))
           && (this.currencyCode.equals(that.currencyCode()))
           && (this.exceedMaximumCapacity == that.exceedMaximumCapacity())
           && (this.longDescription.equals(that.longDescription()))
           && (this.rateChanged == that.rateChanged())
           && (this.roomDescription.equals(that.roomDescription()))
           && (this.roomTypeCode.equals(that.roomTypeCode()))
           && (this.standardRateCode.equals(that.standardRateCode()))
           && (this.standardRateName.equals(that.standardRateName()))
           && (this.totalRoomAvailable == that.totalRoomAvailable());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Mixes the fields in declaration order by multiplying by 1000003 and then XORing in the next
    // field's hash. Reordering, adding or removing fields changes every resulting hash.
    int h = 1;
    h *= 1000003;
    // The 64-bit pattern is folded by XORing its high half into its low half, and the compound ^=
    // narrows the result to int. Example: 1.0 has bits 0x3FF0000000000000; the fold leaves
    // 0x3FF00000 in the low 32 bits, and that is XORed into h.
    h ^= (Double.doubleToLongBits(averageBestRate) >>> 32) ^ Double.doubleToLongBits(averageBestRate);
    h *= 1000003;
    h ^= (Double.doubleToLongBits(averageStandardRate) >>> 32) ^ Double.doubleToLongBits(averageStandardRate);
    h *= 1000003;
    h ^= bestRateCode.hashCode();
    h *= 1000003;
    h ^= bestRateName.hashCode();
    h *= 1000003;
    h ^= currencyCode.hashCode();
    h *= 1000003;
    // 1231 and 1237 are the values Boolean.hashCode returns for true and false.
    h ^= exceedMaximumCapacity ? 1231 : 1237;
    h *= 1000003;
    h ^= longDescription.hashCode();
    h *= 1000003;
    h ^= rateChanged ? 1231 : 1237;
    h *= 1000003;
    h ^= roomDescription.hashCode();
    h *= 1000003;
    h ^= roomTypeCode.hashCode();
    h *= 1000003;
    h ^= standardRateCode.hashCode();
    h *= 1000003;
    h ^= standardRateName.hashCode();
    h *= 1000003;
    // The int serves as its own hash.
    h ^= totalRoomAvailable;
    return h;
  }

  /**
   * Fields are boxed so that null can mean "not yet set". Calling a setter twice keeps the last
   * value.
   */
  static final class Builder extends Room.Builder {
    private Double averageBestRate;
    private Double averageStandardRate;
    private String bestRateCode;
    private String bestRateName;
    private String currencyCode;
    private Boolean exceedMaximumCapacity;
    private String longDescription;
    private Boolean rateChanged;
    private String roomDescription;
    private String roomTypeCode;
    private String standardRateCode;
    private String standardRateName;
    private Integer totalRoomAvailable;
    Builder() {
    }
    /**
     * Copies every value of an existing Room so a caller can change a few and build a new
     * instance. Primitives are autoboxed here, so every field of a copied builder starts out set.
     */
    Builder(Room source) {
      this.averageBestRate = source.averageBestRate();
      this.averageStandardRate = source.averageStandardRate();
      this.bestRateCode = source.bestRateCode();
      this.bestRateName = source.bestRateName();
      this.currencyCode = source.currencyCode();
      this.exceedMaximumCapacity = source.exceedMaximumCapacity();
      this.longDescription = source.longDescription();
      this.rateChanged = source.rateChanged();
      this.roomDescription = source.roomDescription();
      this.roomTypeCode = source.roomTypeCode();
      this.standardRateCode = source.standardRateCode();
      this.standardRateName = source.standardRateName();
      this.totalRoomAvailable = source.totalRoomAvailable();
    }
    /**
     * Each setter stores its value and returns this for chaining. String setters accept null; the
     * check is deferred to build().
     */
    @Override
    public Room.Builder averageBestRate(double averageBestRate) {
      this.averageBestRate = averageBestRate;
      return this;
    }
    @Override
    public Room.Builder averageStandardRate(double averageStandardRate) {
      this.averageStandardRate = averageStandardRate;
      return this;
    }
    @Override
    public Room.Builder bestRateCode(String bestRateCode) {
      this.bestRateCode = bestRateCode;
      return this;
    }
    @Override
    public Room.Builder bestRateName(String bestRateName) {
      this.bestRateName = bestRateName;
      return this;
    }
    @Override
    public Room.Builder currencyCode(String currencyCode) {
      this.currencyCode = currencyCode;
      return this;
    }
    @Override
    public Room.Builder exceedMaximumCapacity(boolean exceedMaximumCapacity) {
      this.exceedMaximumCapacity = exceedMaximumCapacity;
      return this;
    }
    @Override
    public Room.Builder longDescription(String longDescription) {
      this.longDescription = longDescription;
      return this;
    }
    @Override
    public Room.Builder rateChanged(boolean rateChanged) {
      this.rateChanged = rateChanged;
      return this;
    }
    @Override
    public Room.Builder roomDescription(String roomDescription) {
      this.roomDescription = roomDescription;
      return this;
    }
    @Override
    public Room.Builder roomTypeCode(String roomTypeCode) {
      this.roomTypeCode = roomTypeCode;
      return this;
    }
    @Override
    public Room.Builder standardRateCode(String standardRateCode) {
      this.standardRateCode = standardRateCode;
      return this;
    }
    @Override
    public Room.Builder standardRateName(String standardRateName) {
      this.standardRateName = standardRateName;
      return this;
    }
    @Override
    public Room.Builder totalRoomAvailable(int totalRoomAvailable) {
      this.totalRoomAvailable = totalRoomAvailable;
      return this;
    }
    @Override
    public Room build() {
      // Gathers the name of every unset property, each with a leading space, so that one exception
      // reports all gaps. Example: if only currencyCode and totalRoomAvailable were never set, the
      // message is "Missing required properties: currencyCode totalRoomAvailable".
      String missing = "";
      if (averageBestRate == null) {
        missing += " averageBestRate";
      }
      if (averageStandardRate == null) {
        missing += " averageStandardRate";
      }
      if (bestRateCode == null) {
        missing += " bestRateCode";
      }
      if (bestRateName == null) {
        missing += " bestRateName";
      }
      if (currencyCode == null) {
        missing += " currencyCode";
      }
      if (exceedMaximumCapacity == null) {
        missing += " exceedMaximumCapacity";
      }
      if (longDescription == null) {
        missing += " longDescription";
      }
      if (rateChanged == null) {
        missing += " rateChanged";
      }
      if (roomDescription == null) {
        missing += " roomDescription";
      }
      if (roomTypeCode == null) {
        missing += " roomTypeCode";
      }
      if (standardRateCode == null) {
        missing += " standardRateCode";
      }
      if (standardRateName == null) {
        missing += " standardRateName";
      }
      if (totalRoomAvailable == null) {
        missing += " totalRoomAvailable";
      }
      // missing stays empty only when all thirteen properties were set.
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // The boxed values are unboxed when passed on. The checks above guarantee none is null, so
      // unboxing cannot throw here, and the null checks on Strings cannot trip.
      return new AutoValue_Room(
          this.averageBestRate,
          this.averageStandardRate,
          this.bestRateCode,
          this.bestRateName,
          this.currencyCode,
          this.exceedMaximumCapacity,
          this.longDescription,
          this.rateChanged,
          this.roomDescription,
          this.roomTypeCode,
          this.standardRateCode,
          this.standardRateName,
          this.totalRoomAvailable);
    }
  }

}
