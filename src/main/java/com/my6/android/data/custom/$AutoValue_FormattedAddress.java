/*
 * Holds an immutable set of seven string address values in which only the street line is required
 * and the other six may be null. The nested builder gathers values through chained setters, and
 * build rejects a missing street with an IllegalStateException before construction. The
 * constructor itself throws NullPointerException for a null street. equals and hashCode treat a
 * null field as a value of its own, so two objects with the same street and the same unset parts
 * are equal.
 */
package com.my6.android.data.custom;

abstract class $AutoValue_FormattedAddress extends FormattedAddress {

  private final String addressLine1;
  private final String countryCode;
  private final String countryName;
  private final String locality;
  private final String postalCode;
  private final String stateCode;
  private final String stateName;

  $AutoValue_FormattedAddress(
      String addressLine1,
      String countryCode,
      String countryName,
      String locality,
      String postalCode,
      String stateCode,
      String stateName) {
    // Only addressLine1 is checked; the other six arguments are stored even when null.
    if (addressLine1 == null) {
      throw new NullPointerException("Null addressLine1");
    }
    this.addressLine1 = addressLine1;
    this.countryCode = countryCode;
    this.countryName = countryName;
    this.locality = locality;
    this.postalCode = postalCode;
    this.stateCode = stateCode;
    this.stateName = stateName;
  }

  @Override
  public String getStreet() {
    return addressLine1;
  }

  @Override
  public String getCountryCode() {
    return countryCode;
  }

  @Override
  public String getCountry() {
    return countryName;
  }

  @Override
  public String getCity() {
    return locality;
  }

  @Override
  public String getPostalCode() {
    return postalCode;
  }

  @Override
  public String getStateCode() {
    return stateCode;
  }

  @Override
  public String getState() {
    return stateName;
  }

  @Override
  public String toString() {
    return "FormattedAddress{"
        + "addressLine1=" + addressLine1 + ", "
        + "countryCode=" + countryCode + ", "
        + "countryName=" + countryName + ", "
        + "locality=" + locality + ", "
        + "postalCode=" + postalCode + ", "
        + "stateCode=" + stateCode + ", "
        + "stateName=" + stateName
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any FormattedAddress can match, because the other side is read through its accessors; a null
    // argument fails instanceof and returns false.
    if (o instanceof FormattedAddress) {
      FormattedAddress that = (FormattedAddress) o;
      // Each optional field compares null-safely: null matches only null, so an object whose
      // countryCode is null never equals one with a code set. The street is compared directly
      // because the constructor keeps it non-null.
      return (this.addressLine1.equals(that.getStreet()))
           && (this.countryCode == null ? that.getCountryCode() == null : this.countryCode.equals(that.getCountryCode()))
           && (this.countryName == null ? that.getCountry() == null : this.countryName.equals(that.getCountry()))
           && (this.locality == null ? that.getCity() == null : this.locality.equals(that.getCity()))
           && (this.postalCode == null ? that.getPostalCode() == null : this.postalCode.equals(that.getPostalCode()))
           && (this.stateCode == null ? that.getStateCode() == null : this.stateCode.equals(that.getStateCode()))
           && (this.stateName == null ? that.getState() == null : this.stateName.equals(that.getState()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Uses the same multiply-by-1000003-then-XOR scheme in field order, with a null field
    // contributing 0. A null field and a field whose hash is 0 therefore give the same step, which
    // is allowed because equals still tells them apart.
    int h = 1;
    h *= 1000003;
    h ^= this.addressLine1.hashCode();
    h *= 1000003;
    h ^= (countryCode == null) ? 0 : this.countryCode.hashCode();
    h *= 1000003;
    h ^= (countryName == null) ? 0 : this.countryName.hashCode();
    h *= 1000003;
    h ^= (locality == null) ? 0 : this.locality.hashCode();
    h *= 1000003;
    h ^= (postalCode == null) ? 0 : this.postalCode.hashCode();
    h *= 1000003;
    h ^= (stateCode == null) ? 0 : this.stateCode.hashCode();
    h *= 1000003;
    h ^= (stateName == null) ? 0 : this.stateName.hashCode();
    return h;
  }

  /**
   * All fields start null, and setters overwrite their field and chain. build checks only the
   * street, so any subset of the other six may be left unset.
   */
  static final class AutoValueFormattedAddressBuilder extends FormattedAddressBuilder {
    private String addressLine1;
    private String countryCode;
    private String countryName;
    private String locality;
    private String postalCode;
    private String stateCode;
    private String stateName;
    @Override
    public FormattedAddressBuilder street(String addressLine1) {
      this.addressLine1 = addressLine1;
      return this;
    }
    @Override
    public FormattedAddressBuilder countryCode(String countryCode) {
      this.countryCode = countryCode;
      return this;
    }
    @Override
    public FormattedAddressBuilder country(String countryName) {
      this.countryName = countryName;
      return this;
    }
    @Override
    public FormattedAddressBuilder city(String locality) {
      this.locality = locality;
      return this;
    }
    @Override
    public FormattedAddressBuilder postalCode(String postalCode) {
      this.postalCode = postalCode;
      return this;
    }
    @Override
    public FormattedAddressBuilder stateCode(String stateCode) {
      this.stateCode = stateCode;
      return this;
    }
    @Override
    public FormattedAddressBuilder state(String stateName) {
      this.stateName = stateName;
      return this;
    }
    @Override
    public FormattedAddress build() {
      // There is only one possible entry here, giving the message "Missing required properties:
      // addressLine1" when the street was never set or was set back to null.
      String missing = "";
      if (this.addressLine1 == null) {
        missing += " addressLine1";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // Optional fields pass through as null when they were never set.
      return new AutoValue_FormattedAddress(
          this.addressLine1,
          this.countryCode,
          this.countryName,
          this.locality,
          this.postalCode,
          this.stateCode,
          this.stateName);
    }
  }

}
