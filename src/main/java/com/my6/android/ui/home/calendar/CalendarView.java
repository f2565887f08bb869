/*
 * Marker view type for the calendar screen: it adds nothing to MvpView, and CalendarActivity
 * implements it.
 */
package com.my6.android.ui.home.calendar;

import com.my6.android.ui.base.mvp.MvpView;

public interface CalendarView extends MvpView {}
