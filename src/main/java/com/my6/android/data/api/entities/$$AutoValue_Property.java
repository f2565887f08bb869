/*
 * Holds one property record as an immutable set of 24 values, keeping the references it is given.
 * A nested Builder gathers values through chained setters, or copies them from an existing
 * Property. Its build() method refuses to continue until latitude, longitude, propertyId and
 * remodeled have been set, and then passes everything to the AutoValue_Property constructor.
 * equals() reads the other object through the Property accessors rather than its fields, so it can
 * match any Property. hashCode() mixes the same fields in the same order, which keeps equal
 * objects at equal hashes.
 */
package com.my6.android.data.api.entities;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Map;

abstract class $$AutoValue_Property extends Property {

  /**
   * Nothing here checks for null, so any reference field may be null. Only the Builder insists
   * that the four primitive-backed values are present.
   */
  $$AutoValue_Property(Map<String, Amenity> additionalAmenities, String address, String brandId, String city, String countryCode, String fax, String googlePlaceId, String googlePlaceUrl, String hoursToCancelBeforeClose, double latitude, String liveDate, double longitude, String modifiedDateTime, String name, String phone, int propertyId, boolean remodeled, String sizzleText, String specialAmenity, String specialPolicy, String state, String webNonStdPolicy, String zip, List<String> publicAccessibilityList) {
    this.additionalAmenities = additionalAmenities;
    this.address = address;
    this.brandId = brandId;
    this.city = city;
    this.countryCode = countryCode;
    this.fax = fax;
    this.googlePlaceId = googlePlaceId;
    this.googlePlaceUrl = googlePlaceUrl;
    this.hoursToCancelBeforeClose = hoursToCancelBeforeClose;
    this.latitude = latitude;
    this.liveDate = liveDate;
    this.longitude = longitude;
    this.modifiedDateTime = modifiedDateTime;
    this.name = name;
    this.phone = phone;
    this.propertyId = propertyId;
    this.remodeled = remodeled;
    this.sizzleText = sizzleText;
    this.specialAmenity = specialAmenity;
    this.specialPolicy = specialPolicy;
    this.state = state;
    this.webNonStdPolicy = webNonStdPolicy;
    this.zip = zip;
    this.publicAccessibilityList = publicAccessibilityList;
  }

  /**
   * The map and list are kept exactly as passed. If a caller changes them after construction, this
   * object's equals and hashCode results change too.
   */
  private final Map<String, Amenity> additionalAmenities;
  private final String address;
  private final String brandId;
  private final String city;
  private final String countryCode;
  private final String fax;
  private final String googlePlaceId;
  private final String googlePlaceUrl;
  private final String hoursToCancelBeforeClose;
  private final double latitude;
  private final String liveDate;
  private final double longitude;
  private final String modifiedDateTime;
  private final String name;
  private final String phone;
  private final int propertyId;
  private final boolean remodeled;
  private final String sizzleText;
  private final String specialAmenity;
  private final String specialPolicy;
  private final String state;
  private final String webNonStdPolicy;
  private final String zip;
  private final List<String> publicAccessibilityList;

  @Override
  @SerializedName(value = "additional_amenities") public Map<String, Amenity> additionalAmenities() {
    return additionalAmenities;
  }

  @Override
  @SerializedName(value = "address") public String address() {
    return address;
  }

  @Override
  @SerializedName(value = "brand_id") public String brandId() {
    return brandId;
  }

  @Override
  @SerializedName(value = "city") public String city() {
    return city;
  }

  @Override
  @SerializedName(value = "country_code") public String countryCode() {
    return countryCode;
  }

  @Override
  @SerializedName(value = "fax") public String fax() {
    return fax;
  }

  @Override
  @SerializedName(value = "google_place_id") public String googlePlaceId() {
    return googlePlaceId;
  }

  @Override
  @SerializedName(value = "google_place_url") public String googlePlaceUrl() {
    return googlePlaceUrl;
  }

