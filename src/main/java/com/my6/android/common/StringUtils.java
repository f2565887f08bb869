/*
 * Provides null-tolerant string helpers: emptiness checks, joining, word capitalization,
 * validation of email, ten-digit phone and alphanumeric input, lenient integer parsing, and making
 * parts of a TextView clickable. Empty means null or only whitespace after trim, and the
 * validators build on that test. capitalizeFully lowercases the text and then delegates to
 * capitalize, which asks isDelimiter where each word starts.
 */
package com.my6.android.common;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Patterns;
import android.widget.TextView;

import java.util.Iterator;
import java.util.regex.Pattern;

/**
 * Static utility methods pertaining to Strings.
 */
public final class StringUtils {
    /**
     * The pattern also matches the empty string, but isAlphanumeric rejects blank input before
     * using it.
     */
    private static final Pattern ALPHANUMERIC_PATTERN = Pattern.compile("^[a-zA-Z0-9]*$");
    /**
     * Used with matches(), so the whole string must be exactly ten digits with no spaces or
     * punctuation.
     */
    private static final Pattern PHONE_PATTERN = Pattern.compile("[0-9]{10}");

    public static boolean isEmpty(CharSequence charSequence) {
        // trim removes characters up to U+0020, so a string of only spaces or tabs counts as
        // empty.
        return charSequence == null || charSequence.toString().trim().length() == 0;
    }

    public static boolean isNotEmpty(CharSequence charSequence) {
        return !isEmpty(charSequence);
    }

    /**
     * Null gives "", so the result can go straight into a text field.
     */
    public static String orEmpty(String value) {
        return value == null ? "" : value;
    }

    /**
     * StringBuilder.append(Object) writes null items as "null". An empty iterable gives "", and a
     * null iterable throws.
     */
    public static String join(CharSequence delimiter, Iterable items) {
        StringBuilder sb = new StringBuilder();
        for (Iterator iterator = items.iterator(); iterator.hasNext(); ) {
            sb.append(iterator.next());
            if (iterator.hasNext()) {
                sb.append(delimiter);
            }
        }
        return sb.toString();
    }

    public static String capitalizeFully(String value) {
        // A null delimiter array means any whitespace character separates words.
        return capitalizeFully(value, (char[]) null);
    }

    public static String capitalizeFully(String value, char... delimiters) {
        // -1 stands for a null array, meaning whitespace delimiters. An empty array gives 0, which
        // returns value untouched, not even lowercased.
        int delimLength = delimiters == null ? -1 : delimiters.length;
        if (!isEmpty(value) && delimLength != 0) {
            // Lowercasing uses the default locale, so "hELLO wORLD" ends up as "Hello World".
            value = value.toLowerCase();
            return capitalize(value, delimiters);
        } else {
            return value;
        }
    }

    public static String capitalize(String value, char... delimiters) {
        int delimLength = delimiters == null ? -1 : delimiters.length;
        if (!isEmpty(value) && delimLength != 0) {
            char[] buffer = value.toCharArray();
            // Starts true so the first non-delimiter character is title-cased. With only '-' as
            // delimiter, "ab-cd ef" becomes "Ab-Cd ef", because the space does not start a word.
            boolean capitalizeNext = true;
            for (int i = 0; i < buffer.length; i++) {
                char ch = buffer[i];
                if (isDelimiter(ch, delimiters)) {
                    capitalizeNext = true;
                } else if (capitalizeNext) {
                    buffer[i] = Character.toTitleCase(ch);
                    capitalizeNext = false;
                }
            }
            return new String(buffer);
        } else {
            return value;
        }
    }

    private static boolean isDelimiter(char ch, char[] delimiters) {
        if (delimiters == null) {
            return Character.isWhitespace(ch);
        } else {
            char[] chararray = delimiters;
            int length = delimiters.length;
            for (int i = 0; i < length; i++) {
                char delimiter = chararray[i];
                if (ch == delimiter) {
                    return true;
                }
            }
            return false;
        }
    }

    public static boolean isValidEmail(String email) {
        // Blank input returns false before Android's email pattern runs.
        return isNotEmpty(email) && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    public static boolean isPhoneNumber(String phone) {
        return isNotEmpty(phone) && PHONE_PATTERN.matcher(phone).matches();
    }

    public static boolean isEmptyOrPhone(String phone) {
        // Accepts null or blank, but any other value must be exactly ten digits.
        return isEmpty(phone) || PHONE_PATTERN.matcher(phone).matches();
    }

    public static boolean isAlphanumeric(String string) {
        return isNotEmpty(string) && ALPHANUMERIC_PATTERN.matcher(string).matches();
    }

    /**
     * Return the known integer value of the string passed in, or zero if any problem occurred
     */
    public static int parseIntOrZero(String value) {
        try {
            // Every exception is caught, so null, "", "12a" and values beyond int range all return
            // 0.
            return Integer.parseInt(value);
        } catch (Exception e) {
            return 0;
        }
    }

    public static TextView linkify(TextView view, String linkText, String[] links,
                                   ClickableSpan[] clickables) {
        SpannableString spannableString = new SpannableString(linkText);
        // clickables needs at least as many entries as links, since each clickables[i] is paired
        // with links[i].
        for (int i = 0, linksLength = links.length; i < linksLength; i++) {
            final String link = links[i];
            final int startIndex = linkText.indexOf(link);
            // The span runs from the first occurrence to the end of the last one, so a link
            // appearing twice covers all the text between. A link that is absent gives a start
            // index of -1.
            final int endIndex = linkText.lastIndexOf(link) + link.length();
            spannableString.setSpan(clickables[i], startIndex, endIndex,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            // Text and movement method are reset on every pass; with an empty links array the view
            // is left unchanged.
            view.setText(spannableString);
            view.setMovementMethod(LinkMovementMethod.getInstance());
        }

        return view;
    }
}
