/*
 * Formats and parses strings, dates and amounts for display. It handles pipe-separated text,
 * relative review times through plural resources, conversions of MM-dd-yyyy dates, date ranges and
 * currency text. Methods built on SimpleDateFormat catch parse errors, log them and return their
 * input unchanged. The threeten-based parsing in parseDate and describeTimeSince lets
 * DateTimeParseException escape to the caller.
 */
package com.my6.android.common;

import android.annotation.SuppressLint;
import android.content.res.Resources;
import android.text.Html;

import com.my6.android.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.format.DateTimeFormatter;
import org.threeten.bp.temporal.ChronoUnit;

/**
 * Utilities for formatting input for display.
 */
public final class FormatUtils {
    /**
     * Date formatter for dates in MM-dd-yyyy.
     */
    public static final DateTimeFormatter DATE_FORMATTER =
        DateTimeFormatter.ofPattern("MM-dd-yyyy");
    /**
     * DASH_DATE_PARSER and DASH_DATE_FORMAT share one pattern. The first is only used by
     * toSlashDate and the second by toLongDayFormat.
     */
    private static final SimpleDateFormat DASH_DATE_PARSER = new SimpleDateFormat("MM-dd-yyyy");
    private static final SimpleDateFormat SLASH_DATE_FORMAT = new SimpleDateFormat("MM/dd/yyyy");
    private static final SimpleDateFormat DASH_DATE_FORMAT = new SimpleDateFormat("MM-dd-yyyy");
    /**
     * No Locale is passed, so the abbreviated day and month names follow the device's default
     * locale.
     */
    private static final SimpleDateFormat LONG_DAY_FORMAT = new SimpleDateFormat("EEE. MMM dd, yyyy");

    /**
     * Splits on a literal pipe and returns the trimmed text before it, so "a | b" gives "a". Input
     * made only of pipes splits to an empty array, and then the original string comes back
     * untrimmed.
     */
    public static String firstPart(String string) {
        String[] array = string.split("\\|");
        return array.length > 0 ? array[0].trim() : string;
    }

    /**
     * Returns the trimmed text between the first and second pipe, so "a | b | c" gives "b". Both
     * "a" and "a|" give an empty string, because split drops trailing empty parts.
     */
    public static String secondPart(String string) {
        String[] array = string.split("\\|");
        return array.length > 1 ? array[1].trim() : "";
    }

    /**
     * Measures from midnight of the MM-dd-yyyy date to the current local time. It then formats
     * only the largest non-zero unit with that unit's plural resource.
     */
    public static String describeTimeSince(final Resources resources, final org.threeten.bp.ZonedDateTime zone,
                                           final String timeWritten) {
        // Only the zone of the passed ZonedDateTime is used; its own instant is ignored in favour
        // of now.
        final LocalDateTime now = org.threeten.bp.ZonedDateTime.now(zone.getZone()).toLocalDateTime();
        timber.log.Timber.d("## Date Now -> %s", now.toString());

        // The written date has no time of day, so counting starts at the start of that day. A
        // string not in MM-dd-yyyy throws DateTimeParseException here, outside the try block.
        final LocalDateTime then = LocalDate.parse(timeWritten, DATE_FORMATTER).atStartOfDay();
        timber.log.Timber.d("## Date TimeWritten -> %s", then.toString());

        String timeSince = null;
        int years;
        int months;
        int weeks;
        int days;
        int minutes;
        int seconds;

        // Each count is a whole number truncated toward zero. For example, 40 days back gives
        // months 1, weeks 5 and days 40, and the month string wins. Hours are never computed, so 3
        // hours after midnight gives minutes 180.
        try {
            years = (int) ChronoUnit.YEARS.between(then, now);
            timber.log.Timber.d("## getTimeSince - years -> %s", years);

            months = (int) ChronoUnit.MONTHS.between(then, now);
            timber.log.Timber.d("## getTimeSince - months -> %s", months);

            weeks = (int) ChronoUnit.WEEKS.between(then, now);
            timber.log.Timber.d("## getTimeSince - weeks -> %s", weeks);

            days = (int) ChronoUnit.DAYS.between(then, now);
            timber.log.Timber.d("## getTimeSince - days -> %s", days);

            minutes = (int) ChronoUnit.MINUTES.between(then, now);
            timber.log.Timber.d("## getTimeSince - minutes -> %s", minutes);

            seconds = (int) ChronoUnit.SECONDS.between(then, now);
            timber.log.Timber.d("## getTimeSince - seconds -> %s", seconds);
        } catch (IllegalArgumentException e) {
            // On IllegalArgumentException the method returns null.
            return timeSince;
        }

        // Use the largest unit that is non-zero
        if (years != 0) {
            // A written date later than now gives negative counts, which still pass the non-zero
            // tests.
            timeSince = resources.getQuantityString(R.plurals.reviewed_year, years, years);
        } else if (months != 0) {
            timeSince = resources.getQuantityString(R.plurals.reviewed_month, months, months);
        } else if (weeks != 0) {
            timeSince = resources.getQuantityString(R.plurals.reviewed_week, weeks, weeks);
        } else if (days != 0) {
            timeSince = resources.getQuantityString(R.plurals.reviewed_day, days, days);
        } else if (minutes != 0) {
            timeSince = resources.getQuantityString(R.plurals.reviewed_minute, minutes, minutes);
        } else if (seconds != 0) {
            timeSince = resources.getQuantityString(R.plurals.reviewed_second, seconds, seconds);
        }
        // Stays null when every count is zero, which happens when now is less than one second past
        // the written day's midnight.
        return timeSince;
    }

