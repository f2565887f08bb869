/*
 * Records whether Facebook and Google accounts are linked, plus an email for each, as an immutable
 * value with equality, hashing and a builder. The two flags are required but both emails may be
 * null. The constructor checks nothing, and build() only verifies that the two flags were set. The
 * accessors map the snake_case JSON keys is_facebook_linked, is_google_linked,
 * google_account_email and facebook_account_email.
 */
package com.my6.android.data.api.entities;

import com.google.gson.annotations.SerializedName;

abstract class $$AutoValue_SocialAccountStatus extends SocialAccountStatus {

  private final boolean isFacebookLinked;
  private final boolean isGoogleLinked;
  private final String googleAccountEmail;
  private final String facebookAccountEmail;

  $$AutoValue_SocialAccountStatus(
      boolean isFacebookLinked,
      boolean isGoogleLinked,
      String googleAccountEmail,
      String facebookAccountEmail) {
    // There are no null checks: the flags are primitives and both emails are allowed to be null.
    this.isFacebookLinked = isFacebookLinked;
    this.isGoogleLinked = isGoogleLinked;
    this.googleAccountEmail = googleAccountEmail;
    this.facebookAccountEmail = facebookAccountEmail;
  }

  @SerializedName(value = "is_facebook_linked")
  @Override
  public boolean isFacebookLinked() {
    return isFacebookLinked;
  }

  @SerializedName(value = "is_google_linked")
  @Override
  public boolean isGoogleLinked() {
    return isGoogleLinked;
  }

  @SerializedName(value = "google_account_email")
  @Override
  public String googleAccountEmail() {
    return googleAccountEmail;
  }

  @SerializedName(value = "facebook_account_email")
  @Override
  public String facebookAccountEmail() {
    return facebookAccountEmail;
  }

  @Override
  public String toString() {
    return "SocialAccountStatus{"
        + "isFacebookLinked=" + isFacebookLinked + ", "
        + "isGoogleLinked=" + isGoogleLinked + ", "
        + "googleAccountEmail=" + googleAccountEmail + ", "
        + "facebookAccountEmail=" + facebookAccountEmail
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof SocialAccountStatus) {
      SocialAccountStatus that = (SocialAccountStatus) o;
      // Emails are compared null-safely. Two nulls match, and a null never equals a non-null
      // email.
      return (this.isFacebookLinked == that.isFacebookLinked())
           && (this.isGoogleLinked == that.isGoogleLinked())
           && ((this.googleAccountEmail == null) ? (that.googleAccountEmail() == null) : this.googleAccountEmail.equals(that.googleAccountEmail()))
           && ((this.facebookAccountEmail == null) ? (that.facebookAccountEmail() == null) : this.facebookAccountEmail.equals(that.facebookAccountEmail()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= isFacebookLinked ? 1231 : 1237;
    h *= 1000003;
    h ^= isGoogleLinked ? 1231 : 1237;
    h *= 1000003;
    // A null email contributes 0 instead of calling hashCode on it, keeping hashCode consistent
    // with the null-safe equals.
    h ^= (googleAccountEmail == null) ? 0 : this.googleAccountEmail.hashCode();
    h *= 1000003;
    h ^= (facebookAccountEmail == null) ? 0 : this.facebookAccountEmail.hashCode();
    return h;
  }

  /**
   * The flags are boxed so build() can tell an unset flag from false. The emails simply stay null
   * when never set, which build() accepts.
   */
  static final class Builder extends SocialAccountStatus.Builder {
    private Boolean isFacebookLinked;
    private Boolean isGoogleLinked;
    private String googleAccountEmail;
    private String facebookAccountEmail;
    Builder() {
    }
    Builder(SocialAccountStatus source) {
      this.isFacebookLinked = source.isFacebookLinked();
      this.isGoogleLinked = source.isGoogleLinked();
      this.googleAccountEmail = source.googleAccountEmail();
      this.facebookAccountEmail = source.facebookAccountEmail();
    }
    @Override
    public SocialAccountStatus.Builder isFacebookLinked(boolean isFacebookLinked) {
      this.isFacebookLinked = isFacebookLinked;
      return this;
    }
    @Override
    public SocialAccountStatus.Builder isGoogleLinked(boolean isGoogleLinked) {
      this.isGoogleLinked = isGoogleLinked;
      return this;
    }
    @Override
    public SocialAccountStatus.Builder googleAccountEmail(String googleAccountEmail) {
      this.googleAccountEmail = googleAccountEmail;
      return this;
    }
    @Override
    public SocialAccountStatus.Builder facebookAccountEmail(String facebookAccountEmail) {
      this.facebookAccountEmail = facebookAccountEmail;
      return this;
    }
    /**
     * Only the two flags are checked, so a builder with both flags set and no emails yields an
     * instance with null emails. If neither flag was set, the message is "Missing required
     * properties: isFacebookLinked isGoogleLinked".
     */
    @Override
    public SocialAccountStatus build() {
      String missing = "";
      if (isFacebookLinked == null) {
        missing += " isFacebookLinked";
      }
      if (isGoogleLinked == null) {
        missing += " isGoogleLinked";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_SocialAccountStatus(
          this.isFacebookLinked,
          this.isGoogleLinked,
          this.googleAccountEmail,
          this.facebookAccountEmail);
    }
  }

}
