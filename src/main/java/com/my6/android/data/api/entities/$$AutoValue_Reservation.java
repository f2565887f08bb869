/*
 * Immutable reservation record of fifteen properties with value equality. Unlike the rate records,
 * the constructor accepts null for every reference property, including the nested Itinerary and
 * Total, so equals, hashCode and toString all treat null as an ordinary value. The nested Builder
 * insists only on the four primitive properties index, numberOfAdults, numberOfNights and
 * totalRate; any string or nested object left unset is passed through as null.
 * Builder(Reservation) copies an existing reservation so callers can change a few properties and
 * build a new record.
 */
package com.my6.android.data.api.entities;

import com.google.gson.annotations.SerializedName;

abstract class $$AutoValue_Reservation extends Reservation {

  /**
   * Any reference field may be null, so callers reading them through the accessors must handle
   * null; the dates are stored as strings and are not parsed here.
   */
  private final String brandId;
  private final String cancellationNumber;
  private final String checkInDate;
  private final String checkOutDate;
  private final String confirmationNumber;
  private final String reservationId;
  private final int index;
  private final Itinerary itinerary;
  private final int numberOfAdults;
  private final int numberOfNights;
  private final String propertyId;
  private final String propertyName;
  private final String roomDescription;
  private final Total total;
  private final double totalRate;

  /**
   * Performs no checks: nulls are stored as given, and the int and double arguments are taken as
   * they are with no range test, so zero or negative counts are accepted.
   */
  $$AutoValue_Reservation(
      String brandId,
      String cancellationNumber,
      String checkInDate,
      String checkOutDate,
      String confirmationNumber,
      String reservationId,
      int index,
      Itinerary itinerary,
      int numberOfAdults,
      int numberOfNights,
      String propertyId,
      String propertyName,
      String roomDescription,
      Total total,
      double totalRate) {
    this.brandId = brandId;
    this.cancellationNumber = cancellationNumber;
    this.checkInDate = checkInDate;
    this.checkOutDate = checkOutDate;
    this.confirmationNumber = confirmationNumber;
    this.reservationId = reservationId;
    this.index = index;
    this.itinerary = itinerary;
    this.numberOfAdults = numberOfAdults;
    this.numberOfNights = numberOfNights;
    this.propertyId = propertyId;
    this.propertyName = propertyName;
    this.roomDescription = roomDescription;
    this.total = total;
    this.totalRate = totalRate;
  }

  @SerializedName("brand_id")
  @Override
  public String brandId() {
    return brandId;
  }

  @SerializedName("cancellation_number")
  @Override
  public String cancellationNumber() {
    return cancellationNumber;
  }

  @SerializedName("check_in_date")
  @Override
  public String checkInDate() {
    return checkInDate;
  }

  @SerializedName("check_out_date")
  @Override
  public String checkOutDate() {
    return checkOutDate;
  }

  @SerializedName("confirmation_number")
  @Override
  public String confirmationNumber() {
    return confirmationNumber;
  }

  @SerializedName("reservation_id")
  @Override
  public String reservationId() {
    return reservationId;
  }

  @Override
  public int index() {
    return index;
  }

  @SerializedName("itinerary")
  @Override
  public Itinerary itinerary() {
    return itinerary;
  }

  @SerializedName("number_of_adults")
  @Override
  public int numberOfAdults() {
    return numberOfAdults;
  }

  @SerializedName("number_of_nights")
  @Override
  public int numberOfNights() {
    return numberOfNights;
  }

  @SerializedName("property_id")
  @Override
  public String propertyId() {
    return propertyId;
  }

  @SerializedName("property_name")
  @Override
  public String propertyName() {
    return propertyName;
  }

  @SerializedName("room_description")
  @Override
  public String roomDescription() {
    return roomDescription;
  }

  @SerializedName("total")
  @Override
  public Total total() {
    return total;
  }

  @SerializedName("total_rate")
  @Override
  public double totalRate() {
    return totalRate;
  }

