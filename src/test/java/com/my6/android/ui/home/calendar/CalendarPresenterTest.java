package com.my6.android.ui.home.calendar;

import static org.junit.Assert.assertEquals;

import android.support.v7.widget.GridLayoutManager;

import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.threeten.bp.YearMonth;
import org.threeten.bp.ZoneOffset;
import org.threeten.bp.ZonedDateTime;

/**
 * The check-in calendar: thirteen months from today's, each day under its weekday on the
 * seven-column grid (Monday first, as CalendarActivity lays the items out), February with 29 days
 * in a leap year and 28 otherwise, and the last month ending on today's day of the month.
 */
@RunWith(RobolectricTestRunner.class)
public class CalendarPresenterTest {

    @Test
    public void monthGrid_putsEachDayUnderItsWeekday_withLeapFebruaries() {
        Map<YearMonth, Integer> leap = days(ZonedDateTime.of(2024, 1, 31, 9, 0, 0, 0, ZoneOffset.UTC));
        assertEquals(13, leap.size());
        assertEquals(29, (int) leap.get(YearMonth.of(2024, 2)));
        assertEquals(30, (int) leap.get(YearMonth.of(2024, 4)));
        assertEquals(31, (int) leap.get(YearMonth.of(2025, 1)));

        Map<YearMonth, Integer> common = days(ZonedDateTime.of(2025, 1, 15, 9, 0, 0, 0, ZoneOffset.UTC));
        assertEquals(28, (int) common.get(YearMonth.of(2025, 2)));
        assertEquals(31, (int) common.get(YearMonth.of(2025, 12)));
        assertEquals(15, (int) common.get(YearMonth.of(2026, 1)));
    }

    /** The days listed for each month, checking that each sits in its weekday's column. */
    private static Map<YearMonth, Integer> days(ZonedDateTime today) {
        List<CalendarItem> items = new CalendarPresenter(today).buildCalendarItems();
        GridLayoutManager.SpanSizeLookup grid = new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return items.get(position).getSpanSize();
            }
        };
        Map<YearMonth, Integer> days = new TreeMap<>();
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i) instanceof DayItem) {
                ZonedDateTime date = ((DayItem) items.get(i)).getDate();
                assertEquals(date.toString(), date.getDayOfWeek().getValue() - 1, grid.getSpanIndex(i, 7));
                days.merge(YearMonth.from(date), 1, Integer::sum);
            }
        }
        return days;
    }
}
