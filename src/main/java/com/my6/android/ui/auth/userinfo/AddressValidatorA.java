/*
 * Maps each phone-type label to its code through PhoneTypes.codeForLabel. UserInfoPresenter
 * applies it to the first phone-type stream and stores the result in phoneType1.
 */
package com.my6.android.ui.auth.userinfo;

import com.my6.android.data.custom.PhoneTypes;

import rx.functions.Func1;

final class AddressValidatorA implements Func1<CharSequence, String> {
    private final PhoneTypes phoneTypes;

    private AddressValidatorA(PhoneTypes phoneTypes) {
        this.phoneTypes = phoneTypes;
    }

    @Override public String call(CharSequence charSequence) {
        return phoneTypes.codeForLabel(charSequence);
    }

    static Func1<CharSequence, String> create(PhoneTypes phoneTypes) {
        return new AddressValidatorA(phoneTypes);
    }
}