  @Override
  @SerializedName(value = "hours_to_cancel_before_close") public String hoursToCancelBeforeClose() {
    return hoursToCancelBeforeClose;
  }

  @Override
  @SerializedName(value = "latitude") public double latitude() {
    return latitude;
  }

  @Override
  @SerializedName(value = "live_date") public String liveDate() {
    return liveDate;
  }

  @Override
  @SerializedName(value = "longitude") public double longitude() {
    return longitude;
  }

  @Override
  @SerializedName(value = "modified_date_time") public String modifiedDateTime() {
    return modifiedDateTime;
  }

  @Override
  @SerializedName(value = "name") public String name() {
    return name;
  }

  @Override
  @SerializedName(value = "phone") public String phone() {
    return phone;
  }

  @Override
  @SerializedName(value = "property_id") public int propertyId() {
    return propertyId;
  }

  @Override
  @SerializedName(value = "remodeled") public boolean remodeled() {
    return remodeled;
  }

  @Override
  @SerializedName(value = "sizzle_text") public String sizzleText() {
    return sizzleText;
  }

  @Override
  @SerializedName(value = "special_amenity") public String specialAmenity() {
    return specialAmenity;
  }

  @Override
  @SerializedName(value = "special_policy") public String specialPolicy() {
    return specialPolicy;
  }

  @Override
  @SerializedName(value = "state") public String state() {
    return state;
  }

  @Override
  @SerializedName(value = "web_non_std_policy") public String webNonStdPolicy() {
    return webNonStdPolicy;
  }

  @Override
  @SerializedName(value = "zip") public String zip() {
    return zip;
  }

  /**
   * The JSON key mobility_needs does not follow the accessor name, so a rename on either side must
   * keep this mapping.
   */
  @Override
  @SerializedName(value = "mobility_needs") public List<String> publicAccessibilityList() {
    return publicAccessibilityList;
  }

