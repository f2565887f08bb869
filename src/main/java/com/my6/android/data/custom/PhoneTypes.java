package com.my6.android.data.custom;

import android.content.res.Resources;

import com.my6.android.R;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

public class PhoneTypes {
    private String[] phoneTypeLabels;
    /**
     * Position i here pairs with position i of R.array.phone_types, so that array needs at least
     * five entries in the same order.
     */
    private final List<String> phoneTypeCodes = Arrays.asList("M", "H", "W", "F", "O");

    @Inject
    public PhoneTypes(Resources resources) {
        phoneTypeLabels = resources.getStringArray(R.array.phone_types);
        timber.log.Timber.d("### PhoneType Constructor local %s %s", resources.getConfiguration().locale.toString(), Arrays.toString(phoneTypeLabels));
    }

    /**
     * @param key phone type code, for example "M"
     * @return string label for given phone type, or null if the code is unknown
     */
    public String labelForCode(String key) {
        // "M" is index 0 and yields phoneTypeLabels[0]; unknown or null keys yield null.
        int code = phoneTypeCodes.indexOf(key);
        return code > -1 ? phoneTypeLabels[code] : null;
    }

    /**
     * Returns the field itself, so changes to the array change later lookups.
     */
    public String[] getPhoneTypeLabels() {
        return phoneTypeLabels;
    }

    /**
     * @param value phone type label
     * @return phone type code for given label
     */
    public String codeForLabel(CharSequence value) {
        // Labels are matched exactly as loaded for the current locale. A null value throws
        // NullPointerException.
        int index = Arrays.asList(phoneTypeLabels).indexOf(value.toString());
        if (index > -1) {
            return phoneTypeCodes.get(index);
        } else {
            throw new IllegalStateException("cant find phone type value for [" + value + "]");
        }
    }
}
