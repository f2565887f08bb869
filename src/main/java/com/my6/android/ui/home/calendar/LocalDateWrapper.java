/*
 * Parcelable holder for a LocalDate, so the date can pass through Intent extras between
 * CalendarActivity and its caller.
 */
package com.my6.android.ui.home.calendar;

import android.os.Parcelable;

import org.threeten.bp.LocalDate;

public abstract class LocalDateWrapper implements Parcelable {

    /**
     * Returns the AutoValue_LocalDateWrapper implementation, which carries the Parcel logic.
     */
    public static LocalDateWrapper of(LocalDate date) {
        return new AutoValue_LocalDateWrapper(date);
    }

    public abstract LocalDate getDate();

}
