package com.my6.android.data.api.entities;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class Profile implements Parcelable {

    /**
     * Uses the EMPTY instances of ContactInfo, CreditCardInfo and SocialAccountStatus through
     * builder(), so none of its parts is null.
     */
    public static final Profile EMPTY = Profile.builder().build();

    /**
     * Maps snake_case keys such as "profile_id", "creditcard_info" and "linked_social_account".
     */
    public static TypeAdapter<Profile> typeAdapter(Gson gson) {
        return new AutoValue_Profile.GsonTypeAdapter(gson);
    }

    /**
     * Defaults nest the other EMPTY instances and set profileId to -1 and guestId to "". build()
     * therefore succeeds with nothing else set.
     */
    public static Builder builder() {
        return new $$AutoValue_Profile.Builder()
            .contactInfo(ContactInfo.EMPTY)
            .creditCardInfo(CreditCardInfo.EMPTY)
            .socialAccountStatus(SocialAccountStatus.EMPTY)
            .emailNotSubscribed(false)
            .profileId(-1)
            .guestId("");
    }

    /**
     * Copies all current values, so one part, such as contact info, can be replaced while keeping
     * the rest.
     */
    public Builder toBuilder() {
        return new $$AutoValue_Profile.Builder(this);
    }

    /**
     * Returns whether the user has opted out of email campaigns
     * @return a boolean indicating whether the user has opted out of email campaigns
     */
    @SerializedName("email_unsubscribe")
    public abstract boolean emailNotSubscribed();

    /**
     * Returns the profile ID for the account
     * @return an int representing the profile ID
     */
    @SerializedName("profile_id")
    public abstract int profileId();

    /**
     * Returns the contact info object for the user
     * @return a ContactInfo object with the user's information
     */
    @SerializedName("contact_info")
    public abstract ContactInfo contactInfo();

    /**
     * Returns the credit card info object for the user
     * @return a CreditCardInfo object
     */
    @SerializedName("creditcard_info")
    public abstract CreditCardInfo creditCardInfo();

    /**
     * The guest ID
     * @return a String representing the guest ID
     */
    @SerializedName("guest_id")
    public abstract String guestId();

    /**
     * A SocialAccountStatus object representing the status of any connected social accounts
     * @return a SocialAccountStatus object
     */
    @SerializedName("linked_social_account")
    public abstract SocialAccountStatus socialAccountStatus();

    @AutoValue.Builder
    public static abstract class Builder {

        public abstract Builder emailNotSubscribed(boolean emailNotSubscribed);

        public abstract Builder profileId(int profileId);

        public abstract Builder contactInfo(ContactInfo contactInfo);

        public abstract Builder creditCardInfo(CreditCardInfo creditCardInfo);

        public abstract Builder guestId(String guestId);

        public abstract Builder socialAccountStatus(SocialAccountStatus socialAccountStatus);

        public abstract Profile build();
    }

}
