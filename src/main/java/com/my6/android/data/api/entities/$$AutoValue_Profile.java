/*
 * Immutable guest profile: contact details, optional card details, an email subscription flag, a
 * numeric profile id, an optional guest id and the linked social account status. The constructor
 * checks contactInfo and socialAccountStatus for null. The Builder also requires the flag and the
 * id to have been set. equals and hashCode treat the optional creditCardInfo and guestId
 * null-safely and use the required objects directly.
 */
package com.my6.android.data.api.entities;

import com.google.gson.annotations.SerializedName;

abstract class $$AutoValue_Profile extends Profile {

  private final ContactInfo contactInfo;
  private final CreditCardInfo creditCardInfo;
  private final boolean emailNotSubscribed;
  private final int profileId;
  private final String guestId;
  private final SocialAccountStatus socialAccountStatus;

  /**
   * creditCardInfo and guestId are stored unchecked and may be null. contactInfo is checked before
   * socialAccountStatus, so when both are null the message names contactInfo.
   */
  $$AutoValue_Profile(
      ContactInfo contactInfo,
      CreditCardInfo creditCardInfo,
      boolean emailNotSubscribed,
      int profileId,
      String guestId,
      SocialAccountStatus socialAccountStatus) {
    if (contactInfo == null) {
      throw new NullPointerException("Null contactInfo");
    }
    this.contactInfo = contactInfo;
    this.creditCardInfo = creditCardInfo;
    this.emailNotSubscribed = emailNotSubscribed;
    this.profileId = profileId;
    this.guestId = guestId;
    if (socialAccountStatus == null) {
      throw new NullPointerException("Null socialAccountStatus");
    }
    this.socialAccountStatus = socialAccountStatus;
  }

  @SerializedName("contact_info")
  @Override
  public ContactInfo contactInfo() {
    return contactInfo;
  }

  @SerializedName("creditcard_info")
  @Override
  public CreditCardInfo creditCardInfo() {
    return creditCardInfo;
  }

  @SerializedName("email_unsubscribe")
  @Override
  public boolean emailNotSubscribed() {
    return emailNotSubscribed;
  }

  @SerializedName("profile_id")
  @Override
  public int profileId() {
    return profileId;
  }

  @SerializedName("guest_id")
  @Override
  public String guestId() {
    return guestId;
  }

  @SerializedName("linked_social_account")
  @Override
  public SocialAccountStatus socialAccountStatus() {
    return socialAccountStatus;
  }

  @Override
  public String toString() {
    return "Profile{"
        + "contactInfo=" + contactInfo + ", "
        + "creditCardInfo=" + creditCardInfo + ", "
        + "emailNotSubscribed=" + emailNotSubscribed + ", "
        + "profileId=" + profileId + ", "
        + "guestId=" + guestId + ", "
        + "socialAccountStatus=" + socialAccountStatus
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Compares against any Profile through its accessors. The int profileId and the flag are
    // compared with ==, and the two optional fields match when both are null.
    if (o instanceof Profile) {
      Profile that = (Profile) o;
      return (this.contactInfo.equals(that.contactInfo()))
          && ((this.creditCardInfo == null) ? (that.creditCardInfo() == null) : this.creditCardInfo.equals(that.creditCardInfo()))
          && (this.emailNotSubscribed == that.emailNotSubscribed())
          && (this.profileId == that.profileId())
          && ((this.guestId == null) ? (that.guestId() == null) : this.guestId.equals(that.guestId()))
          && (this.socialAccountStatus.equals(that.socialAccountStatus()));
    }
    return false;
  }

  /**
   * profileId is XORed in as its own value. For example, with every other step fixed, ids 5 and 6
   * differ only in the low bits of that step before the next multiply. Nullable fields contribute
   * 0 when null, and the flag contributes 1231 for true or 1237 for false.
   */
  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.contactInfo.hashCode();
    h *= 1000003;
    h ^= (creditCardInfo == null) ? 0 : this.creditCardInfo.hashCode();
    h *= 1000003;
    h ^= emailNotSubscribed ? 1231 : 1237;
    h *= 1000003;
    h ^= profileId;
    h *= 1000003;
    h ^= (guestId == null) ? 0 : this.guestId.hashCode();
    h *= 1000003;
    h ^= this.socialAccountStatus.hashCode();
    return h;
  }

  static final class Builder extends Profile.Builder {
    private ContactInfo contactInfo;
    private CreditCardInfo creditCardInfo;
    private Boolean emailNotSubscribed;
    /**
     * Integer rather than int, so an unset id, which is null, can be told apart from a real id of
     * 0.
     */
    private Integer profileId;
    private String guestId;
    private SocialAccountStatus socialAccountStatus;
    Builder() {
    }
    /**
     * Boxes the source's flag and id, so a copied builder counts them as set.
     */
    Builder(Profile source) {
      this.contactInfo = source.contactInfo();
      this.creditCardInfo = source.creditCardInfo();
      this.emailNotSubscribed = source.emailNotSubscribed();
      this.profileId = source.profileId();
      this.guestId = source.guestId();
      this.socialAccountStatus = source.socialAccountStatus();
    }
    @Override
    public Profile.Builder contactInfo(ContactInfo contactInfo) {
      this.contactInfo = contactInfo;
      return this;
    }
    @Override
    public Profile.Builder creditCardInfo(CreditCardInfo creditCardInfo) {
      this.creditCardInfo = creditCardInfo;
      return this;
    }
    @Override
    public Profile.Builder emailNotSubscribed(boolean emailNotSubscribed) {
      this.emailNotSubscribed = emailNotSubscribed;
      return this;
    }
    @Override
    public Profile.Builder profileId(int profileId) {
      this.profileId = profileId;
      return this;
    }
    @Override
    public Profile.Builder guestId(String guestId) {
      this.guestId = guestId;
      return this;
    }
    @Override
    public Profile.Builder socialAccountStatus(SocialAccountStatus socialAccountStatus) {
      this.socialAccountStatus = socialAccountStatus;
      return this;
    }
    @Override
    public Profile build() {
      // Four values are required, while creditCardInfo and guestId may stay null. For example, a
      // builder given only contactInfo and socialAccountStatus fails with "Missing required
      // properties: emailNotSubscribed profileId".
      String missing = "";
      if (this.contactInfo == null) {
        missing += " contactInfo";
      }
      if (this.emailNotSubscribed == null) {
        missing += " emailNotSubscribed";
      }
      if (this.profileId == null) {
        missing += " profileId";
      }
      if (this.socialAccountStatus == null) {
        missing += " socialAccountStatus";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // The boxed flag and id are non-null after the check, so unboxing them here cannot fail.
      return new AutoValue_Profile(
          this.contactInfo,
          this.creditCardInfo,
          this.emailNotSubscribed,
          this.profileId,
          this.guestId,
          this.socialAccountStatus);
    }
  }

}
