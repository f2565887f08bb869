/*
 * Immutable value type describing an account's status across the Facebook, Google and Stormpath
 * directories, mapped to snake_case JSON keys through @SerializedName. The constructor rejects a
 * null value for any of the three directory status strings with NullPointerException, while
 * primaryAccountStatus and primaryPasswordStatus may be null. The nested Builder tracks which of
 * six required values have been set, and build() reports every missing one at once. equals and
 * hashCode rely on the constructor's null checks: they call the required strings' methods directly
 * and guard only the two optional ones.
 */
package com.my6.android.data.api.entities;

import com.google.gson.annotations.SerializedName;

abstract class $$AutoValue_My6AccountStatus extends My6AccountStatus {

  private final String facebookAccountStatus;
  private final String googleAccountStatus;
  private final boolean inFacebook;
  private final boolean inGoogle;
  private final boolean inStormpath;
  private final String primaryAccountStatus;
  private final String primaryPasswordStatus;
  private final String stormpathAccountStatus;

  /**
   * Each null check runs just before its assignment, so the first null required argument in
   * parameter order decides the message. For example, a null facebookAccountStatus throws "Null
   * facebookAccountStatus" even if the other required strings are also null.
   */
  $$AutoValue_My6AccountStatus(
      String facebookAccountStatus,
      String googleAccountStatus,
      boolean inFacebook,
      boolean inGoogle,
      boolean inStormpath,
      String primaryAccountStatus,
      String primaryPasswordStatus,
      String stormpathAccountStatus) {
    if (facebookAccountStatus == null) {
      throw new NullPointerException("Null facebookAccountStatus");
    }
    this.facebookAccountStatus = facebookAccountStatus;
    if (googleAccountStatus == null) {
      throw new NullPointerException("Null googleAccountStatus");
    }
    this.googleAccountStatus = googleAccountStatus;
    this.inFacebook = inFacebook;
    this.inGoogle = inGoogle;
    this.inStormpath = inStormpath;
    // These two are stored without a check and may be null.
    this.primaryAccountStatus = primaryAccountStatus;
    this.primaryPasswordStatus = primaryPasswordStatus;
    if (stormpathAccountStatus == null) {
      throw new NullPointerException("Null stormpathAccountStatus");
    }
    this.stormpathAccountStatus = stormpathAccountStatus;
  }

  @SerializedName("facebook_account_status")
  @Override
  public String facebookAccountStatus() {
    return facebookAccountStatus;
  }

  @SerializedName("google_account_status")
  @Override
  public String googleAccountStatus() {
    return googleAccountStatus;
  }

  /**
   * The three flags read the is_in_..._directory keys, while the accessor names drop the
   * "directory" wording.
   */
  @SerializedName("is_in_facebook_directory")
  @Override
  public boolean inFacebook() {
    return inFacebook;
  }

  @SerializedName("is_in_google_directory")
  @Override
  public boolean inGoogle() {
    return inGoogle;
  }

  @SerializedName("is_in_stormpath_directory")
  @Override
  public boolean inStormpath() {
    return inStormpath;
  }

  @SerializedName("primary_account_status")
  @Override
  public String primaryAccountStatus() {
    return primaryAccountStatus;
  }

  @SerializedName("primary_password_status")
  @Override
  public String primaryPasswordStatus() {
    return primaryPasswordStatus;
  }

  @SerializedName("stormpath_account_status")
  @Override
  public String stormpathAccountStatus() {
    return stormpathAccountStatus;
  }

  @Override
  public String toString() {
    return "My6AccountStatus{"
        + "facebookAccountStatus=" + facebookAccountStatus + ", "
        + "googleAccountStatus=" + googleAccountStatus + ", "
        + "inFacebook=" + inFacebook + ", "
        + "inGoogle=" + inGoogle + ", "
        + "inStormpath=" + inStormpath + ", "
        + "primaryAccountStatus=" + primaryAccountStatus + ", "
        + "primaryPasswordStatus=" + primaryPasswordStatus + ", "
        + "stormpathAccountStatus=" + stormpathAccountStatus
        + "}";
  }