  @Override
  public String toString() {
    // Null properties print as the word null through string concatenation, so toString does not
    // throw on a partly filled reservation.
    return "Reservation{"
        + "brandId=" + brandId
        + ", cancellationNumber=" + cancellationNumber
        + ", checkInDate=" + checkInDate
        + ", checkOutDate=" + checkOutDate
        + ", confirmationNumber=" + confirmationNumber
        + ", reservationId=" + reservationId
        + ", index=" + index
        + ", itinerary=" + itinerary
        + ", numberOfAdults=" + numberOfAdults
        + ", numberOfNights=" + numberOfNights
        + ", propertyId=" + propertyId
        + ", propertyName=" + propertyName
        + ", roomDescription=" + roomDescription
        + ", total=" + total
        + ", totalRate=" + totalRate
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Reservation) {
      Reservation that = (Reservation) o;
      // Each reference property is compared null-safely: two nulls match, a null and a non-null do
      // not, and otherwise the value's own equals decides, which for itinerary and total means
      // Itinerary.equals and Total.equals. totalRate is compared by bit pattern, so NaN matches
      // NaN and 0.0 differs from -0.0.
      return ((this.brandId == null) ? (that.brandId() == null) : this.brandId.equals(that.brandId()))
           && ((this.cancellationNumber == null) ? (that.cancellationNumber() == null) : this.cancellationNumber.equals(that.cancellationNumber()))
           && ((this.checkInDate == null) ? (that.checkInDate() == null) : this.checkInDate.equals(that.checkInDate()))
           && ((this.checkOutDate == null) ? (that.checkOutDate() == null) : this.checkOutDate.equals(that.checkOutDate()))
           && ((this.confirmationNumber == null) ? (that.confirmationNumber() == null) : this.confirmationNumber.equals(that.confirmationNumber()))
           && ((this.reservationId == null) ? (that.reservationId() == null) : this.reservationId.equals(that.reservationId()))
           && (this.index == that.index())
           && ((this.itinerary == null) ? (that.itinerary() == null) : this.itinerary.equals(that.itinerary()))
           && (this.numberOfAdults == that.numberOfAdults())
           && (this.numberOfNights == that.numberOfNights())
           && ((this.propertyId == null) ? (that.propertyId() == null) : this.propertyId.equals(that.propertyId()))
           && ((this.propertyName == null) ? (that.propertyName() == null) : this.propertyName.equals(that.propertyName()))
           && ((this.roomDescription == null) ? (that.roomDescription() == null) : this.roomDescription.equals(that.roomDescription()))
           && ((this.total == null) ? (that.total() == null) : this.total.equals(that.total()))
           && (Double.doubleToLongBits(this.totalRate) == Double.doubleToLongBits(that.totalRate()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Mixes properties in the same order as equals, multiplying by 1000003 before each XOR; a null
    // property contributes 0, so a reservation whose references are all null hashes only from its
    // four primitive properties.
    int h = 1;
    h *= 1000003;
    h ^= (brandId == null) ? 0 : brandId.hashCode();
    h *= 1000003;
    h ^= (cancellationNumber == null) ? 0 : cancellationNumber.hashCode();
    h *= 1000003;
    h ^= (checkInDate == null) ? 0 : checkInDate.hashCode();
    h *= 1000003;
    h ^= (checkOutDate == null) ? 0 : checkOutDate.hashCode();
    h *= 1000003;
    h ^= (confirmationNumber == null) ? 0 : confirmationNumber.hashCode();
    h *= 1000003;
    h ^= (reservationId == null) ? 0 : reservationId.hashCode();
    h *= 1000003;
    h ^= index;
    h *= 1000003;
    h ^= (itinerary == null) ? 0 : itinerary.hashCode();
    h *= 1000003;
    h ^= numberOfAdults;
    h *= 1000003;
    h ^= numberOfNights;
    h *= 1000003;
    h ^= (propertyId == null) ? 0 : propertyId.hashCode();
    h *= 1000003;
    h ^= (propertyName == null) ? 0 : propertyName.hashCode();
    h *= 1000003;
    h ^= (roomDescription == null) ? 0 : roomDescription.hashCode();
    h *= 1000003;
    h ^= (total == null) ? 0 : total.hashCode();
    h *= 1000003;
    // totalRate's 64 bits are folded into 32 by XORing the high half onto the low half, and the ^=
    // keeps the low 32 bits.
    h ^= (Double.doubleToLongBits(totalRate) >>> 32) ^ Double.doubleToLongBits(totalRate);
    return h;
  }

  /**
   * Wrapper types on the four primitive properties let build() detect that they were never set;
   * the reference properties get no such check.
   */
  static final class Builder extends Reservation.Builder {
    private String brandId;
    private String cancellationNumber;
    private String checkInDate;
    private String checkOutDate;
    private String confirmationNumber;
    private String reservationId;
    private Integer index;
    private Itinerary itinerary;
    private Integer numberOfAdults;
    private Integer numberOfNights;
    private String propertyId;
    private String propertyName;
    private String roomDescription;
    private Total total;
    private Double totalRate;
    Builder() {
    }
    /**
     * Copies all fifteen properties, nulls included, and boxes the primitives, so build() on a
     * fresh copy always succeeds.
     */
    Builder(Reservation source) {
      this.brandId = source.brandId();
      this.cancellationNumber = source.cancellationNumber();
      this.checkInDate = source.checkInDate();
      this.checkOutDate = source.checkOutDate();
      this.confirmationNumber = source.confirmationNumber();
      this.reservationId = source.reservationId();
      this.index = source.index();
      this.itinerary = source.itinerary();
      this.numberOfAdults = source.numberOfAdults();
      this.numberOfNights = source.numberOfNights();
      this.propertyId = source.propertyId();
      this.propertyName = source.propertyName();
      this.roomDescription = source.roomDescription();
      this.total = source.total();
      this.totalRate = source.totalRate();
    }
    @Override
    public Reservation.Builder brandId(String brandId) {
      // Setters store whatever they receive, null included, and return this so calls can be
      // chained; calling one twice keeps the last value.
      this.brandId = brandId;
      return this;
    }
    @Override
    public Reservation.Builder cancellationNumber(String cancellationNumber) {
      this.cancellationNumber = cancellationNumber;
      return this;
    }
    @Override
    public Reservation.Builder checkInDate(String checkInDate) {
      this.checkInDate = checkInDate;
      return this;
    }
    @Override
    public Reservation.Builder checkOutDate(String checkOutDate) {
      this.checkOutDate = checkOutDate;
      return this;
    }
    @Override
    public Reservation.Builder confirmationNumber(String confirmationNumber) {
      this.confirmationNumber = confirmationNumber;
      return this;
    }
    @Override
    public Reservation.Builder reservationId(String reservationId) {
      this.reservationId = reservationId;
      return this;
    }
    @Override
    public Reservation.Builder index(int index) {
      this.index = index;
      return this;
    }
    @Override
    public Reservation.Builder itinerary(Itinerary itinerary) {
      this.itinerary = itinerary;
      return this;
    }
    @Override
    public Reservation.Builder numberOfAdults(int numberOfAdults) {
      this.numberOfAdults = numberOfAdults;
      return this;
    }
    @Override
    public Reservation.Builder numberOfNights(int numberOfNights) {
      this.numberOfNights = numberOfNights;
      return this;
    }
    @Override
    public Reservation.Builder propertyId(String propertyId) {
      this.propertyId = propertyId;
      return this;
    }
    @Override
    public Reservation.Builder propertyName(String propertyName) {
      this.propertyName = propertyName;
      return this;
    }
    @Override
    public Reservation.Builder roomDescription(String roomDescription) {
      this.roomDescription = roomDescription;
      return this;
    }
    @Override
    public Reservation.Builder total(Total total) {
      this.total = total;
      return this;
    }
    @Override
    public Reservation.Builder totalRate(double totalRate) {
      this.totalRate = totalRate;
      return this;
    }
    @Override
    public Reservation build() {
      // Only the four boxed primitives are checked, because a null there would fail when unboxed
      // into the constructor's int and double parameters. For example, with numberOfNights and
      // totalRate unset the message is "Missing required properties: numberOfNights totalRate".
      String missing = "";
      if (this.index == null) {
        missing += " index";
      }
      if (this.numberOfAdults == null) {
        missing += " numberOfAdults";
      }
      if (this.numberOfNights == null) {
        missing += " numberOfNights";
      }
      if (this.totalRate == null) {
        missing += " totalRate";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // Reference properties pass through even when null, while the four unboxed values are known
      // to be set.
      return new AutoValue_Reservation(
          this.brandId,
          this.cancellationNumber,
          this.checkInDate,
          this.checkOutDate,
          this.confirmationNumber,
          this.reservationId,
          this.index,
          this.itinerary,
          this.numberOfAdults,
          this.numberOfNights,
          this.propertyId,
          this.propertyName,
          this.roomDescription,
          this.total,
          this.totalRate);
    }
  }

}
