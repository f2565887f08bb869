/*
 * Separator row after each month; its span of 7 takes a whole row of the seven-column grid.
 */
package com.my6.android.ui.home.calendar;

class DividerItem implements CalendarItem {

    @Override
    public int getSpanSize() {
        return 7;
    }

}
