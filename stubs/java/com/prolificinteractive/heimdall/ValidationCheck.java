// Stand-in for Heimdall's ValidationCheck: one password rule (a pattern the whole text must match)
// and the hint shown for it.
package com.prolificinteractive.heimdall;

import java.util.regex.Pattern;

public class ValidationCheck {
    private final Pattern pattern;
    private final String text;

    public ValidationCheck(Pattern pattern, String text) {
        this.pattern = pattern;
        this.text = text;
    }

    public boolean isValid(CharSequence password) {
        return pattern.matcher(password).matches();
    }

    public String getText() {
        return text;
    }
}
