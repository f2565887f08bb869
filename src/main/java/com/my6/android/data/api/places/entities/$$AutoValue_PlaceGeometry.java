/*
 * Immutable holder for a place's location. The constructor rejects null, so equals and hashCode
 * can call location directly without null checks.
 */
package com.my6.android.data.api.places.entities;

abstract class $$AutoValue_PlaceGeometry extends PlaceGeometry {

  private final PlaceLocation location;

  $$AutoValue_PlaceGeometry(
      PlaceLocation location) {
    if (location == null) {
      throw new NullPointerException("Null location");
    }
    this.location = location;
  }

  @Override
  public PlaceLocation getLocation() {
    return location;
  }

  @Override
  public String toString() {
    return "PlaceGeometry{"
         + "location=" + location
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof PlaceGeometry) {
      PlaceGeometry that = (PlaceGeometry) o;
      // Equality rests entirely on PlaceLocation.equals, which compares the coordinates bit for
      // bit.
      return (this.location.equals(that.getLocation()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= location.hashCode();
    return h;
  }

}
