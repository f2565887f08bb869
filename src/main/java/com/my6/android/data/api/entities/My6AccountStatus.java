package com.my6.android.data.api.entities;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class My6AccountStatus implements Parcelable {

    /**
     * Known status strings. Compare with equals(), since values parsed from JSON are not the same
     * objects as these constants.
     */
    public static final String STATUS_MIGRATION_USER = "MIGRATION_USER";
    public static final String STATUS_DUMMY_PASSWORD = "DUMMY_PASSWORD";

    /**
     * Each service has a String status and a separate boolean directory flag, read from
     * independent keys. A status value does not imply the flag, and the flag does not imply a
     * status.
     */
    public static TypeAdapter<My6AccountStatus> typeAdapter(Gson gson) {
        return new AutoValue_My6AccountStatus.GsonTypeAdapter(gson);
    }

    /**
     * No defaults are preset, so all eight properties must be set before build(), including the
     * three booleans.
     */
    public static Builder builder() {
        return new $$AutoValue_My6AccountStatus.Builder();
    }

    /**
     * Primary account status
     * @return a String of the primary account status
     */
    @SerializedName("primary_account_status")
    public abstract String primaryAccountStatus();

    /**
     * Primary password status
     * @return a String of the primary password status
     */
    @SerializedName("primary_password_status")
    public abstract String primaryPasswordStatus();

    /**
     * Stormpath account status
     * @return a String indicating the Stormpath account status
     */
    @SerializedName("stormpath_account_status")
    public abstract String stormpathAccountStatus();

    /**
     * Returns whether the user is currently in the Stormpath directory
     * @return a boolean indicating whether the user is in the Stormpath directory
     */
    @SerializedName("is_in_stormpath_directory")
    public abstract boolean inStormpath();

    /**
     * Facebook account status
     * @return a String of the Facebook account status
     */
    @SerializedName("facebook_account_status")
    public abstract String facebookAccountStatus();

    /**
     * Returns whether the user is currently in the Facebook directory
     * @return a boolean of whether the user is in the Facebook directory
     */
    @SerializedName("is_in_facebook_directory")
    public abstract boolean inFacebook();

    /**
     * Google account status
     * @return a String representing Google account status
     */
    @SerializedName("google_account_status")
    public abstract String googleAccountStatus();

    /**
     * Returns whether the user is in the Google directory
     * @return a boolean of whether user is in Google directory
     */
    @SerializedName("is_in_google_directory")
    public abstract boolean inGoogle();

    @AutoValue.Builder
    public static abstract class Builder {

        public abstract Builder primaryAccountStatus(String primaryAccountStatus);

        public abstract Builder primaryPasswordStatus(String primaryPasswordStatus);

        public abstract Builder stormpathAccountStatus(String stormpathAccountStatus);

        /**
         * Sets inStormpath, which is read from "is_in_stormpath_directory". The same pattern
         * applies to inFacebook and inGoogle.
         */
        public abstract Builder inStormpath(boolean inStormpathDirectory);

        public abstract Builder facebookAccountStatus(String facebookAccountStatus);

        public abstract Builder inFacebook(boolean inFacebookDirectory);

        public abstract Builder googleAccountStatus(String googleAccountStatus);

        public abstract Builder inGoogle(boolean inGoogleDirectory);

        public abstract My6AccountStatus build();

    }

}
