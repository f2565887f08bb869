/*
 * Immutable value type holding app availability settings read from JSON: two required flags,
 * apiInactive and forceUpdate, and six optional strings. Instances come from the constructor or
 * from the nested Builder, whose build() checks that both flags were set before constructing
 * AutoValue_KillSwitch. Equality and hashing cover all eight fields. equals reads the other side
 * through its accessors, so it works against any KillSwitch.
 */
package com.my6.android.data.api.entities;

import com.google.gson.annotations.SerializedName;

abstract class $$AutoValue_KillSwitch extends KillSwitch {

  private final String androidStoreLink;
  private final boolean apiInactive;
  private final boolean forceUpdate;
  private final String iosStoreLink;
  private final String message;
  private final String minAndroid;
  private final String minIos;
  private final String title;

  /**
   * There are no null checks here, so every String field may be null; equals, hashCode and
   * toString each handle that case.
   */
  $$AutoValue_KillSwitch(
      String androidStoreLink,
      boolean apiInactive,
      boolean forceUpdate,
      String iosStoreLink,
      String message,
      String minAndroid,
      String minIos,
      String title) {
    this.androidStoreLink = androidStoreLink;
    this.apiInactive = apiInactive;
    this.forceUpdate = forceUpdate;
    this.iosStoreLink = iosStoreLink;
    this.message = message;
    this.minAndroid = minAndroid;
    this.minIos = minIos;
    this.title = title;
  }

  @SerializedName("androidStoreLink")
  @Override
  public String androidStoreLink() {
    return androidStoreLink;
  }

  @SerializedName("apiInactive")
  @Override
  public boolean apiInactive() {
    return apiInactive;
  }

  @SerializedName("forceUpdate")
  @Override
  public boolean forceUpdate() {
    return forceUpdate;
  }

  @SerializedName("iosStoreLink")
  @Override
  public String iosStoreLink() {
    return iosStoreLink;
  }

  @SerializedName("message")
  @Override
  public String message() {
    return message;
  }

  @SerializedName("minAndroid")
  @Override
  public String minAndroid() {
    return minAndroid;
  }

  @SerializedName("minIos")
  @Override
  public String minIos() {
    return minIos;
  }

  @SerializedName("title")
  @Override
  public String title() {
    return title;
  }

  @Override
  public String toString() {
    return "KillSwitch{"
        + "androidStoreLink=" + androidStoreLink + ", "
        + "apiInactive=" + apiInactive + ", "
        + "forceUpdate=" + forceUpdate + ", "
        + "iosStoreLink=" + iosStoreLink + ", "
        + "message=" + message + ", "
        + "minAndroid=" + minAndroid + ", "
        + "minIos=" + minIos + ", "
        + "title=" + title
        + "}";
  }

