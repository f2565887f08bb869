package com.my6.android.data.api.entities;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class My6Profile implements Parcelable {

    /**
     * Relies on Profile.EMPTY, so the nested profile is a default one, not null.
     */
    public static final My6Profile EMPTY = My6Profile.builder().build();

    public static TypeAdapter<My6Profile> typeAdapter(Gson gson) {
        return new AutoValue_My6Profile.GsonTypeAdapter(gson);
    }

    /**
     * Defaults are not ready to check out, an empty token and Profile.EMPTY, so build() needs
     * nothing more.
     */
    public static Builder builder() {
        return new $$AutoValue_My6Profile.Builder()
            .profile(Profile.EMPTY)
            .readyToCheckOut(false)
            .accessToken("");
    }

    public Builder toBuilder() {
        return new $$AutoValue_My6Profile.Builder(this);
    }

    /**
     * Checks for null because a profile parsed from JSON may lack "creditcard_info". Builder-made
     * profiles start with CreditCardInfo.EMPTY instead.
     */
    public boolean hasCreditCardInfo() {
        return this.profile().creditCardInfo() != null && this.profile().creditCardInfo().notEmpty();
    }

    /**
     * Returns whether the user has all the necessary info to complete a transaction
     *
     * @return a boolean indicating if the user has all necessary information to complete a transaction
     */
    @SerializedName("ready_to_check_out")
    public abstract boolean readyToCheckOut();

    /**
     * Returns the MY6 access token
     *
     * @return a String representing the MY6 access token
     */
    @SerializedName("access_token")
    public abstract String accessToken();

    /**
     * Returns the profile details
     *
     * @return a profile object
     */
    public abstract Profile profile();

    @AutoValue.Builder
    public static abstract class Builder {

        public abstract Builder readyToCheckOut(boolean readyToCheckOut);

        public abstract Builder accessToken(String accessToken);

        public abstract Builder profile(Profile profile);

        public abstract My6Profile build();

    }

}
