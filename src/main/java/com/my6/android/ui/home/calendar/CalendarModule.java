/*
 * Supplies the calendar adapter, passing this activity in as the adapter's listener.
 */
package com.my6.android.ui.home.calendar;

import org.threeten.bp.ZonedDateTime;

public class CalendarModule {

    private CalendarActivity activity;

    public CalendarModule(CalendarActivity activity) {
        this.activity = activity;
    }

    /**
     * today reaches the adapter so it can disable past days and style the current one.
     */
    CalendarAdapter provideAdapter(ZonedDateTime today) {
        return new CalendarAdapter(today, activity);
    }

}