  /**
   * Accepts any KillSwitch and reads its values through the accessors. A String pair matches when
   * both are null or when equals holds, and the booleans are compared with ==.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof KillSwitch) {
      KillSwitch that = (KillSwitch) o;
      return ((this.androidStoreLink == null) ? (that.androidStoreLink() == null) : this.androidStoreLink.equals(that.androidStoreLink()))
          && (this.apiInactive == that.apiInactive())
          && (this.forceUpdate == that.forceUpdate())
          && ((this.iosStoreLink == null) ? (that.iosStoreLink() == null) : this.iosStoreLink.equals(that.iosStoreLink()))
          && ((this.message == null) ? (that.message() == null) : this.message.equals(that.message()))
          && ((this.minAndroid == null) ? (that.minAndroid() == null) : this.minAndroid.equals(that.minAndroid()))
          && ((this.minIos == null) ? (that.minIos() == null) : this.minIos.equals(that.minIos()))
          && ((this.title == null) ? (that.title() == null) : this.title.equals(that.title()));
    }
    return false;
  }

  /**
   * Starts at 1, then for each field in declaration order multiplies by 1000003 and XORs in that
   * field's hash, letting int overflow wrap. A null string contributes 0, and a boolean
   * contributes 1231 for true or 1237 for false, so instances that are equal under equals above
   * get the same hash.
   */
  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= (androidStoreLink == null) ? 0 : this.androidStoreLink.hashCode();
    h *= 1000003;
    h ^= apiInactive ? 1231 : 1237;
    h *= 1000003;
    h ^= forceUpdate ? 1231 : 1237;
    h *= 1000003;
    h ^= (iosStoreLink == null) ? 0 : this.iosStoreLink.hashCode();
    h *= 1000003;
    h ^= (message == null) ? 0 : this.message.hashCode();
    h *= 1000003;
    h ^= (minAndroid == null) ? 0 : this.minAndroid.hashCode();
    h *= 1000003;
    h ^= (minIos == null) ? 0 : this.minIos.hashCode();
    h *= 1000003;
    h ^= (title == null) ? 0 : this.title.hashCode();
    return h;
  }

  /**
   * Collects values one at a time; each setter stores its argument as given and returns this so
   * calls can be chained.
   */
  static final class Builder extends KillSwitch.Builder {
    private String androidStoreLink;
    /**
     * These are boxed so that null means never set, which build() needs in order to tell a missing
     * flag from false.
     */
    private Boolean apiInactive;
    private Boolean forceUpdate;
    private String iosStoreLink;
    private String message;
    private String minAndroid;
    private String minIos;
    private String title;
    Builder() {
    }
    /**
     * Copies every value from an existing instance so a caller can change a few fields and build a
     * modified copy. The source's primitive flags are boxed here and therefore count as set.
     */
    Builder(KillSwitch source) {
      this.androidStoreLink = source.androidStoreLink();
      this.apiInactive = source.apiInactive();
      this.forceUpdate = source.forceUpdate();
      this.iosStoreLink = source.iosStoreLink();
      this.message = source.message();
      this.minAndroid = source.minAndroid();
      this.minIos = source.minIos();
      this.title = source.title();
    }
    @Override
    public KillSwitch.Builder androidStoreLink(String androidStoreLink) {
      this.androidStoreLink = androidStoreLink;
      return this;
    }
    @Override
    public KillSwitch.Builder apiInactive(boolean apiInactive) {
      this.apiInactive = apiInactive;
      return this;
    }
    @Override
    public KillSwitch.Builder forceUpdate(boolean forceUpdate) {
      this.forceUpdate = forceUpdate;
      return this;
    }
    @Override
    public KillSwitch.Builder iosStoreLink(String iosStoreLink) {
      this.iosStoreLink = iosStoreLink;
      return this;
    }
    @Override
    public KillSwitch.Builder message(String message) {
      this.message = message;
      return this;
    }
    @Override
    public KillSwitch.Builder minAndroid(String minAndroid) {
      this.minAndroid = minAndroid;
      return this;
    }
    @Override
    public KillSwitch.Builder minIos(String minIos) {
      this.minIos = minIos;
      return this;
    }
    @Override
    public KillSwitch.Builder title(String title) {
      this.title = title;
      return this;
    }
    @Override
    public KillSwitch build() {
      // Appends the name of each unset required value with a leading space. Only the two flags are
      // checked, so the strings may stay null. For example, with only apiInactive set the message
      // is "Missing required properties: forceUpdate".
      String missing = "";
      if (this.apiInactive == null) {
        missing += " apiInactive";
      }
      if (this.forceUpdate == null) {
        missing += " forceUpdate";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // Both boxed flags are non-null once the check above passes, so unboxing them for the
      // constructor cannot fail.
      return new AutoValue_KillSwitch(
          this.androidStoreLink,
          this.apiInactive,
          this.forceUpdate,
          this.iosStoreLink,
          this.message,
          this.minAndroid,
          this.minIos,
          this.title);
    }
  }

}
