/*
 * Immutable, parcelable record of whether Facebook and Google accounts are linked, with the email
 * of each. It is read from JSON through the generated Gson adapter or built with builder(), which
 * starts from unlinked defaults.
 */
package com.my6.android.data.api.entities;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class SocialAccountStatus implements Parcelable {

    /**
     * Shared default with both flags false and both emails empty. It is created during class
     * initialization, which works only because builder() already supplies every property.
     */
    public static final SocialAccountStatus EMPTY = builder().build();

    @SerializedName("is_facebook_linked")
    public abstract boolean isFacebookLinked();

    @SerializedName("is_google_linked")
    public abstract boolean isGoogleLinked();

    @SerializedName("facebook_account_email")
    public abstract String facebookAccountEmail();

    @SerializedName("google_account_email")
    public abstract String googleAccountEmail();

    public static TypeAdapter<SocialAccountStatus> typeAdapter(Gson gson) {
        return new AutoValue_SocialAccountStatus.GsonTypeAdapter(gson);
    }

    /**
     * All four properties are preset, so build() succeeds even if the caller sets nothing, and
     * callers override only the fields they know.
     */
    public static Builder builder() {
        return new AutoValue_SocialAccountStatus.Builder()
                .isFacebookLinked(false)
                .isGoogleLinked(false)
                .facebookAccountEmail("")
                .googleAccountEmail("");
    }

    @AutoValue.Builder
    public static abstract class Builder {

        public abstract Builder isFacebookLinked(boolean isFacebookLinked);

        public abstract Builder isGoogleLinked(boolean isGoogleLinked);

        public abstract Builder facebookAccountEmail(String facebookAccountEmail);

        public abstract Builder googleAccountEmail(String googleAccountEmail);

        public abstract SocialAccountStatus build();
    }
}
