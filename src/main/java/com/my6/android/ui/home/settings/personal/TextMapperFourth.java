/*
 * Same mapping as the other TextMapper classes: each CharSequence label becomes the code that
 * PhoneTypes.codeForLabel returns, and a non-CharSequence input throws ClassCastException at the
 * cast.
 */
package com.my6.android.ui.home.settings.personal;

import com.my6.android.data.custom.PhoneTypes;

import rx.functions.Func1;

final class TextMapperFourth implements Func1 {
    private final PhoneTypes formatter;

    private TextMapperFourth(PhoneTypes formatter) {
        this.formatter = formatter;
    }

    static Func1 create(PhoneTypes formatter) {
        return new TextMapperFourth(formatter);
    }

    @Override public Object call(Object o) {
        return formatter.codeForLabel((CharSequence) o);
    }
}
