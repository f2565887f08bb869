/*
 * Builds the strip with a real Robolectric activity from a leap day to one year later, then walks
 * its items in order, remembering the latest header and the date the next day item must carry.
 * Afterwards it selects a date and looks up the position the listener reported in the same item
 * list, so reported positions count headers as well as days.
 */
package com.my6.android.ui.home.datepicker;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.my6.android.ui.widget.mapfilter.model.FilterItem;
import com.my6.android.ui.widget.mapfilter.model.HeaderItem;
import com.my6.android.ui.widget.mapfilter.model.ListItem;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.threeten.bp.LocalDate;

/**
 * The home screen's date strip, made as HomeFragment makes it (from today to a year on): every
 * day once and in order, under a header for its month, and a date picked in the calendar found in
 * it.
 */
@RunWith(RobolectricTestRunner.class)
public class DateRangeAdapterTest {

    @Test
    public void dateStrip_holdsEveryDayOfTheYearAhead_evenFromALeapDay() {
        // plusYears on 29 February clamps to 28 February 2029, so the strip must end there and the
        // walk below finishes with expected at 1 March 2029.
        LocalDate today = LocalDate.of(2028, 2, 29);
        List<Integer> scrolledTo = new ArrayList<>();
        DateRangeAdapter strip = new DateRangeAdapter(Robolectric.buildActivity(Activity.class).setup().get(),
                today, today.plusYears(1), new DateRangeAdapter.DateRangeListener() {
                    @Override
                    public void onDateSelected(LocalDate date) {
                    }

                    @Override
                    public void onPositionSelected(int position) {
                        scrolledTo.add(position);
                    }
                });

        LocalDate expected = today;
        String month = null;
        // A header sets month for the days after it; a day before any header would leave month
        // null and make toUpperCase throw, so the strip has to open with a header.
        for (ListItem item : strip.getItems()) {
            if (item instanceof HeaderItem) {
                month = ((HeaderItem) item).getText();
            } else {
                assertEquals(expected, ((FilterItem<?>) item).getValue());
                // The enum name is cut to three letters (MARCH becomes MAR) and must equal the
                // whole header text once upper-cased.
                assertEquals(expected.toString(), expected.getMonth().toString().substring(0, 3), month.toUpperCase());
                expected = expected.plusDays(1);
            }
        }
        assertEquals(LocalDate.of(2029, 3, 1), expected);

        strip.selectDate(LocalDate.of(2029, 1, 20));
        // Only the first position reported after selectDate is checked.
        assertEquals(LocalDate.of(2029, 1, 20), ((FilterItem<?>) strip.getItems().get(scrolledTo.get(0))).getValue());
    }
}
