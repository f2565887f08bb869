/*
 * Immutable pairing of an access token with a Profile and a readyToCheckOut flag, all three
 * required. The constructor rejects a null token or profile, and the Builder also reports an unset
 * flag. equals and hashCode combine the three fields without null guards because the constructor
 * has already excluded nulls.
 */
package com.my6.android.data.api.entities;

import com.google.gson.annotations.SerializedName;

abstract class $$AutoValue_My6Profile extends My6Profile {

  private final String accessToken;
  private final Profile profile;
  private final boolean readyToCheckOut;

  $$AutoValue_My6Profile(
      String accessToken,
      Profile profile,
      boolean readyToCheckOut) {
    if (accessToken == null) {
      throw new NullPointerException("Null accessToken");
    }
    this.accessToken = accessToken;
    if (profile == null) {
      throw new NullPointerException("Null profile");
    }
    this.profile = profile;
    this.readyToCheckOut = readyToCheckOut;
  }

  @SerializedName("access_token")
  @Override
  public String accessToken() {
    return accessToken;
  }

  @Override
  public Profile profile() {
    return profile;
  }

  @SerializedName("ready_to_check_out")
  @Override
  public boolean readyToCheckOut() {
    return readyToCheckOut;
  }

  @Override
  public String toString() {
    return "My6Profile{"
        + "accessToken=" + accessToken + ", "
        + "profile=" + profile + ", "
        + "readyToCheckOut=" + readyToCheckOut
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof My6Profile) {
      My6Profile that = (My6Profile) o;
      // The nested Profile is compared with its own equals, and the flag is compared with ==.
      return (this.accessToken.equals(that.accessToken()))
          && (this.profile.equals(that.profile()))
          && (this.readyToCheckOut == that.readyToCheckOut());
    }
    return false;
  }

  /**
   * Starts from 1, then multiplies by 1000003 and XORs in each field in turn. The token and
   * profile hashes are used directly, and the flag adds 1231 for true or 1237 for false.
   */
  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.accessToken.hashCode();
    h *= 1000003;
    h ^= this.profile.hashCode();
    h *= 1000003;
    h ^= readyToCheckOut ? 1231 : 1237;
    return h;
  }

  static final class Builder extends My6Profile.Builder {
    private String accessToken;
    private Profile profile;
    /**
     * Boxed so that an unset flag stays null and build() can report it.
     */
    private Boolean readyToCheckOut;
    Builder() {
    }
    Builder(My6Profile source) {
      this.accessToken = source.accessToken();
      this.profile = source.profile();
      this.readyToCheckOut = source.readyToCheckOut();
    }
    @Override
    public My6Profile.Builder accessToken(String accessToken) {
      this.accessToken = accessToken;
      return this;
    }
    @Override
    public My6Profile.Builder profile(Profile profile) {
      this.profile = profile;
      return this;
    }
    @Override
    public My6Profile.Builder readyToCheckOut(boolean readyToCheckOut) {
      this.readyToCheckOut = readyToCheckOut;
      return this;
    }
    @Override
    public My6Profile build() {
      // All three values are required, so an empty builder fails with "Missing required
      // properties: accessToken profile readyToCheckOut".
      String missing = "";
      if (this.accessToken == null) {
        missing += " accessToken";
      }
      if (this.profile == null) {
        missing += " profile";
      }
      if (this.readyToCheckOut == null) {
        missing += " readyToCheckOut";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_My6Profile(
          this.accessToken,
          this.profile,
          this.readyToCheckOut);
    }
  }

}
