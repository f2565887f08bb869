/*
 * One selectable day cell, a single column wide. It carries a ZonedDateTime that CalendarAdapter
 * compares with today and turns into a LocalDate when the cell is tapped.
 */
package com.my6.android.ui.home.calendar;

import org.threeten.bp.ZonedDateTime;

class DayItem implements CalendarItem {

    private ZonedDateTime date;

    public DayItem(ZonedDateTime date) {
        this.date = date;
    }

    @Override
    public int getSpanSize() {
        return 1;
    }

    public ZonedDateTime getDate() {
        return date;
    }

}
