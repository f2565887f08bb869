package com.my6.android.data.search;

import com.my6.android.data.api.places.entities.PlacePrediction;

import org.threeten.bp.LocalDate;

/**
 * A place the user picked on the search screen: a city prediction from Places, or a motel from the
 * local database (then with its brand, id and coordinates). Recent searches also carry the day
 * they were picked.
 */
public final class Search {

  /** No place at all: no prediction, no property and no coordinates. */
  public static final Search EMPTY = builder().build();

  private final boolean property;
  private final PlacePrediction placePrediction;
  private final String brandId;
  private final int propertyId;
  /** 0.0 when unknown. */
  private final double latitude;
  private final double longitude;
  /** ISO-8601 day (e.g. "2024-05-01") the search was picked, or null. */
  private final String date;

  private Search(Builder builder) {
    this.property = builder.property;
    this.placePrediction = builder.placePrediction;
    this.brandId = builder.brandId;
    this.propertyId = builder.propertyId;
    this.latitude = builder.latitude;
    this.longitude = builder.longitude;
    this.date = builder.date;
  }

  public static Builder builder() {
    return new Builder();
  }

  public Builder toBuilder() {
    return new Builder(this);
  }

  public boolean isProperty() {
    return property;
  }

  public PlacePrediction placePrediction() {
    return placePrediction;
  }

  public PlacePrediction getPlacePrediction() {
    return placePrediction;
  }

  public PlacePrediction getPrediction() {
    return placePrediction;
  }

  public PlacePrediction getPlace() {
    return placePrediction;
  }

  public String getBrandCode() {
    return brandId;
  }

  public int getPropertyId() {
    return propertyId;
  }

  public boolean hasPropertyId() {
    return propertyId != 0;
  }

  public double getLatitude() {
    return latitude;
  }

  public double getLongitude() {
    return longitude;
  }

  public LocalDate getDate() {
    return date == null ? null : LocalDate.parse(date);
  }

  /**
   * Two searches for the same place are equal whatever day they were picked on.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof Search)) {
      return false;
    }
    Search that = (Search) o;
    return property == that.property
        && propertyId == that.propertyId
        && equal(placePrediction, that.placePrediction)
        && equal(brandId, that.brandId)
        && Double.compare(latitude, that.latitude) == 0
        && Double.compare(longitude, that.longitude) == 0;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h = h * 1000003 ^ (property ? 1231 : 1237);
    h = h * 1000003 ^ propertyId;
    h = h * 1000003 ^ (placePrediction == null ? 0 : placePrediction.hashCode());
    h = h * 1000003 ^ (brandId == null ? 0 : brandId.hashCode());
    h = h * 1000003 ^ Double.valueOf(latitude).hashCode();
    h = h * 1000003 ^ Double.valueOf(longitude).hashCode();
    return h;
  }

  @Override
  public String toString() {
    return "Search{property=" + property + ", placePrediction=" + placePrediction
        + ", brandId=" + brandId + ", propertyId=" + propertyId + ", latitude=" + latitude
        + ", longitude=" + longitude + ", date=" + date + "}";
  }

  private static boolean equal(Object a, Object b) {
    return a == null ? b == null : a.equals(b);
  }

  public static final class Builder {
    private boolean property;
    private PlacePrediction placePrediction;
    private String brandId;
    private int propertyId;
    private double latitude;
    private double longitude;
    private String date;

    Builder() {
    }

    Builder(Search source) {
      this.property = source.property;
      this.placePrediction = source.placePrediction;
      this.brandId = source.brandId;
      this.propertyId = source.propertyId;
      this.latitude = source.latitude;
      this.longitude = source.longitude;
      this.date = source.date;
    }

    public Builder setProperty(boolean property) {
      this.property = property;
      return this;
    }

    public Builder setPlacePrediction(PlacePrediction placePrediction) {
      this.placePrediction = placePrediction;
      return this;
    }

    public Builder setBrandId(String brandId) {
      this.brandId = brandId;
      return this;
    }

    public Builder setPropertyId(int propertyId) {
      this.propertyId = propertyId;
      return this;
    }

    /** A null latitude (a row without coordinates) is kept as 0.0. */
    public Builder setLatitude(Double latitude) {
      this.latitude = latitude == null ? 0.0 : latitude;
      return this;
    }

    /** A null longitude (a row without coordinates) is kept as 0.0. */
    public Builder setLongitude(Double longitude) {
      this.longitude = longitude == null ? 0.0 : longitude;
      return this;
    }

    public Builder setDate(LocalDate date) {
      this.date = date == null ? null : date.toString();
      return this;
    }

    public Search build() {
      return new Search(this);
    }
  }
}
