/*
 * Holds a contact record of eighteen string properties and rejects null for eleven of them. The
 * other seven (address2, phone2 to phone4 and phoneType2 to phoneType4) may be null. Values are
 * gathered in the nested Builder, through chained setters or by copying an existing ContactInfo.
 * The Builder's build() lists every missing required property at once, then constructs
 * AutoValue_ContactInfo, whose constructor must chain to the only constructor here. That
 * constructor checks the required values again, so equals and hashCode call methods on required
 * fields directly and guard only the optional ones.
 */
package com.my6.android.data.api.entities;

import com.google.gson.annotations.SerializedName;

abstract class $$AutoValue_ContactInfo extends ContactInfo {

  /**
   * Each field is assigned once, in the constructor, and never changes afterwards. After
   * construction only the seven optional fields can hold null.
   */
  private final String address1;
  private final String address2;
  private final String city;
  private final String country;
  private final String email;
  private final String firstName;
  private final String lastName;
  private final String phone1;
  private final String phone2;
  private final String phone3;
  private final String phone4;
  private final String phoneType1;
  private final String phoneType2;
  private final String phoneType3;
  private final String phoneType4;
  private final String state;
  private final String username;
  private final String zip;

  /**
   * Each required argument is checked just before it is assigned, in parameter order, so the first
   * null found stops construction. For example, with both city and zip null, the exception message
   * is "Null city" and zip is never examined.
   */
  $$AutoValue_ContactInfo(
      String address1,
      String address2,
      String city,
      String country,
      String email,
      String firstName,
      String lastName,
      String phone1,
      String phone2,
      String phone3,
      String phone4,
      String phoneType1,
      String phoneType2,
      String phoneType3,
      String phoneType4,
      String state,
      String username,
      String zip) {
    if (address1 == null) {
      throw new NullPointerException("Null address1");
    }
    this.address1 = address1;
    // address2 is stored without a check; a null here is handled by the null-safe branches in
    // equals, hashCode and toString.
    this.address2 = address2;
    if (city == null) {
      throw new NullPointerException("Null city");
    }
    this.city = city;
    if (country == null) {
      throw new NullPointerException("Null country");
    }
    this.country = country;
    if (email == null) {
      throw new NullPointerException("Null email");
    }
    this.email = email;
    if (firstName == null) {
      throw new NullPointerException("Null firstName");
    }
    this.firstName = firstName;
    if (lastName == null) {
      throw new NullPointerException("Null lastName");
    }
    this.lastName = lastName;
    if (phone1 == null) {
      throw new NullPointerException("Null phone1");
    }
    this.phone1 = phone1;
    // phone2 to phone4 are optional and stored as given.
    this.phone2 = phone2;
    this.phone3 = phone3;
    this.phone4 = phone4;
    if (phoneType1 == null) {
      throw new NullPointerException("Null phoneType1");
    }
    this.phoneType1 = phoneType1;
    // phoneType2 to phoneType4 are stored independently of phone2 to phone4, so a type may be
    // present without its number or the reverse.
    this.phoneType2 = phoneType2;
    this.phoneType3 = phoneType3;
    this.phoneType4 = phoneType4;
    if (state == null) {
      throw new NullPointerException("Null state");
    }
    this.state = state;
    if (username == null) {
      throw new NullPointerException("Null username");
    }
    this.username = username;
    if (zip == null) {
      throw new NullPointerException("Null zip");
    }
    this.zip = zip;
  }

  @Override
  public String address1() {
    return address1;
  }

  @Override
  public String address2() {
    return address2;
  }

  @Override
  public String city() {
    return city;
  }

  /**
   * The serialized name "selected_country" differs from the accessor name, so the key for this
   * property is not "country".
   */
  @SerializedName("selected_country")
  @Override
  public String country() {
    return country;
  }

  @Override
  public String email() {
    return email;
  }

  /**
   * Serialized as "first_name"; lastName below likewise uses "last_name".
   */
  @SerializedName("first_name")
  @Override
  public String firstName() {
    return firstName;
  }

  @SerializedName("last_name")
  @Override
  public String lastName() {
    return lastName;
  }

  @Override
  public String phone1() {
    return phone1;
  }

  @Override
  public String phone2() {
    return phone2;
  }

  @Override
  public String phone3() {
    return phone3;
  }

  @Override
  public String phone4() {
    return phone4;
  }

  @Override
  public String phoneType1() {
    return phoneType1;
  }

  @Override
  public String phoneType2() {
    return phoneType2;
  }

  @Override
  public String phoneType3() {
    return phoneType3;
  }

  @Override
  public String phoneType4() {
    return phoneType4;
  }

  /**
   * Serialized as "selected_state" rather than "state".
   */
  @SerializedName("selected_state")
  @Override
  public String state() {
    return state;
  }

  @Override
  public String username() {
    return username;
  }

  @Override
  public String zip() {
    return zip;
  }

