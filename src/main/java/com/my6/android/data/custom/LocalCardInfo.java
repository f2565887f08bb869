/*
 * Declares a Parcelable record of payment card details: the full number, the card type, the last
 * four digits and the expiry month and year. Instances come from a builder, either filled directly
 * through the set methods or their short aliases, or copied field by field from an API
 * CreditCardInfo by fromCreditCardInfo.
 */
package com.my6.android.data.custom;

import android.os.Parcelable;

import com.my6.android.data.api.entities.CreditCardInfo;

public abstract class LocalCardInfo implements Parcelable {

    public abstract String getCardNumber();
    public abstract String getCardType();
    public abstract String getLastFour();
    public abstract String getExpireMonth();
    public abstract String getExpireYear();

    public static LocalCardInfoBuilder builder() {
        return new AutoValue_LocalCardInfo.AutoValueLocalCardInfoBuilder();
    }

    /**
     * Copies all five values straight across with no reformatting. A null creditCardInfo fails at
     * the first getter call, and whatever the builder requires of each value applies to the copied
     * ones too.
     */
    public static LocalCardInfo fromCreditCardInfo(CreditCardInfo creditCardInfo) {
        return LocalCardInfo.builder()
                .setCardNumber(creditCardInfo.creditCardNumber())
                .setCardType(creditCardInfo.creditCardType())
                .setLastFour(creditCardInfo.lastFour())
                .setExpireMonth(creditCardInfo.expireMonth())
                .setExpireYear(creditCardInfo.expireYear())
                .build();
    }

    public abstract static class LocalCardInfoBuilder {
        public abstract LocalCardInfoBuilder setCardNumber(String cardNumber);

        public abstract LocalCardInfoBuilder setCardType(String cardType);

        public abstract LocalCardInfoBuilder setLastFour(String lastFour);

        public abstract LocalCardInfoBuilder setExpireMonth(String expireMonth);

        public abstract LocalCardInfoBuilder setExpireYear(String expireYear);

        public abstract LocalCardInfo build();

        // Short names used by the payment screen; each sets the property above.
        public LocalCardInfoBuilder number(String cardNumber) { return setCardNumber(cardNumber); }
        /**
         * Each alias and its set method write the same property, so when both are called the later
         * call wins.
         */
        public LocalCardInfoBuilder cardType(String cardType) { return setCardType(cardType); }
        public LocalCardInfoBuilder lastFour(String lastFour) { return setLastFour(lastFour); }
        public LocalCardInfoBuilder expiryMonth(String expireMonth) { return setExpireMonth(expireMonth); }
        public LocalCardInfoBuilder expiryYear(String expireYear) { return setExpireYear(expireYear); }
    }
}