  /**
   * Compares against any My6AccountStatus through its accessors. The required strings call equals
   * directly because the constructor keeps them non-null on this side. The two optional strings
   * use the null-safe form, in which null equals only null.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof My6AccountStatus) {
      My6AccountStatus that = (My6AccountStatus) o;
      return (this.facebookAccountStatus.equals(that.facebookAccountStatus()))
          && (this.googleAccountStatus.equals(that.googleAccountStatus()))
          && (this.inFacebook == that.inFacebook())
          && (this.inGoogle == that.inGoogle())
          && (this.inStormpath == that.inStormpath())
          && ((this.primaryAccountStatus == null) ? (that.primaryAccountStatus() == null) : this.primaryAccountStatus.equals(that.primaryAccountStatus()))
          && ((this.primaryPasswordStatus == null) ? (that.primaryPasswordStatus() == null) : this.primaryPasswordStatus.equals(that.primaryPasswordStatus()))
          && (this.stormpathAccountStatus.equals(that.stormpathAccountStatus()));
    }
    return false;
  }

  /**
   * Follows the same order as equals: it starts at 1, then multiplies by 1000003 and XORs in each
   * field. Required strings are hashed without a null guard, an optional string contributes 0 when
   * null, and each boolean adds 1231 for true or 1237 for false.
   */
  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.facebookAccountStatus.hashCode();
    h *= 1000003;
    h ^= this.googleAccountStatus.hashCode();
    h *= 1000003;
    h ^= inFacebook ? 1231 : 1237;
    h *= 1000003;
    h ^= inGoogle ? 1231 : 1237;
    h *= 1000003;
    h ^= inStormpath ? 1231 : 1237;
    h *= 1000003;
    h ^= (primaryAccountStatus == null) ? 0 : this.primaryAccountStatus.hashCode();
    h *= 1000003;
    h ^= (primaryPasswordStatus == null) ? 0 : this.primaryPasswordStatus.hashCode();
    h *= 1000003;
    h ^= this.stormpathAccountStatus.hashCode();
    return h;
  }

  /**
   * Setters store whatever they receive, including null, and return this for chaining; nothing is
   * checked until build().
   */
  static final class Builder extends My6AccountStatus.Builder {
    private String facebookAccountStatus;
    private String googleAccountStatus;
    /**
     * Boxed Boolean lets build() tell an unset flag, which is null, from false.
     */
    private Boolean inFacebook;
    private Boolean inGoogle;
    private Boolean inStormpath;
    private String primaryAccountStatus;
    private String primaryPasswordStatus;
    private String stormpathAccountStatus;
    Builder() {
    }
    /**
     * Copying from a source fills every field, so calling build() on an unchanged copy passes its
     * checks and carries the same values as the source.
     */
    Builder(My6AccountStatus source) {
      this.facebookAccountStatus = source.facebookAccountStatus();
      this.googleAccountStatus = source.googleAccountStatus();
      this.inFacebook = source.inFacebook();
      this.inGoogle = source.inGoogle();
      this.inStormpath = source.inStormpath();
      this.primaryAccountStatus = source.primaryAccountStatus();
      this.primaryPasswordStatus = source.primaryPasswordStatus();
      this.stormpathAccountStatus = source.stormpathAccountStatus();
    }
    @Override
    public My6AccountStatus.Builder facebookAccountStatus(String facebookAccountStatus) {
      this.facebookAccountStatus = facebookAccountStatus;
      return this;
    }
    @Override
    public My6AccountStatus.Builder googleAccountStatus(String googleAccountStatus) {
      this.googleAccountStatus = googleAccountStatus;
      return this;
    }
    @Override
    public My6AccountStatus.Builder inFacebook(boolean inFacebook) {
      this.inFacebook = inFacebook;
      return this;
    }
    @Override
    public My6AccountStatus.Builder inGoogle(boolean inGoogle) {
      this.inGoogle = inGoogle;
      return this;
    }
    @Override
    public My6AccountStatus.Builder inStormpath(boolean inStormpath) {
      this.inStormpath = inStormpath;
      return this;
    }
    @Override
    public My6AccountStatus.Builder primaryAccountStatus(String primaryAccountStatus) {
      this.primaryAccountStatus = primaryAccountStatus;
      return this;
    }
    @Override
    public My6AccountStatus.Builder primaryPasswordStatus(String primaryPasswordStatus) {
      this.primaryPasswordStatus = primaryPasswordStatus;
      return this;
    }
    @Override
    public My6AccountStatus.Builder stormpathAccountStatus(String stormpathAccountStatus) {
      this.stormpathAccountStatus = stormpathAccountStatus;
      return this;
    }
    @Override
    public My6AccountStatus build() {
      // Checks the six required values in declaration order and appends each unset name with a
      // leading space. For example, a builder with only the three flags set fails with "Missing
      // required properties: facebookAccountStatus googleAccountStatus stormpathAccountStatus".
      // The optional primaryAccountStatus and primaryPasswordStatus are not checked.
      String missing = "";
      if (this.facebookAccountStatus == null) {
        missing += " facebookAccountStatus";
      }
      if (this.googleAccountStatus == null) {
        missing += " googleAccountStatus";
      }
      if (this.inFacebook == null) {
        missing += " inFacebook";
      }
      if (this.inGoogle == null) {
        missing += " inGoogle";
      }
      if (this.inStormpath == null) {
        missing += " inStormpath";
      }
      if (this.stormpathAccountStatus == null) {
        missing += " stormpathAccountStatus";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // Once this check has passed, the required strings are all set, so the constructor's own
      // null checks cannot fire from this path.
      return new AutoValue_My6AccountStatus(
          this.facebookAccountStatus,
          this.googleAccountStatus,
          this.inFacebook,
          this.inGoogle,
          this.inStormpath,
          this.primaryAccountStatus,
          this.primaryPasswordStatus,
          this.stormpathAccountStatus);
    }
  }

}
