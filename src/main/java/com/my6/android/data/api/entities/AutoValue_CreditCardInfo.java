/*
 * Moves card number, card type and expiry month and year, all strings, through an Android Parcel.
 * writeToParcel writes them in that order, and the CREATOR reads four strings back in the same
 * order for the constructor.
 */
package com.my6.android.data.api.entities;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_CreditCardInfo extends $AutoValue_CreditCardInfo {
    public static final Parcelable.Creator<AutoValue_CreditCardInfo> CREATOR
            = new Parcelable.Creator<AutoValue_CreditCardInfo>() {
        @Override
        public AutoValue_CreditCardInfo createFromParcel(Parcel in) {
            // Expiry month and year stay strings end to end, so a value such as "07" keeps its
            // leading zero because nothing parses it.
            return new AutoValue_CreditCardInfo(
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readString());
        }

        @Override
        public AutoValue_CreditCardInfo[] newArray(int size) {
            return new AutoValue_CreditCardInfo[size];
        }
    };

    AutoValue_CreditCardInfo(final String creditCardNumber,
                             final String creditCardType,
                             final String expireMonth,
                             final String expireYear) {
        super(creditCardNumber, creditCardType, expireMonth, expireYear);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(creditCardNumber());
        dest.writeString(creditCardType());
        dest.writeString(expireMonth());
        dest.writeString(expireYear());
    }
}
