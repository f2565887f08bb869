package com.my6.android.ui.home.calendar;

import org.threeten.bp.s;

/**
 * One day cell, one column wide. The adapter reads its date for selection, styling and the click
 * result.
 */
class DayItem implements CalendarItem {

    private s date;

    public DayItem(s date) {
        this.date = date;
    }

    @Override
    public int getSpanSize() {
        return 1;
    }

    public s getDate() {
        return date;
    }

}
