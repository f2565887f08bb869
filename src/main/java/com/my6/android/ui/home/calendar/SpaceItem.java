/*
 * Blank filler cell whose span pads a week row before a month's first day or after its last shown
 * day.
 */
package com.my6.android.ui.home.calendar;

class SpaceItem implements CalendarItem {

    private final int span;

    /**
     * CalendarPresenter creates spans from 1 to 6 only, because it skips a zero offset.
     */
    SpaceItem(int span) {
        this.span = span;
    }

    @Override
    public int getSpanSize() {
        return span;
    }

}
