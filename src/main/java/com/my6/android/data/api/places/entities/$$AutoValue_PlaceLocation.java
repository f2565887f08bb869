/*
 * Immutable latitude and longitude pair. equals and hashCode both work on the raw bits of each
 * double, which keeps them consistent with each other.
 */
package com.my6.android.data.api.places.entities;

abstract class $$AutoValue_PlaceLocation extends PlaceLocation {

  private final double lat;
  private final double lng;

  $$AutoValue_PlaceLocation(
      double lat,
      double lng) {
    this.lat = lat;
    this.lng = lng;
  }

  @Override
  public double getLat() {
    return lat;
  }

  @Override
  public double getLng() {
    return lng;
  }

  @Override
  public String toString() {
    return "PlaceLocation{"
         + "lat=" + lat + ", "
         + "lng=" + lng
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof PlaceLocation) {
      PlaceLocation that = (PlaceLocation) o;
      // Unlike ==, doubleToLongBits makes NaN equal to NaN and tells 0.0 from -0.0. A location at
      // -0.0 longitude is therefore not equal to one at 0.0.
      return (Double.doubleToLongBits(this.lat) == Double.doubleToLongBits(that.getLat()))
           && (Double.doubleToLongBits(this.lng) == Double.doubleToLongBits(that.getLng()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // Each coordinate's 64 bits are folded to 32 by XORing the high and low halves before mixing,
    // the same scheme Double.hashCode uses.
    h ^= (Double.doubleToLongBits(lat) >>> 32) ^ Double.doubleToLongBits(lat);
    h *= 1000003;
    h ^= (Double.doubleToLongBits(lng) >>> 32) ^ Double.doubleToLongBits(lng);
    return h;
  }

}
