/*
 * Maps each CharSequence phone-type label to its code by calling PhoneTypes.codeForLabel, behaving
 * exactly like TextMapperFirst, Second and Fourth and holding only the PhoneTypes instance.
 */
package com.my6.android.ui.home.settings.personal;

import com.my6.android.data.custom.PhoneTypes;

import rx.functions.Func1;

final class TextMapperThird implements Func1 {
    private final PhoneTypes formatter;

    private TextMapperThird(PhoneTypes formatter) {
        this.formatter = formatter;
    }

    static Func1 create(PhoneTypes formatter) {
        return new TextMapperThird(formatter);
    }

    @Override public Object call(Object o) {
        return formatter.codeForLabel((CharSequence) o);
    }
}
