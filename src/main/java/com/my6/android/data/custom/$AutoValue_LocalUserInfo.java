/*
 * Holds twenty immutable strings, of which only email is required; every other field may be null.
 * The builder can start empty or from an existing instance, so a caller can copy an instance,
 * change a few fields through chained setters and build a new one. build fails with an
 * IllegalStateException when email is unset, and the constructor throws NullPointerException for a
 * null email. equals compares against any LocalUserInfo through its accessors with null-safe
 * checks, and hashCode mixes all twenty fields in the same order.
 */
package com.my6.android.data.custom;

abstract class $AutoValue_LocalUserInfo extends LocalUserInfo {

  private final String address;
  private final String address2;
  private final String city;
  private final String country;
  private final String email;
  private final String firstName;
  private final String lastName;
  private final String password;
  private final String phone1;
  private final String phone2;
  private final String phone3;
  private final String phone4;
  private final String phoneType1;
  private final String phoneType2;
  private final String phoneType3;
  private final String phoneType4;
  private final String socialProvider;
  private final String socialToken;
  private final String state;
  private final String zip;

  $AutoValue_LocalUserInfo(
      String address,
      String address2,
      String city,
      String country,
      String email,
      String firstName,
      String lastName,
      String password,
      String phone1,
      String phone2,
      String phone3,
      String phone4,
      String phoneType1,
      String phoneType2,
      String phoneType3,
      String phoneType4,
      String socialProvider,
      String socialToken,
      String state,
      String zip) {
    // Only email is checked for null; the other nineteen arguments are stored as given, null
    // included.
    this.address = address;
    this.address2 = address2;
    this.city = city;
    this.country = country;
    if (email == null) {
      throw new NullPointerException("Null email");
    }
    this.email = email;
    this.firstName = firstName;
    this.lastName = lastName;
    this.password = password;
    this.phone1 = phone1;
    this.phone2 = phone2;
    this.phone3 = phone3;
    this.phone4 = phone4;
    this.phoneType1 = phoneType1;
    this.phoneType2 = phoneType2;
    this.phoneType3 = phoneType3;
    this.phoneType4 = phoneType4;
    this.socialProvider = socialProvider;
    this.socialToken = socialToken;
    this.state = state;
    this.zip = zip;
  }

  /**
   * Each accessor returns its stored field as is, and every field except email may be null.
   * equals, the copying builder constructor and the setters all rely on the same accessor-to-field
   * pairing, so changing a pairing must be done in every one of those places.
   */
  @Override
  public String getAddress1() {
    return address;
  }

  @Override
  public String getAddress2() {
    return address2;
  }

  @Override
  public String getCity() {
    return city;
  }

  @Override
  public String getCountry() {
    return country;
  }

  @Override
  public String getEmail() {
    return email;
  }

  @Override
  public String getFirstName() {
    return firstName;
  }

  @Override
  public String getLastName() {
    return lastName;
  }

  @Override
  public String getTitle() {
    return password;
  }

  @Override
  public String getPhone1() {
    return phone1;
  }

  @Override
  public String getPhone2() {
    return phone2;
  }

  @Override
  public String getPhone3() {
    return phone3;
  }

  @Override
  public String getPhone4() {
    return phone4;
  }

  @Override
  public String getPhoneType1() {
    return phoneType1;
  }

  @Override
  public String getPhoneType2() {
    return phoneType2;
  }

  @Override
  public String getPhoneType3() {
    return phoneType3;
  }

  @Override
  public String getPhoneType4() {
    return phoneType4;
  }

  @Override
  public String getAddress3() {
    return socialProvider;
  }

  @Override
  public String getCounty() {
    return socialToken;
  }

  @Override
  public String getState() {
    return state;
  }

  @Override
  public String getZip() {
    return zip;
  }