    @SuppressLint("DefaultLocale")
    public static String twoDigits(int value) {
        // Pads with a leading zero to a width of two: 7 gives "07", 123 stays "123", and -5 stays
        // "-5".
        return String.format("%02d", value);
    }

    /**
     * Parses MM-dd-yyyy and reformats it as MM/dd/yyyy. SimpleDateFormat is lenient by default, so
     * an out-of-range month such as 13 rolls into the next year instead of failing.
     */
    public static String toSlashDate(String slashDate) {
        String formattedDate = slashDate;
        try {
            formattedDate = SLASH_DATE_FORMAT.format(DASH_DATE_PARSER.parse(formattedDate));
        } catch (ParseException e) {
            timber.log.Timber.e(e, e.getMessage());
        }

        return formattedDate;
    }

    /**
     * Replace any dashes in the input with slashes.
     */
    public static String dashesToSlashes(String input) {
        return input.replaceAll("-", "/");
    }

    public static CharSequence formatSupNote(String supNote) {
        // Html.fromHtml renders the prefix as three superscript asterisks, and it also interprets
        // any tags inside supNote.
        return Html.fromHtml(String.format(Locale.US, "<sup>***</sup>%s", supNote));
    }

    /**
     * Keeps the title only when it is non-blank and date equals LocalDate.now() in the default
     * zone. Every other case shows an abbreviated month and an unpadded day.
     */
    public static String formatMonthDay(String title, LocalDate date) {
        String newTitle;

        if (StringUtils.isNotEmpty(title)) {
            if (!date.equals(LocalDate.now())) {
                newTitle = date.format(DateTimeFormatter.ofPattern("MMM d"));
            } else {
                newTitle = title;
            }
        } else {
            newTitle = date.format(DateTimeFormatter.ofPattern("MMM d"));
        }

        return newTitle;
    }

    public static String formatNights(Resources resources, Integer num) {
        // num is unboxed to pick the plural form and also fills the format argument, so a null
        // Integer throws NullPointerException.
        return resources.getQuantityString(R.plurals.filter_nights, num, num);
    }

    public static String formatAdults(Resources resources, Integer num) {
        return resources.getQuantityString(R.plurals.filter_adults, num, num);
    }

    public static String formatCityState(Resources resources, String city, String state) {
        return resources.getString(R.string.city_state_format, city, state);
    }

    public static String formatConfirmationNumber(Resources resources, String confNum) {
        return resources.getString(R.string.confirmation_number_format, confNum);
    }

    /**
     * Converts MM-dd-yyyy into the LONG_DAY_FORMAT layout. If parsing fails, it logs the error and
     * returns the input as given.
     */
    public static String toLongDayFormat(String simpleDateRepresentation) {
        String formattedDate = simpleDateRepresentation;
        try {
            formattedDate = LONG_DAY_FORMAT.format(DASH_DATE_FORMAT.parse(formattedDate));
        } catch (ParseException e) {
            timber.log.Timber.e(e, e.getMessage());
        }

        return formattedDate;
    }

    public static String formatLongDate(LocalDate date) {
        // Prints full day and month names with a zero-padded day, using the formatter's default
        // locale.
        return date.format(DateTimeFormatter.ofPattern("EEEE, MMMM dd, yyyy"));
    }

    /**
     * Chooses between three layouts. The same month and year prints the month once; different
     * years print both years; the same year with different months prints both months and one year.
     * Month text comes from Month.name(), such as MARCH, so it is upper-case and not localized.
     */
    public static String formatDateRange(LocalDate startDate, LocalDate endDate) {
        String dateRange;

        if ((startDate.getMonthValue() == endDate.getMonthValue()) && (startDate.getYear() == endDate.getYear())) {
            dateRange = String.format("%s %d - %d, %d", startDate.getMonth().name(),
                    startDate.getDayOfMonth(), endDate.getDayOfMonth(), endDate.getYear());
        } else if (startDate.getYear() != endDate.getYear()) {
            dateRange = String.format("%s %d, %s - %s %d, %d",
                    startDate.getMonth().name(), startDate.getDayOfMonth(), startDate.getYear(),
                    endDate.getMonth().name(), endDate.getDayOfMonth(), endDate.getYear());
        } else {
            dateRange = String.format("%s %d - %s %d, %d", startDate.getMonth().name(), startDate.getDayOfMonth(),
                    endDate.getMonth().name(), endDate.getDayOfMonth(), endDate.getYear());
        }

        return dateRange;
    }

    public static LocalDate parseDate(String date) {
        // Builds the same pattern as DATE_FORMATTER again on each call, and throws
        // DateTimeParseException for text that does not match it.
        return LocalDate.parse(date, DateTimeFormatter.ofPattern("MM-dd-yyyy"));
    }

    public static double parseCurrency(String currencyString) {
        // Removes every dollar sign and comma, so "$1,234.50" parses to 1234.5. Any other symbol,
        // or an empty remainder, throws NumberFormatException.
        String fixedString = currencyString
                .replace("$", "")
                .replace(",", "");

        return Double.parseDouble(fixedString);
    }
}
