package com.my6.android.ui.home.calendar;

import org.threeten.bp.s;

/**
 * Holds the activity so each adapter it builds reports to that activity.
 */
public class CalendarModule {

    private CalendarActivity activity;

    public CalendarModule(CalendarActivity activity) {
        this.activity = activity;
    }

    CalendarAdapter provideAdapter(s today) {
        return new CalendarAdapter(today, activity);
    }

}
