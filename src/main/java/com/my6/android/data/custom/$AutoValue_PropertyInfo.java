/*
 * Holds an immutable bundle of a local property row with optional place details, rate and rate
 * code; only the property row may not be null. equals and hashCode treat a null optional field as
 * matching only another null, and hash it as 0. The nested builder can start empty or copy an
 * existing instance. Its build() checks the property row before handing all four values to the
 * concrete AutoValue_PropertyInfo constructor.
 */
package com.my6.android.data.custom;

import com.my6.android.data.api.entities.Rate;
import com.my6.android.data.api.places.entities.PlaceDetails;
import com.my6.android.data.db.model.PropertyBrite;

abstract class $AutoValue_PropertyInfo extends PropertyInfo {

  private final PlaceDetails placeDetails;
  private final PropertyBrite propertyBrite;
  private final Rate rate;
  private final String rsRateCode;

  $AutoValue_PropertyInfo(
      PlaceDetails placeDetails,
      PropertyBrite propertyBrite,
      Rate rate,
      String rsRateCode) {
    // placeDetails, rate and rsRateCode may be null. Only propertyBrite is checked, so
    // construction fails only when the property row is absent.
    this.placeDetails = placeDetails;
    if (propertyBrite == null) {
      throw new NullPointerException("Null propertyBrite");
    }
    this.propertyBrite = propertyBrite;
    this.rate = rate;
    this.rsRateCode = rsRateCode;
  }

  @Override
  public PlaceDetails getPlaceDetails() {
    return placeDetails;
  }

  @Override
  public PropertyBrite getPropertyBrite() {
    return propertyBrite;
  }

  @Override
  public Rate getRate() {
    return rate;
  }

  @Override
  public String getRsRateCode() {
    return rsRateCode;
  }

  @Override
  public String toString() {
    return "PropertyInfo{"
        + "placeDetails=" + placeDetails + ", "
        + "propertyBrite=" + propertyBrite + ", "
        + "rate=" + rate + ", "
        + "rsRateCode=" + rsRateCode
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof PropertyInfo) {
      PropertyInfo that = (PropertyInfo) o;
      // Each optional field is compared null-safely, while propertyBrite is used directly because
      // the constructor guarantees it is non-null.
      return ((this.placeDetails == null) ? (that.getPlaceDetails() == null) : this.placeDetails.equals(that.getPlaceDetails()))
           && (this.propertyBrite.equals(that.getPropertyBrite()))
           && ((this.rate == null) ? (that.getRate() == null) : this.rate.equals(that.getRate()))
           && ((this.rsRateCode == null) ? (that.getRsRateCode() == null) : this.rsRateCode.equals(that.getRsRateCode()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // A null optional field adds 0 to the XOR, so an instance with only the property row set
    // hashes as the row's hash mixed with three zero steps.
    h ^= (placeDetails == null) ? 0 : placeDetails.hashCode();
    h *= 1000003;
    h ^= propertyBrite.hashCode();
    h *= 1000003;
    h ^= (rate == null) ? 0 : rate.hashCode();
    h *= 1000003;
    h ^= (rsRateCode == null) ? 0 : rsRateCode.hashCode();
    return h;
  }

  /**
   * In this builder rsRateCode is assigned only by the copy constructor and has no setter. A
   * builder started empty therefore always builds with a null rsRateCode, while one copied from an
   * instance keeps the source's code.
   */
  static final class AutoValuePropertyInfoBuilder extends PropertyInfo.PropertyInfoBuilder {
    private PlaceDetails placeDetails;
    private PropertyBrite propertyBrite;
    private Rate rate;
    private String rsRateCode;
    AutoValuePropertyInfoBuilder() {
    }
    AutoValuePropertyInfoBuilder(PropertyInfo source) {
      this.placeDetails = source.getPlaceDetails();
      this.propertyBrite = source.getPropertyBrite();
      this.rate = source.getRate();
      this.rsRateCode = source.getRsRateCode();
    }
    @Override
    public PropertyInfo.PropertyInfoBuilder setPlaceDetails(PlaceDetails placeDetails) {
      this.placeDetails = placeDetails;
      return this;
    }
    @Override
    public PropertyInfo.PropertyInfoBuilder setPropertyBrite(PropertyBrite propertyBrite) {
      this.propertyBrite = propertyBrite;
      return this;
    }
    @Override
    public PropertyInfo.PropertyInfoBuilder setRate(Rate rate) {
      this.rate = rate;
      return this;
    }
    @Override
    public PropertyInfo build() {
      String missing = "";
      // Only the property row is required; with it unset, build() fails with "Missing required
      // properties: propertyBrite".
      if (propertyBrite == null) {
        missing += " propertyBrite";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_PropertyInfo(
          this.placeDetails,
          this.propertyBrite,
          this.rate,
          this.rsRateCode);
    }
  }

}