  @Override
  public String toString() {
    // String concatenation prints null fields as the text "null", so toString never throws on
    // missing values.
    return "Property{"
        + "additionalAmenities=" + additionalAmenities + ", "
        + "address=" + address + ", "
        + "brandId=" + brandId + ", "
        + "city=" + city + ", "
        + "countryCode=" + countryCode + ", "
        + "fax=" + fax + ", "
        + "googlePlaceId=" + googlePlaceId + ", "
        + "googlePlaceUrl=" + googlePlaceUrl + ", "
        + "hoursToCancelBeforeClose=" + hoursToCancelBeforeClose + ", "
        + "latitude=" + latitude + ", "
        + "liveDate=" + liveDate + ", "
        + "longitude=" + longitude + ", "
        + "modifiedDateTime=" + modifiedDateTime + ", "
        + "name=" + name + ", "
        + "phone=" + phone + ", "
        + "propertyId=" + propertyId + ", "
        + "remodeled=" + remodeled + ", "
        + "sizzleText=" + sizzleText + ", "
        + "specialAmenity=" + specialAmenity + ", "
        + "specialPolicy=" + specialPolicy + ", "
        + "state=" + state + ", "
        + "webNonStdPolicy=" + webNonStdPolicy + ", "
        + "zip=" + zip + ", "
        + "publicAccessibilityList=" + publicAccessibilityList
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any Property passes this test, not only this class, and its values are read through
    // accessors.
    if (o instanceof Property) {
      Property that = (Property) o;
      // Each reference field compares null-safely: two nulls match, while a null against a
      // non-null does not. Doubles compare by their bit patterns, so two NaN latitudes are equal
      // but 0.0 and -0.0 are not. This matches how hashCode treats them.
      return ((this.additionalAmenities == null) ? (that.additionalAmenities() == null) : this.additionalAmenities.equals(that.additionalAmenities()))
           && ((this.address == null) ? (that.address() == null) : this.address.equals(that.address()))
           && ((this.brandId == null) ? (that.brandId() == null) : this.brandId.equals(that.brandId()))
           && ((this.city == null) ? (that.city() == null) : this.city.equals(that.city()))
           && ((this.countryCode == null) ? (that.countryCode() == null) : this.countryCode.equals(that.countryCode()))
           && ((this.fax == null) ? (that.fax() == null) : this.fax.equals(that.fax()))
           && ((this.googlePlaceId == null) ? (that.googlePlaceId() == null) : this.googlePlaceId.equals(that.googlePlaceId()))
           && ((this.googlePlaceUrl == null) ? (that.googlePlaceUrl() == null) : this.googlePlaceUrl.equals(that.googlePlaceUrl()))
           && ((this.hoursToCancelBeforeClose == null) ? (that.hoursToCancelBeforeClose() == null) : this.hoursToCancelBeforeClose.equals(that.hoursToCancelBeforeClose()))
           && (Double.doubleToLongBits(this.latitude) == Double.doubleToLongBits(that.latitude()))
           && ((this.liveDate == null) ? (that.liveDate() == null) : this.liveDate.equals(that.liveDate()))
           && (Double.doubleToLongBits(this.longitude) == Double.doubleToLongBits(that.longitude()))
           && ((this.modifiedDateTime == null) ? (that.modifiedDateTime() == null) : this.modifiedDateTime.equals(that.modifiedDateTime()))
           && ((this.name == null) ? (that.name() == null) : this.name.equals(that.name()))
           && ((this.phone == null) ? (that.phone() == null) : this.phone.equals(that.phone()))
           && (this.propertyId == that.propertyId())
           && (this.remodeled == that.remodeled())
           && ((this.sizzleText == null) ? (that.sizzleText() == null) : this.sizzleText.equals(that.sizzleText()))
           && ((this.specialAmenity == null) ? (that.specialAmenity() == null) : this.specialAmenity.equals(that.specialAmenity()))
           && ((this.specialPolicy == null) ? (that.specialPolicy() == null) : this.specialPolicy.equals(that.specialPolicy()))
           && ((this.state == null) ? (that.state() == null) : this.state.equals(that.state()))
           && ((this.webNonStdPolicy == null) ? (that.webNonStdPolicy() == null) : this.webNonStdPolicy.equals(that.webNonStdPolicy()))
           && ((this.zip == null) ? (that.zip() == null) : this.zip.equals(that.zip()))
           && ((this.publicAccessibilityList == null) ? (that.publicAccessibilityList() == null) : this.publicAccessibilityList.equals(that.publicAccessibilityList()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1, then for each field multiplies by 1000003 and XORs in that field's hash, in the
    // same order equals uses. Overflow simply wraps around. For example, after the first step h is
    // 1000003, which is then XORed with the map's hash, or with 0 if the map is null.
    int h = 1;
    h *= 1000003;
    h ^= (additionalAmenities == null) ? 0 : this.additionalAmenities.hashCode();
    h *= 1000003;
    h ^= (address == null) ? 0 : this.address.hashCode();
    h *= 1000003;
    h ^= (brandId == null) ? 0 : this.brandId.hashCode();
    h *= 1000003;
    h ^= (city == null) ? 0 : this.city.hashCode();
    h *= 1000003;
    h ^= (countryCode == null) ? 0 : this.countryCode.hashCode();
    h *= 1000003;
    h ^= (fax == null) ? 0 : this.fax.hashCode();
    h *= 1000003;
    h ^= (googlePlaceId == null) ? 0 : this.googlePlaceId.hashCode();
    h *= 1000003;
    h ^= (googlePlaceUrl == null) ? 0 : this.googlePlaceUrl.hashCode();
    h *= 1000003;
    h ^= (hoursToCancelBeforeClose == null) ? 0 : this.hoursToCancelBeforeClose.hashCode();
    h *= 1000003;
    // Folds the 64 bits of the double into 32 by XORing the high half onto the low half, in the
    // same way Double.hashCode does.
    h ^= (int) ((Double.doubleToLongBits(this.latitude) >>> 32) ^ Double.doubleToLongBits(this.latitude));
    h *= 1000003;
    h ^= (liveDate == null) ? 0 : this.liveDate.hashCode();
    h *= 1000003;
    h ^= (int) ((Double.doubleToLongBits(this.longitude) >>> 32) ^ Double.doubleToLongBits(this.longitude));
    h *= 1000003;
    h ^= (modifiedDateTime == null) ? 0 : this.modifiedDateTime.hashCode();
    h *= 1000003;
    h ^= (name == null) ? 0 : this.name.hashCode();
    h *= 1000003;
    h ^= (phone == null) ? 0 : this.phone.hashCode();
    h *= 1000003;
    h ^= this.propertyId;
    h *= 1000003;
    // Uses 1231 for true and 1237 for false, the same values Boolean.hashCode returns.
    h ^= this.remodeled ? 1231 : 1237;
    h *= 1000003;
    h ^= (sizzleText == null) ? 0 : this.sizzleText.hashCode();
    h *= 1000003;
    h ^= (specialAmenity == null) ? 0 : this.specialAmenity.hashCode();
    h *= 1000003;
    h ^= (specialPolicy == null) ? 0 : this.specialPolicy.hashCode();
    h *= 1000003;
    h ^= (state == null) ? 0 : this.state.hashCode();
    h *= 1000003;
    h ^= (webNonStdPolicy == null) ? 0 : this.webNonStdPolicy.hashCode();
    h *= 1000003;
    h ^= (zip == null) ? 0 : this.zip.hashCode();
    h *= 1000003;
    h ^= (publicAccessibilityList == null) ? 0 : this.publicAccessibilityList.hashCode();
    return h;
  }

  static final class Builder extends Property.Builder {
    private Map<String, Amenity> additionalAmenities;
    private String address;
    private String brandId;
    private String city;
    private String countryCode;
    private String fax;
    private String googlePlaceId;
    private String googlePlaceUrl;
    private String hoursToCancelBeforeClose;
    /**
     * The four numeric and boolean values are boxed here so that null can mean "never set", which
     * build() relies on.
     */
    private Double latitude;
    private String liveDate;
    private Double longitude;
    private String modifiedDateTime;
    private String name;
    private String phone;
    private Integer propertyId;
    private Boolean remodeled;
    private String sizzleText;
    private String specialAmenity;
    private String specialPolicy;
    private String state;
    private String webNonStdPolicy;
    private String zip;
    private List<String> publicAccessibilityList;
    Builder() {
    }
    /**
     * Copies every value from source. Autoboxing makes the four required values non-null, so
     * build() on a copy cannot report anything missing.
     */
    Builder(Property source) {
      this.additionalAmenities = source.additionalAmenities();
      this.address = source.address();
      this.brandId = source.brandId();
      this.city = source.city();
      this.countryCode = source.countryCode();
      this.fax = source.fax();
      this.googlePlaceId = source.googlePlaceId();
      this.googlePlaceUrl = source.googlePlaceUrl();
      this.hoursToCancelBeforeClose = source.hoursToCancelBeforeClose();
      this.latitude = source.latitude();
      this.liveDate = source.liveDate();
      this.longitude = source.longitude();
      this.modifiedDateTime = source.modifiedDateTime();
      this.name = source.name();
      this.phone = source.phone();
      this.propertyId = source.propertyId();
      this.remodeled = source.remodeled();
      this.sizzleText = source.sizzleText();
      this.specialAmenity = source.specialAmenity();
      this.specialPolicy = source.specialPolicy();
      this.state = source.state();
      this.webNonStdPolicy = source.webNonStdPolicy();
      this.zip = source.zip();
      this.publicAccessibilityList = source.publicAccessibilityList();
    }
    /**
     * Each setter overwrites the stored value and returns this for chaining, so when a setter is
     * called twice, the last call wins.
     */
    @Override public Property.Builder additionalAmenities(Map<String, Amenity> additionalAmenities) {
      this.additionalAmenities = additionalAmenities;
      return this;
    }
    @Override public Property.Builder address(String address) {
      this.address = address;
      return this;
    }
    @Override public Property.Builder brandId(String brandId) {
      this.brandId = brandId;
      return this;
    }
    @Override public Property.Builder city(String city) {
      this.city = city;
      return this;
    }
    @Override public Property.Builder countryCode(String countryCode) {
      this.countryCode = countryCode;
      return this;
    }
    @Override public Property.Builder fax(String fax) {
      this.fax = fax;
      return this;
    }
    @Override public Property.Builder googlePlaceId(String googlePlaceId) {
      this.googlePlaceId = googlePlaceId;
      return this;
    }
    @Override public Property.Builder googlePlaceUrl(String googlePlaceUrl) {
      this.googlePlaceUrl = googlePlaceUrl;
      return this;
    }
    @Override public Property.Builder hoursToCancelBeforeClose(String hoursToCancelBeforeClose) {
      this.hoursToCancelBeforeClose = hoursToCancelBeforeClose;
      return this;
    }
    @Override public Property.Builder latitude(double latitude) {
      this.latitude = latitude;
      return this;
    }
    @Override public Property.Builder liveDate(String liveDate) {
      this.liveDate = liveDate;
      return this;
    }
    @Override public Property.Builder longitude(double longitude) {
      this.longitude = longitude;
      return this;
    }
    @Override public Property.Builder modifiedDateTime(String modifiedDateTime) {
      this.modifiedDateTime = modifiedDateTime;
      return this;
    }
    @Override public Property.Builder name(String name) {
      this.name = name;
      return this;
    }
    @Override public Property.Builder phone(String phone) {
      this.phone = phone;
      return this;
    }
    @Override public Property.Builder propertyId(int propertyId) {
      this.propertyId = propertyId;
      return this;
    }
    @Override public Property.Builder remodeled(boolean remodeled) {
      this.remodeled = remodeled;
      return this;
    }
    @Override public Property.Builder sizzleText(String sizzleText) {
      this.sizzleText = sizzleText;
      return this;
    }
    @Override public Property.Builder specialAmenity(String specialAmenity) {
      this.specialAmenity = specialAmenity;
      return this;
    }
    @Override public Property.Builder specialPolicy(String specialPolicy) {
      this.specialPolicy = specialPolicy;
      return this;
    }
    @Override public Property.Builder state(String state) {
      this.state = state;
      return this;
    }
    @Override public Property.Builder webNonStdPolicy(String webNonStdPolicy) {
      this.webNonStdPolicy = webNonStdPolicy;
      return this;
    }
    @Override public Property.Builder zip(String zip) {
      this.zip = zip;
      return this;
    }
    @Override public Property.Builder publicAccessibilityList(List<String> publicAccessibilityList) {
      this.publicAccessibilityList = publicAccessibilityList;
      return this;
    }
    @Override public Property build() {
      // Appends the name of each unset required value. If latitude and remodeled were never set,
      // the message reads "Missing required properties: latitude remodeled".
      String missing = "";
      if (latitude == null) {
        missing += " latitude";
      }
      if (longitude == null) {
        missing += " longitude";
      }
      if (propertyId == null) {
        missing += " propertyId";
      }
      if (remodeled == null) {
        missing += " remodeled";
      }
      // Reference fields are not checked, so a Property built with none of them set is still
      // accepted.
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // Builder state is left in place afterwards, so one builder can produce several objects.
      return new AutoValue_Property(
          additionalAmenities,
          address,
          brandId,
          city,
          countryCode,
          fax,
          googlePlaceId,
          googlePlaceUrl,
          hoursToCancelBeforeClose,
          latitude,
          liveDate,
          longitude,
          modifiedDateTime,
          name,
          phone,
          propertyId,
          remodeled,
          sizzleText,
          specialAmenity,
          specialPolicy,
          state,
          webNonStdPolicy,
          zip,
          publicAccessibilityList);
    }
  }

}
