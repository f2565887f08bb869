/*
 * Month title row spanning all seven columns, labelled with a "MMMM yyyy" string built by
 * CalendarPresenter.
 */
package com.my6.android.ui.home.calendar;

class MonthItem implements CalendarItem{

    private String title;

    public MonthItem(String title) {
        this.title = title;
    }

    @Override
    public int getSpanSize() {
        return 7;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Equality by title lets CalendarAdapter find a month with indexOf by building a new MonthItem
     * from a formatted date. Two null titles count as equal.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj instanceof MonthItem) {
            MonthItem other = (MonthItem) obj;
            return (this.title == null)
                    ? (other.title == null)
                    : this.title.equals(other.title);
        }
        return false;
    }

}
