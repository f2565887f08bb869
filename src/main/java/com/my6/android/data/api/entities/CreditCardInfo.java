package com.my6.android.data.api.entities;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.my6.android.common.StringUtils;

@AutoValue
public abstract class CreditCardInfo implements Parcelable {

    /**
     * Built from builder(), so all four fields are "" rather than null.
     */
    public static final CreditCardInfo EMPTY = CreditCardInfo.builder().build();

    public static TypeAdapter<CreditCardInfo> typeAdapter(Gson gson) {
        return new AutoValue_CreditCardInfo.GsonTypeAdapter(gson);
    }

    /**
     * Presets every field to "", so build() succeeds even when no card is set.
     */
    public static Builder builder() {
        return new $$AutoValue_CreditCardInfo.Builder()
            .creditCardNumber("")
            .creditCardType("")
            .expireMonth("")
            .expireYear("");
    }

    @SerializedName("creditcard_number")
    public abstract String creditCardNumber();

    /**
     * Returns last four digits of credit card number. Returns full number if the number is less than 4 characters.
     * @return a String representing the last four digits of credit card number or full number if less than four
     */
    public String lastFour() {
        String creditCardNumber = this.creditCardNumber();
        if (creditCardNumber != null && creditCardNumber.length() >= 4) {
            // Keeps only the last four characters, e.g. "123456789" gives "6789".
            return creditCardNumber.substring(creditCardNumber.length() - 4);
        }
        else {
            // Returns the value unchanged when it is null or shorter than four characters, e.g.
            // "12" stays "12".
            return creditCardNumber;
        }
    }

    @SerializedName("selected_creditcard_type")
    public abstract String creditCardType();

    @SerializedName("expire_month")
    public abstract String expireMonth();

    @SerializedName("expire_year")
    public abstract String expireYear();


    /**
     * Returns true if none of the fields are empty
     * @return a boolean indicating whether all fields are not empty
     */
    public boolean notEmpty() {
        // All four fields must pass. One unset field makes the whole card count as absent.
        return StringUtils.isNotEmpty(this.creditCardNumber())
            && StringUtils.isNotEmpty(this.creditCardType())
            && StringUtils.isNotEmpty(this.expireMonth())
            && StringUtils.isNotEmpty(this.expireYear());
    }

    @AutoValue.Builder
    public static abstract class Builder {

        public abstract Builder creditCardNumber(String creditCardNumber);

        public abstract Builder creditCardType(String creditCardType);

        public abstract Builder expireMonth(String expireMonth);

        public abstract Builder expireYear(String expireYear);

        public abstract CreditCardInfo build();
    }

}