  @Override
  public String toString() {
    // All eighteen properties appear in declaration order, and an optional property that is null
    // prints as the text "null".
    return "ContactInfo{"
        + "address1=" + address1 + ", "
        + "address2=" + address2 + ", "
        + "city=" + city + ", "
        + "country=" + country + ", "
        + "email=" + email + ", "
        + "firstName=" + firstName + ", "
        + "lastName=" + lastName + ", "
        + "phone1=" + phone1 + ", "
        + "phone2=" + phone2 + ", "
        + "phone3=" + phone3 + ", "
        + "phone4=" + phone4 + ", "
        + "phoneType1=" + phoneType1 + ", "
        + "phoneType2=" + phoneType2 + ", "
        + "phoneType3=" + phoneType3 + ", "
        + "phoneType4=" + phoneType4 + ", "
        + "state=" + state + ", "
        + "username=" + username + ", "
        + "zip=" + zip
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    // The identity check returns early before eighteen field comparisons are made.
    if (o == this) {
      return true;
    }
    // Any ContactInfo is accepted and read through its accessors, so an instance of another
    // ContactInfo subclass with the same values compares equal.
    if (o instanceof ContactInfo) {
      ContactInfo that = (ContactInfo) o;
      // Required fields are compared with equals directly because the constructor guarantees they
      // are non-null. Optional fields use a ternary in which null matches only null.
      return (this.address1.equals(that.address1()))
           && ((this.address2 == null) ? (that.address2() == null) : this.address2.equals(that.address2()))
           && (this.city.equals(that.city()))
           && (this.country.equals(that.country()))
           && (this.email.equals(that.email()))
           && (this.firstName.equals(that.firstName()))
           && (this.lastName.equals(that.lastName()))
           && (this.phone1.equals(that.phone1()))
           && ((this.phone2 == null) ? (that.phone2() == null) : this.phone2.equals(that.phone2()))
           && ((this.phone3 == null) ? (that.phone3() == null) : this.phone3.equals(that.phone3()))
           && ((this.phone4 == null) ? (that.phone4() == null) : this.phone4.equals(that.phone4()))
           && (this.phoneType1.equals(that.phoneType1()))
           && ((this.phoneType2 == null) ? (that.phoneType2() == null) : this.phoneType2.equals(that.phoneType2()))
           && ((this.phoneType3 == null) ? (that.phoneType3() == null) : this.phoneType3.equals(that.phoneType3()))
           && ((this.phoneType4 == null) ? (that.phoneType4() == null) : this.phoneType4.equals(that.phoneType4()))
           && (this.state.equals(that.state()))
           && (this.username.equals(that.username()))
           && (this.zip.equals(that.zip()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // The hash starts at 1, and for each field in declaration order it is multiplied by 1000003
    // and XORed with that field's hash. For example, the first step gives 1 * 1000003 = 1000003;
    // if address1 hashed to 3, 1000003 ^ 3 = 1000000. The same order is required for equal objects
    // to hash alike.
    int h = 1;
    h *= 1000003;
    h ^= this.address1.hashCode();
    h *= 1000003;
    // A null optional field contributes 0 to the XOR, matching the rule in equals that two nulls
    // are equal.
    h ^= (address2 == null) ? 0 : this.address2.hashCode();
    h *= 1000003;
    h ^= this.city.hashCode();
    h *= 1000003;
    h ^= this.country.hashCode();
    h *= 1000003;
    h ^= this.email.hashCode();
    h *= 1000003;
    h ^= this.firstName.hashCode();
    h *= 1000003;
    h ^= this.lastName.hashCode();
    h *= 1000003;
    h ^= this.phone1.hashCode();
    h *= 1000003;
    h ^= (phone2 == null) ? 0 : this.phone2.hashCode();
    h *= 1000003;
    h ^= (phone3 == null) ? 0 : this.phone3.hashCode();
    h *= 1000003;
    h ^= (phone4 == null) ? 0 : this.phone4.hashCode();
    h *= 1000003;
    h ^= this.phoneType1.hashCode();
    h *= 1000003;
    h ^= (phoneType2 == null) ? 0 : this.phoneType2.hashCode();
    h *= 1000003;
    h ^= (phoneType3 == null) ? 0 : this.phoneType3.hashCode();
    h *= 1000003;
    h ^= (phoneType4 == null) ? 0 : this.phoneType4.hashCode();
    h *= 1000003;
    h ^= this.state.hashCode();
    h *= 1000003;
    h ^= this.username.hashCode();
    h *= 1000003;
    h ^= this.zip.hashCode();
    // The repeated multiplications overflow int and wrap silently, which is acceptable because
    // only the bit pattern is used.
    return h;
  }

  /**
   * A mutable accumulator whose setters accept any value, null included. Nothing is validated
   * until build().
   */
  static final class Builder extends ContactInfo.Builder {
    private String address1;
    private String address2;
    private String city;
    private String country;
    private String email;
    private String firstName;
    private String lastName;
    private String phone1;
    private String phone2;
    private String phone3;
    private String phone4;
    private String phoneType1;
    private String phoneType2;
    private String phoneType3;
    private String phoneType4;
    private String state;
    private String username;
    private String zip;
    /**
     * A fresh builder holds null everywhere, so calling build() with no setters throws and names
     * all eleven required properties.
     */
    Builder() {
    }
    /**
     * Copies every property from an existing ContactInfo so that a few setters can then produce a
     * changed copy; the source object is not modified.
     */
    Builder(ContactInfo source) {
      this.address1 = source.address1();
      this.address2 = source.address2();
      this.city = source.city();
      this.country = source.country();
      this.email = source.email();
      this.firstName = source.firstName();
      this.lastName = source.lastName();
      this.phone1 = source.phone1();
      this.phone2 = source.phone2();
      this.phone3 = source.phone3();
      this.phone4 = source.phone4();
      this.phoneType1 = source.phoneType1();
      this.phoneType2 = source.phoneType2();
      this.phoneType3 = source.phoneType3();
      this.phoneType4 = source.phoneType4();
      this.state = source.state();
      this.username = source.username();
      this.zip = source.zip();
    }
    /**
     * Each setter overwrites the stored value and returns the same builder for chaining, so the
     * last call for a property wins.
     */
    @Override
    public ContactInfo.Builder address1(String address1) {
      this.address1 = address1;
      return this;
    }
    @Override
    public ContactInfo.Builder address2(String address2) {
      this.address2 = address2;
      return this;
    }
    @Override
    public ContactInfo.Builder city(String city) {
      this.city = city;
      return this;
    }
    @Override
    public ContactInfo.Builder country(String country) {
      this.country = country;
      return this;
    }
    @Override
    public ContactInfo.Builder email(String email) {
      this.email = email;
      return this;
    }
    @Override
    public ContactInfo.Builder firstName(String firstName) {
      this.firstName = firstName;
      return this;
    }
    @Override
    public ContactInfo.Builder lastName(String lastName) {
      this.lastName = lastName;
      return this;
    }
    @Override
    public ContactInfo.Builder phone1(String phone1) {
      this.phone1 = phone1;
      return this;
    }
    @Override
    public ContactInfo.Builder phone2(String phone2) {
      this.phone2 = phone2;
      return this;
    }
    @Override
    public ContactInfo.Builder phone3(String phone3) {
      this.phone3 = phone3;
      return this;
    }
    @Override
    public ContactInfo.Builder phone4(String phone4) {
      this.phone4 = phone4;
      return this;
    }
    @Override
    public ContactInfo.Builder phoneType1(String phoneType1) {
      this.phoneType1 = phoneType1;
      return this;
    }
    @Override
    public ContactInfo.Builder phoneType2(String phoneType2) {
      this.phoneType2 = phoneType2;
      return this;
    }
    @Override
    public ContactInfo.Builder phoneType3(String phoneType3) {
      this.phoneType3 = phoneType3;
      return this;
    }
    @Override
    public ContactInfo.Builder phoneType4(String phoneType4) {
      this.phoneType4 = phoneType4;
      return this;
    }
    @Override
    public ContactInfo.Builder state(String state) {
      this.state = state;
      return this;
    }
    @Override
    public ContactInfo.Builder username(String username) {
      this.username = username;
      return this;
    }
    @Override
    public ContactInfo.Builder zip(String zip) {
      this.zip = zip;
      return this;
    }
    @Override
    public ContactInfo build() {
      // Missing names are appended with a leading space in declaration order. Optional properties
      // are not checked here.
      String missing = "";
      if (this.address1 == null) {
        missing += " address1";
      }
      if (this.city == null) {
        missing += " city";
      }
      if (this.country == null) {
        missing += " country";
      }
      if (this.email == null) {
        missing += " email";
      }
      if (this.firstName == null) {
        missing += " firstName";
      }
      if (this.lastName == null) {
        missing += " lastName";
      }
      if (this.phone1 == null) {
        missing += " phone1";
      }
      if (this.phoneType1 == null) {
        missing += " phoneType1";
      }
      if (this.state == null) {
        missing += " state";
      }
      if (this.username == null) {
        missing += " username";
      }
      if (this.zip == null) {
        missing += " zip";
      }
      // A non-empty list means at least one required value is null. For example, if city and zip
      // are unset, the message is "Missing required properties: city zip".
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // Arguments must follow the constructor's parameter order exactly; all are Strings, so a
      // swapped pair would compile and silently mix up values.
      return new AutoValue_ContactInfo(
          this.address1,
          this.address2,
          this.city,
          this.country,
          this.email,
          this.firstName,
          this.lastName,
          this.phone1,
          this.phone2,
          this.phone3,
          this.phone4,
          this.phoneType1,
          this.phoneType2,
          this.phoneType3,
          this.phoneType4,
          this.state,
          this.username,
          this.zip);
    }
  }

}
