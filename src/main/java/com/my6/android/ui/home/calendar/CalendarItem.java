/*
 * Common type of every grid cell; getSpanSize gives the cell's width in columns of the
 * seven-column calendar grid.
 */
package com.my6.android.ui.home.calendar;

interface CalendarItem {

    int getSpanSize();

}
