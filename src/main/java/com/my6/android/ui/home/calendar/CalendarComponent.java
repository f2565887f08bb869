/*
 * Injection entry point for CalendarActivity, which builds it from the app component with a
 * CalendarModule and also serves it through getSystemService.
 */
package com.my6.android.ui.home.calendar;

public interface CalendarComponent {

    void inject(CalendarActivity activity);

}