  @Override
  public String toString() {
    // Prints all twenty fields by field name in declaration order; string concatenation shows null
    // fields as "null".
    return "LocalUserInfo{"
        + "address=" + address + ", "
        + "address2=" + address2 + ", "
        + "city=" + city + ", "
        + "country=" + country + ", "
        + "email=" + email + ", "
        + "firstName=" + firstName + ", "
        + "lastName=" + lastName + ", "
        + "password=" + password + ", "
        + "phone1=" + phone1 + ", "
        + "phone2=" + phone2 + ", "
        + "phone3=" + phone3 + ", "
        + "phone4=" + phone4 + ", "
        + "phoneType1=" + phoneType1 + ", "
        + "phoneType2=" + phoneType2 + ", "
        + "phoneType3=" + phoneType3 + ", "
        + "phoneType4=" + phoneType4 + ", "
        + "socialProvider=" + socialProvider + ", "
        + "socialToken=" + socialToken + ", "
        + "state=" + state + ", "
        + "zip=" + zip
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any LocalUserInfo can match, since the other side is read through its accessors; a null
    // argument fails instanceof and returns false.
    if (o instanceof LocalUserInfo) {
      LocalUserInfo that = (LocalUserInfo) o;
      // Nineteen comparisons use the null-safe form, where null matches only null. email is
      // compared directly because the constructor forbids null there. Evaluation follows
      // declaration order and stops at the first differing field.
      return (this.address == null ? that.getAddress1() == null : this.address.equals(that.getAddress1()))
           && (this.address2 == null ? that.getAddress2() == null : this.address2.equals(that.getAddress2()))
           && (this.city == null ? that.getCity() == null : this.city.equals(that.getCity()))
           && (this.country == null ? that.getCountry() == null : this.country.equals(that.getCountry()))
           && (this.email.equals(that.getEmail()))
           && (this.firstName == null ? that.getFirstName() == null : this.firstName.equals(that.getFirstName()))
           && (this.lastName == null ? that.getLastName() == null : this.lastName.equals(that.getLastName()))
           && (this.password == null ? that.getTitle() == null : this.password.equals(that.getTitle()))
           && (this.phone1 == null ? that.getPhone1() == null : this.phone1.equals(that.getPhone1()))
           && (this.phone2 == null ? that.getPhone2() == null : this.phone2.equals(that.getPhone2()))
           && (this.phone3 == null ? that.getPhone3() == null : this.phone3.equals(that.getPhone3()))
           && (this.phone4 == null ? that.getPhone4() == null : this.phone4.equals(that.getPhone4()))
           && (this.phoneType1 == null ? that.getPhoneType1() == null : this.phoneType1.equals(that.getPhoneType1()))
           && (this.phoneType2 == null ? that.getPhoneType2() == null : this.phoneType2.equals(that.getPhoneType2()))
           && (this.phoneType3 == null ? that.getPhoneType3() == null : this.phoneType3.equals(that.getPhoneType3()))
           && (this.phoneType4 == null ? that.getPhoneType4() == null : this.phoneType4.equals(that.getPhoneType4()))
           && (this.socialProvider == null ? that.getAddress3() == null : this.socialProvider.equals(that.getAddress3()))
           && (this.socialToken == null ? that.getCounty() == null : this.socialToken.equals(that.getCounty()))
           && (this.state == null ? that.getState() == null : this.state.equals(that.getState()))
           && (this.zip == null ? that.getZip() == null : this.zip.equals(that.getZip()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // There are twenty rounds of multiply-by-1000003 then XOR, one per field in declaration order,
    // and a null field XORs in 0. With every field but email null, the result is (1000003^5 XOR
    // email's hash) multiplied by 1000003 fifteen more times, all in wrapping int arithmetic.
    int h = 1;
    h *= 1000003;
    h ^= (address == null) ? 0 : this.address.hashCode();
    h *= 1000003;
    h ^= (address2 == null) ? 0 : this.address2.hashCode();
    h *= 1000003;
    h ^= (city == null) ? 0 : this.city.hashCode();
    h *= 1000003;
    h ^= (country == null) ? 0 : this.country.hashCode();
    h *= 1000003;
    h ^= this.email.hashCode();
    h *= 1000003;
    h ^= (firstName == null) ? 0 : this.firstName.hashCode();
    h *= 1000003;
    h ^= (lastName == null) ? 0 : this.lastName.hashCode();
    h *= 1000003;
    h ^= (password == null) ? 0 : this.password.hashCode();
    h *= 1000003;
    h ^= (phone1 == null) ? 0 : this.phone1.hashCode();
    h *= 1000003;
    h ^= (phone2 == null) ? 0 : this.phone2.hashCode();
    h *= 1000003;
    h ^= (phone3 == null) ? 0 : this.phone3.hashCode();
    h *= 1000003;
    h ^= (phone4 == null) ? 0 : this.phone4.hashCode();
    h *= 1000003;
    h ^= (phoneType1 == null) ? 0 : this.phoneType1.hashCode();
    h *= 1000003;
    h ^= (phoneType2 == null) ? 0 : this.phoneType2.hashCode();
    h *= 1000003;
    h ^= (phoneType3 == null) ? 0 : this.phoneType3.hashCode();
    h *= 1000003;
    h ^= (phoneType4 == null) ? 0 : this.phoneType4.hashCode();
    h *= 1000003;
    h ^= (socialProvider == null) ? 0 : this.socialProvider.hashCode();
    h *= 1000003;
    h ^= (socialToken == null) ? 0 : this.socialToken.hashCode();
    h *= 1000003;
    h ^= (state == null) ? 0 : this.state.hashCode();
    h *= 1000003;
    h ^= (zip == null) ? 0 : this.zip.hashCode();
    return h;
  }

  /**
   * Keeps a mutable set of the twenty fields, which build turns into a new instance each time it
   * is called.
   */
  static final class AutoValueLocalUserInfoBuilder extends LocalUserInfoBuilder {
    private String address;
    private String address2;
    private String city;
    private String country;
    private String email;
    private String firstName;
    private String lastName;
    private String password;
    private String phone1;
    private String phone2;
    private String phone3;
    private String phone4;
    private String phoneType1;
    private String phoneType2;
    private String phoneType3;
    private String phoneType4;
    private String socialProvider;
    private String socialToken;
    private String state;
    private String zip;
    /**
     * Every field starts null, so email must be set before build can succeed.
     */
    AutoValueLocalUserInfoBuilder() {
    }
    // Starts the builder from the values of an existing instance.
    AutoValueLocalUserInfoBuilder(LocalUserInfo source) {
      // Values are read without checks. If the source's getEmail returns null, the failure comes
      // later, from build.
      this.address = source.getAddress1();
      this.address2 = source.getAddress2();
      this.city = source.getCity();
      this.country = source.getCountry();
      this.email = source.getEmail();
      this.firstName = source.getFirstName();
      this.lastName = source.getLastName();
      this.password = source.getTitle();
      this.phone1 = source.getPhone1();
      this.phone2 = source.getPhone2();
      this.phone3 = source.getPhone3();
      this.phone4 = source.getPhone4();
      this.phoneType1 = source.getPhoneType1();
      this.phoneType2 = source.getPhoneType2();
      this.phoneType3 = source.getPhoneType3();
      this.phoneType4 = source.getPhoneType4();
      this.socialProvider = source.getAddress3();
      this.socialToken = source.getCounty();
      this.state = source.getState();
      this.zip = source.getZip();
    }
    @Override
    public LocalUserInfoBuilder setAddress1(String address) {
      this.address = address;
      return this;
    }
    @Override
    public LocalUserInfoBuilder setAddress2(String address2) {
      this.address2 = address2;
      return this;
    }
    @Override
    public LocalUserInfoBuilder setCity(String city) {
      this.city = city;
      return this;
    }
    @Override
    public LocalUserInfoBuilder setCountry(String country) {
      this.country = country;
      return this;
    }
    /**
     * Setting email to null after it was set makes the next build fail, because build checks the
     * current value.
     */
    @Override
    public LocalUserInfoBuilder setEmail(String email) {
      this.email = email;
      return this;
    }
    @Override
    public LocalUserInfoBuilder setFirstName(String firstName) {
      this.firstName = firstName;
      return this;
    }
    @Override
    public LocalUserInfoBuilder setLastName(String lastName) {
      this.lastName = lastName;
      return this;
    }
    @Override
    public LocalUserInfoBuilder setTitle(String password) {
      this.password = password;
      return this;
    }
    @Override
    public LocalUserInfoBuilder setPhone1(String phone1) {
      this.phone1 = phone1;
      return this;
    }
    @Override
    public LocalUserInfoBuilder setPhone2(String phone2) {
      this.phone2 = phone2;
      return this;
    }
    @Override
    public LocalUserInfoBuilder setPhone3(String phone3) {
      this.phone3 = phone3;
      return this;
    }
    @Override
    public LocalUserInfoBuilder setPhone4(String phone4) {
      this.phone4 = phone4;
      return this;
    }
    @Override
    public LocalUserInfoBuilder setPhoneType1(String phoneType1) {
      this.phoneType1 = phoneType1;
      return this;
    }
    @Override
    public LocalUserInfoBuilder setPhoneType2(String phoneType2) {
      this.phoneType2 = phoneType2;
      return this;
    }
    @Override
    public LocalUserInfoBuilder setPhoneType3(String phoneType3) {
      this.phoneType3 = phoneType3;
      return this;
    }
    @Override
    public LocalUserInfoBuilder setPhoneType4(String phoneType4) {
      this.phoneType4 = phoneType4;
      return this;
    }
    @Override
    public LocalUserInfoBuilder setAddress3(String socialProvider) {
      this.socialProvider = socialProvider;
      return this;
    }
    @Override
    public LocalUserInfoBuilder setCounty(String socialToken) {
      this.socialToken = socialToken;
      return this;
    }
    @Override
    public LocalUserInfoBuilder setState(String state) {
      this.state = state;
      return this;
    }
    @Override
    public LocalUserInfoBuilder setZip(String zip) {
      this.zip = zip;
      return this;
    }
    @Override
    public LocalUserInfo build() {
      // email is the only required property, so the only possible message is "Missing required
      // properties: email".
      String missing = "";
      if (this.email == null) {
        missing += " email";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // All twenty arguments are Strings, so they must stay in the constructor's parameter order,
      // since a swap would still compile.
      return new AutoValue_LocalUserInfo(
          this.address,
          this.address2,
          this.city,
          this.country,
          this.email,
          this.firstName,
          this.lastName,
          this.password,
          this.phone1,
          this.phone2,
          this.phone3,
          this.phone4,
          this.phoneType1,
          this.phoneType2,
          this.phoneType3,
          this.phoneType4,
          this.socialProvider,
          this.socialToken,
          this.state,
          this.zip);
    }
  }

}
