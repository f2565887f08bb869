/*
 * Builds the calendar's item list for thirteen months, starting with the current one. Each month
 * gets a title row, blank cells before the first weekday (Monday is the first column), one cell
 * per day, trailing blanks to finish the last week, and a divider row. The last month stops at
 * today's day of month, so the list runs one year ahead to the same day.
 */
package com.my6.android.ui.home.calendar;

import com.my6.android.ui.base.mvp.MvpPresenter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.threeten.bp.format.DateTimeFormatter;
import org.threeten.bp.ZonedDateTime;

public class CalendarPresenter extends MvpPresenter<CalendarView> {

    /**
     * Anchors both the first month shown and the cut-off day of the last month.
     */
    private final ZonedDateTime today;
    private static final DateTimeFormatter monthFormatter = DateTimeFormatter.ofPattern("MMMM yyyy");

    @Inject
    public CalendarPresenter(ZonedDateTime today) {
        this.today = today;
    }

    @Override
    protected void onViewReady() {
        // nothing to do here
    }

    public List<CalendarItem> buildCalendarItems() {
        List<CalendarItem> items = new ArrayList<>();
        // m runs from 0 to 12 inclusive, giving thirteen months.
        for (int m = 0; m <= 12; m++) {
            // Moving to day 1 before adding months avoids clamping. From the 31st, plusMonths(1)
            // into a 30-day month would land on the 30th, while day 1 stays day 1. year holds the
            // first day of month m.
            ZonedDateTime year = today.withDayOfMonth(1).plusMonths(m);
            String monthName = monthFormatter.format(year);
            MonthItem monthItem = new MonthItem(monthName);
            items.add(monthItem);

            // getValue() is 1 for Monday through 7 for Sunday. A month starting on a Wednesday (3)
            // gets a two-column leading space, and one starting on a Monday gets none.
            int monthDayIndex = year.withDayOfMonth(1).getDayOfWeek().getValue();
            int offset = monthDayIndex - 1;
            if (offset != 0) items.add(new SpaceItem(offset));

            // The leap flag affects only February's length in Month.length.
            boolean leapYear = year.getYear() % 4 == 0;
            int maxDayOfMonth = year.getMonth().length(leapYear);
            for (int day = 1; day <= maxDayOfMonth; day++) {
                // In the thirteenth month the loop stops after today's day of month; if today is
                // the 15th, it shows days 1 to 15.
                if (m == 12) {
                    if (day <= today.getDayOfMonth()) {
                        ZonedDateTime date = year.withDayOfMonth(day);
                        DayItem dayItem = new DayItem(date);
                        items.add(dayItem);
                    } else {
                        break;
                    }
                } else {
                    ZonedDateTime date = year.withDayOfMonth(day);
                    DayItem dayItem = new DayItem(date);
                    items.add(dayItem);
                }
            }

            // The min covers a shorter thirteenth month. If today is the 29th of a leap February
            // and next February has 28 days, only 28 days are added, so 28 is the last day shown.
            int lastShownDay = m == 12 ? Math.min(today.getDayOfMonth(), maxDayOfMonth) : maxDayOfMonth;
            int endWeekDayIndex = year.withDayOfMonth(lastShownDay).getDayOfWeek().getValue();
            // Trailing space after the last day shown. An index of 3 gives span 4, and 7 adds none.
            int endSpaceOffset = 7 - endWeekDayIndex;
            if (endSpaceOffset != 0) {
                SpaceItem endSpaceItem = new SpaceItem(endSpaceOffset);
                items.add(endSpaceItem);
            }

            // The divider spans all seven columns, which starts the next month on a fresh row.
            items.add(new DividerItem());
        }

        return items;
    }

}
