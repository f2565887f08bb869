/*
 * Holds seven stay properties as strings, including dates and the counts of adults, children and
 * nights. Any of them may be null. A nested Builder gathers the values by chained setters or by
 * copying an existing Itinerary, and build() passes them to AutoValue_Itinerary, which must chain
 * to the constructor here. Values are only stored and compared: nothing parses the dates or
 * numbers, or relates one to another.
 */
package com.my6.android.data.api.entities;

import com.google.gson.annotations.SerializedName;

abstract class $$AutoValue_Itinerary extends Itinerary {

  private final String checkInDate;
  private final String checkOutDate;
  private final String corporateNumber;
  private final String numberOfAdults;
  private final String numberOfChildren;
  private final String numberOfNights;
  private final String roomDescription;

  $$AutoValue_Itinerary(
      String checkInDate,
      String checkOutDate,
      String corporateNumber,
      String numberOfAdults,
      String numberOfChildren,
      String numberOfNights,
      String roomDescription) {
    // No argument is checked or converted. The counts stay text, so nothing here verifies that
    // numberOfNights matches the two dates.
    this.checkInDate = checkInDate;
    this.checkOutDate = checkOutDate;
    this.corporateNumber = corporateNumber;
    this.numberOfAdults = numberOfAdults;
    this.numberOfChildren = numberOfChildren;
    this.numberOfNights = numberOfNights;
    this.roomDescription = roomDescription;
  }

  /**
   * Each accessor has a snake_case serialized name, such as "check_in_date", which differs from
   * the camelCase property name.
   */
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

  @SerializedName("corporate_number")
  @Override
  public String corporateNumber() {
    return corporateNumber;
  }

  @SerializedName("number_of_adults")
  @Override
  public String numberOfAdults() {
    return numberOfAdults;
  }

  @SerializedName("number_of_children")
  @Override
  public String numberOfChildren() {
    return numberOfChildren;
  }

  @SerializedName("number_of_nights")
  @Override
  public String numberOfNights() {
    return numberOfNights;
  }

  @SerializedName("room_description")
  @Override
  public String roomDescription() {
    return roomDescription;
  }

  @Override
  public String toString() {
    return "Itinerary{"
        + "checkInDate=" + checkInDate + ", "
        + "checkOutDate=" + checkOutDate + ", "
        + "corporateNumber=" + corporateNumber + ", "
        + "numberOfAdults=" + numberOfAdults + ", "
        + "numberOfChildren=" + numberOfChildren + ", "
        + "numberOfNights=" + numberOfNights + ", "
        + "roomDescription=" + roomDescription
        + "}";
  }

  /**
   * Any Itinerary is accepted and compared through its accessors, with a null field matching only
   * a null field.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Itinerary) {
      Itinerary that = (Itinerary) o;
      // Comparison is textual, so values that mean the same number can still differ. For example,
      // numberOfAdults "2" and "02" make two itineraries unequal, as do two spellings of the same
      // date.
      return ((this.checkInDate == null) ? (that.checkInDate() == null) : this.checkInDate.equals(that.checkInDate()))
           && ((this.checkOutDate == null) ? (that.checkOutDate() == null) : this.checkOutDate.equals(that.checkOutDate()))
           && ((this.corporateNumber == null) ? (that.corporateNumber() == null) : this.corporateNumber.equals(that.corporateNumber()))
           && ((this.numberOfAdults == null) ? (that.numberOfAdults() == null) : this.numberOfAdults.equals(that.numberOfAdults()))
           && ((this.numberOfChildren == null) ? (that.numberOfChildren() == null) : this.numberOfChildren.equals(that.numberOfChildren()))
           && ((this.numberOfNights == null) ? (that.numberOfNights() == null) : this.numberOfNights.equals(that.numberOfNights()))
           && ((this.roomDescription == null) ? (that.roomDescription() == null) : this.roomDescription.equals(that.roomDescription()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each field in declaration order multiplies the running hash by 1000003 and XORs in its own
    // hash, or 0 for null. Starting from 1, the first step gives 1000003, and later steps overflow
    // int and wrap.
    int h = 1;
    h *= 1000003;
    h ^= (checkInDate == null) ? 0 : this.checkInDate.hashCode();
    h *= 1000003;
    h ^= (checkOutDate == null) ? 0 : this.checkOutDate.hashCode();
    h *= 1000003;
    h ^= (corporateNumber == null) ? 0 : this.corporateNumber.hashCode();
    h *= 1000003;
    h ^= (numberOfAdults == null) ? 0 : this.numberOfAdults.hashCode();
    h *= 1000003;
    h ^= (numberOfChildren == null) ? 0 : this.numberOfChildren.hashCode();
    h *= 1000003;
    h ^= (numberOfNights == null) ? 0 : this.numberOfNights.hashCode();
    h *= 1000003;
    h ^= (roomDescription == null) ? 0 : this.roomDescription.hashCode();
    return h;
  }

  /**
   * A mutable accumulator; its setters accept null and perform no checks.
   */
  static final class Builder extends Itinerary.Builder {
    private String checkInDate;
    private String checkOutDate;
    private String corporateNumber;
    private String numberOfAdults;
    private String numberOfChildren;
    private String numberOfNights;
    private String roomDescription;
    Builder() {
    }
    /**
     * Copies all seven values from an existing Itinerary so that a modified copy can be built; the
     * source is not changed.
     */
    Builder(Itinerary source) {
      this.checkInDate = source.checkInDate();
      this.checkOutDate = source.checkOutDate();
      this.corporateNumber = source.corporateNumber();
      this.numberOfAdults = source.numberOfAdults();
      this.numberOfChildren = source.numberOfChildren();
      this.numberOfNights = source.numberOfNights();
      this.roomDescription = source.roomDescription();
    }
    /**
     * Each setter replaces the stored value and returns the same builder, so the last call for a
     * property wins.
     */
    @Override
    public Itinerary.Builder checkInDate(String checkInDate) {
      this.checkInDate = checkInDate;
      return this;
    }
    @Override
    public Itinerary.Builder checkOutDate(String checkOutDate) {
      this.checkOutDate = checkOutDate;
      return this;
    }
    @Override
    public Itinerary.Builder corporateNumber(String corporateNumber) {
      this.corporateNumber = corporateNumber;
      return this;
    }
    @Override
    public Itinerary.Builder numberOfAdults(String numberOfAdults) {
      this.numberOfAdults = numberOfAdults;
      return this;
    }
    @Override
    public Itinerary.Builder numberOfChildren(String numberOfChildren) {
      this.numberOfChildren = numberOfChildren;
      return this;
    }
    @Override
    public Itinerary.Builder numberOfNights(String numberOfNights) {
      this.numberOfNights = numberOfNights;
      return this;
    }
    @Override
    public Itinerary.Builder roomDescription(String roomDescription) {
      this.roomDescription = roomDescription;
      return this;
    }
    @Override
    public Itinerary build() {
      // Because nothing is required, build() never throws; an empty builder yields an Itinerary
      // with all seven values null. Arguments must keep the constructor's order, because all seven
      // are Strings and a swap would still compile.
      return new AutoValue_Itinerary(
          this.checkInDate,
          this.checkOutDate,
          this.corporateNumber,
          this.numberOfAdults,
          this.numberOfChildren,
          this.numberOfNights,
          this.roomDescription);
    }
  }

}
