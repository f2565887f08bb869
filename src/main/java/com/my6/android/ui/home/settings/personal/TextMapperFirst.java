/*
 * Converts a phone-type label into its code with PhoneTypes.codeForLabel, as an RxJava Func1;
 * input that is not a CharSequence fails the cast with ClassCastException.
 */
package com.my6.android.ui.home.settings.personal;

import com.my6.android.data.custom.PhoneTypes;

import rx.functions.Func1;

final class TextMapperFirst implements Func1 {
    private final PhoneTypes formatter;

    private TextMapperFirst(PhoneTypes formatter) {
        this.formatter = formatter;
    }

    static Func1 create(PhoneTypes formatter) {
        return new TextMapperFirst(formatter);
    }

    @Override public Object call(Object o) {
        return formatter.codeForLabel((CharSequence) o);
    }
}
