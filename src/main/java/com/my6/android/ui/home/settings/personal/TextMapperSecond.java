/*
 * Raw Func1 that turns a spinner label into a phone-type code through PhoneTypes.codeForLabel; the
 * result is whatever codeForLabel returns, typed as Object.
 */
package com.my6.android.ui.home.settings.personal;

import com.my6.android.data.custom.PhoneTypes;

import rx.functions.Func1;

final class TextMapperSecond implements Func1 {
    private final PhoneTypes formatter;

    private TextMapperSecond(PhoneTypes formatter) {
        this.formatter = formatter;
    }

    static Func1 create(PhoneTypes formatter) {
        return new TextMapperSecond(formatter);
    }

    @Override public Object call(Object o) {
        return formatter.codeForLabel((CharSequence) o);
    }
}
